/*
 * Adapter for title tabs that highlights one selected position. convert compares each holder's
 * adapter position with selectPosition to choose the background and text color. setSelectPosition
 * redraws all rows, and only when the selection changes.
 */
package com.mellania.heec.ui.page.menu.forum.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;

import java.util.List;

public class ForumTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to the first row, so position 0 is highlighted before any selection is made.
     */
    private int selectPosition = 0;
    private List<String> titles;
    public ForumTitleAdapter(List<String> titles) {
        super(R.layout.item_form_title, titles);
        this.titles = titles;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Hyphens are shown as dots, so a-b appears as a.b.
        helper.setText(R.id.tv_title, item.replace("-", "."))
                .setBackgroundResource(R.id.tv_title, selectPosition == helper.getAdapterPosition() ? R.drawable.shape_business_card_hall_item : R.drawable.shape_card_bg)
                .setTextColorRes(R.id.tv_title, selectPosition == helper.getAdapterPosition() ? R.color.colorPrimary : R.color.gray_CCDCE5FF);
    }

    public void setSelectPosition(int position) {
        if (selectPosition != position) {
            selectPosition = position;
            notifyDataSetChanged();
        }
    }
}
