/*
 * Fetches the expo list through HttpManager for the view, passing a successful result straight to
 * renderPreviousReview. The request is bound to the view's activity, and the view and presenter
 * hold references to each other.
 */
package com.mellania.heec.ui.page.menu.previousreview;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.UpdateExpoInfoReq;
import com.mellania.heec.retrofit.model.response.UpdateExpoResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.List;

public class PreviousReviewPresenter implements PreviousReviewContract.Presenter {

    private final PreviousReviewContract.View mPreviousReviewView;

    public PreviousReviewPresenter(PreviousReviewContract.View mineView) {
        // Throws at once on a null view, then registers this presenter with the view so each side
        // holds the other.
        mPreviousReviewView = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mPreviousReviewView.setPresenter(this);
    }

    @Override
    public void getPreviousReview() {
        // The request is sent with a new UpdateExpoInfoReq and no fields set here.
        UpdateExpoInfoReq updateExpoInfoReq = new UpdateExpoInfoReq();
        // The cast requires the view's activity to be an RxFragmentActivity; any other host throws
        // ClassCastException before the request is made.
        HttpManager.getInstance().getUpdateExpo((RxFragmentActivity) mPreviousReviewView.getActivity(), updateExpoInfoReq, new HttpCallBack<List<UpdateExpoResp>>() {
            @Override
            public void onSuccess(List<UpdateExpoResp> updateExpoResps) {

                mPreviousReviewView.renderPreviousReview(updateExpoResps);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
            }
        });
    }
}
