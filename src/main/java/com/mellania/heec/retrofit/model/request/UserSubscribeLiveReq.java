/*
 * Setter-only paged query for the user's subscribed lives in one expo, filtered by state; an unset
 * state stays 0, the code listed as 未开始.
 */
package com.mellania.heec.retrofit.model.request;

public class UserSubscribeLiveReq {

    //页码
    private int page;
    //每页条数
    private int limit;
    //展会id
    private String expoId;
    //直播状态 0 未开始 1 直播中 2 回放
    private int state;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
