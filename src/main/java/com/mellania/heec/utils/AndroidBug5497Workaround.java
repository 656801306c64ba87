/*
 * Shrinks an activity's content view to the visible window height while the soft keyboard covers a
 * full-screen window, and restores MATCH_PARENT when the keyboard goes away. assistActivity builds
 * an instance that stays alive through its global-layout listener. Each layout pass measures the
 * visible frame again, and the layout params change only when the frame's bottom edge has moved.
 */
package com.mellania.heec.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏（沉浸式）窗口中 adjustResize 不生效（Android issue 5497）：
 * 键盘弹出时把内容高度缩到可见区域，使输入框留在键盘之上。
 */
public class AndroidBug5497Workaround {

    /**
     * Call this after setContentView, because the constructor needs a first child in
     * android.R.id.content.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // In a full-screen window the content starts at the top of the screen, so the usable
        // height is the bottom of the visible frame.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A quarter of the root height separates a keyboard from small changes. With a root of
            // 2000 px and a visible bottom of 1200, the difference is 800 > 500, so the height
            // becomes 1200; a bottom of 1900 gives 100, which restores MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Starts at 0, so the first layout pass always applies a height; after that, passes
            // with an unmoved bottom edge, including the one requestLayout causes, do nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
