/*
 * Contract between the forum date-tab view and its presenter: the presenter fetches date strings
 * for an expo and passes them to renderDateList, and getActivity supplies the host activity for
 * the request.
 */
package com.mellania.heec.ui.page.menu.forum;

import android.app.Activity;

import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

import java.util.List;

public interface ForumContract {
    interface View extends BaseView<Presenter>{

        void renderDateList(List<String> forumLiveDateListResp);

        Activity getActivity();
    }
    interface Presenter extends BasePresenter{
        void getLiveDateList(String expoId);
    }
}
