package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for QMUI's tip dialog: an optional progress wheel (icon type 1) above the tip text. */
public class b extends Dialog {
    b(Context context) {
        super(context);
    }

    /** Stand-in for the tip dialog's builder: f sets the icon type, g the text, a creates the dialog. */
    public static class a {
        private final Context context;
        private int iconType;
        private CharSequence text;

        public a(Context context) {
            this.context = context;
        }

        public a f(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public a g(CharSequence text) {
            this.text = text;
            return this;
        }

        public b a() {
            b dialog = new b(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            if (iconType == 1) {
                box.addView(new ProgressBar(context));
            }
            TextView tip = new TextView(context);
            tip.setText(text);
            box.addView(tip);
            dialog.setContentView(box);
            return dialog;
        }
    }
}
