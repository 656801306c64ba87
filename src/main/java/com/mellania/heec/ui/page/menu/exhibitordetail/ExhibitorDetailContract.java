/*
 * Defines the two sides of the exhibitor screen: the presenter sends the detail, exhibit-page and
 * like requests, and the view receives each result through a matching render, failure or
 * like-status callback.
 */
package com.mellania.heec.ui.page.menu.exhibitordetail;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.retrofit.model.response.ExhibitorDetailResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface ExhibitorDetailContract {

    interface View extends BaseView<Presenter> {
        void renderExhibitorDetail(ExhibitorDetailResp content);

        void renderExhibitList(ExhibitListResp content);

        void getExhibitListFailure(String code, String msg);

        void updateLikeStatus(int position);


        Activity getActivity();
    }


    interface Presenter extends BasePresenter {

        void getExhibitorDetail(int expoId, int id);

        void getExhibitList(int mCurrentPage, String id,String from);


        /**
         * The position is returned unchanged to updateLikeStatus on success.
         */
        void addLike(String type, String id, int position);

    }


}
