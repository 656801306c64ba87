/*
 * Pairs the live list screen with its presenter. The presenter requests one page of live items for
 * an id, and the view receives either that page's response or a failure code and message.
 */
package com.mellania.heec.ui.page.menu.live;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.LiveListResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

public interface LiveContract {
    interface View extends BaseView<Presenter> {
        Activity getActivity();

        void getLiveListDataSuccess(LiveListResp liveListResp);

        void getLiveListDataFailure(String code, String msg);
    }

    interface Presenter extends BasePresenter {

        void getLiveListData(String id, int pageNum);

    }
}
