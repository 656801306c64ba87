// Stand-in for com.lihang.ShadowLayout (lihangleo ShadowLayout), which the Maven registry here does
// not serve: a FrameLayout holding its child, without the drawn shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
