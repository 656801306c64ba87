/*
 * Full profile of one exhibitor. It holds contact data, hall and booth, a promo video with its
 * cover, the expo's days against the days the exhibitor attends, and an optional live. Only
 * getters exist, so every value comes from the reply JSON; the collection flag and the live state
 * are raw ints.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class ExhibitorDetailResp {

    private String id;
    private String expoId;
    private String name;
    private String hallName;
    private String boothName;
    private String address;
    private String tel;
    private String email;
    private String website;
    //0 未收藏 1 已收藏
    private int collectionStatus;
    private String videoUrl;
    //视频封面
    private String videoPictureUrl;
    //展期日期 yyyy-MM-dd
    private List<String> dateList;
    //参展日期
    private List<String> selectedDateList;
    //展商直播, 没有时为 null
    private MerchantLiveInfoBean merchantLiveInfo;

    public String getId() {
        return id;
    }

    public String getExpoId() {
        return expoId;
    }

    public String getName() {
        return name;
    }

    public String getHallName() {
        return hallName;
    }

    public String getBoothName() {
        return boothName;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoPictureUrl() {
        return videoPictureUrl;
    }

    /**
     * Expo days as yyyy-MM-dd strings. selectedDateList lists the days the exhibitor attends, so a
     * day found in both lists is a day it is present: with days A, B and C and selected B, only B
     * matches.
     */
    public List<String> getDateList() {
        return dateList;
    }

    public List<String> getSelectedDateList() {
        return selectedDateList;
    }

    /**
     * Null when the exhibitor has no live, so check it before reading any live field.
     */
    public MerchantLiveInfoBean getMerchantLiveInfo() {
        return merchantLiveInfo;
    }

    /**
     * Schedule and playback data of the exhibitor's live. liveDate, beginTime and endTime are
     * separate Strings, and stateName is text that arrives alongside the numeric state.
     */
    public static class MerchantLiveInfoBean {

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

        /**
         * Returns 0, 1 or 2 as listed on the field; any other value passes through unchanged.
         */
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
