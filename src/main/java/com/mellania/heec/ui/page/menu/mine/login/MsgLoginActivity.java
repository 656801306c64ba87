/*
 * Message-code login screen built like the password screen. Both fields must hold text to enable
 * the login button, and a tap sends the two values with login type 2 through a LoginPresenter once
 * the agreement box is checked. The send button asks the presenter for a code and starts a
 * 60-second countdown. During the countdown the button stays disabled and shows the seconds left;
 * afterwards it is re-enabled. The same post-layout measurement and keyboard callbacks slide
 * clLogin up just far enough to keep the agreement row above the keyboard, and the timer is
 * cancelled in onDestroy.
 */
package com.mellania.heec.ui.page.menu.mine.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityMsgLoginBinding;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.KeyBoardHelper;
import com.mellania.heec.utils.ToastUtil;

public class MsgLoginActivity extends BaseActivity<ActivityMsgLoginBinding> implements LoginContract.View, View.OnClickListener {
    private LoginContract.Presenter presenter;
    /**
     * Created on the first send and reused by later sends; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Pixels below the agreement row, measured after layout. It is 0 until then, which suspends
     * pop handling.
     */
    private int loginViewtoBottom;
    /**
     * Current upward shift of clLogin in pixels, used as the starting point of the next pop
     * animation.
     */
    private int translation;
    private ObjectAnimator animatorUp;
    private ObjectAnimator animatorDown;

    @Override
    public ActivityMsgLoginBinding getViewBinding() {
        // The LoginPresenter constructor also calls setPresenter on this view with the same
        // object.
        presenter = new LoginPresenter(this);
        ScreenUtils.setFullScreen(this);
        return ActivityMsgLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.btnLogin.setOnClickListener(this);
        binding.ivCloseLogin.setOnClickListener(this);
        binding.btnSendMsg.setOnClickListener(this);
        binding.tvAgreement1.setOnClickListener(this);
        binding.tvAgreement2.setOnClickListener(this);
        binding.llAgreement.setOnClickListener(this);

        binding.etUserName.addTextChangedListener(new MyTextWatcher());
        binding.etPsw.addTextChangedListener(new MyTextWatcher());


        // Posted so the row's position and height are read after layout.
        binding.llAgreement.post(new Runnable() {
            @Override
            public void run() {
                // Distance from the bottom of the agreement row to the bottom of the screen
                int[] location = new int[2];
                binding.llAgreement.getLocationOnScreen(location);
                // Example: a screen height of 2000, a row top at 1500 and a row height of 100
                // leave 400 px of space.
                loginViewtoBottom = com.mellania.heec.utils.ScreenUtils.INSTANCE.getScreenHeight(mContext) - location[1]-binding.llAgreement.getHeight();
            }
        });

        new KeyBoardHelper(this).setOnKeyBoardStatusChangeListener(new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
            @Override
            public void OnKeyBoardPop(int keyBoardheight) {
                // Skipped when the keyboard fits below the row or the space is still unmeasured.
                if (loginViewtoBottom >= keyBoardheight || loginViewtoBottom==0) {
                    return;
                }

                // With 400 px of space and a 700 px keyboard, the form rises 300 px.
                final int needMoveUpDistance = keyBoardheight - loginViewtoBottom;

                // Starting at -translation lets a change in keyboard height continue from the
                // present shift instead of jumping back to 0.
                animatorUp =  ObjectAnimator.ofFloat(binding.clLogin, "translationY", -translation, -needMoveUpDistance);
                animatorUp.setDuration(360);
                animatorUp.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorUp.start();
                translation = needMoveUpDistance;
            }

            @Override
            public void OnKeyBoardClose(int oldKeyBoardheight) {
                // A keyboard that never covered the row caused no shift, so nothing is undone.
                if (loginViewtoBottom >= oldKeyBoardheight) {
                    return;
                }

                int needMoveDownDistance = oldKeyBoardheight - loginViewtoBottom;
                // Slides back from the shift this keyboard height caused to 0. Resetting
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
        // Closes the screen, shows a success toast and stores the returned user info.
        finish();
        ToastUtil.showShort("登录成功",R.drawable.icon_toast_success);
        DataUtils.saveUserInfo(loginResp);
    }

    @Override
    public void loginFailure(String msg) {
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
            case R.id.btn_send_msg:
                // The countdown starts as soon as the code is requested; nothing here waits for a
                // reply.
                presenter.senMsgCode();
                openCountDown();
                break;
            case R.id.tv_agreement1:
                toWebView("用户协议", "http://portal.example/h5/userAgreement.html");
                break;
            case R.id.tv_agreement2:
                toWebView("隐私政策", "http://portal.example/h5/privacy.html");
                break;
            case R.id.ll_agreement:
                // A tap anywhere on the agreement row toggles the checkbox.
                binding.checkbox.setChecked(!binding.checkbox.isChecked());
                break;

        }
    }

    /**
     * Builds the timer lazily the first time, then starts it, so later sends reuse the same
     * instance and count again from 60 seconds.
     */
    private void openCountDown(){
        if (countDownTimer==null){
            // 60000 ms in total, with one tick every 1000 ms.
            countDownTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.btnSendMsg.setEnabled(false);
                    // Each tick keeps the button disabled. millisUntilFinished/1000+1 rounds the
                    // remaining time up: about 59,990 ms left shows 60s, and 500 ms shows 1s.
                    binding.btnSendMsg.setText(String.format("%ss",millisUntilFinished/1000+1));
                    binding.btnSendMsg.setBackgroundResource(R.drawable.shap_btn_bg2);
                }

                @Override
                public void onFinish() {
                    // Re-enables the button, restores its normal background and changes the label
                    // to a retry prompt.
                    binding.btnSendMsg.setEnabled(true);
                    binding.btnSendMsg.setText("重新获取");
                    binding.btnSendMsg.setBackgroundResource(R.drawable.shap_btn_bg);
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending countdown so its callbacks no longer update the button after the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hides the keyboard, then sends the second field's text as the password argument with login
     * type 2. This happens only if the agreement box is checked; otherwise the toast asks the user
     * to tick it.
     */
    private void login() {
        KeyboardUtils.hideSoftInput(this);
        String userName = binding.etUserName.getText().toString();
        String psw = binding.etPsw.getText().toString();
        if (binding.checkbox.isChecked()) {
            presenter.login(userName, psw,2);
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
     * One watcher class serves both fields and re-reads both on every edit.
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
            // The login button is enabled only while both fields are non-empty.
            if (!TextUtils.isEmpty(binding.etUserName.getText().toString()) && !TextUtils.isEmpty(binding.etPsw.getText().toString())) {
                binding.btnLogin.setEnabled(true);
            } else {
                binding.btnLogin.setEnabled(false);
            }
        }
    }
}
