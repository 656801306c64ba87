/*
 * Binds forum live entries to item_forum_live rows with load-more support. convert loads the
 * picture and sets the title, a date-and-time range and the address. It then switches on the
 * item's state to style the status label, the appointment text and the live icon. The appointment
 * view is registered for child clicks so the host can handle subscribe taps.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.ForumListResp;

import java.util.List;

public class ForumAdapter extends BaseQuickAdapter<ForumListResp.ListBean, BaseViewHolder> implements LoadMoreModule {
    private final Context context;

    public ForumAdapter(Context context, List<ForumListResp.ListBean> data) {
        super(R.layout.item_forum_live, data);
        this.context = context;
        this.addChildClickViewIds(R.id.tv_appointment_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumListResp.ListBean item) {
        Glide.with(context).load(item.getPictureUrl())
                .into((ImageView) helper.itemView.findViewById(R.id.iv_live_img_item));
        // Time text is the date, a space, then begin-end; a date D with times 10:00 and 11:30
        // reads "D 10:00-11:30".
        helper.setText(R.id.tv_forum_title_item, item.getTitle())
                .setText(R.id.tv_forum_time_item, item.getLiveDate() + " " + item.getBeginTime() + "-" + item.getEndTime())
                .setText(R.id.tv_forum_location_item, item.getAddress());
        TextView tvLiveStatus = helper.getView(R.id.tv_live_status);
        TextView tvAppointmentLive = helper.getView(R.id.tv_appointment_live);
        ImageView imgLive = helper.getView(R.id.img_live);
        // States 0 and 1 get their own styling, and every other value falls to the default branch.
        // Each branch sets the visibility of both the appointment text and the live icon, so
        // recycled rows lose stale state.
        switch (item.getState()) {
            case 0:
                tvLiveStatus.setText("未开始");
                helper.setBackgroundResource(R.id.ll_live_status, R.drawable.shape_transparent);
                // Subscribe status 0 shows the booking text in orange with a right arrow. Any
                // other value shows the booked text in blue with no drawable, clearing any arrow a
                // recycled row carries.
                if (item.getSubscribeStatus() == 0) {
                    tvAppointmentLive.setText("直播预约");
                    tvAppointmentLive.setTextColor(ContextCompat.getColor(getContext(), R.color.red_E89126));
                    tvAppointmentLive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_orange, 0);
                } else {
                    tvAppointmentLive.setText("已预约观看");
                    tvAppointmentLive.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_267dd7));
                    tvAppointmentLive.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                tvAppointmentLive.setVisibility(View.VISIBLE);
                imgLive.setVisibility(View.GONE);
                break;
            case 1:
                tvLiveStatus.setText("直播中");
                helper.setBackgroundResource(R.id.ll_live_status, R.drawable.shape_bg_ff6764);
                tvAppointmentLive.setVisibility(View.GONE);
                imgLive.setVisibility(View.VISIBLE);
                // Only the live state loads the animated GIF; the other branches just hide
                // imgLive.
                Glide.with(context).asGif().load(R.drawable.icon_live_white).into(imgLive);
                break;
            default:
                tvLiveStatus.setText("回放");
                helper.setBackgroundResource(R.id.ll_live_status, R.drawable.shape_transparent);
                tvAppointmentLive.setVisibility(View.GONE);
                imgLive.setVisibility(View.GONE);
                break;
        }
    }

}
