/*
 * Contract for the previous-expo screen. The presenter loads a list, and the view either renders
 * it as business cards or shows a message string.
 */
package com.mellania.heec.ui.page.menu.mine.beforeexpo;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface BeforeExpoContract {
  interface View extends BaseView<BeforeExpoContract.Presenter> {
    void renderCardList(BusinessCardHolderResp businessCardHolderResp);

    void showResult(String str);

    /**
     * The presenter needs the view's activity to bind its HTTP call to that screen.
     */
    Activity getActivity();
  }

  interface Presenter extends BasePresenter {

    void getBeforeExpoList();
  }
}
