/*
 * Shares a web link to one chosen platform through the Umeng share SDK. It fills in defaults for
 * missing title, description and icon, then reports the outcome with a short toast shown on the
 * same activity.
 */
package com.mellania.heec.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.mellania.heec.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class ShareUtils {

    /**
     * 分享网页链接。标题为空时用应用名，描述为空时用空串，图标为空时用应用图标。
     */
    public static void shareWebUrl(Activity activity, String url, String title, String desc, String iconUrl, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        // TextUtils.isEmpty treats null and "" alike, so a null title falls back to the app name
        // and a null description becomes "".
        web.setTitle(TextUtils.isEmpty(title) ? activity.getString(R.string.app_name) : title);
        web.setDescription(TextUtils.isEmpty(desc) ? "" : desc);
        // A non-empty iconUrl is passed to UMImage as a URL string; otherwise the launcher icon
        // resource is used as the thumbnail.
        web.setThumb(TextUtils.isEmpty(iconUrl) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, iconUrl));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.showShort(activity, "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.showShort(activity, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.showShort(activity, "分享取消");
                    }
                })
                .share();
    }
}
