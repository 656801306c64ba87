/*
 * Password change body that pairs the old password with the new one; both stay null until set.
 */
package com.mellania.heec.retrofit.model.request;

public class ResetPswReq {

    //原密码
    private String oldPassword;
    //新密码
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
