/*
 * Checks three tabs of MainActivity, each reached through Launch.toMain. On the sentence tab it
 * checks the row types and that a tap copies a row. On the random-text tab it checks the category
 * switch, the refresh and the copy. On the quotes tab it checks the picture-picker request and
 * feeds a result back. Copies are verified by reading the first item of the system clipboard's
 * primary clip as text.
 */
package tai.rhyme.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import tai.rhyme.assistant.entity.TextModel;

/** The sentence, random-text and quotes tabs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing was copied, so a test that reached here without a
        // copy fails with a NullPointerException.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void sentenceRowsAlternateLayoutsAndATapCopiesTheContent() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        RecyclerView list = Launch.tab(main, "句子").findViewById(R.id.list1);
        // There are six rows, and the view types run 10010, 100101, 10010 from the top; only the
        // first three types are checked.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(10010, list.getAdapter().getItemViewType(0));
        assertEquals(100101, list.getAdapter().getItemViewType(1));
        assertEquals(10010, list.getAdapter().getItemViewType(2));
        // Row 1 uses the second layout, and tapping it must put its full sentence on the
        // clipboard.
        Launch.row(list, 1).performClick();
        assertEquals("会当凌绝顶，一览众山小。——杜甫《望岳》", clipboard(main));
    }

    @Test
    public void randomTextFollowsTheChosenCategoryAndCopiesWhatIsShown() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        View tab = Launch.tab(main, "随机");
        TextView text = tab.findViewById(R.id.title);
        // Before any category is chosen, the shown text comes from TextModel.getDatas().
        assertTrue(TextModel.getDatas().contains(text.getText().toString()));

        Launch.tap(tab, "山水");
        assertTrue(TextModel.getDatas3().contains(text.getText().toString()));
        // The chosen category's tab turns its text white and the first tab's text black, so the
        // colors show which tab is selected.
        assertEquals(0xffffffff, tab.<TextView>findViewById(R.id.tab3).getCurrentTextColor());
        assertEquals(0xff000000, tab.<TextView>findViewById(R.id.tab1).getCurrentTextColor());
        // Each of five refreshes must stay inside getDatas3(), which would catch a refresh that
        // draws from another category's list.
        for (int i = 0; i < 5; i++) {
            Launch.tap(tab, "换一句");
            assertTrue(TextModel.getDatas3().contains(text.getText().toString()));
        }
        Launch.tap(tab, "复制");
        assertEquals(text.getText().toString(), clipboard(main));
    }

    @Test
    public void choosingOpensThePicturePickerAndThePickComesBack() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        Launch.tap(Launch.tab(main, "语录"), "选择");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The default of true means this passes only if the extra is present and false, that is,
        // only a single picture is asked for.
        assertEquals(false, pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        // Feeds a one-Uri result back to main, and Launch.idle lets the result callback run. The
        // test passes as long as nothing throws.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Launch.idle();
    }
}
