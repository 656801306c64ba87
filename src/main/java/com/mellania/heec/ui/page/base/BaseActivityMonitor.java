/*
 * Watches connectivity broadcasts for one Context and turns each one into a connected-or-not
 * callback. The constructor registers mReceiver with the filter from register(). Each broadcast
 * then goes through handleReceive to the current Listener, and destroy() unregisters the receiver
 * and drops the listener. Broadcasts that arrive before setListener is called are dropped.
 */
package com.mellania.heec.ui.page.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Activity 的网络状态监听：注册网络变化广播，把是否有网络回调给 Listener，destroy 时注销
 */
public class BaseActivityMonitor extends BaseMonitor {

    private final Context mContext;
    private Listener mListener;
    /**
     * Kept in a field so that destroy() can unregister the same receiver instance that the
     * constructor registered.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleReceive(context, intent);
        }
    };

    public BaseActivityMonitor(Context context) {
        super(context);
        mContext = context;
        mContext.registerReceiver(mReceiver, register());
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public IntentFilter register() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void handleReceive(Context context, Intent intent) {
        if (mListener != null) {
            // EXTRA_NO_CONNECTIVITY defaults to false, so a broadcast without that extra is
            // reported as connected.
            mListener.onNetworkChanged(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        }
    }

    /**
     * Call this once per instance: unregisterReceiver throws IllegalArgumentException for a
     * receiver that is no longer registered.
     */
    public void destroy() {
        mContext.unregisterReceiver(mReceiver);
        mListener = null;
    }

    public interface Listener {
        /**
         * @param connected 是否有网络
         */
        void onNetworkChanged(boolean connected);
    }
}
