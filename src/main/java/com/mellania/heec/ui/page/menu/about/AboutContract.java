/*
 * Pairs the about screen's view and presenter. getAbout fetches the data, and the view supplies
 * its activity and shows the response through renderAdout.
 */
package com.mellania.heec.ui.page.menu.about;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.AboutResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface AboutContract {

    interface View extends BaseView<Presenter> {

        Activity getActivity();

        void renderAdout(AboutResp aboutResp);

    }

    interface Presenter extends BasePresenter {

        void getAbout();

    }

}
