/*
 * Presenter that loads the forum's date list through HttpManager and hands the result to the view.
 * The constructor rejects a null view and registers itself with it through setPresenter, so the
 * view holds a presenter as soon as one is built.
 */
package com.mellania.heec.ui.page.menu.forum;

import android.util.Log;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ForumLiveDateListReq;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.List;

public class ForumPresenter implements ForumContract.Presenter {

    private static final String TAG = "ForumPresenter";
    private final ForumContract.View mForumView;
    public ForumPresenter(ForumContract.View forumView) {
        mForumView= Preconditions.checkNotNull(forumView,"mHomeContract cannot be null!");
        mForumView.setPresenter(this);
    }
    @Override
    public void getLiveDateList(String expoId) {
       ForumLiveDateListReq req =new ForumLiveDateListReq();
       // A null expoId leaves the request's field unset and still sends it.
       if (expoId!=null){
           req.setExpoId(expoId);
       }
       // The view's activity must be an RxFragmentActivity, or the cast throws ClassCastException.
       HttpManager.getInstance().getForumLiveDateList((RxFragmentActivity) mForumView.getActivity(), req, new HttpCallBack<List<String>>() {
           @Override
           public void onSuccess(List<String> forumLiveDateListResp) {
               mForumView.renderDateList(forumLiveDateListResp);
           }

           @Override
           public void onFailure(String code, String msg) {
               // Failures are only logged; the view is not told, so its tabs stay as they were.
               Log.e(TAG, "onFailure: msg"+msg);
           }
       });
    }
}
