/*
 * Drives the settings tab of MainActivity through the Launch helper and checks four paths: the
 * personalised-ads toggle, feedback submission, the bundled user agreement, and where the privacy
 * policy comes from. Each test reaches main with Launch.toMain("ads-off") and picks the 我的 tab.
 * Where a tap opens a new screen, the test takes that screen from Launch.next. The privacy test
 * carries state across its three steps through the tai.rhyme.assistant.baseUrl system property,
 * which it repoints before each tap. Its steps must run in order, because the third step expects
 * the page the second one fetched.
 */
package tai.rhyme.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import configserver.ConfigServer;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import tai.rhyme.assistant.activty.FeedbackActivity;
import tai.rhyme.assistant.activty.PrivacyActivity;
import tai.rhyme.assistant.ad.AdSdkManager;

/** The settings tab, feedback and the privacy pages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void personalisedSwitchFlipsAndIsStored() throws Exception {
        View settings = Launch.tab(Launch.toMain("ads-off"), "我的");
        ImageView toggle = settings.findViewById(R.id.qib_user_notice);
        assertTrue(toggle.isShown());
        // The drawable's source resource id is the only way the test can tell the open icon from
        // the close icon.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // Each click flips both the stored setting and the icon, so two clicks bring it back to
        // enabled and the test ends where it began.
        toggle.performClick();
        assertFalse(AdSdkManager.isPersonalizedEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertTrue(AdSdkManager.isPersonalizedEnabled());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndThanksForAFilledOne() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        Launch.tap(Launch.tab(main, "我的"), "意见反馈");
        FeedbackActivity feedback = Launch.next(main);
        Launch.tap(feedback.getWindow().getDecorView(), "提交");
        // The empty submit must show a tip dialog, and the screen must stay open.
        assertEquals("[请输入反馈内容]", tip());
        assertFalse(feedback.isFinishing());

        feedback.<EditText>findViewById(R.id.feedbackEdit).setText("希望增加更多宋词");
        Launch.tap(feedback.getWindow().getDecorView(), "提交");
        assertEquals("[提交成功，感谢您的反馈]", tip());
        // Closing happens after a delay, so the main looper has to advance one second of fake time
        // before isFinishing turns true.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(feedback.isFinishing());
    }

    /**
     * Returns the texts of the newest dialog as a list string, for example [请输入反馈内容]. It first
     * checks that the dialog is still showing, so a dialog that was already dismissed fails here.
     */
    private static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return Launch.texts(dialog.getWindow().getDecorView()).toString();
    }

    @Test
    public void userAgreementIsTheBundledPage() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        Launch.tap(Launch.tab(main, "我的"), "用户协议");
        PrivacyActivity page = Launch.next(main);
        assertEquals("用户协议", Launch.texts(page.findViewById(R.id.topbar)).get(0));
        // The agreement is a local asset loaded by url, not HTML passed in as data.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The policy comes from the server, from the cache when the network then fails, else from the assets. */
    @Test
    public void privacyPolicyFromServerCacheOrAsset() throws Exception {
        MainActivity main = Launch.toMain("ads-off");
        View settings = Launch.tab(main, "我的");
        int closedPort;
        // Binding port 0 gets a free port from the system. Closing the socket at once leaves a
        // port that nobody listens on, so a request to it fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("tai.rhyme.assistant.baseUrl", "http://127.0.0.1:" + closedPort + "/m/");
        // With no server and nothing fetched before, the page falls back to the bundled asset url.
        assertEquals("file:///android_asset/privacy_policy.html", policy(main, settings).getLastLoadedUrl());

        ConfigServer server = ConfigServer.start(0);
        System.setProperty("tai.rhyme.assistant.baseUrl", "http://127.0.0.1:" + server.port() + "/m/");
        // An answer from the server arrives as HTML loaded with a base url, so the data field is
        // read instead of the last url.
        String fromServer = policy(main, settings).getLastLoadDataWithBaseURL().data;
        assertTrue(fromServer, fromServer.startsWith("<h3>隐私政策</h3>"));

        // Once the server is stopped, the next fetch fails, and the page must show exactly the
        // HTML from the previous step.
        server.stop();
        assertEquals(fromServer, policy(main, settings).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Taps 隐私政策 on the given settings view and returns the shadow of the new page's WebView. The
     * load can land after the tap returns, so Launch.until holds until either a url or data has
     * been loaded.
     */
    private static ShadowWebView policy(MainActivity main, View settings) throws Exception {
        Launch.tap(settings, "隐私政策");
        PrivacyActivity page = Launch.next(main);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        Launch.until(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
        return web;
    }
}
