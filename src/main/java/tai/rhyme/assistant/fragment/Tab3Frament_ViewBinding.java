/*
 * Binding for Tab3Frament: the constructor assigns all ten view fields from source by R.id and
 * gives eight of them click listeners. Every listener forwards to target.onClick, which branches
 * on the view id. bgv and title are only assigned. The fields must stay non-private because this
 * class, in the same package, writes them directly.
 */
package tai.rhyme.assistant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import tai.rhyme.assistant.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        // For each clickable view, the same view object is passed into the typed field assignment
        // and then given the listener, so the field and the click target are one view.
        View view = c.b(source, R.id.tab1, "field 'tab1' and method 'onClick'");
        target.tab1 = c.a(view, R.id.tab1, "field 'tab1'", TextView.class);
        // The a override passes p0 unchanged to target.onClick, which switches on its getId(). All
        // eight listeners share this body.
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c.b(source, R.id.tab2, "field 'tab2' and method 'onClick'");
        target.tab2 = c.a(view, R.id.tab2, "field 'tab2'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c.b(source, R.id.tab3, "field 'tab3' and method 'onClick'");
        target.tab3 = c.a(view, R.id.tab3, "field 'tab3'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c.b(source, R.id.tab4, "field 'tab4' and method 'onClick'");
        target.tab4 = c.a(view, R.id.tab4, "field 'tab4'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c.b(source, R.id.tab5, "field 'tab5' and method 'onClick'");
        target.tab5 = c.a(view, R.id.tab5, "field 'tab5'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c.b(source, R.id.tab6, "field 'tab6' and method 'onClick'");
        target.tab6 = c.a(view, R.id.tab6, "field 'tab6'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        // bgv and title are assigned without listeners. title is the view whose text Tab3Frament
        // sets and copies.
        target.bgv = c.c(source, R.id.bgv, "field 'bgv'", ImageView.class);
        target.title = c.c(source, R.id.title, "field 'title'", TextView.class);
        // refresh and copy share onClick with the tabs; their cases only record pendingAction.
        view = c.b(source, R.id.refresh, "field 'refresh' and method 'onClick'");
        target.refresh = c.a(view, R.id.refresh, "field 'refresh'", QMUIAlphaTextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c.b(source, R.id.copy, "field 'copy' and method 'onClick'");
        target.copy = c.a(view, R.id.copy, "field 'copy'", QMUIAlphaTextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }
}
