// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK, which the Maven
// registry here does not serve: the share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
