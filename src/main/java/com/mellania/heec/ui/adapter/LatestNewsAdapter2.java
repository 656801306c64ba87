/*
 * Shows news entries in two layouts: type 1 has one thumbnail and type 2 has a strip of images in
 * a nested list. Taps on images are passed up through OnChildClickListener, which receives the
 * whole news entry. The from value decides whether the list is capped at four rows.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.NewsListResp;

import java.util.List;

public class LatestNewsAdapter2 extends BaseMultiItemQuickAdapter<NewsListResp.ListBean, BaseViewHolder> implements LoadMoreModule {

    private final Context context;
    //来源页面，为首页时最多显示4条
    private String from;
    /**
     * The listener is read when a tap happens, not when a row is bound, so it can be set after the
     * adapter is filled.
     */
    private OnChildClickListener mOnChildClickListener;

    public LatestNewsAdapter2(Context context, List<NewsListResp.ListBean> list, String from) {
        super(list);
        this.context = context;
        this.from = from;
        // View type 1 maps to item_latest_news3 and type 2 maps to item_latest_news2. Entries of
        // any other type get no data bound in convert.
        addItemType(1, R.layout.item_latest_news3);
        addItemType(2, R.layout.item_latest_news2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsListResp.ListBean listBean) {

        switch (holder.getItemViewType()) {
            case 1:
                ImageView icon = holder.getView(R.id.img_icon);
                if (listBean.getPictureUrlList() != null && listBean.getPictureUrlList().size() > 0) {
                    // Only the first picture is shown. With no pictures the card holding the
                    // thumbnail is hidden, so the text uses the full row.
                    Glide.with(context).load(listBean.getPictureUrlList().get(0)).into(icon);
                    holder.setGone(R.id.cv_icon, false);
                } else {
                    holder.setGone(R.id.cv_icon, true);
                }
                holder.setText(R.id.tv_latest_new_title_item, listBean.getTitle()).
                        setText(R.id.tv_latest_news_date, listBean.getCreateTime());
                break;
            case 2:
                RecyclerView rv = holder.getView(R.id.rv_latest_news_home_item);
                // A null or empty picture list hides the strip, so a recycled holder never keeps
                // images from an earlier entry.
                if (listBean.getPictureUrlList() == null || listBean.getPictureUrlList().isEmpty()) {
                    rv.setVisibility(View.GONE);
                } else {
                    renderNewsImg(listBean, rv);
                    rv.setVisibility(View.VISIBLE);
                }

                holder.setText(R.id.tv_latest_new_title_item, listBean.getTitle()).
                        setText(R.id.tv_latest_news_date, listBean.getCreateTime());
                break;
        }


    }

    //渲染图片列表
    private void renderNewsImg(NewsListResp.ListBean listBean, RecyclerView rv) {

        rv.setItemAnimator(new DefaultItemAnimator());
        // Each bind builds a new image adapter over this entry's picture list.
        LatestNewsImgAdapter2 latestNewsImgAdapter =
                new LatestNewsImgAdapter2(context, listBean.getPictureUrlList());
        rv.setAdapter(latestNewsImgAdapter);

        latestNewsImgAdapter.setOnItemClickListener(new LatestNewsImgAdapter2.OnItemClickListener() {
            @Override
            public void onItemCLick(int position) {
                // Passes the news entry itself rather than the image position, so every image in a
                // row reports the same entry.
                if (mOnChildClickListener != null) {
                    mOnChildClickListener.onclick(listBean);
                }
            }
        });
    }

    @Override
    protected int getDefItemCount() {
        // From must not be null, because equals is called on it. With "HomeFragment" and 9 entries
        // only 4 rows show, while other sources show all 9.
        if(from.equals("HomeFragment")){
            return getData().size() <=4?super.getDefItemCount():4;
        }else {
          return super.getDefItemCount();
        }

    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.mOnChildClickListener = onChildClickListener;
    }

    /**
     * Implemented by the screen that owns the list, so it can react to a tapped news entry.
     */
    public interface OnChildClickListener {
        void onclick(NewsListResp.ListBean newsBean);
    }
}
