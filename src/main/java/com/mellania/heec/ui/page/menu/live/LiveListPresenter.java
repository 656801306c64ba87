/*
 * Requests one page of live items for a merchant id, ten per page, and passes the response, or the
 * failure code and message, straight to the view. The constructor rejects a null view and
 * registers this presenter on it.
 */
package com.mellania.heec.ui.page.menu.live;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.LiveListReq;
import com.mellania.heec.retrofit.model.response.LiveListResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class LiveListPresenter implements LiveContract.Presenter {
    private final LiveContract.View mView;

    public LiveListPresenter(LiveContract.View mView) {
        this.mView = Preconditions.checkNotNull(mView, "mHomeContract cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public void getLiveListData(String id, int pageNum) {
        LiveListReq req = new LiveListReq();
        // pageNum is sent unchanged, so all paging state lives in the view.
        req.setPage(pageNum);
        req.setMerchantId(id);
        req.setLimit(10);
        // The view's activity must be an RxFragmentActivity, or this cast throws before the
        // request is sent.
        HttpManager.getInstance().getLiveListData((RxFragmentActivity) mView.getActivity(), req, new HttpCallBack<LiveListResp>() {
            @Override
            public void onSuccess(LiveListResp liveListResp) {
                    mView.getLiveListDataSuccess(liveListResp);
            }
            @Override
            public void onFailure(String code, String msg) {
                mView.getLiveListDataFailure(code, msg);
            }
        });
    }
}
