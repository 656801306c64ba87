/*
 * Presenter for the mine page; it registers itself on the non-null view it is given, and its
 * `getInfo` does nothing.
 */
package com.mellania.heec.ui.page.menu.mine;

import androidx.core.util.Preconditions;

public class MinePresenter implements MineContract.Presenter {

    private final MineContract.View mMineView;

    public MinePresenter(MineContract.View menuView) {
        mMineView = Preconditions.checkNotNull(menuView, "menuView cannot be null!");
        mMineView.setPresenter(this);
    }


    @Override
    public void getInfo() {

    }


}
