// Stand-in for the Umeng common SDK's UMConfigure. The served com.umeng.umsdk:common 9.5.6 cannot be
// loaded on a JVM (its classes lack stack map frames, so Robolectric's class loading fails to verify
// them). No analytics service here: it only keeps what the app configured.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;
    private static String appKey;
    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }
}
