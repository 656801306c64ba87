/*
 * Pairs a presenter that fetches one page of expo history with a view that receives either the
 * result or an error code and message. The view callbacks default to no-ops, so views that never
 * load this list need not override them.
 */
package com.mellania.heec.ui.page.menu.mine.history;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.HeecHistoryResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface HistoryContract {

    interface Presenter extends BasePresenter {
        void getHeecHistoryData(int mCurrentPage);
    }

    interface View extends BaseView<Presenter> {


        Activity getActivity();

        default void getHeecHistoryDataSuccess(HeecHistoryResp heecHistoryResp) {
        }

        default void getHeecHistoryDataFailure(String code, String msg) {
        }
    }
}
