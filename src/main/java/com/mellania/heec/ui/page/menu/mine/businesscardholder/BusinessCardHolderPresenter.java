/*
 * Network side of the card-holder screen. It builds the paged list request and the delete request,
 * runs them through `HttpManager` bound to the view's activity, and passes results back to the
 * view. A list failure goes to the view with its code and message. A delete failure is shown as a
 * toast here.
 */
package com.mellania.heec.ui.page.menu.mine.businesscardholder;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.BusinessCardHolderReq;
import com.mellania.heec.retrofit.model.request.LikeReq;
import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class BusinessCardHolderPresenter implements BusinessCardHolderContract.Presenter {
    private final BusinessCardHolderContract.View businessCardView;

    public BusinessCardHolderPresenter(BusinessCardHolderContract.View menuView) {
        businessCardView = Preconditions.checkNotNull(menuView, "menuView cannot be null!");
        businessCardView.setPresenter(this);
    }

    @Override
    public void getBusinessCardList(int num) {
        // Each request asks for page `num` with 10 cards, scoped to the exhibition id from
        // `DataUtils`.
        BusinessCardHolderReq  req = new BusinessCardHolderReq();
        req.setPage(num);
        req.setLimit(10);
        req.setExpoId(DataUtils.getExhibitionId());
        // The view's activity must be an `RxFragmentActivity`, or this cast throws.
        HttpManager.getInstance().getBusinessCardList((RxFragmentActivity) businessCardView.getActivity(), req, new HttpCallBack<BusinessCardHolderResp>() {
            @Override
            public void onSuccess(BusinessCardHolderResp businessCardHolderResp) {
                businessCardView.renderCardList(businessCardHolderResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                businessCardView.renderCardListFailure(code,msg);
            }
        });
    }

    @Override
    public void addLike(String type, String id, int position) {
        // The request carries only target type and object id; the server's string reply is ignored
        // and only success or failure matters.
        LikeReq req = new LikeReq();
        req.setTargetType(type);
        req.setTargetObjId(id);
        HttpManager.getInstance().updateLike((RxFragmentActivity) businessCardView.getActivity(), req, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                businessCardView.updateLikeStatus(position);
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the row stays in place; the message is toasted on the view's
                // activity.
                ToastUtil.showShort(businessCardView.getActivity(),msg);
            }
        });
    }
}
