/*
 * Defines the two-way link between the expo list fragments and their network calls: the view calls
 * the presenter's list and like methods, and the presenter answers through the view's render,
 * failure and like-status callbacks.
 */
package com.mellania.heec.ui.page.menu.expo.fragment;

import android.app.Activity;

import com.mellania.heec.retrofit.model.response.BoothMapListResp;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;
import com.mellania.heec.ui.page.base.BasePresenter;
import com.mellania.heec.ui.page.base.BaseView;

import java.util.List;

public interface ExhibitorContract {

    interface Presenter extends BasePresenter {

        void addLike(String targetType, String targetObjId,int position);

        //获取展品类目下的数据列表
        void getExhibitorList(String expoType, int page,String from);

        //获取展品类目下的数据列表
        void getExhibitorList(String expoType, int page,String from,String name);

    }

    /**
     * Every callback except getActivity has an empty default, so a view overrides only the results
     * it shows and ignores the rest.
     */
    interface View extends BaseView<Presenter> {

        //获取展商列表成功
        default void renderExhibitorList(ExhibitorListResp exhibitorListResp) {
        }

        //获取展商列表失败
        default void getExhibitorListFailure(String errorCode, String errorMsg) {
        }
        //获取展品列表成功
        default void renderExhibitList(ExhibitListResp exhibitListResp) {
        }

        //获取展品列表失败
        default void getExhibitListFailure(String errorCode, String errorMsg) {
        }

        //获取展位图数据
        default void renderBoothMap(List<BoothMapListResp> boothMapListResp) {
        }

        //获取展位图失败
        default void getBoothMapError(String code, String msg) {
        }


        /**
         * The presenter casts this activity to RxFragmentActivity for every request it sends.
         */
        Activity getActivity();

        default void updateLikeStatus(int position) {
        }

    }

}
