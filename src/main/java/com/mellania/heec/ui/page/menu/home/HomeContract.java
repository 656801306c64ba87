/*
 * MVP contract for the home page: the presenter loads home data and news details and reports
 * results through the view's callbacks.
 */
package com.mellania.heec.ui.page.menu.home;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

/**
 * 首頁契約
 */
public interface HomeContract {
    /**
     * Every callback has an empty default, so a view overrides only the results it handles.
     */
    interface View extends BaseView<Presenter> {
        Activity getActivity();

        default void onHomDataResult(HomeResp homeResp) {
        }

        default void toNewsDetail(NewsDetailResp newsDetailResp, String icon) {
        }

        default void getNewsDetailFailure(String code, String errorMsg) {
        }

        default void getHomePageDataFailure(String code, String errorMsg) {
        }
    }

    interface Presenter extends BasePresenter {
        void getHomePageData(String fairId);

        void getNewsDetail(String newsId, String icon);
    }
}
