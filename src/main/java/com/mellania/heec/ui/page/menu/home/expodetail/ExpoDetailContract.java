/*
 * Pairs the expo detail screen with its presenter. The presenter fetches an expo by its int id,
 * and the view renders the result and exposes its activity for the network call.
 */
package com.mellania.heec.ui.page.menu.home.expodetail;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.ExpoDetailResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface ExpoDetailContract {
    interface View extends BaseView<Presenter> {

        Activity getActivity();

        void renderDetail(ExpoDetailResp expoDetailResp);
    }

    interface Presenter extends BasePresenter {
        void getExpoDetail(int id);
    }
}
