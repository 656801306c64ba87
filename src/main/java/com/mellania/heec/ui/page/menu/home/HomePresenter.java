/*
 * Loads the home screen in two chained requests. The home page request runs first, and only when
 * it succeeds is the history request sent. The history list is then attached to the home response,
 * and that single object goes to the view. A failure in either request reports through the same
 * view failure callback. News detail is a separate single request that hands the caller's icon
 * back to the view unchanged, next to the response.
 */
package com.mellania.heec.ui.page.menu.home;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.HeecHistoryReq;
import com.mellania.heec.retrofit.model.request.HomePageReq;
import com.mellania.heec.retrofit.model.response.HeecHistoryResp;
import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class HomePresenter implements HomeContract.Presenter {

    private static final String TAG = "HomePresenter";
    private final HomeContract.View mHomeContract;

    public HomePresenter(HomeContract.View homeContract) {
        // The view must not be null, and the presenter registers itself on it here, so the view
        // holds its presenter as soon as this constructor returns.
        this.mHomeContract = Preconditions.checkNotNull(homeContract, "mHomeContract cannot be null!");
        mHomeContract.setPresenter(this);
    }

    /**
     * 获取首页数据
     */
    @Override
    public void getHomePageData(String expoId) {
        HomePageReq pageReq = new HomePageReq();
        // A null expoId is sent as an empty string rather than as null.
        pageReq.setExpoId(expoId==null?"":expoId);
        // The view's activity is cast to RxFragmentActivity for every request in this class, so
        // the view must return one.
        HttpManager.getInstance().getHomePage((RxFragmentActivity) mHomeContract.getActivity(), pageReq, new HttpCallBack<HomeResp>() {
            @Override
            public void onSuccess(HomeResp homeResp) {
                getHeecHistoryData(homeResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                mHomeContract.getHomePageDataFailure(code, msg);
            }
        });
    }

    /**
     * 获取盛会历程数据
     */
    public void getHeecHistoryData(HomeResp homeResp) {
        HeecHistoryReq historyReq = new HeecHistoryReq();
        // Always asks for page 1 with a limit of 10, and no later pages are ever fetched.
        historyReq.setPage(1);
        historyReq.setLimit(10);
        HttpManager.getInstance().getHeecHistoryData((RxFragmentActivity) mHomeContract.getActivity(), historyReq, new HttpCallBack<HeecHistoryResp>() {
            @Override
            public void onSuccess(HeecHistoryResp heecHistoryResp) {
                // The home response is changed in place, so the view receives one object holding
                // both results.
                homeResp.setHeecHistoryList(heecHistoryResp.getList());
                mHomeContract.onHomDataResult(homeResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                mHomeContract.getHomePageDataFailure(code, msg);
            }
        });
    }

    /**
     * 获取新闻详情
     */
    @Override
    public void getNewsDetail(String id,String icon) {
        HttpManager.getInstance().getNewsDetail((RxFragmentActivity) mHomeContract.getActivity(), id, new HttpCallBack<NewsDetailResp>() {
            @Override
            public void onSuccess(NewsDetailResp newsDetailResp) {
               mHomeContract.toNewsDetail(newsDetailResp,icon);
            }

            @Override
            public void onFailure(String code, String msg) {
                mHomeContract.getNewsDetailFailure(code,msg);
            }
        });
    }
}
