package com.mellania.heec.ui.page.menu.forum.livefragment;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp2;
import com.mellania.heec.retrofit.model.response.ForumListResp;
import com.mellania.heec.retrofit.model.response.SubscribeLiveResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.List;

/**
 * Contract between the forum live list screen and its presenter. The view callbacks are default
 * no-ops, so an implementer overrides only the results it handles.
 */
public interface ForumLiveContract {
    /**
     * getActivity is the only abstract method here. Every result and failure callback may be left
     * empty.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 获取Activity
         *
         * @return Activity 对象
         */
        Activity getActivity();

        /**
         * 展示论坛数据
         *
         * @param data
         */
        default void showLunTanLiveList(ForumListResp data) {

        }

        /**
         * 展示数据
         *
         * @param listResp
         * @param exhibotorsLiveListResp2
         */
        default void showLiveList(ForumListResp listResp, List<ExhibotorsLiveListResp2> exhibotorsLiveListResp2) {

        }

        /**
         * 获取论坛直播数据失败
         *
         * @param code
         * @param msg
         */
        default void getLunTanLiveDataFailure(String code, String msg) {

        }

        /**
         * 获取参展商直播列表success
         *
         * @param data
         */
        default void getExhibitorsLiveListSuccess(ExhibotorsLiveListResp data) {

        }

        /**
         * 获取参展商直播列表error
         *
         * @param code
         * @param msg
         */
        default void getExhibitorsLiveListFailure(String code, String msg) {

        }

        /**
         * 获取参展商直播列表2error
         *
         * @param code
         * @param msg
         */
        default void getExhibitorsLiveList2Failure(String code, String msg) {

        }

        /**
         * 订阅直播success
         *
         * @param data
         */
        default void subscribeLiveSuccess(SubscribeLiveResp data, String id) {

        }

        /**
         * 订阅直播error
         *
         * @param code
         * @param msg
         */
        default void subscribeLiveFailure(String code, String msg) {

        }

    }

    /**
     * The fragment calls getLiveList with page 1 on refresh, search and tab change, and with the
     * next page number when loading more. getLunTanDataOnly is true only when a status tab is
     * selected.
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取会议直播列表
         */
        void getLiveList(RxFragmentActivity activity, String liveDate, int liveRange, String etTitle, int tabSelectedPosition, int page, boolean getLunTanDataOnly);

        /**
         * 获取参展商直播列表
         */
        void getExhibitorsLiveList(int page);

        /**
         * 订阅直播
         */
        void subscribeLive(String id);
    }
}
