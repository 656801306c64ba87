/*
 * Detail of one exhibit: its name, the owning exhibitor's name, picture addresses, an optional
 * video address and a flag that says whether the user has collected it.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class ExhibitDetailResp {

    private String id;
    private String name;
    private String merchantName;
    private List<String> pictureUrlList;
    private String videoUrl;
    //0 未收藏 1 已收藏
    private int collectionStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<String> getPictureUrlList() {
        return pictureUrlList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns the raw 0/1 flag; nothing here checks its range.
     */
    public int getCollectionStatus() {
        return collectionStatus;
    }
}
