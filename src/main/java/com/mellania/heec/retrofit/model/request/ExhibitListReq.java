/*
 * Setter-only filter for a paged exhibit list: page and limit select the slice, while expoId, the
 * name keyword and merchantId narrow it. Unset strings stay null and unset ints stay 0.
 */
package com.mellania.heec.retrofit.model.request;

public class ExhibitListReq {

    //页码
    private int page;
    //每页条数
    private int limit;
    //展会id
    private String expoId;
    //展品名称关键字
    private String name;
    //展商id
    private String merchantId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
