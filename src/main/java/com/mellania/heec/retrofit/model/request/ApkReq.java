/*
 * Body for the version-info query, carrying terminal type and current app version. Both are
 * preset, so an instance sent without any setter calls still carries values.
 */
package com.mellania.heec.retrofit.model.request;

public class ApkReq {
    //终端类型
    private int terminalType = 1 ;
    //当前版本
    private String appVersionCode = "1.0.4";


    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
}
