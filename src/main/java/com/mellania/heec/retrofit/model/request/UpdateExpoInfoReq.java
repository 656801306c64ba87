/*
 * Body for getUpdateExpo, the exhibition dropdown query: a keyword filter and a cap on the number
 * of entries.
 */
package com.mellania.heec.retrofit.model.request;

public class UpdateExpoInfoReq {

    private String keyword;
    /**
     * Defaults to 1000, so a caller that sets only keyword still sends a cap.
     */
    private int limitQuantity = 1000;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }
}
