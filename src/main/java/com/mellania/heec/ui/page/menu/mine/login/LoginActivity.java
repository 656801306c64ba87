/*
 * Password login screen. Its two fields enable the login button only while both hold text. A tap
 * on that button hides the keyboard and, if the agreement box is checked, passes the user name and
 * password to a LoginPresenter with login type 1. The presenter answers through loginSuccess or
 * loginFailure. The presenter is created in getViewBinding and registers itself back through
 * setPresenter. initView measures the space below the agreement row once layout is done, and
 * keyboard callbacks then slide clLogin up by the part of the keyboard that would cover that row,
 * and back down when the keyboard closes.
 */
package com.mellania.heec.ui.page.menu.mine.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityLoginBinding;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.mine.register.RegisterActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.KeyBoardHelper;
import com.mellania.heec.utils.ToastUtil;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginContract.View, View.OnClickListener {
    private LoginContract.Presenter presenter;
    /**
     * Whether the password is shown as plain text. It starts false (masked) and flips on each tap
     * of the eye icon.
     */
    private boolean ivPwdVisible = false;
    /**
     * Pixels between the bottom of the agreement row and the bottom of the screen, set once after
     * layout. It stays 0 until the posted measurement runs, and pop handling is skipped while it
     * is 0.
     */
    private int loginViewtoBottom;
    /**
     * Upward shift now applied to clLogin, as a positive pixel count. The next pop animation
     * starts from its negative, so a change in keyboard height continues from the current
     * position.
     */
    private int translation;
    private ObjectAnimator animatorUp;
    private ObjectAnimator animatorDown;

    @Override
    public ActivityLoginBinding getViewBinding() {
        // The LoginPresenter constructor calls setPresenter on this view, so the field ends up
        // holding the same object that is assigned here.
        presenter = new LoginPresenter(this);
        ScreenUtils.setFullScreen(this);
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.btnLogin.setOnClickListener(this);
        binding.ivCloseLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.ivSeePwd.setOnClickListener(this);
        binding.tvAgreement1.setOnClickListener(this);
        binding.tvAgreement2.setOnClickListener(this);
        binding.llAgreement.setOnClickListener(this);

        binding.etUserName.addTextChangedListener(new MyTextWatcher());
        binding.etPsw.addTextChangedListener(new MyTextWatcher());

        // Posted so the measurement runs after the row has been laid out, when its screen position
        // and height are final.
        binding.llAgreement.post(new Runnable() {
            @Override
            public void run() {
                // Distance from the bottom of the agreement row to the bottom of the screen
                int[] location = new int[2];
                binding.llAgreement.getLocationOnScreen(location);
                // Example: a screen height of 2000, a row top at 1500 and a row height of 100
                // leave 400 px below the row.
                loginViewtoBottom = com.mellania.heec.utils.ScreenUtils.INSTANCE.getScreenHeight(mContext) - location[1]-binding.llAgreement.getHeight();
            }
        });

        new KeyBoardHelper(this).setOnKeyBoardStatusChangeListener(new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
            @Override
            public void OnKeyBoardPop(int keyBoardheight) {
                // Nothing moves when the keyboard fits in the space below the row, or while that
                // space is still unmeasured.
                if (loginViewtoBottom >= keyBoardheight || loginViewtoBottom==0) {
                    return;
                }

                // With 400 px of space and a 700 px keyboard, the form must rise 300 px so the
                // agreement row sits just above the keyboard.
                final int needMoveUpDistance = keyBoardheight - loginViewtoBottom;

                // Animates from the current shift (-translation) rather than from 0. A second pop
                // at 800 px therefore moves from -300 to -400 without a jump.
                animatorUp =  ObjectAnimator.ofFloat(binding.clLogin, "translationY", -translation, -needMoveUpDistance);
                animatorUp.setDuration(360);
                animatorUp.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorUp.start();
                translation = needMoveUpDistance;
            }

            @Override
            public void OnKeyBoardClose(int oldKeyBoardheight) {
                // Mirrors the pop check: a keyboard that never covered the row caused no shift, so
                // there is nothing to undo.
                if (loginViewtoBottom >= oldKeyBoardheight) {
                    return;
                }

                int needMoveDownDistance = oldKeyBoardheight - loginViewtoBottom;
                // Starts from the shift this keyboard height caused and returns to 0. Resetting
                // translation makes the next pop start from rest.
                animatorDown = ObjectAnimator.ofFloat(binding.clLogin, "translationY", -needMoveDownDistance, 0);
                animatorDown.setDuration(360);
                animatorDown.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorDown.start();
                translation = 0;
            }
        });
    }

    @Override
    public void loginSuccess(LoginResp loginResp) {
        // Closes the screen, shows a success toast with an icon and stores the returned user info
        // through DataUtils.
        finish();
        ToastUtil.showShort("登录成功",R.drawable.icon_toast_success);
        DataUtils.saveUserInfo(loginResp);
    }

    @Override
    public void loginFailure(String msg) {
        // Shows the message the presenter passed on from the failed request.
        showToast(msg);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Every view registered in initView comes through this switch by id.
        switch (view.getId()) {
            case R.id.iv_close_login:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_agreement1:
                toWebView("用户协议", "http://portal.example/h5/userAgreement.html");
                break;
            case R.id.tv_agreement2:
                toWebView("隐私政策", "http://portal.example/h5/privacy.html");
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.iv_see_pwd:
                ivPwdVisible = !ivPwdVisible;
                if(ivPwdVisible){
                    // Plain-text or masked display is swapped by the transformation method, and
                    // the icon is kept in step with the flag.
                    binding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivSeePwd.setImageResource(R.drawable.ic_preview_open);
                }else{
                    binding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivSeePwd.setImageResource(R.drawable.ic_preview_close);
                }
                // Moves the cursor back to the end of the text after the transformation changes.
                binding.etPsw.setSelection(binding.etPsw.getText().toString().length());
                break;
            case R.id.ll_agreement:
                // A tap anywhere on the agreement row toggles the checkbox, which gives a larger
                // touch target.
                binding.checkbox.setChecked(!binding.checkbox.isChecked());
                break;
        }
    }

    /**
     * Hides the keyboard first. The presenter is called only when the agreement box is checked;
     * otherwise a toast asks the user to tick the user agreement and privacy policy, and nothing
     * is sent. Login type 1 separates this request from the message-code screen's, which sends 2.
     */
    private void login() {
        KeyboardUtils.hideSoftInput(this);
        String userName = binding.etUserName.getText().toString();
        String psw = binding.etPsw.getText().toString();
        if (binding.checkbox.isChecked()) {
            presenter.login(userName, psw,1);
        } else {
            showToast("请勾选用户协议和隐私政策");
        }
    }

    /**
     * Opens WebViewActivity with the page address and title in the news_url and news_title extras.
     */
    public void toWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("news_url", url);
        intent.putExtra("news_title", title);
        startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * One watcher class serves both fields. It ignores which field changed and re-reads both on
     * every edit.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The button is enabled only while both user name and password are non-empty, so
            // clearing either field disables it.
            if (!TextUtils.isEmpty(binding.etUserName.getText().toString()) && !TextUtils.isEmpty(binding.etPsw.getText().toString())) {
                binding.btnLogin.setEnabled(true);
            } else {
                binding.btnLogin.setEnabled(false);
            }
        }
    }
}
