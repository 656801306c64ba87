package com.mellania.heec.ui.page.menu.mine.beforeexpo;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.model.request.BusinessCardHolderReq;

public class BeforeExpoPresenter implements BeforeExpoContract.Presenter {
  private final BeforeExpoContract.View businessCardView;

  /**
   * A null view is rejected at construction, and the view is told about this presenter at once.
   */
  public BeforeExpoPresenter(BeforeExpoContract.View menuView) {
    businessCardView = Preconditions.checkNotNull(menuView, "menuView cannot be null!");
    businessCardView.setPresenter(this);
  }

  @Override
  public void getBeforeExpoList() {
    BusinessCardHolderReq req = new BusinessCardHolderReq();
    req.setPage(0);
  }

}
