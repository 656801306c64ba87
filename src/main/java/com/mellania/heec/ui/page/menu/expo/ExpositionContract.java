/*
 * Couples the exposition page's view with its presenter: the view exposes its host Activity and a
 * detail-navigation hook, and the presenter exposes a list load.
 */
package com.mellania.heec.ui.page.menu.expo;

import android.app.Activity;

import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

/**
 * 展览
 */
public interface ExpositionContract {
    interface View extends BaseView<Presenter> {
        Activity getActivity();
        void toExpoDetail();
    }

    interface Presenter extends BasePresenter {
        void getExpoList();
    }
}
