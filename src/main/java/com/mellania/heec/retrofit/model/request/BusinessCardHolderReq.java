/*
 * Setter-only paged query for the business-card holder of one expo; page and limit stay 0 and
 * expoId null until set.
 */
package com.mellania.heec.retrofit.model.request;

public class BusinessCardHolderReq {

    //页码
    private int page;
    //每页条数
    private int limit;
    //展会id
    private String expoId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }
}
