package g.a.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.e.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the adapter library's list adapter on androidx RecyclerView: one item layout, h binds
 * an item, x(pos) reads one, M replaces the list, J sets the layout shown while the list is empty,
 * Q sets the item click listener (it gets the adapter position).
 */
public abstract class b<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    static final int EMPTY_VIEW = -0xE;

    private final int layoutResId;
    final List<T> data = new ArrayList<>();
    private int emptyLayoutResId;
    private d_2 clickListener;

    public b(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void h(VH holder, T item);

    public T x(int position) {
        return data.get(position);
    }

    public void M(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void J(int emptyLayoutResId) {
        this.emptyLayoutResId = emptyLayoutResId;
        notifyDataSetChanged();
    }

    public void Q(d_2 listener) {
        clickListener = listener;
    }

    private boolean showsEmptyView() {
        return data.isEmpty() && emptyLayoutResId != 0;
    }

    /** The layout of an item type; the multi-type adapter maps its types to their layouts. */
    int layoutOf(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == EMPTY_VIEW ? emptyLayoutResId : layoutOf(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        if (viewType != EMPTY_VIEW) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (clickListener != null && position != RecyclerView.NO_POSITION) {
                    clickListener.c(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!showsEmptyView()) {
            h(holder, data.get(position));
        }
    }
}
