/*
 * Asks the server, for the exhibition id from DataUtils, whether live broadcasts exist and which
 * live sessions the user subscribes to, and passes each successful result straight to the menu
 * view. The constructor registers this presenter with the view, so view and presenter hold
 * references to each other. Both requests go through the HttpManager singleton with the view's
 * activity; on failure the view gets no callback.
 */
package com.mellania.heec.ui.page.menu;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.CheckIsHasLiveReq;
import com.mellania.heec.retrofit.model.request.UserSubscribeLiveReq;
import com.mellania.heec.retrofit.model.response.UserSubscribeLiveResp;
import com.mellania.heec.utils.DataUtils;

public class MenuPresenter implements MenuContract.Presenter {

    private MenuContract.View mMenuView;

    public MenuPresenter(MenuContract.View menuView) {
        // checkNotNull throws at construction on a null view, so the callbacks below can use
        // mMenuView without null checks.
        mMenuView = Preconditions.checkNotNull(menuView, "menuView cannot be null!");
        mMenuView.setPresenter(this);
    }

    @Override
    public void checkIsHasLive() {
        CheckIsHasLiveReq checkIsHasLiveReq = new CheckIsHasLiveReq();
        checkIsHasLiveReq.setExpoId(DataUtils.getExhibitionId());
        // This request takes its state as the string "1", while the subscribe request below takes
        // the int 1.
        checkIsHasLiveReq.setState("1");
        HttpManager.getInstance().checkIsHasLive(mMenuView.getActivity(), checkIsHasLiveReq, new HttpCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                mMenuView.checkIsHasLiveSuccess(aBoolean);
            }

            // Code and message are dropped, so after a failed call the view keeps whatever it
            // showed before.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    public void getUserSubscribeLive() {
        UserSubscribeLiveReq userSubscribeLiveReq = new UserSubscribeLiveReq();
        userSubscribeLiveReq.setExpoId(DataUtils.getExhibitionId());
        userSubscribeLiveReq.setState(1);
        // Asks for the first page with a limit of two entries.
        userSubscribeLiveReq.setLimit(2);
        userSubscribeLiveReq.setPage(1);
        HttpManager.getInstance().getUserSubscribeLiveData(mMenuView.getActivity(), userSubscribeLiveReq, new HttpCallBack<UserSubscribeLiveResp>() {
            @Override
            public void onSuccess(UserSubscribeLiveResp userSubscribeLiveResp) {
                mMenuView.getUserSubscribeLiveDataSuccess(userSubscribeLiveResp);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    public void getIntiInfo() {

    }

    @Override
    public void logOut() {

    }
}
