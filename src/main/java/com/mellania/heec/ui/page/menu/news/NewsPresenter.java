/*
 * Loads the news category list for one expo and hands it to the news view. The constructor
 * registers the presenter on the view, so building it is enough to connect both sides. Failures
 * are only logged, so the view keeps its empty pager.
 */
package com.mellania.heec.ui.page.menu.news;

import android.util.Log;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.NewsCategoryListReq;
import com.mellania.heec.retrofit.model.response.NewsCategoryListResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.List;

public class NewsPresenter implements NewsContract.Presenter {
    private static final String TAG = "NewsPresenter";
    private final NewsContract.View mNewsView;

    public NewsPresenter(NewsContract.View bottomView) {
        // A null view fails here with the given message, before setPresenter would dereference it.
        mNewsView = Preconditions.checkNotNull(bottomView, "menuView cannot be null!");
        mNewsView.setPresenter(this);
    }

    @Override
    public void getNewsCategoryList(String expoId) {
        NewsCategoryListReq req = new NewsCategoryListReq();
        req.setExpoId(expoId);
        HttpManager.getInstance().getNewsCategoryList(
                (RxFragmentActivity) mNewsView.getActivity(),
                req,
                new HttpCallBack<List<NewsCategoryListResp.DataBean>>() {
                    @Override
                    public void onSuccess(List<NewsCategoryListResp.DataBean> listBeans) {
                        mNewsView.renderCategoryList(listBeans);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        Log.e(TAG, "onFailure: msg:" + msg);
                    }
                });
    }


}
