/*
 * Paged forum-live list: page gives the paging state, and each item gives one live's id, schedule,
 * venue, picture, playback address and state, plus whether the user has booked it.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class ForumListResp {

    //分页信息
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * id holds the same kind of live id that SubscribeLiveReq carries as liveId.
     */
    public static class ListBean {

        //直播id
        private String id;
        private String title;
        private String pictureUrl;
        private String liveDate;
        private String beginTime;
        private String endTime;
        private String address;
        //0 未开始 1 直播中 2 回放
        private int state;
        private String liveUrl;
        //0 未预约 1 已预约
        private int subscribeStatus;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPictureUrl() {
            return pictureUrl;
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

        public String getAddress() {
            return address;
        }

        public int getState() {
            return state;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public int getSubscribeStatus() {
            return subscribeStatus;
        }

        /**
         * This is the only setter. It lets the 0/1 booking flag be flipped in place, for example
         * from 0 to 1 after subscribing, so the row changes without reloading the page.
         */
        public void setSubscribeStatus(int subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }
    }
}
