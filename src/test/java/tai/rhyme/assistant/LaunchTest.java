/*
 * Robolectric tests that drive the real launch path through Launch and check what the config
 * answers leave in AdConfig and BaseAdActivity. Those values are static and can outlive a test, so
 * tests that depend on closeAd set it first. Stored preferences start empty in each test, so a
 * start without Launch.consent shows the dialog.
 */
package tai.rhyme.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tai.rhyme.assistant.activty.LauncherActivity;
import tai.rhyme.assistant.ad.AdConfig;
import tai.rhyme.assistant.ad.BaseAdActivity;

/** The first start's consent and the launch flow against the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void consentIsAskedUntilGivenAndRefusingCloses() throws Exception {
        // No consent is stored yet, so this first start must show the dialog.
        Activity start = Launch.start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Refusing must finish the first screen without starting any activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launch.idle();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        // After refusal, a fresh start asks again; agreeing this time leads to LauncherActivity.
        start = Launch.start();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // With consent stored, the latest dialog is still the earlier one, so no new dialog
        // appeared; the screen moves on and finishes.
        start = Launch.start();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void defaultPathStoresTheStoreValuesAndTheSplashLeadsToMain() throws Exception {
        Launch.consent();
        AdConfig.configKey = "1";
        // Key "1" takes the default path; the activity started by the first screen is the launcher
        // screen.
        Activity launcher = Launch.next(Launch.start());
        Launch.until(() -> launcher.findViewById(R.id.splash_container).isShown());
        assertEquals("唐诗宋词助手", AdConfig.appName);
        assertEquals("1.2", AdConfig.xiaomi);
        assertEquals("1.4", AdConfig.three);
        assertFalse(AdConfig.closeAd);
        assertEquals(1, AdConfig.vacation);
        assertEquals(60_000, BaseAdActivity.adInterval);
        assertNull(shadowOf(launcher).peekNextStartedActivity());

        // Nothing was started before this tap, so the skip text is what leads to MainActivity.
        Launch.tap(launcher.getWindow().getDecorView(), "跳过 3");
        assertTrue(Launch.next(launcher) instanceof MainActivity);
    }

    @Test
    public void adsOffOpensMainAtOnce() throws Exception {
        // closeAd may be left true by an earlier test; it is cleared so that only the config
        // answer can set it.
        AdConfig.closeAd = false;
        MainActivity main = Launch.toMain("ads-off");
        assertTrue(AdConfig.closeAd);
        assertTrue(main.findViewById(R.id.tabBar).isShown());
    }

    @Test
    public void configRulesOfTheKeyPath() throws Exception {
        // Both keys run in one test, so the second start still sees the interval left by the
        // first, and the last assertion depends on that.
        Launch.toMain("status-0");
        assertTrue("status 0 with 1.1 closes ads", AdConfig.closeAd);
        assertEquals("meizu 2 wins over status 0", 2, AdConfig.vacation);
        assertEquals(5 * 60_000, BaseAdActivity.adInterval);

        Launch.toMain("closead-minus-1");
        assertTrue("closeAd -1 leaves it to the channel's 1.1", AdConfig.closeAd);
        assertEquals(1, AdConfig.vacation);
        assertEquals("a baidu value that is no number keeps the interval", 5 * 60_000, BaseAdActivity.adInterval);
    }

    @Test
    public void aFailingServerIsTriedThreeTimesThenTheAppGoesOn() throws Exception {
        // The count is taken as a difference because the server object is shared by all tests.
        int before = Launch.server().requests("broken");
        AdConfig.closeAd = true;
        Launch.toMain("broken");
        // Exactly three requests reach the server, and toMain still ends on the main screen.
        assertEquals(3, Launch.server().requests("broken") - before);
    }
}
