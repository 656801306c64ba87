/*
 * Binds news entries to rows that show a title, a creation time and, when the entry has pictures,
 * a horizontal strip of images. Each bind makes a fresh LatestNewsImgAdapter for the nested
 * RecyclerView. Tapping any image opens the article in WebViewActivity, passing the title and a
 * URL chosen by the entry's source type.
 */
package com.mellania.heec.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.NewsListResp;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.home.HomeContract;
import com.mellania.heec.utils.DensityUtil;

import java.util.List;

/**
 * The presenter is kept from the constructor but is not read by any method here.
 */
public class LatestNewsAdapter extends BaseQuickAdapter<NewsListResp.ListBean, BaseViewHolder> {
    private final Context context;
    private final HomeContract.Presenter presenter;

    public LatestNewsAdapter(Context context,List<NewsListResp.ListBean> list, HomeContract.Presenter presenter){
        super(R.layout.item_latest_news, list);
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * The nested list is hidden for a null or empty picture list, so recycled rows never show
     * another entry's images.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsListResp.ListBean listBean) {


        RecyclerView rv = holder.getView(R.id.rv_latest_news_home_item);

        if(listBean.getPictureUrlList() ==null||listBean.getPictureUrlList().isEmpty()){
            rv.setVisibility(View.GONE);
        }else {
            renderNewsImg(listBean,rv);
            rv.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_latest_new_title_item,listBean.getTitle()).
                setText(R.id.tv_latest_news_date,listBean.getCreateTime());

    }

    //渲染图片列表
    private void renderNewsImg(NewsListResp.ListBean listBean,RecyclerView rv){
        // A new horizontal layout manager is made on every bind. It does not reverse the layout.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);

        //复用的列表只添加一次间距
        if (rv.getItemDecorationCount() == 0) {
            // Each decoration adds 10dp on the right of every image, so adding it on each bind of
            // a recycled row would stack 20dp, 30dp and so on.
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = DensityUtil.dp2px(context,10);
                }
            });
        }

        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        // The image adapter wraps the entry's own picture list, so each row's strip reflects only
        // that entry.
        LatestNewsImgAdapter latestNewsImgAdapter =
                new LatestNewsImgAdapter(context, listBean.getPictureUrlList());
        rv.setAdapter(latestNewsImgAdapter);

        // The tapped index is ignored, so every image in a row opens the same article.
        latestNewsImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Type 1 builds the page address from the entry id. Type 2 uses the entry's
                // external URL. Any other type does nothing on tap.
                int sourceType = listBean.getSourceType();
                switch (sourceType){
                    case 1://内部新闻
                        // The cast requires the adapter's context to be an Activity. Any other
                        // context throws ClassCastException on tap.
                        toWebView((Activity) context,listBean.getTitle(),"http://news-admin.example/h5/information.html?id=" +listBean.getId() );
                        break;
                    case 2://外部新闻
                        toWebView((Activity) context,listBean.getTitle(),listBean.getExternalUrl());
                        break;
                }
            }
        });
    }

    /**
     * The URL and title go into the intent extras under the keys "news_url" and "news_title". The
     * activity is then started from the adapter's stored context.
     */
    public void toWebView(Activity activity,String title,String url){
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("news_url",url);
        intent.putExtra("news_title",title);
        context.startActivity(intent);
    }

}
