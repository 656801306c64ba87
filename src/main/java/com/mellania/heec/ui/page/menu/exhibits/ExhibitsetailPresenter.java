package com.mellania.heec.ui.page.menu.exhibits;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ExhibitDetailReq;
import com.mellania.heec.retrofit.model.request.LikeReq;
import com.mellania.heec.retrofit.model.response.ExhibitDetailResp;
import com.mellania.heec.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

/**
 * Runs the detail screen's network calls. Each method builds a request object and passes it to
 * HttpManager along with the view's activity, cast to RxFragmentActivity, then forwards the
 * callback's result to the view. The constructor registers itself with the view, so the two hold
 * references to each other.
 */
public class ExhibitsetailPresenter implements ExhibitsDetailContract.Presenter {

    private final ExhibitsDetailContract.View mExhibitsetail;

    public ExhibitsetailPresenter(ExhibitsDetailContract.View mineView) {
        // A null view throws a NullPointerException with this message during construction.
        mExhibitsetail = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mExhibitsetail.setPresenter(this);
    }

    @Override
    public void getExhibitsDetail(int goodsId) {
        ExhibitDetailReq exhibitDetailReq = new ExhibitDetailReq();
        exhibitDetailReq.setGoodsId(goodsId);
        // The cast requires the view's activity to be an RxFragmentActivity; any other type throws
        // ClassCastException.
        HttpManager.getInstance().getExhibitDetail((RxFragmentActivity) mExhibitsetail.getActivity(), exhibitDetailReq, new HttpCallBack<ExhibitDetailResp>() {

            @Override
            public void onSuccess(ExhibitDetailResp exhibitDetailResp) {
                // The response is passed on unchanged; renderExhibitDetail ignores null.
                mExhibitsetail.renderExhibitDetail(exhibitDetailResp);
            }

            @Override
            public void onFailure(String code, String desc) {

            }
        });
    }

    @Override
    public void addLike(String targetType, String targetObjId) {
        LikeReq likeReq = new LikeReq();
        likeReq.setTargetType(targetType);
        likeReq.setTargetObjId(targetObjId);
        HttpManager.getInstance().updateLike(((RxFragmentActivity) mExhibitsetail.getActivity()), likeReq, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The success body is unused; the view flips its own favourite state.
                mExhibitsetail.updateLikeStatus();
            }

            @Override
            public void onFailure(String code, String desc) {
                // On failure the server's description is shown as a toast, and the star stays as
                // it was.
                ToastUtil.showShort(mExhibitsetail.getActivity(), desc);
            }
        });
    }
}
