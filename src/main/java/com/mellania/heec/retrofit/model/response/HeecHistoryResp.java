/*
 * Paged list of past expos, each with a title, a picture address and a link address.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class HeecHistoryResp {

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
     * HomeResp reuses this item type for its heecHistoryList, which is stored through
     * setHeecHistoryList.
     */
    public static class ListDTO {

        private String expoTitle;
        private String pictureUrl;
        private String linkUrl;

        public String getExpoTitle() {
            return expoTitle;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
