/*
 * Carries an exhibit id with its liked flag, both public and set by the constructor.
 */
package com.mellania.heec.ui.page.menu.bean;

public class ExhibitsMessage {
    public String id;
    public boolean isLike;

    public ExhibitsMessage(String id, boolean isLike) {
        this.id = id;
        this.isLike = isLike;
    }
}
