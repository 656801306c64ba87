/*
 * Carries one exhibit id; goodsId stays 0 until setGoodsId runs.
 */
package com.mellania.heec.retrofit.model.request;

public class ExhibitDetailReq {

    //展品id
    private int goodsId;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
