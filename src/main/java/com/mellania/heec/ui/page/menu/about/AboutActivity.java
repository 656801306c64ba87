/*
 * Shows the exhibition's about screen. initView styles the toolbar and icons, and initData asks
 * the presenter for data. The presenter then calls renderAdout with the response, which fills the
 * texts and wires the link to WebViewActivity. The presenter is built in getViewBinding, and its
 * constructor calls setPresenter back with the same instance.
 */
package com.mellania.heec.ui.page.menu.about;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityAboutBinding;
import com.mellania.heec.retrofit.model.response.AboutResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.utils.DensityUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements AboutContract.View {

    private AboutContract.Presenter mPresenter;

    @Override
    public ActivityAboutBinding getViewBinding() {
        // initData relies on mPresenter being assigned here; the AboutPresenter constructor then
        // stores the same object again through setPresenter.
        mPresenter = new AboutPresenter(this);
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initToolBar("关于高博会", true);
        // Top padding of one status bar height moves the toolbar content below the status bar, and
        // the next line adds that height to the pixel value DensityUtil gives for 48dp, so the
        // content area keeps its 48dp.
        binding.toolbar.toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        binding.toolbar.toolbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this) + DensityUtil.dp2px(this, 48.0F);
        // VectorDrawableCompat.create can return null, so each icon is tinted and set only when it
        // loads; otherwise the ImageView keeps its layout image.
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_location, getTheme());
        if (vectorDrawable != null) {
            vectorDrawable.setTint(Color.parseColor("#BBBDC3"));
            binding.iaboutAddressIv.setImageDrawable(vectorDrawable);
        }
        VectorDrawableCompat vectorDrawable1 = VectorDrawableCompat.create(getResources(), R.drawable.ic_time, getTheme());
        if (vectorDrawable1 != null) {
            vectorDrawable1.setTint(Color.parseColor("#BBBDC3"));
            binding.iaboutTimeIv.setImageDrawable(vectorDrawable1);
        }
        binding.aboutVersion.setText("高博会 V1.0.4");
    }

    @Override
    public void initData() {
        mPresenter.getAbout();
    }

    @Override
    public void setPresenter(AboutContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void renderAdout(AboutResp aboutResp) {
        binding.aboutTitle.setText(aboutResp.getTitle());
        binding.aboutAddress.setText(aboutResp.getAddress());
        // Begin and end dates are joined with a hyphen.
        binding.aboutTime.setText(aboutResp.getBeginDate() + "-" + aboutResp.getEndDate());
        // The listener captures this response, so a click opens this response's website, and each
        // render replaces the previous listener.
        binding.aboutLink.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The website goes under "news_url", the undertaker under "news_title", and false
            // under "isShowTitle".
            intent.putExtra("news_url", aboutResp.getWebsite());
            intent.putExtra("news_title", aboutResp.getUndertaker());
            intent.putExtra("isShowTitle", false);
            startActivity(intent);
        });
        // Sponsor and undertaker are joined by a newline, so they show as two labelled lines.
        binding.aboutOrganizer.setText("主办单位：" + aboutResp.getSponsor() + "\n" + "承办单位：" + aboutResp.getUndertaker());
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
