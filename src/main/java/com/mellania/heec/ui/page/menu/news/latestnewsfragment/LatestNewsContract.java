/*
 * Connects the paged news list screen to its presenter. The view asks for a page of news by
 * category key, title filter and page number, or for one item's detail. The presenter reports back
 * each result, or its error code and message.
 */
package com.mellania.heec.ui.page.menu.news.latestnewsfragment;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.retrofit.model.response.NewsListResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface LatestNewsContract {
    interface View extends BaseView<Presenter> {
        Activity getActivity();
        void rendLatestNewsList(NewsListResp newsListResp);
        void getLatestNewsListError(String code,String msg);
        void rendNewsDetail(NewsDetailResp newsDetailResp,String icon);
        void getNewsDetailFailure(String code,String msg);

    }

    interface Presenter extends BasePresenter {
        void getLatestNewsList(String key,String title,int pageNum);
        void getNewDetail(String newsId,String icon);
    }
}
