/*
 * Lets a view receive its presenter, typed to a BasePresenter subtype.
 */
package com.mellania.heec.ui.page.base;

public interface BaseView<T extends BasePresenter> {
    void setPresenter(T presenter);
}
