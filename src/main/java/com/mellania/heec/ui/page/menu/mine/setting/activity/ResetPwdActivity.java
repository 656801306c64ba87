/*
 * Password-change form with old, new and confirm fields, each with an eye icon that switches its
 * field between plain and masked text. The commit button checks the fields locally and, only if
 * all pass, calls the shared SettingPresenter.modifyPwd. The result comes back through
 * modifyPwdSuccess or modifyPwdFailure. Each toggle keeps its own boolean, so the three fields
 * switch independently.
 */
package com.mellania.heec.ui.page.menu.mine.setting.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityResetPwdBinding;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.mine.setting.SettingContract;
import com.mellania.heec.ui.page.menu.mine.setting.SettingPresenter;
import com.mellania.heec.utils.ToastUtil;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding>
        implements SettingContract.View, View.OnClickListener {

    /**
     * Built in getViewBinding, like SettingActivity; this activity serves as the presenter's view.
     */
    private SettingPresenter presenter;
    /**
     * Each flag starts false, so the first tap on its icon takes the true branch, showing plain
     * text and the open-eye icon.
     */
    private boolean ivOldPwdVisible;
    private boolean ivNewPwdVisible;
    private boolean ivConfirmPwdVisible;

    @Override
    public ActivityResetPwdBinding getViewBinding() {
        presenter = new SettingPresenter(this);
        return ActivityResetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        binding.ivClose.setOnClickListener(this);
        binding.ivSeePwdOld.setOnClickListener(this);
        binding.ivSeePwdNew.setOnClickListener(this);
        binding.ivSeePwdNew2.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackClicked();
                break;
            case R.id.iv_see_pwd_old://小眼睛小闭眼
                // Flipping first and then branching keeps the flag, the transformation method and
                // the icon in step on every tap.
                ivOldPwdVisible = !ivOldPwdVisible;
                if (ivOldPwdVisible) {
                    // 显示密码
                    binding.etPwdOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivSeePwdOld.setImageResource(R.drawable.ic_preview_open);
                } else {
                    // 隐藏密码
                    binding.etPwdOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivSeePwdOld.setImageResource(R.drawable.ic_preview_close);
                }

                // The cursor is moved to the end of the text so typing continues after the last
                // character once the display changes.
                binding.etPwdOld.setSelection(binding.etPwdOld.getText().toString().length());
                break;
            case R.id.iv_see_pwd_new://小眼睛小闭眼
                // Same toggle as the old-password field, applied to the new-password field with
                // its own flag.
                ivNewPwdVisible = !ivNewPwdVisible;
                if (ivNewPwdVisible) {
                    // 显示密码
                    binding.etPwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivSeePwdNew.setImageResource(R.drawable.ic_preview_open);
                } else {
                    // 隐藏密码
                    binding.etPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivSeePwdNew.setImageResource(R.drawable.ic_preview_close);
                }

                binding.etPwdNew.setSelection(binding.etPwdNew.getText().toString().length());
                break;
            case R.id.iv_see_pwd_new2://小眼睛小闭眼
                // Same toggle again for the confirm field, again with its own flag.
                ivConfirmPwdVisible = !ivConfirmPwdVisible;
                if (ivConfirmPwdVisible) {
                    // 显示密码
                    binding.etPwdNew2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivSeePwdNew2.setImageResource(R.drawable.ic_preview_open);
                } else {
                    // 隐藏密码
                    binding.etPwdNew2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivSeePwdNew2.setImageResource(R.drawable.ic_preview_close);
                }
                binding.etPwdNew2.setSelection(binding.etPwdNew2.getText().toString().length());
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        String oldPwd = binding.etPwdOld.getText().toString();
        String newPwd = binding.etPwdNew.getText().toString();
        String confirmPwd = binding.etPwdNew2.getText().toString();
        // Checks run in order and the first failure shows one toast and stops: with old "a", new
        // "abc" and confirm "" the confirm prompt appears, and with confirm "abd" the mismatch
        // toast appears.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showShort(this, "原密码不能为空");
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showShort(this, "新密码不能为空");
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showShort(this, "请确认新密码");
        } else if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtil.showShort(this, "新密码输入不一致，请重新输入");
        } else {
            // Only old and new are sent, because confirm has already been checked to equal new.
            presenter.modifyPwd(oldPwd, newPwd);
        }
    }

    @Override
    public void modifyPwdSuccess(String jsonObject) {
        ToastUtil.showShort(this, "密码重置成功");
        // The form closes only after the server reports success.
        finish();
    }

    @Override
    public void modifyPwdFailure(String code, String msg) {
        // Only the message is shown; the failure code is dropped.
        ToastUtil.showShort(this, msg);
    }


    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void showResult(String msg) {
    }

}
