/*
 * Getter-only expo detail: title, a date range held as Strings, venue address and introduction
 * text; each field stays null until filled from the reply.
 */
package com.mellania.heec.retrofit.model.response;

public class ExpoDetailResp {

    private String title;
    private String beginDate;
    private String endDate;
    private String address;
    private String intro;

    public String getTitle() {
        return title;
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

    public String getIntro() {
        return intro;
    }
}
