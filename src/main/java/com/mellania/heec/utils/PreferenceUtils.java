package com.mellania.heec.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mellania.heec.app.MyApplication;

/**
 * 应用的 SharedPreferences 读写
 */
public class PreferenceUtils {

    private static final String PREFERENCE_NAME = "heec_preferences";
    /**
     * 登录 token，只由 DataUtils.saveUserInfo 写入
     */
    static final String KEY_TOKEN = "token";

    private static final PreferenceUtils INSTANCE = new PreferenceUtils();

    private PreferenceUtils() {
    }

    public static PreferenceUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Read from the running application each time, so a new application instance (a test) never
     * sees a cached store of an old one.
     */
    SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * 登录 token，未登录时为 null
     */
    public String getToken() {
        return getPreferences().getString(KEY_TOKEN, null);
    }
}
