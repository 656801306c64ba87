/*
 * Loads the list for the previous-expo screen through the shared `HttpManager` card-list call. The
 * response goes to the view's `renderCardList` on success, and the failure message goes to
 * `showResult`.
 */
package com.mellania.heec.ui.page.menu.mine.beforeexpo;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.BusinessCardHolderReq;
import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class BeforeExpoPresenter implements BeforeExpoContract.Presenter {
  private final BeforeExpoContract.View businessCardView;

  public BeforeExpoPresenter(BeforeExpoContract.View menuView) {
    businessCardView = Preconditions.checkNotNull(menuView, "menuView cannot be null!");
    businessCardView.setPresenter(this);
  }

  @Override
  public void getBeforeExpoList() {
    BusinessCardHolderReq req = new BusinessCardHolderReq();
    // Only the page is set on the request, to 0.
    req.setPage(0);
    // The view's activity is cast to `RxFragmentActivity`; any other activity type throws
    // `ClassCastException` here.
    HttpManager.getInstance().getBusinessCardList((RxFragmentActivity) businessCardView.getActivity(), req, new HttpCallBack<BusinessCardHolderResp>() {
      @Override
      public void onSuccess(BusinessCardHolderResp businessCardHolderResp) {
        businessCardView.renderCardList(businessCardHolderResp);
      }

      @Override
      public void onFailure(String code, String msg) {
        businessCardView.showResult(msg);
      }
    });
  }

}
