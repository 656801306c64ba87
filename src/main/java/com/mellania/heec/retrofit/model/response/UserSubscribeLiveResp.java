/*
 * Paged list of the lives the user has booked, each with a title, picture, date, start and end
 * times, venue and playback address.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class UserSubscribeLiveResp {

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
     * Unlike ForumListResp.ListBean, it has no id, state or subscribeStatus; its seven other
     * fields match that bean.
     */
    public static class ListDTO {

        private String title;
        private String pictureUrl;
        private String liveDate;
        private String beginTime;
        private String endTime;
        private String address;
        private String liveUrl;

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

        public String getLiveUrl() {
            return liveUrl;
        }
    }
}
