/*
 * Shows a list of image URLs, one per item_exhibitor_img row, loading each with Glide into the
 * row's image view using the context given at construction.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;

import java.util.List;

public class ExhibitorImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;

    public ExhibitorImgAdapter(Context context, List<String> imgList) {
        super(R.layout.item_exhibitor_img, imgList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        Glide.with(context).load(item)
                .into((ImageView) helper.itemView.findViewById(R.id.iv_exhibitor_img_item));

    }
}
