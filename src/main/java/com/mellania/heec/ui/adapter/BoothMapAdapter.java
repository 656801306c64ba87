/*
 * Binds recommended-goods items from HomeResp to item_exhibit rows, taking the list at
 * construction. For each row, convert loads the picture URL with Glide using the context passed
 * in, then fills the name, location and merchant texts.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.HomeResp;

import java.util.List;

public class BoothMapAdapter extends BaseQuickAdapter<HomeResp.RecomGoodsListBean, BaseViewHolder> {
    private final Context context;

    public BoothMapAdapter(Context context, List<HomeResp.RecomGoodsListBean> recomGoodsList) {
        super(R.layout.item_exhibit, recomGoodsList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResp.RecomGoodsListBean item) {

        Glide.with(context).load(item.getPictureUrl())
                .into((ImageView) helper.itemView.findViewById(R.id.iv_exhibit_item));

        // Location text is booth name, a hyphen, then hall name: booth A12 in hall 3 shows
        // "A12-3". ExhibitAdapter puts the hall first.
        helper.setText(R.id.tv_exhibit_name_item, item.getName())
                .setText(R.id.tv_exhibit_hall_item, item.getBoothName() + "-" + item.getHallName())
                .setText(R.id.tv_exhibit_company, item.getMerchantName());

    }
}
