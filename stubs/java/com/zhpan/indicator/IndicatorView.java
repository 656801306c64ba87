// Stand-in for com.zhpan.indicator.IndicatorView (zhpan viewpagerindicator), which the Maven
// registry here does not serve: a plain view holding the indicator's place in the layout (the code
// calls none of its setters).
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
