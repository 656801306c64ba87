/*
 * Only nests the category item, whose id is a String although NewsListReq.setCategoryId takes an
 * Integer.
 */
package com.mellania.heec.retrofit.model.response;

/**
 * 资讯分类接口的 data 是 DataBean 数组
 */
public class NewsCategoryListResp {

    public static class DataBean {

        //分类id
        private String id;
        //分类名称
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
