/*
 * Binds exhibit list entries to item_exhibit2 rows with load-more support, showing the picture,
 * name and merchant. The star icon is registered as a child click view so the host can react to
 * taps on it, and convert picks its drawable from the item's collection status.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;

import java.util.List;

public class ExhibitAdapter2 extends BaseQuickAdapter<ExhibitListResp.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private final Context context;

    public ExhibitAdapter2(Context context, List<ExhibitListResp.ListDTO> recomGoodsList) {
        super(R.layout.item_exhibit2, recomGoodsList);
        this.context = context;
        this.addChildClickViewIds(R.id.iv_star_exhibit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitListResp.ListDTO item) {

        Glide.with(context).load(item.getPictureUrl())
                .into((ImageView) helper.itemView.findViewById(R.id.iv_exhibit_item));

        helper.setText(R.id.tv_exhibit_name_item, item.getName())
                .setText(R.id.tv_exhibitor_name_item, item.getMerchantName());

        // Status 0 shows ic_star and any other value shows ic_star2. Setting the drawable in both
        // branches keeps a recycled row from showing the previous item's star.
        if (item.getCollectionStatus() == 0) {
            helper.setImageResource(R.id.iv_star_exhibit, R.drawable.ic_star);
        } else {
            helper.setImageResource(R.id.iv_star_exhibit, R.drawable.ic_star2);
        }

    }

}
