/*
 * Runs the settings screen: each row's click either opens another screen, shows a confirm dialog,
 * or asks SettingPresenter for a network call whose result comes back through the
 * SettingContract.View callbacks below. The presenter is built in getViewBinding alongside the
 * binding, and initData then calls getApk(true) for a silent version check. Logout clears stored
 * user data and closes the screen whether the server call succeeds or fails. Successful account
 * cancellation clears user data, finishes every activity and kills the process.
 */
package com.mellania.heec.ui.page.menu.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivitySettingBinding;
import com.mellania.heec.retrofit.model.response.ApkResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.about.AboutActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.ui.page.menu.mine.setting.activity.ResetPwdActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.ToastUtil;
import com.mellania.heec.view.MyDialog;

/**
 * 个人中心模块－设置页
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding>
        implements SettingContract.View, View.OnClickListener {

    /**
     * Set in getViewBinding; the presenter's constructor calls setPresenter back on this activity,
     * which does nothing, so this field is the only reference used.
     */
    private SettingPresenter presenter;

    @Override
    public ActivitySettingBinding getViewBinding() {
        // The presenter keeps this activity as its view and calls getActivity() on it for every
        // request.
        presenter = new SettingPresenter(this);
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("设置", true);
        // The logout button only makes sense for a signed-in user, so it is hidden otherwise.
        if (DataUtils.isLogin()) {
            binding.btnLogout.setVisibility(View.VISIBLE);
        } else {
            binding.btnLogout.setVisibility(View.GONE);
        }
        binding.btnLogout.setOnClickListener(this);
        binding.rlResetPsw.setOnClickListener(this);
        binding.rlCheckUpdate.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
        binding.rlYonghuxieyi.setOnClickListener(this);
        binding.rlYinsizhengce.setOnClickListener(this);
        binding.tvCancelAccount.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // true marks a silent check, so updateAPK only updates the version hint text and never
        // starts a download.
        presenter.getApk(true);
    }

    @Override
    public void logoutSuccess(String jsonObject) {
        DataUtils.clearUserInfo();
        finish();
    }

    /**
     * The presenter routes logout failures here as code plus message, so the user is logged out
     * locally even when the server call fails.
     */
    @Override
    public void showResult(String msg) {
        DataUtils.clearUserInfo();
        finish();
    }

    @Override
    public void cancelAccountSuccess(String jsonObject) {
        DataUtils.clearUserInfoImmediate();
        // After stored user data is cleared, all activities are finished and the process is ended,
        // so nothing from the cancelled account stays in memory.
        ActivityUtils.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void cancelAccountFailure(String msg) {
        // msg is the presenter's code and message joined together.
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_logout:
                // presenter.logout only runs after the user confirms; cancelling the dialog does
                // nothing.
                new MyDialog(this).setMessage("确认退出登录吗？").setCallback(new MyDialog.IMyConfirmDialogCallBack() {
                    @Override
                    public void btnOK() {
                        presenter.logout();
                    }

                    @Override
                    public void btnCancel() {
                    }
                }).show();
                break;
            case R.id.rl_reset_psw:
                // Changing the password needs a signed-in user; otherwise LoginIntercept takes
                // over.
                if (DataUtils.isLogin()) {
                    startActivity(new Intent(this, ResetPwdActivity.class));
                } else {
                    LoginIntercept.startAction(this);
                }
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_check_update:
                // false marks a user-requested check, so an available upgrade is downloaded
                // straight away.
                presenter.getApk(false);
                break;
            case R.id.rl_yonghuxieyi:
                toWebView("用户协议","http://portal.example/h5/userAgreement.html");
                break;
            case R.id.rl_yinsizhengce:
                toWebView("隐私政策","http://portal.example/h5/privacy.html");
                break;
            case R.id.tv_cancel_account:
                // Account cancellation also waits for confirmation, as the dialog warns the data
                // cannot be recovered.
                new MyDialog(this).setTitle("确认要注销账号？").setMessage("注销后账号数据将被清除且无法恢复")
                        .setCallback(new MyDialog.IMyConfirmDialogCallBack() {
                            @Override
                            public void btnOK() {
                                presenter.cancelAccount();
                            }

                            @Override
                            public void btnCancel() {
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateAPK(ApkResp resp, boolean isCheck) {
        // isCheck false with upgradeStatus true starts the download; isCheck true with
        // upgradeStatus true shows the new-version hint; anything else, including a null resp or
        // upgradeStatus false, shows the already-latest hint.
        if (resp != null && resp.getUpgradeStatus() && !isCheck) {
            DownloadManager manager = DownloadManager.getInstance(this);
            // The DownloadManager singleton is configured from the response's download URL and
            // intro, then the download starts.
            manager.setApkName("appupdate.apk")
                    .setApkUrl(resp.getDownloadUrl())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setApkVersionCode(6)
                    .setApkDescription(resp.getIntro())
                    .download();
        } else if (resp != null && resp.getUpgradeStatus() && isCheck) {
            binding.tvVersionHint.setText("有新版本可更新");
            binding.tvVersionHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvVersionHint.setText("已是最新版本");
            binding.tvVersionHint.setVisibility(View.VISIBLE);
        }
    }

    public void toWebView(String title,String url){
        // URL and title travel as the extras news_url and news_title.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("news_url",url);
        intent.putExtra("news_title",title);
        startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        // The presenter casts this to RxFragmentActivity for each HttpManager request.
        return this;
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }
}
