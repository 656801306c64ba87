/*
 * The same single-select title row as ZhanWeiTuTitleAdapter, but built on the item_form_title2
 * layout. The selected item gets white text on a highlighted background; the others get gray text
 * on a plain card background.
 */
package com.mellania.heec.ui.page.menu.expo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.BoothMapListResp;

import java.util.List;

public class ZhanWeiTuTitleAdapter2 extends BaseQuickAdapter<BoothMapListResp, BaseViewHolder> {
    /**
     * Starts at 0, so the first item is highlighted until setSelectPosition picks another.
     */
    private int selectPosition = 0;
    public ZhanWeiTuTitleAdapter2(@Nullable List<BoothMapListResp> data) {
        super(R.layout.item_form_title2, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BoothMapListResp listDTO) {
        baseViewHolder.setText(R.id.tv_title, listDTO.getName())
                .setTextColorRes(R.id.tv_title, selectPosition == baseViewHolder.getAdapterPosition() ? R.color.white : R.color.gray_56585E)
                .setBackgroundResource(R.id.tv_title, selectPosition == baseViewHolder.getAdapterPosition() ? R.drawable.shape_business_card_hall_item1 : R.drawable.shape_card_bg1);
    }

    public void setSelectPosition(int position){
        // notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
        // one; an unchanged position skips the rebind.
        if (selectPosition != position){
            selectPosition = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectPosition(){
        return selectPosition;
    }
}
