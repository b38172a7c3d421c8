/*
 * Starts SimplePlayer through Robolectric with a title and a video url in its intent and checks
 * the texts its window shows. It then taps 全屏 and presses back twice: the first press must turn
 * video.b() from true to false while the activity stays open, and only the second press finishes
 * it.
 */
package tai.rhyme.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.rhyme.assistant.activty.SimplePlayer;

/** SimplePlayer plays the url it is started with; back leaves full screen first. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void playsUnderTheTitleAndBackLeavesFullScreenFirst() {
        // The url travels in the extra named rawId, next to the title extra.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("title", "经典几何题").putExtra("rawId", "https://example.com/v.mp4");
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        // The title shows twice in the decor view's texts, followed by 播放中 and then the 全屏 label,
        // in exactly that order.
        assertEquals(Arrays.asList("经典几何题", "经典几何题", "播放中", "全屏"), Launch.texts(player.getWindow().getDecorView()));

        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        Launch.tap(video, "全屏");
        assertTrue(video.b());
        player.onBackPressed();
        assertFalse(video.b());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
