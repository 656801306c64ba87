/*
 * Turns a list request from a view into one of three HTTP calls, chosen by a type string, and
 * sends each result back to the same view. The view is fixed at construction, and the presenter
 * registers itself on that view. Each request builds a request object stamped with the current
 * exhibition id and passes the view's activity, cast to RxFragmentActivity, to HttpManager.
 * Success or failure then goes to the matching view callback. Like toggles follow the same path
 * and report back by list position.
 */
package com.mellania.heec.ui.page.menu.expo.fragment;

import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.BoothMapListReq;
import com.mellania.heec.retrofit.model.request.ExhibitListReq;
import com.mellania.heec.retrofit.model.request.ExhibitorListReq;
import com.mellania.heec.retrofit.model.request.LikeReq;
import com.mellania.heec.retrofit.model.response.BoothMapListResp;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.List;

public class ExhibitorPresenter implements ExhibitorContract.Presenter {

    private final ExhibitorContract.View mExpoView;

    /**
     * Rejects a null view, then hands itself to the view through setPresenter, so the view holds
     * this presenter as soon as construction returns.
     */
    public ExhibitorPresenter(ExhibitorContract.View expoView) {
        mExpoView = Preconditions.checkNotNull(expoView, "mHomeContract cannot be null!");
        mExpoView.setPresenter(this);
    }

    @Override
    public void getExhibitorList(String type, int page,String from) {
        getExhibitorList(type, page,from, null);
    }
    @Override
    public void getExhibitorList(String type, int page,String from,String name) {
        // A null or unrecognised type sends no request, so the view gets no callback at all; the
        // booth-map branch ignores page, from and name.
        if (type != null) {
            if (type.equals("展商")) {
                this.getExhibitorList(page,from,name);
            }else if (type.equals("展品")){
                this.getExhibitList(page,from,name);
            }else if ("展位图".equals(type)) {
                this.getBoothMap();
            }
        }
    }

    private void getBoothMap() {
        // The booth map is fetched whole for the current exhibition, with no paging.
        BoothMapListReq req=new BoothMapListReq();
        req.setExpoId(DataUtils.getExhibitionId());
        HttpManager.getInstance()
                .getBoothMapList((RxFragmentActivity) mExpoView.getActivity(), req, new HttpCallBack<List<BoothMapListResp>>() {
                    @Override
                    public void onSuccess(List<BoothMapListResp> boothMapListResp) {
                        mExpoView.renderBoothMap(boothMapListResp);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        mExpoView.getBoothMapError(errorCode, errorMsg);
                    }
                });
    }

    private void getExhibitList(int page,String from) {
        this.getExhibitList(page,from,null);
    }

    /**
     * 获取展品列表
     *
     * @param page
     */
    private void getExhibitList(int page,String from, String name) {
        ExhibitListReq req = new ExhibitListReq();
        // Pages hold 10 items; an empty or null name is left unset, so the request carries no name
        // filter.
        req.setLimit(10);
        req.setPage(page);
        if (!TextUtils.isEmpty(name)) {
            req.setName(name);
        }
        req.setExpoId(DataUtils.getExhibitionId());
        // from is passed to HttpManager alongside the request rather than set on it.
        HttpManager.getInstance().getExhibitList((RxFragmentActivity) mExpoView.getActivity(), req, new HttpCallBack<ExhibitListResp>() {
            @Override
            public void onSuccess(ExhibitListResp exhibitListResp) {
                mExpoView.renderExhibitList(exhibitListResp);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                mExpoView.getExhibitListFailure(errorCode, errorMsg);
            }
        },from);
    }

    private void getExhibitorList(int page,String from) {
        this.getExhibitorList(page,from,null);
    }

    /**
     * 获取展商列表
     *
     * @param page
     * @param from
     */
    private void getExhibitorList(int page,String from,String name) {
        // Built the same way as the exhibit request: 10 per page, the current exhibition id, and a
        // name only when it is non-empty.
        ExhibitorListReq req = new ExhibitorListReq();
        req.setPage(page);
        req.setExpoId(DataUtils.getExhibitionId());
        req.setLimit(10);
        if (!TextUtils.isEmpty(name)) {
            req.setName(name);
        }

        HttpManager.getInstance().getExhibitorList((RxFragmentActivity) mExpoView.getActivity(), req, new HttpCallBack<ExhibitorListResp>() {
            @Override
            public void onSuccess(ExhibitorListResp exhibitorListResp) {
                mExpoView.renderExhibitorList(exhibitorListResp);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                mExpoView.getExhibitorListFailure(errorCode, errorMsg);
            }
        },from);

    }

    @Override
    public void addLike(String type, String objId,int position) {
        LikeReq req = new LikeReq();
        req.setTargetType(type);
        req.setTargetObjId(objId);
        // The like call reports back by position only, and the view decides what the toggle means
        // for that row. On failure the server message is toasted and the view is not told, so the
        // row keeps its old state.
        HttpManager.getInstance().updateLike((RxFragmentActivity) mExpoView.getActivity(), req, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                mExpoView.updateLikeStatus(position);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                ToastUtil.showShort(mExpoView.getActivity(), errorMsg);
            }
        });
    }
}
