package g.d.a.o;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Stand-in for QMUI's status bar helper: m makes the bar immersive (see-through), l keeps it plain. */
public class k_2 {
    public static void m(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void l(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
