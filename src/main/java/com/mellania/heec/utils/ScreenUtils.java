/*
 * Singleton that reads the screen size in pixels from a context's display metrics.
 */
package com.mellania.heec.utils;

import android.content.Context;

/**
 * 屏幕尺寸（px），用法 ScreenUtils.INSTANCE.getScreenWidth(context)
 */
public final class ScreenUtils {

    public static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * KeyBoardHelper compares this value with the visible frame's bottom to estimate the keyboard
     * height.
     */
    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
