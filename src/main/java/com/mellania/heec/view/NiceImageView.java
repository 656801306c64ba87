/*
 * Image view clipped to a rounded rectangle with a fixed 4 dp radius.
 */
package com.mellania.heec.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角 ImageView（圆角半径 4dp）
 */
public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once, in the constructor; at density 3 it is 12 px.
        final float radius = 4 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow; clipping makes the drawn
        // image follow the rounded corners.
        setClipToOutline(true);
    }
}
