/*
 * Fetches the about-page data through the HttpManager singleton and passes a successful response
 * to the view's renderAdout. Failures reach the view with nothing. The constructor rejects a null
 * view and registers itself through setPresenter.
 */
package com.mellania.heec.ui.page.menu.about;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.response.AboutResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class AboutPresenter implements AboutContract.Presenter {

    private final AboutContract.View mAbout;

    public AboutPresenter(AboutContract.View mineView) {
        mAbout = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mAbout.setPresenter(this);
    }

    @Override
    public void getAbout() {
        // The view's activity is cast to RxFragmentActivity for HttpManager; any other Activity
        // type throws ClassCastException here.
        HttpManager.getInstance().getAbout((RxFragmentActivity) mAbout.getActivity(), new HttpCallBack<AboutResp>() {
            @Override
            public void onSuccess(AboutResp aboutResp) {
                mAbout.renderAdout(aboutResp);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

}
