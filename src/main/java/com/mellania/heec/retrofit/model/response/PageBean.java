/*
 * Paging state of a list reply. lastPage defaults to false, so a reply that lacks it looks as if
 * more pages remain.
 */
package com.mellania.heec.retrofit.model.response;

/**
 * 分页列表响应中的分页信息
 */
public class PageBean {

    //当前页码
    private int pageNum;
    //是否最后一页
    private boolean lastPage;
    //总条数
    private int total;

    public int getPageNum() {
        return pageNum;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }
}
