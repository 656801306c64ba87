/*
 * Fetches one expo's details by sending its id through HttpManager and hands a successful response
 * to the view's renderDetail. The constructor rejects a null view and registers this presenter on
 * it.
 */
package com.mellania.heec.ui.page.menu.home.expodetail;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ExpoDetailReq;
import com.mellania.heec.retrofit.model.response.ExpoDetailResp;
import com.mellania.heec.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class ExpoDetailPresenter implements ExpoDetailContract.Presenter{
    private final ExpoDetailContract.View mMineView;

    public ExpoDetailPresenter(ExpoDetailContract.View mineView) {
        this.mMineView = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mMineView.setPresenter(this);
    }

    @Override
    public void getExpoDetail(int id) {
        ExpoDetailReq expoDetailReq = new ExpoDetailReq();
        expoDetailReq.setExpoId(id);
        // The view's activity is cast to RxFragmentActivity, so a view returning any other
        // activity type throws ClassCastException before the request is made.
        HttpManager.getInstance().getExpoDetail((RxFragmentActivity) mMineView.getActivity(), expoDetailReq, new HttpCallBack<ExpoDetailResp>() {
            @Override
            public void onSuccess(ExpoDetailResp expoDetailResp) {
                    mMineView.renderDetail(expoDetailResp);
            }
            // A failure shows the server message.
            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(mMineView.getActivity(), msg);
            }
        });
    }

}
