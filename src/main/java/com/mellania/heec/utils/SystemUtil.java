/*
 * Reads the night-mode bits from a context's current configuration.
 */
package com.mellania.heec.utils;

import android.content.Context;
import android.content.res.Configuration;

public class SystemUtil {

    /**
     * 系统是否处于深色模式
     */
    public static boolean isDarkTheme(Context context) {
        // The mask keeps only the night bits, so the UI mode type is ignored and
        // UI_MODE_NIGHT_UNDEFINED counts as not dark.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
