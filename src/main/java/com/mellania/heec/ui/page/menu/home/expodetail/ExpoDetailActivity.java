/*
 * Shows one expo's title, date range, address and introduction. initData reads the expo id from
 * the intent and asks the presenter for it. The presenter answers through renderDetail on success,
 * and the back button finishes the activity.
 */
package com.mellania.heec.ui.page.menu.home.expodetail;

import android.app.Activity;
import android.view.View;

import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityExpoDetailBinding;
import com.mellania.heec.retrofit.model.response.ExpoDetailResp;
import com.mellania.heec.ui.page.base.BaseActivity;

public class ExpoDetailActivity extends BaseActivity<ActivityExpoDetailBinding> implements ExpoDetailContract.View, View.OnClickListener {
    private ExpoDetailContract.Presenter presenter;
    private int expoId;

    @Override
    public ActivityExpoDetailBinding getViewBinding() {
        // The presenter's constructor calls setPresenter with itself, so the field ends up holding
        // this same object either way.
        presenter = new ExpoDetailPresenter(this);
        return ActivityExpoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.ivBackExpoDetail.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing expo_id extra gives 0, which is still sent to the presenter.
            expoId= getIntent().getIntExtra("expo_id", 0);
            presenter.getExpoDetail(expoId);
        }
    }

    @Override
    public void renderDetail(ExpoDetailResp expoDetailResp) {
        binding.tvExpoTitleDetail.setText(expoDetailResp.getTitle());
        // Begin and end dates are joined with a single hyphen and no spaces.
        binding.tvDateExpoDetail.setText(expoDetailResp.getBeginDate() + "-" + expoDetailResp.getEndDate());
        binding.tvAddressExpoDetail.setText(expoDetailResp.getAddress());
        binding.tvExpoIntroduction.setText(expoDetailResp.getIntro());
    }

    @Override
    public void setPresenter(ExpoDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_expo_detail) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
