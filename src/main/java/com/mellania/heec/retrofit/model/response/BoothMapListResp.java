/*
 * One hall in the booth-map list: its name and the address of its floor plan.
 */
package com.mellania.heec.retrofit.model.response;

public class BoothMapListResp {

    //展馆名称
    private String name;
    //展馆平面图
    private String hallPlanUrl;

    public String getName() {
        return name;
    }

    public String getHallPlanUrl() {
        return hallPlanUrl;
    }
}
