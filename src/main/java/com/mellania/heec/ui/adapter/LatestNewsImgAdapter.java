/*
 * Shows a list of image URLs as image rows, loading each one with Glide into the same image view
 * of the item layout.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;

import java.util.List;

public class LatestNewsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;
    public LatestNewsImgAdapter(Context context,List<String> list){
    super(R.layout.item_latest_news_img,list);
    this.context = context;
    }

    /**
     * Each string is passed to Glide as it is, so it must be a form Glide can load, such as a URL.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        ImageView imageView;
        imageView = baseViewHolder.itemView.findViewById(R.id.iv_latest_news_img_item);
        Glide.with(context).load(s).into(imageView);
    }

}
