/*
 * Shows recommended merchants from HomeResp in item_exhibitor rows, loading each logo with Glide
 * and setting the name and hall-booth text. getDefItemCount limits the list to three rows.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.HomeResp;

public class ExhibitorAdapter extends BaseQuickAdapter<HomeResp.RecomMerchantListBean, BaseViewHolder> {
    private final Context context;

    public ExhibitorAdapter(Context context) {
        super(R.layout.item_exhibitor);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResp.RecomMerchantListBean item) {

        Glide.with(context).load(item.getLogoUrl())
                .into((ImageView) helper.itemView.findViewById(R.id.iv_exhibitor_home));

        helper.setText(R.id.tv_exhibitor_name_item, item.getName())
                .setText(R.id.tv_exhibitor_hall_item, item.getHallName()+"-"+item.getBoothName());
    }

    @Override
    protected int getDefItemCount() {
        // Returns the library count for up to three items and 3 otherwise, so 5 merchants yield 3
        // rows.
        return getData().size() <= 3 ? super.getDefItemCount() : 3;
    }
}
