/*
 * Contract for the card-holder screen. The presenter loads a page of cards or deletes one, and the
 * view renders success or failure and drops a row by position.
 */
package com.mellania.heec.ui.page.menu.mine.businesscardholder;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface BusinessCardHolderContract {
    interface View extends BaseView<Presenter> {
        void renderCardList(BusinessCardHolderResp businessCardHolderResp);
        void renderCardListFailure(String code,String msg);
        /**
         * Called after a delete succeeds, with the adapter position that was confirmed.
         */
        void updateLikeStatus(int position);
        Activity getActivity();
    }

    interface Presenter extends BasePresenter {

        void getBusinessCardList(int page);
        /**
         * `type` and `id` are sent as the target type and target object id; `position` is only
         * handed back to the view on success.
         */
        void addLike(String type,String id,int position);
    }
}
