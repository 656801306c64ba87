/*
 * Body for getNewsCategoryList, carrying the exhibition id as a string.
 */
package com.mellania.heec.retrofit.model.request;

public class NewsCategoryListReq {

    private String expoId;

    public String getExpoId() {
        return expoId;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }
}
