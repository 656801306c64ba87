/*
 * Turns the view's requests into HttpManager calls and sends each result back to the view. Each
 * method builds a request object and passes it with the view's activity, cast to
 * RxFragmentActivity. onSuccess and onFailure then go to a view callback or to a toast. The
 * presenter registers itself with the view in its constructor, so the view must exist and must not
 * be null.
 */
package com.mellania.heec.ui.page.menu.exhibitordetail;

import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ExhibitListReq;
import com.mellania.heec.retrofit.model.request.ExhibitorDetailReq;
import com.mellania.heec.retrofit.model.request.LikeReq;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.retrofit.model.response.ExhibitorDetailResp;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class ExhibitorDetailPresenter implements ExhibitorDetailContract.Presenter {

    private final ExhibitorDetailContract.View mMineView;

    public ExhibitorDetailPresenter(ExhibitorDetailContract.View mMineView) {
        // A null view throws here with this message. setPresenter then hands this presenter back
        // to the view.
        this.mMineView = Preconditions.checkNotNull(mMineView, "menuView cannot be null!");
        mMineView.setPresenter(this);
    }

    @Override
    public void getExhibitorDetail(int expoId, int id) {
        ExhibitorDetailReq exhibitorDetailReq = new ExhibitorDetailReq();
        exhibitorDetailReq.setExpoId(expoId);
        exhibitorDetailReq.setMerchantId(id);
        // The cast needs the view's activity to be an RxFragmentActivity; any other type throws
        // ClassCastException.
        HttpManager.getInstance().getExhibitorDetail((RxFragmentActivity) mMineView.getActivity(),
                exhibitorDetailReq,
                new HttpCallBack<ExhibitorDetailResp>() {
                    @Override
                    public void onSuccess(ExhibitorDetailResp exhibitorDetailResp) {
                        mMineView.renderExhibitorDetail(exhibitorDetailResp);
                    }

                    // A failed detail request shows the server message; the screen stays without
                    // detail content.
                    @Override
                    public void onFailure(String code, String msg) {
                        // The toast uses the server's message; the screen keeps no detail content.
                        ToastUtil.showShort(mMineView.getActivity(), msg);
                    }
                });
    }

    @Override
    public void getExhibitList(int page, String merchantId,String from) {
        ExhibitListReq exhibitListReq = new ExhibitListReq();
        // Pages hold 10 items. The expo id comes from DataUtils rather than from the caller, so
        // the grid uses the stored exhibition, not the expo id of the detail.
        exhibitListReq.setLimit(10);
        exhibitListReq.setPage(page);
        exhibitListReq.setExpoId(DataUtils.getExhibitionId());
        // An empty or null merchant id leaves the merchant id of the request unset.
        if (!TextUtils.isEmpty(merchantId))
            exhibitListReq.setMerchantId(merchantId);
        HttpManager.getInstance().getExhibitList((RxFragmentActivity) mMineView.getActivity(),
                exhibitListReq,
                new HttpCallBack<ExhibitListResp>() {
                    @Override
                    public void onSuccess(ExhibitListResp exhibitListResp) {
                        mMineView.renderExhibitList(exhibitListResp);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Failures go to the view so it can roll back its page counter and show
                        // the retry footer.
                        mMineView.getExhibitListFailure(code, msg);
                    }
                },from);

    }

    @Override
    public void addLike(String type, String id, int position) {
        LikeReq likeReq = new LikeReq();
        likeReq.setTargetType(type);
        likeReq.setTargetObjId(id);

        // The response body is ignored. Success alone triggers the toggle in the view, and the
        // position is passed through unchanged.
        HttpManager.getInstance().updateLike((RxFragmentActivity) mMineView.getActivity(),
                likeReq, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mMineView.updateLikeStatus(position);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure the star and the cell stay as they were, and the server's
                        // message is shown as a toast.
                        ToastUtil.showShort(mMineView.getActivity(), msg);
                    }
                });
    }


}
