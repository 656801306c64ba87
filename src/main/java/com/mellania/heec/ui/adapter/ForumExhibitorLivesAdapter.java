/*
 * Binds ExhibotorsLiveListResp2 entries to item_forum_exhibitor_lives rows with load-more support,
 * starting with no data. convert loads the entry's logo into the picture view and sets the name.
 * It plays the big live GIF on every row without reading the live state.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp2;

public class ForumExhibitorLivesAdapter extends BaseQuickAdapter<ExhibotorsLiveListResp2, BaseViewHolder> implements LoadMoreModule {
    private final Context context;

    public ForumExhibitorLivesAdapter(Context context) {
        super(R.layout.item_forum_exhibitor_lives);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibotorsLiveListResp2 item) {
        Glide.with(context).load(item.getLogoUrl())
                .into((ImageView) helper.itemView.findViewById(R.id.iv_live_img_item));

        ImageView imgLive = helper.itemView.findViewById(R.id.img_live);
        Glide.with(context)
                .asGif()
                .load(R.drawable.icon_live_big)
                .into(imgLive);

        helper.setText(R.id.tv_name, item.getName());
    }

}
