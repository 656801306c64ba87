/*
 * Declares the registration exchange: the view gives a user name and password to register, and the
 * presenter replies with registerSuccess and a token string or registerFailure and a message.
 */
package com.mellania.heec.ui.page.menu.mine.register;

import android.app.Activity;

import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

/**
 * 注册
 */
public interface RegisterContract {
    interface Presenter extends BasePresenter {
        void register(String userName, String psw);
    }

    interface View extends BaseView<Presenter> {
        Activity getActivity();

        void registerSuccess(String token);

        void registerFailure(String msg);
    }
}
