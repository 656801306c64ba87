/*
 * Memberless marker type that bounds the presenter a BaseView accepts.
 */
package com.mellania.heec.ui.page.base;

public interface BasePresenter {
}
