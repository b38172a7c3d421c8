package g.a.a.a.a;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for the adapter library's multi-type adapter: U sets the delegate that T() returns. */
public abstract class a<T, VH extends BaseViewHolder> extends b<T, VH> {
    private g.a.a.a.a.d.a<T> delegate;

    public a() {
        super(0);
    }

    public void U(g.a.a.a.a.d.a<T> delegate) {
        this.delegate = delegate;
    }

    public g.a.a.a.a.d.a<T> T() {
        return delegate;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike the library, no header, footer or load-more types exist here.
        int type = super.getItemViewType(position);
        return type == EMPTY_VIEW ? type : delegate.c(data, position);
    }

    @Override
    int layoutOf(int viewType) {
        return delegate.layoutOf(viewType);
    }
}
