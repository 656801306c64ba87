/*
 * Body for login: terminal type, login type, app version, user name and password. The caller sets
 * each one, and none has a default.
 */
package com.mellania.heec.retrofit.model.request;

public class LoginReq {
    //终端类型
    private int terminalType;
    //登录类型
    private int loginType;
    //app版本号
    private String versionCode;

    /**
     * No check is made on the credentials; null or empty values pass through unchanged.
     */
    private String username;
    //登录密码
    private String password;

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Takes a boxed Integer but stores it in an int, so passing null throws NullPointerException
     * on unboxing.
     */
    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
