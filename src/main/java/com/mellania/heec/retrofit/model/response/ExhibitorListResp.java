/*
 * Paged exhibitor list: page gives the paging state, and each item gives an exhibitor's logo, hall
 * and booth, the picture addresses of its exhibits, a live flag and a collection flag.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class ExhibitorListResp {

    //分页信息
    private PageBean page;
    private List<ListDTO> list;

    public PageBean getPage() {
        return page;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * goodsPictureUrlList may be null or hold any number of addresses; nothing here limits its
     * size.
     */
    public static class ListDTO {

        private String id;
        private String expoId;
        private String name;
        private String logoUrl;
        private String hallName;
        private String boothName;
        //展品图片
        private List<String> goodsPictureUrlList;
        //1 直播中
        private int merchantLiveState;
        //0 未收藏 1 已收藏
        private int collectionStatus;

        public String getId() {
            return id;
        }

        public String getExpoId() {
            return expoId;
        }

        public String getName() {
            return name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getHallName() {
            return hallName;
        }

        public String getBoothName() {
            return boothName;
        }

        public List<String> getGoodsPictureUrlList() {
            return goodsPictureUrlList;
        }

        /**
         * Only the value 1 is given a meaning; when the value is missing it stays 0, so comparing
         * with 1 is the test for a running live.
         */
        public int getMerchantLiveState() {
            return merchantLiveState;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }

        /**
         * Lets the 0/1 collection flag be changed in place after a collect call, without reloading
         * the page.
         */
        public void setCollectionStatus(int collectionStatus) {
            this.collectionStatus = collectionStatus;
        }
    }
}
