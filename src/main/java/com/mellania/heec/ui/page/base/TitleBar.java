/*
 * A FrameLayout that, when built from XML, inflates the title bar layout into itself.
 */
package com.mellania.heec.ui.page.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mellania.heec.databinding.TitleBarBinding;

/**
 * 标题栏（布局 title_bar）
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this view; the returned
        // binding is not kept.
        TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
