/*
 * Home screen with two lists of at most 30 GushiEntity rows each, loaded through LitePal by a
 * fixed type value, plus a search button. Clicks never navigate directly. The list handlers and
 * the button only record clickMode (and selectedPosition for rows) and then call
 * triggerPendingAction. When runPendingAction runs, it posts to list1 and uses those two fields to
 * open ArticleDetailActivity for the chosen row or SearchActivity.
 */
package tai.rhyme.assistant.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.litepal.LitePal;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.activty.ArticleDetailActivity;
import tai.rhyme.assistant.activty.SearchActivity;
import tai.rhyme.assistant.ad.AdFragment;
import tai.rhyme.assistant.adapter.GushiAdapter;
import tai.rhyme.assistant.entity.GushiEntity;

public class HomeFrament extends AdFragment {


    @BindView
    TextView title;
    @BindView
    ImageView img;

    @BindView
    View bgv1;
    @BindView
    QMUIAlphaImageButton qib1;
    @BindView
    View bgv3;
    @BindView
    RecyclerView list1;
    @BindView
    RecyclerView list2;
    GushiAdapter tangAdapter;
    GushiAdapter ciAdapter;

    /**
     * 点击模式：-1表示没有（方便记录是否触发了点击事件），0表示点击了唐诗，1表示点击了宋词，2表示点击了搜索
     */
    private int clickMode = -1;
    /**
     * Row index of the last clicked entry. It only matters when clickMode is 0 or 1, and it
     * indexes into the adapter that clickMode names.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(activity));
        list2.setLayoutManager(new LinearLayoutManager(activity));
        tangAdapter = new GushiAdapter();
        ciAdapter = new GushiAdapter();

        // LitePal returns the GushiEntity rows whose type column equals the literal, capped at 30.
        // list1 gets one type and list2 the other.
        tangAdapter.M(LitePal.where("type = ?","唐诗三百").limit(30).find(GushiEntity.class));
        ciAdapter.M(LitePal.where("type = ?","宋词三百").limit(30).find(GushiEntity.class));
        list1.setAdapter(tangAdapter);

        list2.setAdapter(ciAdapter);

        // Both lambdas pass only the position on to their handler; the handlers ignore the adapter
        // and view arguments.
        tangAdapter.Q((adapter, view, position) -> {
            handleTangClick(adapter, view, position);
        });

        ciAdapter.Q((adapter, view, position) -> {
            handleCiClick(adapter, view, position);
        });

        qib1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Search needs no row, so selectedPosition keeps whatever value it had.
                clickMode = 2;
                triggerPendingAction();
            }
        });

    }
    private void handleTangClick(g.a.a.a.a.b adapter, View view, int position) {

        // clickMode and position are set before triggerPendingAction so runPendingAction sees this
        // list. For example, tapping row 4 of list1 leaves clickMode 0 and selectedPosition 4.
        clickMode = 0;
        selectedPosition = position;
        triggerPendingAction();
    }

    private void handleCiClick(g.a.a.a.a.b adapter, View view, int position) {
        clickMode = 1;
        selectedPosition = position;
        triggerPendingAction();

    }



    @Override
    protected void runPendingAction() {
        // Posting to list1 runs navigation on the UI thread after the current work. clickMode and
        // selectedPosition are read when the Runnable runs, not when it is posted.
        list1.post(new Runnable() {
            @Override
            public void run() {
                switch (clickMode) {
                    case 0:
                        // The detail body is content with shangxi appended directly, with no
                        // separator between them.
                        ArticleDetailActivity.start(activity,tangAdapter.x(selectedPosition).title, tangAdapter.x(selectedPosition).content  + tangAdapter.x(selectedPosition).shangxi);
                        break;
                    case 1:
                        ArticleDetailActivity.start(activity, ciAdapter.x(selectedPosition).title, ciAdapter.x(selectedPosition).content  + ciAdapter.x(selectedPosition).shangxi);
                        break;
                    case 2:
                        startActivity(new Intent(activity, SearchActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
