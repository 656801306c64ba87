/*
 * Turns a page number into a history request for ten rows and hands the server's answer to the
 * view. The presenter gets its view at construction and registers itself on that view there.
 */
package com.mellania.heec.ui.page.menu.mine.history;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.HeecHistoryReq;
import com.mellania.heec.retrofit.model.response.HeecHistoryResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class HistoryPresenter implements HistoryContract.Presenter {

    private final HistoryContract.View mHistoryView;

    public HistoryPresenter(HistoryContract.View mineView) {
        // A null view throws at once with this message.
        mHistoryView = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mHistoryView.setPresenter(this);
    }

    @Override
    public void getHeecHistoryData(int mCurrentPage) {
        HeecHistoryReq req = new HeecHistoryReq();
        req.setPage(mCurrentPage);
        // The page size is fixed at 10 rows per request.
        req.setLimit(10);
        // The view's activity must be an RxFragmentActivity, or this cast throws
        // ClassCastException before any request is sent.
        HttpManager.getInstance().getHeecHistoryData(((RxFragmentActivity) mHistoryView.getActivity()), req, new HttpCallBack<HeecHistoryResp>() {
            @Override
            public void onSuccess(HeecHistoryResp heecHistoryResp) {
                // Both callbacks pass the result through unchanged, leaving paging and error
                // display to the view.
                mHistoryView.getHeecHistoryDataSuccess(heecHistoryResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                mHistoryView.getHeecHistoryDataFailure(code, msg);
            }
        });
    }
}
