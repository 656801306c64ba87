/*
 * Pairs the login presenter, which takes credentials with a login type and also handles
 * message-code requests, with the view that receives the response or failure message and supplies
 * its Activity.
 */
package com.mellania.heec.ui.page.menu.mine.login;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface LoginContract {
    interface Presenter extends BasePresenter {
        void login(String mobile, String password,int loginType);

        void senMsgCode();
    }

    interface View extends BaseView<Presenter> {
        void loginSuccess(LoginResp loginResp);

        void loginFailure(String msg);

        Activity getActivity();
    }
}
