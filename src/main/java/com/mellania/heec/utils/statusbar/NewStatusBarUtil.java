/*
 * Switches the status bar between dark and light icons and can make it transparent with content
 * drawn underneath. It works by editing the window flags and the decor view's system UI flags.
 */
package com.mellania.heec.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class NewStatusBarUtil {

    /**
     * @param transparent 状态栏透明，内容延伸到状态栏下
     * @param dark        状态栏图标/文字为深色
     */
    public static void setLightStatusBar(Activity activity, boolean transparent, boolean dark) {
        // Dark status bar icons exist from Android 6.0 (API 23); older systems keep their bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Nothing is changed on these systems, not even the transparent part.
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Starts from the current flags so that system UI bits set elsewhere survive.
        int flags = decorView.getSystemUiVisibility();
        if (transparent) {
            // A translucent status bar would lay its own tint over the bar; the window takes over
            // drawing the bar background so the transparent colour takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets fixed while bars show or hide.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing the bit gives light icons and also undoes an earlier call made with dark
            // set to true.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
