/*
 * Launch screen. After a delay it either opens the main menu at once, when consent was saved on an
 * earlier launch, or shows the consent dialog. Declining shows a second dialog: one button exits
 * the process and the other goes back to the first dialog. delayInit runs only after consent,
 * before the menu starts. Every path that reaches the menu also finishes this activity.
 */
package com.mellania.heec.ui.page.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.mellania.heec.R;
import com.mellania.heec.app.MyApplication;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.PreferenceUtils;

/**
 * App启动入口
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Made on the main thread in field init, so the delayed Runnable also runs on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this launch only brought an existing task to the front, the instance closes at once
        // and skips the timer and the consent flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        DataUtils.clearExpoInfo();// 从启动页跳转到首页 清空展会信息
        // The splash stays visible for 2000 ms before the consent check runs; closing it sooner
        // cancels the check (onDestroy).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPrivacyPolicyDialog();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed consent check.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    private void showPrivacyPolicyDialog() {

        // Reads the same key that btnConfirm writes, so once consent is saved later launches go
        // straight to the menu.
        boolean isAgreement = PreferenceUtils.getInstance().getBoolean("com.mellania.heec.isprivacypolicy");
        if (!isAgreement) {
            PrivacyPolicyDialog policyDialog = new PrivacyPolicyDialog(this, new PrivacyPolicyDialog.CallBack() {
                @Override
                public void btnPrivacyPolicy() {
                    toWebView("隐私政策", "http://portal.example/h5/privacy.html");

                }

                @Override
                public void btnUserAgreement() {
                    toWebView("用户协议", "http://portal.example/h5/userAgreement.html");
                }

                @Override
                public void btnCancel() {
                    // The first dialog dismisses itself right after this callback, leaving only
                    // the second dialog on screen.
                    showSecondPrivacyPolicyDialog();
                }

                @Override
                public void btnConfirm() {
                    // Consent is saved before delayInit and navigation, so later launches follow
                    // the else branch.
                    PreferenceUtils.getInstance().setBoolean("com.mellania.heec.isprivacypolicy",true);
                    //延迟初始化
                    MyApplication.getInstance().delayInit();
                    startActivity(new Intent(SplashActivity.this, MenuActivity.class));
                    finish();
                }
            });
            policyDialog
                    .setContentText(getResources().getString(R.string.privacy_policy_content))
                    .setTvTitleVisible(false)
                    .show();
        }else{
            //延迟初始化
            MyApplication.getInstance().delayInit();
            startActivity(new Intent(SplashActivity.this, MenuActivity.class));
            finish();
        }

    }

    private void showSecondPrivacyPolicyDialog() {
        PrivacyPolicyDialog policyDialog = new PrivacyPolicyDialog(this, new PrivacyPolicyDialog.CallBack() {
            @Override
            public void btnPrivacyPolicy() {
                toWebView("隐私政策", "http://portal.example/h5/privacy.html");

            }

            @Override
            public void btnUserAgreement() {
                toWebView("用户协议", "http://portal.example/h5/userAgreement.html");
            }

            @Override
            public void btnCancel() {
                // Finishes every activity and then ends the process, so nothing of the app stays
                // open.
                ActivityUtils.finishAllActivities();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

            @Override
            public void btnConfirm() {
                // The relabelled confirm button reopens the first dialog; the consent flag is
                // still unset, so that dialog is shown again.
                showPrivacyPolicyDialog();
            }
        });
        policyDialog
                .setBtnConfirmText("再想想")
                .setContentText(getResources().getString(R.string.privacy_policy_content_second))
                .setTvTitleVisible(false)
                .show();
    }

    /**
     * WebViewActivity reads the page address from "news_url" and its title from "news_title".
     */
    public void toWebView(String title,String url) {
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("news_url", url);
        webIntent.putExtra("news_title", title);
        startActivity(webIntent);
    }
}
