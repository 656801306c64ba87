/*
 * Shows strings as date chips and shortens each label. Items also found in selectData get a blue
 * background and white text; all others get a gray background and gray text.
 */
package com.mellania.heec.ui.page.menu.expo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;

import java.util.List;

public class ExhibitingScheduleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> selectData;

    public ExhibitingScheduleAdapter(@Nullable List<String> data, List<String> selectData) {
        super(R.layout.item_exhibiting_schedule, data);
        this.selectData = selectData;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        // Drops the text up to the first hyphen and turns the remaining hyphens into dots, so
        // x-y-z shows as y.z. With no hyphen, indexOf gives -1, the substring starts at 0, and the
        // whole string is kept.
        baseViewHolder.setText(R.id.tv_date, item.substring(item.indexOf("-")+1).replace("-","."))
                .setBackgroundResource(R.id.tv_date, selectData.contains(item) ? R.drawable.shape_exhibiting_schedule_bg_blue : R.drawable.shape_exhibiting_schedule_bg_gray)
                .setTextColor(R.id.tv_date, ContextCompat.getColor(getContext(), selectData.contains(item) ? R.color.white : R.color.gray_6A6B6F));
    }
}
