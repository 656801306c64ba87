/*
 * Holds the information id as a primitive int, so it reads 0 until set.
 */
package com.mellania.heec.retrofit.model.request;

public class NewsDetailReq {
    private int informationId;

    public int getInformationId() {
        return informationId;
    }

    public void setInformationId(int informationId) {
        this.informationId = informationId;
    }
}
