package com.mellania.heec.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mellania.heec.retrofit.WebConstantUtils;
import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.retrofit.model.response.UpdateExpoResp;

/**
 * 登录用户和当前展会的本地存储（JSON 存在 PreferenceUtils 的 SharedPreferences 中）
 */
public class DataUtils {

    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_EXPO_INFO = "expo_info";

    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences() {
        return PreferenceUtils.getInstance().getPreferences();
    }

    /**
     * 保存登录用户及其 token（token 只在这里写入）
     */
    public static void saveUserInfo(LoginResp loginResp) {
        preferences().edit()
                .putString(KEY_USER_INFO, GSON.toJson(loginResp))
                .putString(PreferenceUtils.KEY_TOKEN, loginResp.getToken())
                .apply();
        WebConstantUtils.AUTHOR_TOKEN = loginResp.getToken();
    }

    /**
     * 登录用户，未登录时为 null
     */
    public static LoginResp getUserInfo() {
        String json = preferences().getString(KEY_USER_INFO, null);
        return json == null ? null : GSON.fromJson(json, LoginResp.class);
    }

    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    public static String getToken() {
        return PreferenceUtils.getInstance().getToken();
    }

    /**
     * 退出登录：清除用户和 token
     */
    public static void clearUserInfo() {
        preferences().edit().remove(KEY_USER_INFO).remove(PreferenceUtils.KEY_TOKEN).apply();
        WebConstantUtils.AUTHOR_TOKEN = "";
    }

    /**
     * Same as clearUserInfo, but written before it returns, because the caller kills the process
     * right after.
     */
    public static void clearUserInfoImmediate() {
        preferences().edit().remove(KEY_USER_INFO).remove(PreferenceUtils.KEY_TOKEN).commit();
        WebConstantUtils.AUTHOR_TOKEN = "";
    }

    /**
     * 保存当前展会（首页返回的展会）
     */
    public static void saveExpoInfo(HomeResp.ExpoBean expoBean) {
        preferences().edit().putString(KEY_EXPO_INFO, GSON.toJson(expoBean)).apply();
    }

    /**
     * 保存当前展会（往届回顾中选中的展会）
     */
    public static void saveExpoInfo(UpdateExpoResp updateExpoResp) {
        preferences().edit().putString(KEY_EXPO_INFO, GSON.toJson(updateExpoResp)).apply();
    }

    /**
     * 当前展会，never null: without a stored expo it is an empty bean whose id is null.
     * Either saved bean is read back through its JSON fields (id, title).
     */
    public static HomeResp.ExpoBean getExpoInfo() {
        String json = preferences().getString(KEY_EXPO_INFO, null);
        return json == null ? new HomeResp.ExpoBean() : GSON.fromJson(json, HomeResp.ExpoBean.class);
    }

    /**
     * 当前展会 id，没有时为 null
     */
    public static String getExhibitionId() {
        return getExpoInfo().getId();
    }

    public static void clearExpoInfo() {
        preferences().edit().remove(KEY_EXPO_INFO).apply();
    }
}
