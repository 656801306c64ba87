/*
 * Pairs a MenuActivity tab with an int position, both public fields set by the constructor.
 */
package com.mellania.heec.ui.page.menu.bean;

import com.mellania.heec.ui.page.menu.MenuActivity;

public class SelectTabMessage {
    public MenuActivity.Tabs id;
    public int position;

    public SelectTabMessage(MenuActivity.Tabs id, int position) {
        this.id = id;
        this.position = position;
    }
}
