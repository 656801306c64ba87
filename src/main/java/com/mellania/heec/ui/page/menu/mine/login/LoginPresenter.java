/*
 * Builds a LoginReq from the view's input, sends it through HttpManager, and forwards the outcome
 * to the view. A LoginResp goes to loginSuccess and a failure message goes to loginFailure. The
 * constructor registers the presenter with its view, so a non-null view must be supplied first.
 */
package com.mellania.heec.ui.page.menu.mine.login;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.LoginReq;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class LoginPresenter implements LoginContract.Presenter {
    private final LoginContract.View mMineView;

    public LoginPresenter(LoginContract.View mineView) {
        // Rejects a null view, then hands this presenter to the view through setPresenter.
        mMineView = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mMineView.setPresenter(this);
    }

    @Override
    public void login(String mobile, String password, int loginType) {
        LoginReq req = new LoginReq();
        req.setUsername(mobile);
        req.setPassword(password);
        // Terminal type 1 and version code "1.0" are the same on every request; only user name,
        // password and login type vary.
        req.setTerminalType(1);
        req.setVersionCode("1.0");
        req.setLoginType(loginType);
        // The view's Activity is cast to RxFragmentActivity, so any view passed in must return
        // one, or a ClassCastException is thrown.
        HttpManager.getInstance().login((RxFragmentActivity) mMineView.getActivity(), req, new HttpCallBack<LoginResp>() {
            @Override
            public void onSuccess(LoginResp loginResp) {
                mMineView.loginSuccess(loginResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                mMineView.loginFailure(msg);
            }
        });

    }

    @Override
    public void senMsgCode() {
        
    }
}
