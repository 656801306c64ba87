/*
 * Sends a like request for the web page screen and reports the result back to its view. On success
 * it flips the star through updateLikeStatus; on failure it shows the server message as a short
 * toast.
 */
package com.mellania.heec.ui.page.base.webview;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.LikeReq;
import com.mellania.heec.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class WebViewPresenter implements WebViewContract.Presenter {

    private final WebViewContract.View mView;

    public WebViewPresenter(WebViewContract.View view) {
        // The view must be non-null. The presenter then registers itself on the view, so
        // constructing it is enough to connect both sides.
        mView = Preconditions.checkNotNull(view, "menuView cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public void addLike(String targetType, String targetObjId) {
        LikeReq likeReq = new LikeReq();
        likeReq.setTargetType(targetType);
        likeReq.setTargetObjId(targetObjId);
        // The view's Activity is cast to RxFragmentActivity for HttpManager, so it must be one or
        // the cast throws.
        HttpManager.getInstance().updateLike((RxFragmentActivity) mView.getActivity(), likeReq, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                mView.updateLikeStatus();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                ToastUtil.showShort(mView.getActivity(), message);
            }
        });
    }


}
