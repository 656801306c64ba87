/*
 * Shows a registration form with a user name, a password and a confirmation field. Text watchers
 * enable the register button only while all three fields hold text. A click on the button
 * validates the input and passes the name and password to the presenter. The presenter answers
 * through registerSuccess, which shows a success toast and closes the screen, or registerFailure,
 * which shows the message. Two eye icons switch their password fields between masked and plain
 * text.
 */
package com.mellania.heec.ui.page.menu.mine.register;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityRegisterBinding;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.utils.ToastUtil;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements RegisterContract.View, View.OnClickListener {
    private RegisterPresenter presenter;
    /**
     * Flipped on each click of the first eye icon; true means the password field shows plain text.
     */
    private boolean ivNewPwdVisible = false;
    /**
     * Works the same way for the confirmation field and its own eye icon.
     */
    private boolean ivConfirmPwdVisible = false;

    @Override
    public ActivityRegisterBinding getViewBinding() {
        presenter = new RegisterPresenter(this);
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {


        binding.btnRegister.setOnClickListener(this);
        binding.ivCloseRegister.setOnClickListener(this);
        binding.tvToLogin.setOnClickListener(this);
        binding.ivSeePwdNew1.setOnClickListener(this);
        binding.ivSeePwdNew2.setOnClickListener(this);
        // Each field has its own watcher, but every watcher checks all three fields, so an edit to
        // any one of them updates the button.
        binding.etUserName.addTextChangedListener(new MyTextWatcher());
        binding.etPsw.addTextChangedListener(new MyTextWatcher());
        binding.etConfirmPsw.addTextChangedListener(new MyTextWatcher());

    }

    @Override
    public void initData() {

    }


    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {

    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void registerSuccess(String token) {
        // The token from the presenter is not used here; success only shows a toast and closes the
        // screen.
        ToastUtil.showShort("注册成功", R.drawable.icon_toast_success);
        finish();
    }

    @Override
    public void registerFailure(String msg) {
        showToast(msg);
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon and the "to login" link fall through to the same finish call.
            case R.id.iv_close_register: //关闭/返回
            case R.id.tv_to_login://立即登录
                finish();
                break;

            case R.id.btn_register: //注册
                 register();
                break;
            case R.id.iv_see_pwd_new1://查看已修改新密码
                //是否显示密码
                ivNewPwdVisible = ! ivNewPwdVisible;
                if (ivNewPwdVisible){
                    binding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivSeePwdNew1.setImageResource(R.drawable.ic_preview_open);
                }else {
                    binding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivSeePwdNew1.setImageResource(R.drawable.ic_preview_close);
                }
                // Moves the cursor back to the end of the text after the masking method has been
                // swapped.
                binding.etPsw.setSelection(binding.etPsw.getText().toString().length());
                break;
            case R.id.iv_see_pwd_new2://再次输入新密码
                //是否显示密码
                ivConfirmPwdVisible = ! ivConfirmPwdVisible;
                if (ivConfirmPwdVisible){
                    binding.etConfirmPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivSeePwdNew2.setImageResource(R.drawable.ic_preview_open);
                }else {
                    binding.etConfirmPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivSeePwdNew2.setImageResource(R.drawable.ic_preview_close);
                }
                // Restores the cursor to the end of the confirmation field for the same reason.
                binding.etConfirmPsw.setSelection(binding.etConfirmPsw.getText().toString().length());
                break;
        }
    }

    //注册
    private void register() {
        String userName = binding.etUserName.getText().toString();
        String psw = binding.etPsw.getText().toString();
        String confirm = binding.etConfirmPsw.getText().toString();
        // On a failed check, checkInfo has already shown a toast, so the method returns without
        // sending a request.
        if (!checkInfo(userName, psw, confirm))
            return;

        presenter.register(userName, psw);
    }

    //校验
    private boolean checkInfo(String userName, String psw, String confirm) {
        if (userName.isEmpty()) {
            showToast("用户名为空");
            return false;
        }

        if (psw.isEmpty()) {
            showToast("密码为空");
            return false;
        }

        if (confirm.isEmpty()) {
            showToast("确认密码为空");
            return false;
        }

        if (!psw.equals(confirm)){
            showToast("两次输入密码不一致");
            return false;
        }
        return true;
    }

    private class MyTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The button only needs all three fields to be non-empty; whether the passwords match
            // is left to checkInfo on click.
            if (!TextUtils.isEmpty(binding.etUserName.getText().toString())
                    && !TextUtils.isEmpty(binding.etPsw.getText().toString())
                    && !TextUtils.isEmpty(binding.etConfirmPsw.getText().toString())) {
                binding.btnRegister.setEnabled(true);
            } else {
                binding.btnRegister.setEnabled(false);
            }
        }
    }
}
