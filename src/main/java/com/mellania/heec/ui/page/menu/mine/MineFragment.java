/*
 * Drives the personal "mine" tab. It shows the avatar and either the username or a login prompt
 * depending on whether `DataUtils` reports a login, and refreshes this on every resume. It routes
 * taps on the menu entries to other screens. Collection, card holder and history first require a
 * login and otherwise start the login flow. Settings and the previous-expo review open without
 * that check. A `MinePresenter` is paired with the fragment when its binding is created.
 */
package com.mellania.heec.ui.page.menu.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentMineBinding;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.base.TitleBar;
import com.mellania.heec.ui.page.menu.mine.businesscardholder.BusinessCardHolderActivity;
import com.mellania.heec.ui.page.menu.mine.history.HistoryActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.ui.page.menu.mine.mycollection.MyCollectionActivity;
import com.mellania.heec.ui.page.menu.mine.setting.SettingActivity;
import com.mellania.heec.ui.page.menu.previousreview.PreviousReviewActivity;
import com.mellania.heec.utils.DataUtils;

/**
 * 我的
 *
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> implements MineContract.View, View.OnClickListener {
    private MineContract.Presenter presenter;

    @Override
    public FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // `MinePresenter`'s constructor calls `setPresenter` back on this fragment with the same
        // instance, so the field holds that presenter either way.
        presenter = new MinePresenter(this);
        return FragmentMineBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView() {
        binding.tvLogIn.setOnClickListener(this);
        binding.ivUserIcon.setOnClickListener(this);
        binding.cvMyCollection.setOnClickListener(this);
        binding.cvBusinessCardHolder.setOnClickListener(this);
        binding.cvHistory.setOnClickListener(this);
        binding.rlBeforeExpo.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Avatar and label are both picked from the login flag, so they always agree with each
        // other.
        if (DataUtils.isLogin()) {
            binding.ivUserIcon.setBackgroundResource(R.drawable.icon_head_photo_logined);
            binding.tvLogIn.setText(DataUtils.getUserInfo().getUsername());
        } else {
            binding.ivUserIcon.setBackgroundResource(R.drawable.user_default_icon);
            binding.tvLogIn.setText("登录/注册");
        }
    }

    public static MineFragment getFragment() {
        return new MineFragment();
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void setTitleBar(TitleBar mTitleBar) {
    }

    @Override
    public void toSetting() {
    }

    @Override
    public void onClick(android.view.View view) {
        // Dispatch goes by clicked view id; each case opens a screen from the host `activity`.
        switch (view.getId()) {
            case R.id.cv_my_collection:
                if (DataUtils.isLogin()) {
                    startActivity(new Intent(activity, MyCollectionActivity.class));
                } else {
                    login();
                }
                break;
            case R.id.cv_business_card_holder:
                if (DataUtils.isLogin()) {
                    startActivity(new Intent(activity, BusinessCardHolderActivity.class));
                } else {
                    login();
                }
                break;

            case R.id.cv_history:
                if (DataUtils.isLogin()) {
                    startActivity(new Intent(activity, HistoryActivity.class));
                } else {
                    login();
                }
                break;

            case R.id.rl_setting:
                startActivity(new Intent(activity, SettingActivity.class));
                break;

            case R.id.tv_log_in:
            case R.id.iv_user_icon:
                // For a logged-in user, tapping the name or avatar does nothing.
                if (!DataUtils.isLogin()) {
                    login();
                }
                break;

            case R.id.rl_before_expo:  //往届展会回顾
                startActivity(new Intent(activity, PreviousReviewActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * All login-gated branches funnel through here so they share one entry to the login flow.
     */
    private void login() {
        LoginIntercept.startAction(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading login state on resume updates the header after the user comes back from login
        // or settings.
        initData();
    }
}
