/*
 * Horizontal bar of equal-width tabs that tracks a single selected index. addItems numbers each
 * tab by its order in mTabs and wires its click to setCurrentItem. That method moves the selection
 * between tabs and reports select, unselect or reselect to the listener.
 */
package com.mellania.heec.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：等宽排列的 BottomBarTab，第 0 个初始选中
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Index into mTabs; it starts at 0, so the first tab added is shown as selected.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<BottomBarTab> tabs) {
        for (BottomBarTab tab : tabs) {
            // The position is taken from the current size, so tabs added in a later addItems call
            // continue the numbering.
            final int position = mTabs.size();
            tab.setOnClickListener(v -> setCurrentItem(position));
            tab.setSelected(position == mCurrentPosition);
            // Width 0 with weight 1 gives each tab an equal share of the bar's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
    }

    public BottomBarTab getItem(int index) {
        return mTabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    /**
     * 选中 position（与点击 tab 相同）：换了 tab 时回调 onTabSelected 和 onTabUnselected，
     * 已是当前 tab 时回调 onTabReselected。
     */
    public void setCurrentItem(int position) {
        // Tapping the current tab only reports a reselect, and the selection state is left as it
        // is.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        // position must index an added tab; otherwise mTabs.get throws IndexOutOfBoundsException.
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            // onTabSelected is called before onTabUnselected, and both run after the state has
            // already changed.
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
