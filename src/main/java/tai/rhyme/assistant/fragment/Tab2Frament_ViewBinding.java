/*
 * Binding for Tab2Frament: the constructor assigns bgv1, title and list1 from source by R.id and
 * attaches no listeners. The fragment sets its own row click handler.
 */
package tai.rhyme.assistant.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import tai.rhyme.assistant.R;

public class Tab2Frament_ViewBinding implements Unbinder {


    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        target.bgv1 = c.b(source, R.id.bgv1, "field 'bgv1'");
        target.title = c.c(source, R.id.title, "field 'title'", TextView.class);
        target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }
}
