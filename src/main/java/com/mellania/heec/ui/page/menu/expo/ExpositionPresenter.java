/*
 * Presenter for the exposition view. Construction rejects a null view, keeps it, and hands itself
 * back through setPresenter, so the pair is linked once the constructor returns.
 */
package com.mellania.heec.ui.page.menu.expo;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

public class ExpositionPresenter implements ExpositionContract.Presenter {
    @NonNull
    private final ExpositionContract.View mExpoView;

    public ExpositionPresenter(@NonNull ExpositionContract.View expoView) {
        this.mExpoView = Preconditions.checkNotNull(expoView, "mHomeContract cannot be null!");
        mExpoView.setPresenter(this);
    }

    @Override
    public void getExpoList() {

    }
}
