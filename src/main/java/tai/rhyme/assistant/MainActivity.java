/*
 * Builds a bottom bar of text tabs in code and switches the content area between fragments, one
 * per tab. The chosen tab is tracked in one index, and fragments keep their state while hidden.
 * initData must run before any selection, since it creates the tab views that selectTab colours.
 */
package tai.rhyme.assistant;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tai.rhyme.assistant.base.BaseActivity;
import tai.rhyme.assistant.fragment.HomeFrament;
import tai.rhyme.assistant.fragment.SettingFragment;
import tai.rhyme.assistant.fragment.Tab2Frament;
import tai.rhyme.assistant.fragment.Tab3Frament;
import tai.rhyme.assistant.fragment.Tab4Fragment;

/**
 * Main screen: five tabs behind a bottom bar. A tab's fragment is added the first time it is
 * chosen and only hidden when another tab is chosen.
 */
public class MainActivity extends BaseActivity {
    private static final String[] TAB_TITLES = {"首页", "句子", "随机", "语录", "我的"};

    /**
     * Matched to TAB_TITLES by index; a new tab needs an entry in both arrays, or tapping it reads
     * past this array.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new SettingFragment()};
    private final TextView[] tabs = new TextView[TAB_TITLES.length];
    /**
     * -1 means no tab yet, so the first selectTab has nothing to hide or grey out.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        LinearLayout tabBar = findViewById(R.id.tabBar);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int index = i;
            tabs[i] = new TextView(this);
            tabs[i].setText(TAB_TITLES[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 gives each of the five tabs an equal share of the bar.
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    private void selectTab(int index) {
        // Re-tapping the shown tab returns early, so no empty transaction is committed.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(0xFF666666);
        }
        // Adding a fragment that is already added throws, so a fragment seen before is only shown
        // again.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index]);
        }
        tabs[index].setTextColor(0xFFA83232);
        transaction.commit();
        current = index;
    }
}
