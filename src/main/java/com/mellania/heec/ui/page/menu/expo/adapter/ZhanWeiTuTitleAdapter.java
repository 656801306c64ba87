/*
 * Renders BoothMapListResp names as a single-select title row. The item whose adapter position
 * equals selectPosition gets the highlighted background and primary-colored text; the others get
 * the plain card style with gray text.
 */
package com.mellania.heec.ui.page.menu.expo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.BoothMapListResp;

import java.util.List;

public class ZhanWeiTuTitleAdapter extends BaseQuickAdapter<BoothMapListResp, BaseViewHolder> {
    /**
     * Defaults to 0, so the first item shows as selected before any call to setSelectPosition.
     */
    private int selectPosition = 0;
    public ZhanWeiTuTitleAdapter(@Nullable List<BoothMapListResp> data) {
        super(R.layout.item_form_title, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BoothMapListResp listDTO) {
        baseViewHolder.setText(R.id.tv_title, listDTO.getName())
                .setBackgroundResource(R.id.tv_title, selectPosition == baseViewHolder.getAdapterPosition() ? R.drawable.shape_business_card_hall_item : R.drawable.shape_card_bg)
                .setTextColorRes(R.id.tv_title, selectPosition == baseViewHolder.getAdapterPosition() ? R.color.colorPrimary : R.color.gray_CCDCE5FF);
    }

    public void setSelectPosition(int position){
        // Redraws the whole list only when the selection changes, so both the old and the new item
        // restyle; passing the current position does nothing.
        if (selectPosition != position){
            selectPosition = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectPosition(){
        return selectPosition;
    }
}
