/*
 * Defines the view and presenter roles shared by the settings and password-reset screens. The
 * presenter starts network operations and reports each outcome through a View callback. Every View
 * callback except getActivity has an empty default, so each screen overrides only the results it
 * handles.
 */
package com.mellania.heec.ui.page.menu.mine.setting;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.ApkResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface SettingContract {

    interface View extends BaseView<Presenter> {
        default void logoutSuccess(String jsonObject) {
        }

        default void modifyPwdSuccess(String jsonObject) {
        }

        default void modifyPwdFailure(String code, String msg) {
        }

        /**
         * isCheck echoes the flag given to getApk, so the view can tell a silent check from a user
         * request.
         */
        default void updateAPK(ApkResp resp, boolean isCheck) {
        }

        default void showResult(String msg) {
        }

        default void cancelAccountSuccess(String jsonObject) {
        }

        default void cancelAccountFailure(String msg) {
        }

        /**
         * The only abstract View member; the presenter uses its result, cast to
         * RxFragmentActivity, as the host of every request.
         */
        Activity getActivity();
    }

    interface Presenter extends BasePresenter {

        /**
         * 退出登录
         */
        void logout();

        /**
         * 修改密码
         */
        void modifyPwd(String pwdOld, String pwdNew);

        /**
         * 获取Apk
         */
        void getApk(boolean isCheck);

        void cancelAccount();
    }
}
