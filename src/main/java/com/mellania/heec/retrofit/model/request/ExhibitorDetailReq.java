/*
 * Body for getExhibitorDetail that names one exhibitor within one exhibition. Both ids are boxed
 * Integers, so each stays null until its setter runs.
 */
package com.mellania.heec.retrofit.model.request;

public class ExhibitorDetailReq {
    private Integer expoId;
    private Integer merchantId;

    public Integer getExpoId() {
        return expoId;
    }

    public void setExpoId(Integer expoId) {
        this.expoId = expoId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }
}
