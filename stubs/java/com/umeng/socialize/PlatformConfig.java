// Stand-in for com.umeng.socialize.PlatformConfig of the Umeng share SDK, which the Maven registry
// here does not serve: keeps the WeChat app id the app sets (ShareAction names it when it shares).
// With no share service behind it, the secret and the file provider authority are not needed.
package com.umeng.socialize;

public class PlatformConfig {

    static String weixinAppId;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
    }
}
