/*
 * Page number and page size for the expo history list; both stay 0 until set.
 */
package com.mellania.heec.retrofit.model.request;

public class HeecHistoryReq {

    //页码
    private int page;
    //每页条数
    private int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
