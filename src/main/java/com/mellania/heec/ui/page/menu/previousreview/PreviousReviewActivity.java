/*
 * Lists past expos that the presenter loads and lets the user pick one as the current expo.
 * getViewBinding creates the presenter, and the presenter's constructor hands itself back through
 * setPresenter. initData then asks it to load, and it calls renderPreviousReview with the list.
 * Tapping a row saves that expo, reopens the menu at position 0 and closes this screen.
 */
package com.mellania.heec.ui.page.menu.previousreview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityPreviousReviewBinding;
import com.mellania.heec.retrofit.model.response.UpdateExpoResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.ToastUtil;

import java.util.List;

public class PreviousReviewActivity extends BaseActivity<ActivityPreviousReviewBinding> implements PreviousReviewContract.View {

    private PreviousReviewContract.Presenter mPresenter;

    @Override
    public ActivityPreviousReviewBinding getViewBinding() {
        // The presenter has to exist before initData calls getPreviousReview, and its constructor
        // stores the same object again through setPresenter.
        mPresenter = new PreviousReviewPresenter(this);
        return ActivityPreviousReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the real status bar height, so the toolbar below it is not
        // covered.
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("往届回顾", true);
    }

    @Override
    public void initData() {
        mPresenter.getPreviousReview();
    }

    @Override
    public void setPresenter(PreviousReviewContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void renderPreviousReview(List<UpdateExpoResp> updateExpoResps) {
        // A null or empty list only shows a toast and no adapter is set, so the list keeps
        // whatever it showed before.
        if (updateExpoResps != null && updateExpoResps.size() != 0) {
            binding.rcPreviouspeview.setAdapter(new BaseQuickAdapter<UpdateExpoResp, BaseViewHolder>(R.layout.item_previous_review, updateExpoResps) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, UpdateExpoResp data) {
                    baseViewHolder.setText(R.id.tv_pr_title, data.getTitle());
                    // Status 1 enables the state view and picks the first label; any other value,
                    // such as 0 or 2, disables it and picks the second.
                    baseViewHolder.setEnabled(R.id.tv_pr_state, data.getStatus() == 1);
                    baseViewHolder.setText(R.id.tv_pr_state, data.getStatus() == 1 ? "进行中" : "已结束");
                    // The tip icon marks only the row whose id equals the id of the expo currently
                    // saved in DataUtils.
                    baseViewHolder.setVisible(R.id.iv_tips, TextUtils.equals(DataUtils.getExpoInfo().getId(), data.getId()));
                    baseViewHolder.itemView.setOnClickListener(view -> {
                        // Saving before starting MenuActivity lets the menu read the newly chosen
                        // expo, and finish drops this screen so back does not return to it.
                        DataUtils.saveExpoInfo(data);
                        Intent intent = new Intent(PreviousReviewActivity.this, MenuActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        finish();
                    });

                }
            });
        } else {
            ToastUtil.showShort(this, "暂无往届回顾信息");
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
