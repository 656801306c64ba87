/*
 * Body naming one live by liveId for a subscription call.
 */
package com.mellania.heec.retrofit.model.request;

public class SubscribeLiveReq {

    //直播id
    private String liveId;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
