/*
 * Shows JuziEntity titles with two alternating item layouts. The callback passed to U maps each
 * position to a type code, and the object returned by T is given each of those codes paired with a
 * layout. Both layouts are bound the same way.
 */
package tai.rhyme.assistant.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.entity.DelegateMultiEntity;
import tai.rhyme.assistant.entity.JuziEntity;

public class JuziAdapter extends g.a.a.a.a.a<JuziEntity, BaseViewHolder> {

    public JuziAdapter() {
        // 奇偶位置交替使用两种布局
        U(new g.a.a.a.a.d.a() {
            // Java keeps the sign in %, so for position -3 the result is -1, the inner test fails
            // and 0 is returned rather than either type.
            @Override
            public int c(List list, int position) {
                // Even positions map to TYPE1 and odd positions to TYPE2.
                return position % 2 != 0 ? (position % 2 == 1 ? DelegateMultiEntity.TYPE2 : 0) : DelegateMultiEntity.TYPE1;
            }
        });
        // The codes given here must be the same ones c returns, or a position would get a type
        // with no layout.
        g.a.a.a.a.d.a<JuziEntity> delegate = T();
        delegate.a(DelegateMultiEntity.TYPE1, R.layout.home_item1);
        delegate.a(DelegateMultiEntity.TYPE2, R.layout.home_item2);
    }

    @Override
    protected void h(BaseViewHolder helper, JuziEntity item) {
        // Both home_item1 and home_item2 need a view with id tv, since every row goes through this
        // one call.
        helper.setText(R.id.tv, item.title);
    }
}
