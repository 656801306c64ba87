/*
 * Registration body that carries the username, password and verification code as plain Strings,
 * each held exactly as given and null until its setter runs.
 */
package com.mellania.heec.retrofit.model.request;

public class RegisterReq {

    //用户名
    private String username;
    //密码
    private String password;
    //验证码
    private String verifyCode;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
