/*
 * Getter-only view of the expo's about data: title, venue address, date range, website, sponsor
 * and undertaker. Each field stays null unless it is filled reflectively from the reply.
 */
package com.mellania.heec.retrofit.model.response;

public class AboutResp {

    private String title;
    private String address;
    /**
     * beginDate and endDate are kept as Strings; nothing here parses or compares them.
     */
    private String beginDate;
    private String endDate;
    //官网
    private String website;
    //主办单位
    private String sponsor;
    //承办单位
    private String undertaker;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getWebsite() {
        return website;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getUndertaker() {
        return undertaker;
    }
}
