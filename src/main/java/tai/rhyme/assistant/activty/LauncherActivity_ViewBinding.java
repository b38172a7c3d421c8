/*
 * Assigns LauncherActivity's splash container field from the splash_container view found under the
 * given source view.
 */
package tai.rhyme.assistant.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import tai.rhyme.assistant.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = c.c(source, R.id.splash_container, "field \'mSplashContainer\'", FrameLayout.class);
  }
}
