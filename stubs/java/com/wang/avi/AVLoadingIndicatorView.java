// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView), which the Maven
// registry here does not serve: a plain loading indicator, the platform's indeterminate spinner.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
