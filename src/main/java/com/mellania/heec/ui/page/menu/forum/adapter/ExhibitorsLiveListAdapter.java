/*
 * Binds each exhibitor live-stream item to its grid cell. Glide loads the merchant logo; the
 * title, merchant name and a hall-booth label are set as text; and a status badge is chosen from
 * the item's state. Implementing LoadMoreModule gives the adapter the load-more footer that the
 * list screen uses for paging.
 */
package com.mellania.heec.ui.page.menu.forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp;

/**
 * 展商直播列表
 */
public class ExhibitorsLiveListAdapter extends BaseQuickAdapter<ExhibotorsLiveListResp.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public ExhibitorsLiveListAdapter() {
        super(R.layout.item_exhibitors_live_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExhibotorsLiveListResp.ListDTO listDTO) {

        Glide.with(getContext()).load(listDTO.getMerchantLogoUrl()).into((ImageView) baseViewHolder.getView(R.id.img_live));
        baseViewHolder.setText(R.id.tv_title,listDTO.getTitle())
                .setText(R.id.tv_exhibitor_name,listDTO.getMerchantName())
                .setText(R.id.tv_position,listDTO.getHallName()+"-"+listDTO.getBoothName());
        TextView tv_live_status = baseViewHolder.getView(R.id.tv_live_status);
        ImageView img_live_icon = baseViewHolder.getView(R.id.img_live_icon);
        // Any state other than 0 or 1 falls through to the replay badge. Each branch sets the
        // badge background and the icon's visibility, because a recycled holder keeps the values
        // of the item it showed before.
        int state = listDTO.getState(); //0-未开始1-直播中2-回放
        if(state == 0){
            tv_live_status.setText("未开始");
            baseViewHolder.setBackgroundResource(R.id.ll_live_status,R.drawable.shape_transparent);
            img_live_icon.setVisibility(View.GONE);
        }else if(state == 1){
            tv_live_status.setText("直播中");
            baseViewHolder.setBackgroundResource(R.id.ll_live_status,R.drawable.shape_bg_ff6764);
            img_live_icon.setVisibility(View.VISIBLE);
            // Only the live state loads the animated icon, as a GIF, into the badge.
            Glide.with(getContext()).asGif().load(R.drawable.icon_live_white).into(img_live_icon);
        }else {
            tv_live_status.setText("回放");
            baseViewHolder.setBackgroundResource(R.id.ll_live_status,R.drawable.shape_transparent);
            img_live_icon.setVisibility(View.GONE);
        }
    }
}
