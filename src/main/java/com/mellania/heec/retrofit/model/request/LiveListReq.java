/*
 * Setter-only paged query for the lives of one exhibitor, keyed by merchantId rather than expoId;
 * ints stay 0 until set.
 */
package com.mellania.heec.retrofit.model.request;

public class LiveListReq {

    //页码
    private int page;
    //每页条数
    private int limit;
    //展商id
    private String merchantId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
