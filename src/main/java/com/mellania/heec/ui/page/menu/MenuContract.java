/*
 * Declares the main screen's presenter actions (initial info, log out, fetching subscribed lives,
 * checking for a live) and the callbacks through which results reach the view.
 */
package com.mellania.heec.ui.page.menu;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.UserSubscribeLiveResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface MenuContract {
    interface Presenter extends BasePresenter {
        void getIntiInfo();

        void logOut();

        /**
         * 获取用户提醒 已关注的直播列表
         */
        void getUserSubscribeLive();

        /**
         * 检查是否有直播
         */
        void checkIsHasLive();
    }

    interface View extends BaseView<Presenter> {

        /**
         * Callbacks have empty default bodies, so a view overrides only the ones it needs.
         * MenuActivity overrides the subscribed-live and live-check callbacks and must still
         * supply getActivity.
         */
        default void toLoginActivity() {
        }

        default void showResultToast(String message) {

        }

        Activity getActivity();

        default void getUserSubscribeLiveDataSuccess(UserSubscribeLiveResp data) {

        }

        default void checkIsHasLiveSuccess(Boolean aBoolean) {
        }
    }
}
