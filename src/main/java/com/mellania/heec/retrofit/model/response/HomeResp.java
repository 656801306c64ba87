/*
 * Home-screen reply that bundles the rotation banner, the current expo, and recommended
 * exhibitors, exhibits, lives, living exhibitors and news. Most parts have their own nested bean;
 * news reuses NewsListResp.ListBean and history reuses HeecHistoryResp.ListDTO. Only history has a
 * setter, because its field comment says it is not part of the home reply and comes from the
 * separate history request. Any list whose key is absent stays null.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class HomeResp {

    //轮播图
    private List<RotationListBean> rotationList;
    //当前展会
    private ExpoBean expo;
    //推荐展商
    private List<RecomMerchantListBean> recomMerchantList;
    //推荐展品
    private List<RecomGoodsListBean> recomGoodsList;
    //推荐直播
    private List<RecomLiveListBean> recomLiveList;
    //直播中的展商
    private List<ExhibotorsLiveListResp2> recomLivingMerchantList;
    //推荐资讯
    private List<NewsListResp.ListBean> recomInformationList;
    //展会历史, 不在首页接口中, 由展会历史接口填入
    private List<HeecHistoryResp.ListDTO> heecHistoryList;

    public List<RotationListBean> getRotationList() {
        return rotationList;
    }

    public ExpoBean getExpo() {
        return expo;
    }

    public List<RecomMerchantListBean> getRecomMerchantList() {
        return recomMerchantList;
    }

    public List<RecomGoodsListBean> getRecomGoodsList() {
        return recomGoodsList;
    }

    public List<RecomLiveListBean> getRecomLiveList() {
        return recomLiveList;
    }

    public List<ExhibotorsLiveListResp2> getRecomLivingMerchantList() {
        return recomLivingMerchantList;
    }

    /**
     * Items are NewsListResp.ListBean, so getItemType gives 2 for two or more pictures and 1
     * otherwise: two pictures give 2, and a null list gives 1.
     */
    public List<NewsListResp.ListBean> getRecomInformationList() {
        return recomInformationList;
    }

    public List<HeecHistoryResp.ListDTO> getHeecHistoryList() {
        return heecHistoryList;
    }

    /**
     * A newly parsed HomeResp has this list null until this setter runs, so the history list has
     * to be stored into each new home object. The setter keeps the given list reference and does
     * not copy it.
     */
    public void setHeecHistoryList(List<HeecHistoryResp.ListDTO> heecHistoryList) {
        this.heecHistoryList = heecHistoryList;
    }

    /**
     * One banner slide; type decides how linkUrl is read. For example, type 1 means linkUrl is an
     * exhibitor id, type 2 an exhibit id, and 3 or any other value a web address.
     */
    public static class RotationListBean {

        //1 展商 2 展品 其他 网页
        private int type;
        //展商id, 展品id 或网址
        private String linkUrl;
        private String pictureUrl;

        public int getType() {
            return type;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }

    /**
     * The expo shown as current. statusName is display text such as 进行中, whereas UpdateExpoResp
     * carries an int status.
     */
    public static class ExpoBean {

        private String id;
        private String title;
        //进行中 / 已结束
        private String statusName;
        private String beginDate;
        private String endDate;
        private String address;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Recommended exhibitor card. Like ExhibitorListResp.ListDTO it keeps expoId next to id, but
     * it has no collection flag and no exhibit pictures.
     */
    public static class RecomMerchantListBean {

        private String id;
        private String expoId;
        private String name;
        private String logoUrl;
        private String hallName;
        private String boothName;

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
    }

    /**
     * Recommended exhibit card. Unlike ExhibitListResp.ListDTO, it includes hall and booth names
     * and has no collection flag.
     */
    public static class RecomGoodsListBean {

        private String id;
        private String name;
        private String pictureUrl;
        private String merchantName;
        private String hallName;
        private String boothName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getHallName() {
            return hallName;
        }

        public String getBoothName() {
            return boothName;
        }
    }

    /**
     * Recommended live card. It holds the same fields as ForumListResp.ListBean except that it has
     * no id and no subscribeStatus.
     */
    public static class RecomLiveListBean {

        private String title;
        private String pictureUrl;
        private String liveDate;
        private String beginTime;
        private String endTime;
        private String address;
        //0 未开始 1 直播中 2 回放
        private int state;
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

        public int getState() {
            return state;
        }

        public String getLiveUrl() {
            return liveUrl;
        }
    }
}
