package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

/**
 * Stand-in for QMUI's top bar: a row with the title in the middle. u sets the title, o adds the
 * back button at the start, q an image button and s a text button at the end; each returns the
 * view it adds.
 */
public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFA83232);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public TextView u(String text) {
        title.setText(text);
        return title;
    }

    public QMUIAlphaImageButton o() {
        return imageButton(android.R.drawable.ic_media_rew, View.NO_ID, 0);
    }

    public QMUIAlphaImageButton q(int imageRes, int id) {
        return imageButton(imageRes, id, -1);
    }

    private QMUIAlphaImageButton imageButton(int imageRes, int id, int index) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext(), null);
        button.setId(id);
        button.setImageResource(imageRes);
        button.setBackgroundColor(0);
        addView(button, index);
        return button;
    }

    public View s(String text, int id) {
        QMUIAlphaTextView button = new QMUIAlphaTextView(getContext(), null);
        button.setId(id);
        button.setText(text);
        button.setTextColor(0xFFFFFFFF);
        button.setPadding(24, 0, 24, 0);
        addView(button);
        return button;
    }
}
