/*
 * Binds a user's subscribed live events into a reminder dialog list. Each row shows the title, a
 * time range, the address and a picture. A child-click id lets the dialog react to the see-live
 * button, and getItemCount limits the list to two rows.
 */
package com.mellania.heec.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.UserSubscribeLiveResp;

public class LiveReminderDialogAdapter extends BaseQuickAdapter<UserSubscribeLiveResp.ListDTO, BaseViewHolder> {

    public LiveReminderDialogAdapter() {
        super(R.layout.item_live_remind);
        // Registering this id makes the adapter's child-click listener fire for taps on the
        // see-live button in each row.
        addChildClickViewIds(R.id.tv_see_live);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserSubscribeLiveResp.ListDTO listDTO) {
        // The time line joins the date and the begin time with a space, then adds a dash before
        // the end time, for example "2021-03-02 14:00-15:30".
        baseViewHolder.setText(R.id.tv_title, listDTO.getTitle())
                .setText(R.id.tv_time, listDTO.getLiveDate() + " " + listDTO.getBeginTime() + "-" + listDTO.getEndTime())
                .setText(R.id.tv_location, listDTO.getAddress());
        ImageView imgIcon = baseViewHolder.getView(R.id.img_live_icon);
        Glide.with(getContext()).load(listDTO.getPictureUrl()).into(imgIcon);

    }

    /**
     * With 5 subscriptions only 2 rows show, with 1 just one row shows, and an empty list shows
     * nothing.
     */
    @Override
    public int getItemCount() {
        return Math.min(getData().size(), 2);
    }
}
