/*
 * Presenter for the forum live screen. It turns view requests into HTTP calls through HttpManager
 * and sends each result or failure back to the one view it was built with. The forum list and
 * exhibitor live requests share the same filters (exhibition id, date, range and title) and a page
 * size of 10. When full data is wanted for page 1, the forum response is held until a second
 * exhibitor request returns, and then the view gets both lists together.
 */
package com.mellania.heec.ui.page.menu.forum.livefragment;

import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ExhibitorLiveListReq;
import com.mellania.heec.retrofit.model.request.ExhibotorsLiveListReq;
import com.mellania.heec.retrofit.model.request.ForumListReq;
import com.mellania.heec.retrofit.model.request.SubscribeLiveReq;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp2;
import com.mellania.heec.retrofit.model.response.ForumListResp;
import com.mellania.heec.retrofit.model.response.SubscribeLiveResp;
import com.mellania.heec.utils.DataUtils;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.List;

public class ForumLivePresenter implements ForumLiveContract.Presenter {
    private static final String TAG = "ForumLivePresenter";

    private final ForumLiveContract.View mForumLiveView;

    public ForumLivePresenter(ForumLiveContract.View forumLiveView) {
        // Construction fails at once on a null view. The presenter then registers itself with the
        // view, so creating it is all that is needed to wire the pair.
        mForumLiveView = Preconditions.checkNotNull(forumLiveView, "mHomeContract cannot be null!");
        mForumLiveView.setPresenter(ForumLivePresenter.this);
    }

    @Override
    public void getLiveList(final RxFragmentActivity context, final String liveDate, final int liveRange, final String title, int tabSelectedPosition, final int page, final boolean getLunTanDataOnly) {
        // Maps the selected tab to a request state: tab 1 gives 1, tab 2 gives 0 and tab 3 gives
        // 2. Any other tab keeps -1, which the request builders treat as no state filter, so tab 0
        // sends a request with no state set.
        int state = -1;
        if (tabSelectedPosition == 1){
            state = 1;
        } else if (tabSelectedPosition == 2){
            state = 0;
        } else if (tabSelectedPosition == 3){
            state = 2;
        }
        // With getLunTanDataOnly set, the chained exhibitor request is skipped and the view
        // receives only the forum list, whatever the page.
        if (getLunTanDataOnly){
            getLunTanLiveDataOnly(context, liveDate, liveRange, title, state, page);
        }else {
            getLunTanLiveData(context, liveDate, liveRange, title, state, page);
        }

    }

