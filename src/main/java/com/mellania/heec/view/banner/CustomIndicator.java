/*
 * Banner indicator that draws one rounded bar per page from the library's config, with the current
 * page wider and in the selected colour. onMeasure and onDraw use the same widths and spacing, so
 * the measured width matches the bars drawn.
 */
package com.mellania.heec.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner 指示器：每页一个圆角条，当前页用选中宽度和选中颜色
 */
public class CustomIndicator extends BaseIndicator {

    private final RectF rectF = new RectF();

    public CustomIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With zero or one page, the base class's measurement is kept and no bars are drawn.
        if (count <= 1) {
            return;
        }
        // For example, 4 pages with normal width 10, spacing 5 and selected width 20 give 3 × (10
        // + 5) + 20 = 65.
        int width = (count - 1) * (config.getNormalWidth() + config.getIndicatorSpace()) + config.getSelectedWidth();
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rectF.set(left, 0, left + width, config.getHeight());
            canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
            // Each bar advances the next one's left edge by its own width, so bars after the
            // selected one shift by the extra width of the selected bar.
            left += width + config.getIndicatorSpace();
        }
    }
}
