/*
 * One bottom navigation tab with an icon and a title, plus an optional live badge. The selected
 * and unselected icons are fixed at construction, and setSelected switches the icon and which
 * title label is visible. A liveIcon of 0 means the tab never shows the badge.
 */
package com.mellania.heec.view.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mellania.heec.databinding.DesignBottomNavigationItemBinding;

/**
 * 底部导航的一个 tab：图标 + 标题（选中时 largeLabel，未选中时 smallLabel），可带直播角标
 */
public class BottomBarTab extends LinearLayout {

    private final DesignBottomNavigationItemBinding binding;
    private final int selectedIcon;
    private final int unselectedIcon;
    private final int liveIcon;

    public BottomBarTab(Context context, int selectedIcon, int unselectedIcon, String title) {
        // Passes 0 as liveIcon, so isHasLive(true) shows no badge on this tab.
        this(context, selectedIcon, unselectedIcon, title, 0);
    }

    public BottomBarTab(Context context, int selectedIcon, int unselectedIcon, String title, int liveIcon) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.liveIcon = liveIcon;
        // The binding is assigned before setSelected is called, because the overridden setSelected
        // uses it.
        binding = DesignBottomNavigationItemBinding.inflate(LayoutInflater.from(context), this);
        binding.largeLabel.setText(title);
        binding.smallLabel.setText(title);
        // Puts a new tab in the unselected state, showing unselectedIcon and the small label.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.icon.setImageResource(selected ? selectedIcon : unselectedIcon);
        binding.largeLabel.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.smallLabel.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示/隐藏直播角标（只有带 liveIcon 构造的 tab 才有角标）
     */
    public void isHasLive(boolean hasLive) {
        // The badge is shown only when it is requested and the tab has an icon; every other case
        // hides it.
        if (hasLive && liveIcon != 0) {
            binding.iconLive.setImageResource(liveIcon);
            binding.iconLive.setVisibility(View.VISIBLE);
        } else {
            binding.iconLive.setVisibility(View.GONE);
        }
    }
}
