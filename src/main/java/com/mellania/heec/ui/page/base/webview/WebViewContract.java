/*
 * Pairs the web page screen with its presenter. The presenter sends like requests, and the view
 * supplies its Activity and flips the star once a request succeeds.
 */
package com.mellania.heec.ui.page.base.webview;

import android.app.Activity;

import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface WebViewContract {
    interface Presenter extends BasePresenter {
        /**
         * 点赞
         */
        void addLike(String targetType, String targetObjId);
    }

    interface View extends BaseView<Presenter> {
        Activity getActivity();

        void updateLikeStatus();
    }
}
