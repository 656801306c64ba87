/*
 * Names what to collect. targetType and targetObjId are Strings, so a type code such as 2 is
 * passed as "2".
 */
package com.mellania.heec.retrofit.model.request;

public class LikeReq {

    //1 展商 2 展品 3 资讯
    private String targetType;
    //收藏对象id
    private String targetObjId;

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTargetObjId(String targetObjId) {
        this.targetObjId = targetObjId;
    }
}
