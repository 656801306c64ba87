/*
 * Paging and filter body for getExhibitorsLiveList2: page number and page size, exhibition id,
 * live date, live state, a range selector and a title filter.
 */
package com.mellania.heec.retrofit.model.request;

public class ExhibitorLiveListReq {

    /**
     * page : 0
     * limit : 0
     * expoId : 0
     * liveDate : 2019-09-10
     * merchantLiveState : 0
     * range: 0
     * merchantLiveTitle: 0
     *
     * range   0 全部   1 预约/提醒   2  参展商
     */

    private int page;
    /**
     * The int fields page, limit, merchantLiveState and range start at 0 when never set, while the
     * String fields start null.
     */
    private int limit;
    private String expoId;
    /**
     * liveDate is a plain string with no parsing here; the javadoc sample writes it as
     * year-month-day.
     */
    private String liveDate;
    private int merchantLiveState;
    private int range;
    /**
     * Held as a String even though the javadoc sample shows it as 0.
     */
    private String merchantLiveTitle;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getExpoId() {
        return expoId;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public int getMerchantLiveState() {
        return merchantLiveState;
    }

    public void setMerchantLiveState(int merchantLiveState) {
        this.merchantLiveState = merchantLiveState;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getMerchantLiveTitle() {
        return merchantLiveTitle;
    }

    public void setMerchantLiveTitle(String merchantLiveTitle) {
        this.merchantLiveTitle = merchantLiveTitle;
    }
}
