/*
 * Sentence tab: list1 shows up to 30 JuziEntity rows loaded through LitePal with no filter.
 * Tapping a row copies that row's content through App.copyText. runPendingAction is empty here, so
 * the copy happens at click time rather than being deferred.
 */
package tai.rhyme.assistant.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import g.a.a.a.a.b;
import g.a.a.a.a.e.d_2;

import org.litepal.LitePal;

import tai.rhyme.assistant.App;
import tai.rhyme.assistant.R;
import tai.rhyme.assistant.ad.AdFragment;
import tai.rhyme.assistant.adapter.JuziAdapter;
import tai.rhyme.assistant.entity.JuziEntity;

public class Tab2Frament extends AdFragment {


    @BindView
    TextView title;
    @BindView
    View bgv1;

    @BindView
    RecyclerView list1;
    JuziAdapter sentenceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void runPendingAction() {

    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(activity));
        sentenceAdapter = new JuziAdapter();
        list1.setAdapter(sentenceAdapter);
        sentenceAdapter.Q(new d_2() {
            @Override
            public void c(b<?, ?> adapter, View view, int position) {
                // The position comes straight from the click; there is no stored selection as in
                // the other tabs.
                App.getInstance().copyText(sentenceAdapter.x(position).content);
            }
        });
        // Data is set after the listener is attached. limit(30) caps the rows, and with no orderBy
        // the order is LitePal's default.
        sentenceAdapter.M(LitePal.limit(30).find(JuziEntity.class));
    }

}
