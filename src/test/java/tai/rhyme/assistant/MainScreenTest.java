/*
 * Robolectric tests that reach the main screen through Launch.toMain, then exercise the tabs, the
 * home lists, search and the interstitial gate. Three of the four use key "ads-off" so that taps
 * act at once. The last uses "1" to keep ads on and checks that the interval stops a second
 * interstitial.
 */
package tai.rhyme.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.rhyme.assistant.activty.ArticleDetailActivity;
import tai.rhyme.assistant.activty.SearchActivity;
import tai.rhyme.assistant.adapter.GushiAdapter;
import tai.rhyme.assistant.entity.GushiEntity;

/** The main screen, the home lists, the search and the article, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenShowsFiveTabsAndHomeFirst() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        View root = main.getWindow().getDecorView();
        // texts walks the bar in child order, so this checks the tab order as well as the labels.
        assertEquals(Arrays.asList("首页", "句子", "随机", "语录", "我的"), Launch.texts(main.findViewById(R.id.tabBar)));
        assertTrue(main.findViewById(R.id.list1).isShown());
        // Choosing 我的 hides the home fragment instead of removing it, so list1 still exists but is
        // no longer shown.
        Launch.tap(root, "我的");
        assertTrue(main.findViewById(R.id.feedback).isShown());
        assertFalse(main.findViewById(R.id.list1).isShown());
    }

    @Test
    public void homeListsByTypeAndATapOpensTheArticle() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        GushiAdapter tang = (GushiAdapter) ((RecyclerView) main.findViewById(R.id.list1)).getAdapter();
        GushiAdapter ci = (GushiAdapter) ((RecyclerView) main.findViewById(R.id.list2)).getAdapter();
        // Five rows in each list, with every row's type checked, show that each list holds only
        // its own type.
        assertEquals(5, tang.getItemCount());
        assertEquals(5, ci.getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals("唐诗三百", tang.x(i).type);
            assertEquals("宋词三百", ci.x(i).type);
        }

        // row measures and lays out the list first, since a list that was never laid out has no
        // view holder to click.
        Launch.row(main.findViewById(R.id.list2), 1).performClick();
        Launch.idle();
        GushiEntity poem = ci.x(1);
        ArticleDetailActivity article = Launch.next(main);
        // The first text in the article window is the top bar's title.
        assertEquals(poem.title, Launch.texts(article.getWindow().getDecorView()).get(0));
        String shown = article.<TextView>findViewById(R.id.content).getText().toString();
        // The content starts with the poem and contains 【赏析】, so the poem and its commentary
        // arrive in one extra.
        assertTrue(shown, shown.startsWith("一曲新词酒一杯") && shown.contains("【赏析】"));
    }

    @Test
    public void searchListsMatchesToastsOnNoneAndOpensTheArticle() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        main.findViewById(R.id.qib1).performClick();
        Launch.idle();
        SearchActivity search = Launch.next(main);
        EditText edit = search.findViewById(R.id.searchEdit);
        RecyclerView results = search.findViewById(R.id.recyclerView);

        edit.setText("没有这一句");
        // Sending IME_ACTION_SEARCH to the field runs the search as the keyboard's search key
        // does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("暂未搜索到该书", ShadowToast.getTextOfLatestToast());
        // With no match, the list shows only its empty-state text.
        assertEquals(Arrays.asList("暂无数据"), Launch.texts(results));

        edit.setText("春眠不觉晓");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, results.getAdapter().getItemCount());
        Launch.row(results, 0).performClick();
        Launch.idle();
        // The extras are read from the started intent without building the article screen.
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals("春晓", opened.getStringExtra("title"));
        assertTrue(opened.getStringExtra("content").startsWith("春眠不觉晓"));
    }

    @Test
    public void withAdsOnTheFirstTapShowsAnInterstitialAndTheNextWithinTheIntervalNone() throws Exception {
        // Key "1" leaves ads on, and no interstitial has been shown since the start, so the first
        // tap is held until the ad closes.
        MainActivity main = Launch.toMain("1");
        View root = main.getWindow().getDecorView();
        Launch.row(main.findViewById(R.id.list1), 0).performClick();
        Launch.idle();
        // Nothing starts while the interstitial covers the screen.
        assertNull(shadowOf(main).peekNextStartedActivity());
        Launch.tap(root, "跳过 3");
        assertEquals("静夜思", shadowOf(main).getNextStartedActivity().getStringExtra("title"));

        Launch.row(main.findViewById(R.id.list1), 1).performClick();
        Launch.idle();
        // A second tap within the interval adds no overlay, and the article opens at once.
        assertNull(Launch.withText(root, "跳过 3"));
        assertEquals("春晓", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
    }
}
