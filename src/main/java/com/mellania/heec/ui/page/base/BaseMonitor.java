package com.mellania.heec.ui.page.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 广播监听基类
 */
public abstract class BaseMonitor {
    /**
     * The context is not kept.
     */
    @SuppressWarnings("unused")
    public BaseMonitor(Context context) {
    }

    /**
     * 注册监听Action
     *
     * @return IntentFilter
     */
    public abstract IntentFilter register();

    /**
     * 广播的接收处理
     *
     * @param context context
     * @param intent  intent
     */
    public abstract void handleReceive(Context context, Intent intent);
}
