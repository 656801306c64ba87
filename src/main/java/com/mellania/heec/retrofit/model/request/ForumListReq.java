/*
 * Setter-only paged forum-live query in which expoId, liveDate, state and the title keyword narrow
 * the result; unset ints stay 0 and unset strings stay null.
 */
package com.mellania.heec.retrofit.model.request;

public class ForumListReq {

    //页码
    private int page;
    //每页条数
    private int limit;
    //展会id
    private String expoId;
    //直播日期 yyyy-MM-dd
    private String liveDate;
    //直播状态 0 未开始 1 直播中 2 回放, null 为全部
    private Integer state;
    private int range;
    //标题关键字
    private String title;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    /**
     * Unlike the int state of the other live queries, this state is a boxed Integer, so null stays
     * distinct from 0; setState(0) asks for 未开始 rather than for all states.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
