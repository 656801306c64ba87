/*
 * Reports the soft keyboard popping and closing for an activity by watching the decor view's
 * layout passes. The constructor installs a global-layout listener that estimates the keyboard
 * height as the screen height minus the visible frame's bottom. It stores that height in
 * keyBoardHeight and calls the registered listener only when the height changes.
 */
package com.mellania.heec.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出/收起监听：比较窗口可见区域的底部与屏幕高度
 */
public class KeyBoardHelper {

    private final Activity activity;
    private OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener;
    /**
     * 当前键盘高度，0 表示收起
     */
    private int keyBoardHeight = 0;

    public KeyBoardHelper(Activity activity) {
        this.activity = activity;
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // For example, a 2000 px screen with a visible bottom of 1200 gives 800; a bottom at
            // or below 2000 is clamped to 0, meaning closed.
            int height = Math.max(0, ScreenUtils.INSTANCE.getScreenHeight(this.activity) - rect.bottom);
            // Layout passes with an unchanged height are skipped, so each change is reported once.
            if (height == keyBoardHeight) {
                return;
            }
            // The visible frame shrank: the keyboard popped (or grew). It grew back: the keyboard
            // closed, reported with the height it had.
            int oldHeight = keyBoardHeight;
            keyBoardHeight = height;
            if (onKeyBoardStatusChangeListener != null) {
                if (height > oldHeight) {
                    onKeyBoardStatusChangeListener.OnKeyBoardPop(height);
                } else {
                    onKeyBoardStatusChangeListener.OnKeyBoardClose(oldHeight);
                }
            }
        });
    }

    /**
     * With no listener set, the height is still tracked, so a listener set later compares against
     * the current state.
     */
    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener) {
        this.onKeyBoardStatusChangeListener = onKeyBoardStatusChangeListener;
    }

    public interface OnKeyBoardStatusChangeListener {

        void OnKeyBoardPop(int keyBoardheight);

        void OnKeyBoardClose(int oldKeyBoardheight);
    }
}
