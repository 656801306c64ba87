/*
 * Paged list of one exhibitor's lives. Each item has a title, a date, start and end times, a state
 * code with its state text, and a live or playback address.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class LiveListResp {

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
     * Has the same fields as ExhibitorDetailResp.MerchantLiveInfoBean, so the single live there
     * and the full list here share one shape.
     */
    public static class ListDTO {

        private String title;
        private String liveDate;
        private String beginTime;
        private String endTime;
        //0 未开始 1 直播中 2 回放
        private int state;
        private String stateName;
        private String liveUrl;

        public String getTitle() {
            return title;
        }

        public String getLiveDate() {
            return liveDate;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getLiveUrl() {
            return liveUrl;
        }
    }
}
