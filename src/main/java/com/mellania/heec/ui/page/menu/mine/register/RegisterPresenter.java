/*
 * Builds a RegisterReq from the user name and password and sends it through the shared HttpManager
 * along with the view's activity. It then passes the result back to the view. On success the
 * returned string goes straight to registerSuccess. On failure the code and message go to
 * registerFailure as one combined string.
 */
package com.mellania.heec.ui.page.menu.mine.register;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.RegisterReq;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

/**
 * 注册
 */
public class RegisterPresenter implements RegisterContract.Presenter {
    private final RegisterContract.View mRegisterView;

    public RegisterPresenter(RegisterContract.View mineView) {
        mRegisterView = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mRegisterView.setPresenter(this);
    }

    @Override
    public void register(String name, String psw) {
        RegisterReq req = new RegisterReq();
        req.setUsername(name);
        req.setPassword(psw);
        // A fixed verify code goes on every request, because the form has no code field.
        req.setVerifyCode("1111");

        // The view's getActivity result is cast to RxFragmentActivity, so a non-null result must
        // be of that type or the cast throws.
        HttpManager.getInstance().register((RxFragmentActivity) mRegisterView.getActivity(), req, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                mRegisterView.registerSuccess(s);
            }

            @Override
            public void onFailure(String code, String msg) {
                // The code and the message are joined with a plus sign, so code 1001 and message x
                // become "1001+x".
                mRegisterView.registerFailure(code + "+" + msg);
            }
        });

    }
}
