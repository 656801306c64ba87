/*
 * Setter-only paged news query filtered by expo, title keyword and category; page and limit stay 0
 * and strings stay null until set.
 */
package com.mellania.heec.retrofit.model.request;

public class NewsListReq {

    //页码
    private int page;
    //每页条数
    private int limit;
    //标题关键字
    private String title;
    //资讯分类id, null 为全部
    private Integer categoryId;
    //展会id
    private String expoId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * categoryId is a boxed Integer, so null stays distinct from a category numbered 0.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }
}
