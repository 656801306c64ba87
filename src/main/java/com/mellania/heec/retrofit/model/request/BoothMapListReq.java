/*
 * Body for getBoothMapList, carrying only the exhibition id as a string.
 */
package com.mellania.heec.retrofit.model.request;

public class BoothMapListReq {
    private String expoId;

    public String getExpoId() {
        return expoId;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }
}
