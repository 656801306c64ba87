/*
 * Binds each live-session entry to the `item_live` row layout. Each row shows the title, a time
 * line built from the date and begin/end times, and a status label whose text comes from the state
 * name. The label's look is picked from the numeric state.
 */
package com.mellania.heec.ui.page.menu.live.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.LiveListResp;

/**
 * Implementing `LoadMoreModule` lets `BaseQuickAdapter` supply a load-more footer for this list.
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveListResp.ListDTO, BaseViewHolder>
        implements LoadMoreModule {


    public LiveListAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveListResp.ListDTO item) {
        // The time text is the live date, a space, then begin and end joined by a dash, so begin
        // 09:00 and end 10:00 give "<liveDate> 09:00-10:00".
        holder.setText(R.id.tv_live_title,item.getTitle())
                .setText(R.id.tv_time,item.getLiveDate()+" "+
                        item.getBeginTime()+"-"+
                        item.getEndTime());
        int state = item.getState();
        TextView tvStatus = holder.getView(R.id.tv_live_status);
        tvStatus.setText(item.getStateName());
        // State 1 gets white text on a filled background and a leading icon; state 2 gets gray
        // text; any other state gets green text, both without a background or icon.
        if(state ==1){
            tvStatus.setBackgroundResource(R.drawable.shape_bg_ff6764);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_zb,0,0,0);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
        }else if(state == 2){
            // Rows are recycled, so a holder that last showed state 1 still has the filled
            // background and icon; each branch sets background, icon and color so no earlier
            // styling leaks into this row.
            tvStatus.setBackground(null);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.gray_BBBDC3));
        }else {
            tvStatus.setBackground(null);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.green_26CFD7));
        }
    }
}
