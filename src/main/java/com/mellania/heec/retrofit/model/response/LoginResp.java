/*
 * Login reply: username plus token, each null if the reply lacks it.
 */
package com.mellania.heec.retrofit.model.response;

public class LoginResp {

    private String username;
    //登录令牌, 之后请求放在 header token 中
    private String token;

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
