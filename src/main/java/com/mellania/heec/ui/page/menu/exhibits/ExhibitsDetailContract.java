package com.mellania.heec.ui.page.menu.exhibits;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.ExhibitDetailResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

/**
 * Pairs the detail screen's view and presenter: the presenter fetches the detail and sends like
 * requests, while the view renders the result, flips the star and supplies the Activity the
 * presenter needs for its requests.
 */
public interface ExhibitsDetailContract {

    interface View extends BaseView<Presenter> {

        void renderExhibitDetail(ExhibitDetailResp exhibitDetail);

        Activity getActivity();

        void updateLikeStatus();
    }

    interface Presenter extends BasePresenter {

        void getExhibitsDetail(int goodsId);

        void addLike(String targetType, String targetObjId);
    }
}
