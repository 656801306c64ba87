/*
 * Screen for reviewing previous expos. It requests one list through `BeforeExpoPresenter` and
 * shows the result as business-card rows, or shows the failure message as a toast. The back icon
 * closes it.
 */
package com.mellania.heec.ui.page.menu.mine.beforeexpo;

import android.app.Activity;

import com.mellania.heec.databinding.ActivityBeforeExpoBinding;
import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;
import com.mellania.heec.ui.adapter.BusinessCardHolderAdapter;
import com.mellania.heec.ui.page.base.BaseActivity;

/**
 * 往届展会回顾
 */
public class BeforeExpoActivity extends BaseActivity<ActivityBeforeExpoBinding> implements BeforeExpoContract.View {
  private BeforeExpoPresenter presenter;

  @Override
  public void initView() {
    binding.ivBackBeforeExpo.setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    presenter.getBeforeExpoList();
  }

  @Override
  public ActivityBeforeExpoBinding getViewBinding() {
    // The presenter is created here, during binding creation, so it exists when `initData` calls
    // it.
    presenter = new BeforeExpoPresenter(this);
    return ActivityBeforeExpoBinding.inflate(getLayoutInflater());
  }

  @Override
  public void showResult(String s) {
    showToast(s);
  }

  @Override
  public void renderCardList(BusinessCardHolderResp businessCardHolderResp) {
    // Each response installs a new adapter, replacing whatever rows were shown.
    binding.rvBeforeExpo.setAdapter(new BusinessCardHolderAdapter(businessCardHolderResp.getList()));
  }

  /**
   * Left empty because the presenter field is already assigned in `getViewBinding`.
   */
  @Override
  public void setPresenter(BeforeExpoContract.Presenter presenter) {

  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
