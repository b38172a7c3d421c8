/*
 * Walks the launch path end to end and prints what it sees instead of asserting. It starts the
 * config server through Launch.server, opens the first activity, reports the consent dialog's
 * title, message and both buttons, accepts the dialog, and then follows the activities that start
 * next. Between the launcher and main it waits twice with Launch.until. The first wait ends when
 * the splash container shows or a next activity is queued, and the second only when that activity
 * is queued. This way the printout captures the launcher both before and after the config server
 * answered.
 */
package tai.rhyme.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start (README): launches the launcher intent against the config server stand-in and
 * prints what each screen shows. Not a test: the test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {
    @Test
    public void run() throws Exception {
        Launch.server();
        System.out.println("config server stand-in: " + System.getProperty("tai.rhyme.assistant.baseUrl"));
        Activity start = Launch.start();
        // The dialog is taken as the newest AlertDialog Robolectric has seen, so it must be the
        // last one shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        print(start, "consent dialog: " + shadowOf(dialog).getTitle() + " | "
                + ((TextView) dialog.findViewById(android.R.id.message)).getText() + " | ["
                + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] ["
                + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
        System.out.println("-> tapping " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The positive click and the idle let the launcher be started before Launch.next takes it
        // from start.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
        Activity launcher = Launch.next(start);
        print(launcher, Launch.texts(launcher.getWindow().getDecorView()).toString());
        // Either condition ends the wait: the splash container being shown, or the launcher having
        // already queued the next activity.
        Launch.until(() -> launcher.findViewById(R.id.splash_container).isShown()
                || shadowOf(launcher).peekNextStartedActivity() != null);
        print(launcher, "after the config server answered: " + Launch.texts(launcher.getWindow().getDecorView()));
        Launch.until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Activity main = Launch.next(launcher);
        // Line breaks inside a text become " / ", so each text prints on one indented line.
        print(main, Launch.texts(main.getWindow().getDecorView()).stream()
                .map(text -> text.replace("\n", " / ")).collect(Collectors.joining("\n  ")));
    }

    private static void print(Activity activity, String shows) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==\n  " + shows);
    }
}
