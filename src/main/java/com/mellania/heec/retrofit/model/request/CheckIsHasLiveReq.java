/*
 * Body for checkIsHasLive, carrying the exhibition id and a live state, both as strings rather
 * than numbers as the javadoc sample might suggest.
 */
package com.mellania.heec.retrofit.model.request;

public class CheckIsHasLiveReq {

    /**
     * expoId : 1
     * state : 0
     */

    private String expoId;
    private String state;

    public String getExpoId() {
        return expoId;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
