/*
 * Thin wrappers over android.util.Log at info, debug and error levels that add a fixed server
 * prefix to each message and log only while DEBUG is true.
 */
package com.mellania.heec.retrofit;

import android.util.Log;

public class LogUtils {

    public static final boolean DEBUG = true;

    public static void i(String tag, String msg) {
        if (DEBUG)
            Log.i(tag, "[HrLogUtils-server]: " + msg);
    }


    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, "[HrLogUtils-server]: " + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, "[HrLogUtils-server]: " + msg);
        }
    }
}
