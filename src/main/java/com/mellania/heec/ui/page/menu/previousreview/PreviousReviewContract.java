/*
 * Pairs the view and presenter of the previous-review screen: the presenter loads a list of expos
 * and the view renders it, while getActivity supplies the host activity the request is bound to.
 */
package com.mellania.heec.ui.page.menu.previousreview;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.UpdateExpoResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

import java.util.List;

public interface PreviousReviewContract {
    interface View extends BaseView<Presenter> {

        void renderPreviousReview(List<UpdateExpoResp> updateExpoResps);


        Activity getActivity();

    }
    interface Presenter extends BasePresenter {

        void getPreviousReview();
    }
}
