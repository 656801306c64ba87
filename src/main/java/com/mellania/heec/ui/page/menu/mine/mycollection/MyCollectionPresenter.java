/*
 * Keeps a non-null reference to the collection view and registers itself with that view when
 * built.
 */
package com.mellania.heec.ui.page.menu.mine.mycollection;

import androidx.core.util.Preconditions;

/**
 * 我的收藏
 */
public class MyCollectionPresenter implements MyCollectionContract.Presenter{
    private final MyCollectionContract.View myCollectionView;

    public MyCollectionPresenter(MyCollectionContract.View mineView) {
        // A null view throws right away with this message instead of failing later.
        myCollectionView = Preconditions.checkNotNull(mineView, "menuView cannot be null!");
        myCollectionView.setPresenter(this);
    }
}
