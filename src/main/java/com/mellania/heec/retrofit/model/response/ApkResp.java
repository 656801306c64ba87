/*
 * Update-check reply. upgradeStatus is a primitive boolean, so when it is never filled it reads
 * false, which means no new version.
 */
package com.mellania.heec.retrofit.model.response;

public class ApkResp {

    //是否有新版本
    private boolean upgradeStatus;
    //安装包地址
    private String downloadUrl;
    //版本说明
    private String intro;

    public boolean getUpgradeStatus() {
        return upgradeStatus;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIntro() {
        return intro;
    }
}
