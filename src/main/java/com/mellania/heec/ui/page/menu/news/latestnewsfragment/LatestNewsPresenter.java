/*
 * Builds news list and detail requests and routes each answer back to the view. A list request
 * asks for ten items per page, with an optional title filter. The key either names a category, and
 * then the current exhibition id is sent too, or it is one of the special keys footprintNews and
 * collectionNews, which skip both. The key is also passed to HttpManager along with the request.
 */
package com.mellania.heec.ui.page.menu.news.latestnewsfragment;

import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.NewsListReq;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.retrofit.model.response.NewsListResp;
import com.mellania.heec.utils.DataUtils;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class LatestNewsPresenter implements LatestNewsContract.Presenter {
    private final LatestNewsContract.View mLatestNewsView;

    public LatestNewsPresenter(LatestNewsContract.View latestNewsView) {
        mLatestNewsView = Preconditions.checkNotNull(latestNewsView, "mHomeContract cannot be null!");
        mLatestNewsView.setPresenter(this);
    }



    @Override
    public void getLatestNewsList(String key,String title,int pageNum) {
        NewsListReq newsListReq = new NewsListReq();
        newsListReq.setPage(pageNum);
        // Ten items per page; page numbers start at 1, as the fragment sends them.
        newsListReq.setLimit(10);
        if (!TextUtils.isEmpty(title)) {
            newsListReq.setTitle(title);
        }
        if (!"footprintNews".equals(key) && !"collectionNews".equals(key)) {
            if (!TextUtils.isEmpty(key)) {
                // Any key other than the two special ones must be numeric, or Integer.valueOf
                // throws NumberFormatException. For example, a key of "12" sends category 12.
                newsListReq.setCategoryId(Integer.valueOf(key));
            }
            newsListReq.setExpoId(DataUtils.getExhibitionId());
        }
        HttpManager.getInstance().getNewsList((RxFragmentActivity) mLatestNewsView.getActivity(), newsListReq, new HttpCallBack<NewsListResp>() {
            @Override
            public void onSuccess(NewsListResp newsListResp) {
                mLatestNewsView.rendLatestNewsList(newsListResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                mLatestNewsView.getLatestNewsListError(code,msg);
            }
        }, key);
    }

    @Override
    public void getNewDetail(String newsId,String icon) {
        HttpManager.getInstance().getNewsDetail((RxFragmentActivity)mLatestNewsView.getActivity(), newsId, new HttpCallBack<NewsDetailResp>() {
            @Override
            public void onSuccess(NewsDetailResp newsDetailResp) {
                // icon is not part of the request. It is carried through the callback so the view
                // can pair it with the loaded detail.
                mLatestNewsView.rendNewsDetail(newsDetailResp,icon);
            }

            @Override
            public void onFailure(String code, String msg) {
                mLatestNewsView.getNewsDetailFailure(code, msg);
            }
        });
    }


}
