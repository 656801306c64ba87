/*
 * Declares the view and presenter pair for the personal "mine" page; the view can open settings
 * and expose its activity, and the presenter can fetch info.
 */
package com.mellania.heec.ui.page.menu.mine;

import android.app.Activity;

import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface MineContract {
    interface View extends BaseView<Presenter> {
        void toSetting();

        Activity getActivity();
    }

    interface Presenter extends BasePresenter {
        void getInfo();
    }
}
