/*
 * Pairs the news tab screen with its presenter. The presenter asks for the category list of an
 * expo id, and the view gets the loaded categories back to build its tabs.
 */
package com.mellania.heec.ui.page.menu.news;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.NewsCategoryListResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

import java.util.List;

public interface NewsContract {

    interface View extends BaseView<Presenter> {
        Activity getActivity();

        void renderCategoryList(List<NewsCategoryListResp.DataBean> newsCategoryListResp);

        void toNewsDetailFragment();
    }

    interface Presenter extends BasePresenter {
        void getNewsCategoryList(String expoId);
    }
}
