/*
 * Shows recommended goods from HomeResp in item_exhibit rows, starting with no data so the caller
 * supplies it later. convert loads the picture with Glide and sets the name, hall-booth and
 * merchant texts, while getDefItemCount caps how many rows appear.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.HomeResp;

public class ExhibitAdapter extends BaseQuickAdapter<HomeResp.RecomGoodsListBean, BaseViewHolder> {
    private final Context context;

    public ExhibitAdapter(Context context) {
        super(R.layout.item_exhibit);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResp.RecomGoodsListBean item) {

        Glide.with(context).load(item.getPictureUrl())
                .into((ImageView) helper.itemView.findViewById(R.id.iv_exhibit_item));

        helper.setText(R.id.tv_exhibit_name_item, item.getName())
                .setText(R.id.tv_exhibit_hall_item, item.getHallName()+"-"+item.getBoothName())
                .setText(R.id.tv_exhibit_company, item.getMerchantName());

    }

    @Override
    protected int getDefItemCount() {
        // Caps the row count at four: with 6 items only the first 4 are bound, and with 3 all 3
        // are. The data list itself is not trimmed.
        return getData().size() <= 4 ? super.getDefItemCount() : 4;
    }
}
