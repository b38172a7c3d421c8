/*
 * Binding for SettingFragment: assigns topBar and qib_user_notice from source and attaches click
 * listeners to four views. Every listener forwards to target.viewClick, which switches on the view
 * id. A new clickable view therefore needs both a listener here and a case in viewClick.
 */
package tai.rhyme.assistant.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.rhyme.assistant.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // qib_user_notice is both a field and a click target. The same view object is used for the
        // typed field assignment and then given the listener.
        View view = c.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = c.a(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
        view = c.b(source, R.id.feedback, "method 'viewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
        view = c.b(source, R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
        view = c.b(source, R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
    }
}
