/*
 * Binds each GushiEntity to the item_sign2 layout by putting its content field, parsed as HTML,
 * into the tv text view.
 */
package tai.rhyme.assistant.adapter;

import android.text.Html;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.entity.GushiEntity;

public class GushiAdapter extends g.a.a.a.a.b<GushiEntity, BaseViewHolder> {

    public GushiAdapter() {
        super(R.layout.item_sign2);
    }

    @Override
    protected void h(BaseViewHolder helper, GushiEntity item) {
        // Html.fromHtml turns tags in content into styled text, so markup is not shown raw.
        helper.setText(R.id.tv, Html.fromHtml(item.content));
    }
}
