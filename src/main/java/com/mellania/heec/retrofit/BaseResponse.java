/*
 * Generic reply envelope: result holds the status code and message, and data holds the payload
 * typed by T. With getters only, both stay null unless filled reflectively from the reply JSON.
 */
package com.mellania.heec.retrofit;

/**
 * 统一响应外层: {"result":{"code":"200","message":"…"},"data":…}
 */
public class BaseResponse<T> {

    private ResultBean result;
    private T data;

    public ResultBean getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public static class ResultBean {
        /**
         * "200" 成功, "W0005" token失效
         */
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
