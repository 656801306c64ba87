// Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK, which the Maven registry
// here does not serve: a share thumbnail given by URL or by the app's own drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String imageUrl) {
        url = imageUrl;
    }

    public UMImage(Context context, int resId) {
        url = "android.resource://" + context.getPackageName() + "/" + resId;
    }

    public String toUrl() {
        return url;
    }
}
