/*
 * Detail of one news item. sourceType decides whether the content is internal (1) or lives at
 * externalUrl (2), and collectionStatus is the 0/1 collected flag.
 */
package com.mellania.heec.retrofit.model.response;

public class NewsDetailResp {

    private String id;
    private String title;
    //1 内部资讯 2 外部链接
    private int sourceType;
    private String externalUrl;
    //0 未收藏 1 已收藏
    private int collectionStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }
}
