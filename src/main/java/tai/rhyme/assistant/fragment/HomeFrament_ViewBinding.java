/*
 * Binding for HomeFrament: the constructor fills its view fields by passing source, each matching
 * R.id and a description string to helper calls. No listeners are attached here. HomeFrament's
 * initView reads these fields, so this binding has to have run first.
 */
package tai.rhyme.assistant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.rhyme.assistant.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament target, View source) {

        target.bgv1 = c.b(source, R.id.bgv1, "field 'bgv1'");
        target.title = c.c(source, R.id.title, "field 'title'", TextView.class);
        target.qib1 = c.c(source, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        target.bgv3 = c.b(source, R.id.bgv3, "field 'bgv3'");
        target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.img = c.c(source, R.id.img, "field 'img'", ImageView.class);
    }
}
