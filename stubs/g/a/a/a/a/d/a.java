package g.a.a.a.a.d;

import android.util.SparseIntArray;

import java.util.List;

/** Stand-in for the adapter library's type delegate: c gives an item's type, a registers a type's layout. */
public abstract class a<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int c(List<? extends T> data, int position);

    public a<T> a(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public int layoutOf(int type) {
        return layouts.get(type);
    }
}
