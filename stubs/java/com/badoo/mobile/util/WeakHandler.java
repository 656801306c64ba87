// Stand-in for com.badoo.mobile.util.WeakHandler (badoo android-weak-handler), which the Maven
// registry here does not serve: wraps a Handler on the creating thread's looper that passes every
// message to the given callback.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {

    private final Handler mExec;

    public WeakHandler(Handler.Callback callback) {
        mExec = new Handler(Looper.myLooper(), callback);
    }

    /**
     * Drops pending callbacks and messages whose obj is token; a null token drops all of them.
     */
    public final void removeCallbacksAndMessages(Object token) {
        mExec.removeCallbacksAndMessages(token);
    }
}
