/*
 * Shows a paged history list whose rows contain only a background image, loaded from each entry's
 * picture URL. Implementing LoadMoreModule turns on the library's load-more footer for further
 * pages.
 */
package com.mellania.heec.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.HeecHistoryResp;

public class HeecHistoryAdapter extends BaseQuickAdapter<HeecHistoryResp.ListDTO, BaseViewHolder> implements LoadMoreModule {


    public HeecHistoryAdapter() {
        super(R.layout.item_heec_history);
    }

    /**
     * Glide uses the adapter's own context, so this adapter's constructor takes no context.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HeecHistoryResp.ListDTO listDTO) {
        ImageView imgIcon = baseViewHolder.getView(R.id.img_bg);
        Glide.with(getContext()).load(listDTO.getPictureUrl()).into(imgIcon);
    }
}
