/*
 * Carries an exhibitor id with its liked flag, both public and set by the constructor.
 */
package com.mellania.heec.ui.page.menu.bean;

public class ExhibitorMessage {
    public String id;
    public boolean isLike;

    public ExhibitorMessage(String id, boolean isLike) {
        this.id = id;
        this.isLike = isLike;
    }
}
