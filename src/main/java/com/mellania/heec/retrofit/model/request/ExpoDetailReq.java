/*
 * Body for getExpoDetail, carrying the exhibition id as a boxed Integer.
 */
package com.mellania.heec.retrofit.model.request;

public class ExpoDetailReq {

    //展会id
    private Integer expoId;

    public Integer getExpoId() {
        return expoId;
    }

    public void setExpoId(Integer expoId) {
        this.expoId = expoId;
    }

}
