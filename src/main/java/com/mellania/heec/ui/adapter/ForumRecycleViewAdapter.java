/*
 * Binds recommended live events into a list of cards. Each card shows a cover image, the title, a
 * time range, the address and a status badge chosen from the event's state. getDefItemCount caps
 * the list at four cards.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.HomeResp;

public class ForumRecycleViewAdapter extends BaseQuickAdapter<HomeResp.RecomLiveListBean, BaseViewHolder> {

    private final Context context;

/**
 * The supplied context is kept so Glide can load images during binding.
 */
public ForumRecycleViewAdapter(Context context){
    super(R.layout.item_forum_live_home);
    this.context = context;
}

    /**
     * Builds the time line as date, a space, then begin and end joined by a dash, for example
     * "2020-05-01 09:00-11:00".
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeResp.RecomLiveListBean recomLiveListBean) {

        ImageView imageView;
        imageView = holder.itemView.findViewById(R.id.iv_live_img_item);
        Glide.with(context).load(recomLiveListBean.getPictureUrl()).into(imageView);

        holder.setText(R.id.tv_forum_title_item,recomLiveListBean.getTitle())
                .setText(R.id.tv_forum_time_item,recomLiveListBean.getLiveDate()+" "+recomLiveListBean.getBeginTime()+"-"+recomLiveListBean.getEndTime())
                .setText(R.id.tv_forum_location_item,recomLiveListBean.getAddress());

        TextView tvLiveStatus = holder.getView(R.id.tv_live_status);
        ImageView imLive = holder.getView(R.id.img_live);
        // State 0 shows "未开始" on a transparent badge. State 1 shows "直播中" on a coloured badge with
        // an animated GIF. Any other value shows "回放".
        int state = recomLiveListBean.getState();
        if (state == 0) {
            tvLiveStatus.setText("未开始");
            holder.setBackgroundResource(R.id.ll_live_status,R.drawable.shape_transparent);
            // The live icon has to be hidden again on every non-live bind, because recycled
            // holders may still show it from an earlier live card.
            imLive.setVisibility(View.GONE);
        } else if(state==1){
            tvLiveStatus.setText("直播中");
            holder.setBackgroundResource(R.id.ll_live_status,R.drawable.shape_bg_ff6764);
            imLive.setVisibility(View.VISIBLE);
            Glide.with(context).asGif().load(R.drawable.icon_live_white).into(imLive);
        }
        else {
            tvLiveStatus.setText("回放");
            holder.setBackgroundResource(R.id.ll_live_status,R.drawable.shape_transparent);
            imLive.setVisibility(View.GONE);
        }
    }

    /**
     * With 3 items the library count of 3 is kept. With 7 items only 4 cards are shown.
     */
    @Override
    protected int getDefItemCount() {
        //最多显示4条
    return getData().size() <=4?super.getDefItemCount():4;
    }
}
