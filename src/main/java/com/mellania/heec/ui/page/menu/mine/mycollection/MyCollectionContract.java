/*
 * Pairs the collection view with its presenter; the presenter declares no actions, and the view
 * only exposes its activity.
 */
package com.mellania.heec.ui.page.menu.mine.mycollection;

import android.app.Activity;

import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

/**
 * 我的收藏
 */
public interface MyCollectionContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
        Activity getActivity();



    }
}
