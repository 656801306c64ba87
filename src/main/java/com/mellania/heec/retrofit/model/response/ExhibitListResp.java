/*
 * Paged exhibit list: page gives the paging state, and each list item summarises one exhibit with
 * a single picture and a collection flag.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class ExhibitListResp {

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
     * Unlike ExhibitDetailResp, it holds one pictureUrl instead of a list of pictures.
     */
    public static class ListDTO {

        private String id;
        private String name;
        private String merchantName;
        private String pictureUrl;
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

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }

        /**
         * This is the only setter. It lets the 0/1 flag be changed in place after a collect or
         * uncollect call without reloading the page.
         */
        public void setCollectionStatus(int collectionStatus) {
            this.collectionStatus = collectionStatus;
        }
    }
}
