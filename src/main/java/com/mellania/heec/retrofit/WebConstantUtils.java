/*
 * Holds shared network constants: test and production base addresses, the status codes a response
 * reports, a static token and an H5 page base.
 */
package com.mellania.heec.retrofit;

/**
 * 网络常量
 */
public class WebConstantUtils {
    public static class Url {

        public static  final  String URL_TEST="http://203.0.113.10:9704";//测试环境

        public static  final  String URL_PRODUCT="https://appapi.example";//生产环境
    }

    /**
     * 响应状态码
     */
    public static class Response {
        /**
         * Codes are Strings, so compare them with equals, not ==.
         */
        public static final String SUCCESS = "200";
        public static final String FAILTURE = "1";
    }


    /**
     * Not final, so this single static value can be reassigned by any code and is seen by every
     * reader.
     */
    public static  String AUTHOR_TOKEN = "";

    /*************************** WEB *******************************/
    public static final String BASE_H5_URL = "http://admin.example/h5";//生产环境
}
