// Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK, which the Maven registry
// here does not serve. There is no share service behind it: share() announces the link in the log
// (tag "UMShare") and reports onStart, then onResult, to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        Log.i("UMShare", platform + " (app " + PlatformConfig.weixinAppId + "): " + web.getTitle() + " | "
                + web.getDescription() + " | " + web.toUrl() + " | " + web.getThumbImage().toUrl());
        listener.onResult(platform);
    }
}
