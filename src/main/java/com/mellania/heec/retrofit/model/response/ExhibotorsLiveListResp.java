/*
 * Paged list of exhibitor lives. Each item pairs a live's title, address and state with the
 * exhibitor's name, logo, hall and booth, so one row can show both.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class ExhibotorsLiveListResp {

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
     * Unlike LiveListResp.ListDTO, it carries no date, time or stateName fields, only the numeric
     * state 0, 1 or 2.
     */
    public static class ListDTO {

        private String title;
        private String liveUrl;
        private String merchantName;
        private String merchantLogoUrl;
        private String hallName;
        private String boothName;
        //0 未开始 1 直播中 2 回放
        private int state;

        public String getTitle() {
            return title;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantLogoUrl() {
            return merchantLogoUrl;
        }

        public String getHallName() {
            return hallName;
        }

        public String getBoothName() {
            return boothName;
        }

        public int getState() {
            return state;
        }
    }
}
