/*
 * Turns each Presenter call into one HttpManager request and routes the outcome to the matching
 * View callback. Each request passes the view's getActivity() result, cast to RxFragmentActivity.
 * The view reference is the only state, set once in the constructor. Logout and cancelAccount
 * failures reach the view as the code and message joined together, while getApk failures produce
 * no callback.
 */
package com.mellania.heec.ui.page.menu.mine.setting;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ApkReq;
import com.mellania.heec.retrofit.model.request.ResetPswReq;
import com.mellania.heec.retrofit.model.response.ApkResp;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

/**
 * 1、修改密码
 * 2、退出登录
 * 3、检查更新
 */
public class SettingPresenter implements SettingContract.Presenter {

    private final SettingContract.View mSettingView;

    public SettingPresenter(SettingContract.View mineView) {
        // checkNotNull throws when the view is null, so mSettingView is always set before the
        // presenter registers itself with it.
        mSettingView = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        mSettingView.setPresenter(this);
    }

    @Override
    public void logout() {
        HttpManager.getInstance().logout((RxFragmentActivity) mSettingView.getActivity(),
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonObject) {
                        mSettingView.logoutSuccess(jsonObject);
                    }

                    // Failure goes to showResult instead of a failure callback; SettingActivity
                    // clears user data there just as on success.
                    @Override
                    public void onFailure(String code, String msg) {
                        //失败也退出登录
                        mSettingView.showResult(code+msg);
                    }
                });
    }

    @Override
    public void modifyPwd(String pwdOld, String pwdNew) {
        // Only the old and new passwords are sent; empty checks and the confirm match happen
        // earlier in ResetPwdActivity.commit.
        ResetPswReq req = new ResetPswReq();
        req.setOldPassword(pwdOld);
        req.setNewPassword(pwdNew);
        HttpManager.getInstance().resetPsw((RxFragmentActivity) mSettingView.getActivity(),
                req, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonObject) {
                        mSettingView.modifyPwdSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        mSettingView.modifyPwdFailure(code, msg);
                    }
                });
    }

    @Override
    public void getApk(boolean isCheck) {
        // The request is sent with no fields set.
        ApkReq req = new ApkReq();
        HttpManager.getInstance().getApk((RxFragmentActivity) mSettingView.getActivity(),
                req, new HttpCallBack<ApkResp>() {
                    @Override
                    public void onSuccess(ApkResp resp) {
                        // isCheck is captured from the call and handed back unchanged, so the view
                        // knows whether to download or only show a hint.
                        mSettingView.updateAPK(resp, isCheck);
                    }

                    // Nothing reaches the view on failure, so SettingActivity's version hint stays
                    // as it was.
                    @Override
                    public void onFailure(String code, String msg) {
                    }
                });
    }

    @Override
    public void cancelAccount() {
        HttpManager.getInstance().cancelAccount((RxFragmentActivity) mSettingView.getActivity(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String jsonObject) {
                mSettingView.cancelAccountSuccess(jsonObject);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Code and message are joined with no separator, so code "500" and msg "error"
                // arrive as "500error".
                mSettingView.cancelAccountFailure(code+msg);
            }
        });
    }

}