    private void getLunTanLiveData(final RxFragmentActivity context, final String liveDate, final int liveRange, final String title, final int lunTanLiveState, final int page){
        ForumListReq req = new ForumListReq();
        req.setPage(page);
        req.setExpoId(DataUtils.getExhibitionId());
        // The value "会前" is never sent as a date; for that value the request carries no date
        // filter.
        if (!"会前".equals(liveDate)){
            req.setLiveDate(liveDate);
        }
        if (lunTanLiveState != -1){
            req.setState(lunTanLiveState);
        }
        req.setRange(liveRange);
        if (!TextUtils.isEmpty(title)){
            req.setTitle(title);
        }
        req.setLimit(10);
        HttpManager.getInstance().getForumList(context, req, new HttpCallBack<ForumListResp>() {
            @Override
            public void onSuccess(final ForumListResp forumListResp) {
                // Only the first page triggers the chained exhibitor request. The forum response
                // is passed along so the view can show both lists at once, and later pages deliver
                // forum items alone.
                if (page == 1){
                    getZhanShangLiveData(context, liveDate, liveRange, title, forumListResp);
                }else {
                    mForumLiveView.showLunTanLiveList(forumListResp);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                mForumLiveView.getLunTanLiveDataFailure(code, msg);
            }
        });
    }

    private void getLunTanLiveDataOnly(final RxFragmentActivity context, final String liveDate, final int liveRange, final String title, final int lunTanLiveState, final int page){
        ForumListReq req = new ForumListReq();
        req.setPage(page);
        req.setExpoId(DataUtils.getExhibitionId());
        if (!"会前".equals(liveDate)){
            req.setLiveDate(liveDate);
        }
        if (lunTanLiveState != -1){
            req.setState(lunTanLiveState);
        }
        req.setRange(liveRange);
        if (!TextUtils.isEmpty(title)){
            req.setTitle(title);
        }
        req.setLimit(10);
        HttpManager.getInstance().getForumList(context, req, new HttpCallBack<ForumListResp>() {
            @Override
            public void onSuccess(final ForumListResp forumListResp) {
                mForumLiveView.showLunTanLiveList(forumListResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                mForumLiveView.getLunTanLiveDataFailure(code, msg);
            }
        });
    }

    private void getZhanShangLiveData(final RxFragmentActivity context, final String liveDate, final int liveRange, final String title, final ForumListResp forumListResp){
            ExhibitorLiveListReq req = new ExhibitorLiveListReq();
            // Always asks for page 1 of exhibitor lives with merchant state 1, because this runs
            // only when forum page 1 is loaded.
            req.setPage(1);
            req.setExpoId(DataUtils.getExhibitionId());
            if (!"会前".equals(liveDate)){
                req.setLiveDate(liveDate);
            }
            req.setRange(liveRange);
            if (!TextUtils.isEmpty(title)){
                // Here the title filter goes into the merchant title field, not the plain title
                // field used by the forum request.
                req.setMerchantLiveTitle(title);
            }
            req.setLimit(10);
            req.setMerchantLiveState(1);
            HttpManager.getInstance().getExhibitorsLiveList2(context, req, new HttpCallBack<List<ExhibotorsLiveListResp2>>() {
                @Override
                public void onSuccess(List<ExhibotorsLiveListResp2> exhibotorsLiveListResp2) {
                    mForumLiveView.showLiveList(forumListResp, exhibotorsLiveListResp2);
                }

                @Override
                public void onFailure(String code, String msg) {
                    // If this second call fails, the forum list already received is not shown, and
                    // the view gets only the exhibitor failure.
                    mForumLiveView.getExhibitorsLiveList2Failure(code, msg);
                }
            });


    }



    @Override
    public void subscribeLive(final String id) {
        SubscribeLiveReq req = new SubscribeLiveReq();
        req.setLiveId(id);
        // Uses the view's activity as the request context, whereas getLiveList takes its context
        // from the caller.
        HttpManager.getInstance().subscribeLive(mForumLiveView.getActivity(), req, new HttpCallBack<SubscribeLiveResp>() {
            @Override
            public void onSuccess(SubscribeLiveResp subscribeLiveResp) {
                // A successful call with a null body is reported as a failure with an empty code
                // and message, so the success callback never gets a null response.
                if (subscribeLiveResp != null){
                    mForumLiveView.subscribeLiveSuccess(subscribeLiveResp, id);
                }else {
                    mForumLiveView.subscribeLiveFailure("", "");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                mForumLiveView.subscribeLiveFailure(code, msg);
            }
        });
    }

    @Override
    public void getExhibitorsLiveList(int page) {
        ExhibotorsLiveListReq req = new ExhibotorsLiveListReq();
        req.setLimit(10);
        req.setPage(page);
        // State is fixed at 1 for this list, and only the page varies between calls.
        req.setState(1);
        req.setExpoId(DataUtils.getExhibitionId());
        HttpManager.getInstance().getExhibitorsLiveList(mForumLiveView.getActivity(), req, new HttpCallBack<ExhibotorsLiveListResp>() {
            @Override
            public void onSuccess(ExhibotorsLiveListResp exhibotorsLiveListResp) {
                mForumLiveView.getExhibitorsLiveListSuccess(exhibotorsLiveListResp);
            }

            @Override
            public void onFailure(String code, String msg) {
                mForumLiveView.getExhibitorsLiveListFailure(code, msg);
            }
        });
    }


}
