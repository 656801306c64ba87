/*
 * Drives the login and registration screens through their bound views and checks the toasts,
 * started activities and stored user data that result. Each test builds a real activity, fills its
 * text fields and clicks. For server round trips it calls waitFor with a condition that only
 * becomes true once the reply has been handled. Order inside each test matters: the agreement must
 * be ticked before a login request goes out, and each failing attempt is checked before the
 * succeeding one so the last toast read belongs to the right step.
 */
package com.mellania.heec.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginActivity;
import com.mellania.heec.ui.page.menu.mine.login.MsgLoginActivity;
import com.mellania.heec.ui.page.menu.mine.register.RegisterActivity;
import com.mellania.heec.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login by password, login by code, register. */
public class LoginTest extends AppTestCase {

    @Test
    public void passwordLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login button stays disabled until both the user name and password fields hold text;
        // here neither does, and after the next step only the name does.
        assertFalse(login.binding.btnLogin.isEnabled());
        login.binding.etUserName.setText("demo");
        assertFalse(login.binding.btnLogin.isEnabled());
        login.binding.etPsw.setText("wrong");
        assertTrue(login.binding.btnLogin.isEnabled());

        // With both fields filled but the agreement unticked, the click is refused before any
        // request, with a toast asking the user to tick the user agreement and privacy policy.
        login.binding.btnLogin.performClick();
        assertEquals("请勾选用户协议和隐私政策", lastToast());

        login.binding.tvAgreement1.performClick();
        // getNextStartedActivity consumes the intent, so the following agreement click is read
        // fresh rather than returning this one again.
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("news_title"));
        login.binding.tvAgreement2.performClick();
        assertEquals("隐私政策", shadowOf(login).getNextStartedActivity().getStringExtra("news_title"));

        // The eye icon toggles the password field: the first tap shows plain text and the second
        // masks it again.
        login.binding.ivSeePwd.performClick();
        assertTrue(login.binding.etPsw.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        login.binding.ivSeePwd.performClick();
        assertTrue(login.binding.etPsw.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Ticking the agreement row is what lets the next click send a request; with the wrong
        // password the activity must stay open.
        login.binding.llAgreement.performClick();
        login.binding.btnLogin.performClick();
        waitFor(() -> "密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());

        login.binding.etPsw.setText("123456");
        login.binding.btnLogin.performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", lastToast());
        // The success toast uses a custom view, so its icon is checked by the drawable resource it
        // was created from.
        ImageView icon = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_bg);
        assertEquals(R.drawable.icon_toast_success, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("demo", DataUtils.getUserInfo().getUsername());
        assertNotNull(DataUtils.getToken());
    }

    @Test
    public void codeLoginSendsTypeTwoCheckedAgainstTheRegisteredCode() {
        String name = login();   // registered with verify code 2468
        // Clears the session that login() just made, so the code login below starts logged out.
        DataUtils.clearUserInfo();
        MsgLoginActivity login = Robolectric.buildActivity(MsgLoginActivity.class).setup().get();
        login.binding.etUserName.setText(name);
        login.binding.etPsw.setText("1111");
        assertTrue(login.binding.btnLogin.isEnabled());

        // After one second of looper time the send button is disabled and shows the countdown
        // text.
        login.binding.btnSendMsg.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(login.binding.btnSendMsg.isEnabled());
        assertEquals("60s", login.binding.btnSendMsg.getText().toString());

        // Even with a code entered, the agreement check comes before any server call.
        login.binding.btnLogin.performClick();
        assertEquals("请勾选用户协议和隐私政策", lastToast());
        login.binding.llAgreement.performClick();
        login.binding.btnLogin.performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));

        login.binding.etPsw.setText("2468");
        login.binding.btnLogin.performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", lastToast());
        assertEquals(name, DataUtils.getUserInfo().getUsername());
    }

    @Test
    public void registerFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvRegister.performClick();
        RegisterActivity register = next(login, RegisterActivity.class);

        register.binding.btnRegister.performClick();
        assertEquals("用户名为空", lastToast());
        register.binding.etUserName.setText("demo");
        register.binding.btnRegister.performClick();
        assertEquals("密码为空", lastToast());
        register.binding.etPsw.setText("abc123");
        register.binding.btnRegister.performClick();
        assertEquals("确认密码为空", lastToast());
        register.binding.etConfirmPsw.setText("abc124");
        assertTrue(register.binding.btnRegister.isEnabled());
        register.binding.btnRegister.performClick();
        assertEquals("两次输入密码不一致", lastToast());

        register.binding.etConfirmPsw.setText("abc123");
        register.binding.btnRegister.performClick();
        waitFor(() -> String.valueOf(lastToast()).contains("用户名已存在"));
        assertFalse(register.isFinishing());

        // The nanoTime suffix gives a user name the server has not seen, so this registration
        // takes the success path instead of the duplicate-name path above.
        String name = "new" + System.nanoTime();
        register.binding.etUserName.setText(name);
        register.binding.btnRegister.performClick();
        waitFor(register::isFinishing);
        assertEquals("注册成功", lastToast());

        // The login screen opened at the start is still alive under the finished register page, so
        // it is reused to sign in as the new user.
        login.binding.etUserName.setText(name);
        login.binding.etPsw.setText("abc123");
        login.binding.llAgreement.performClick();
        login.binding.btnLogin.performClick();
        waitFor(login::isFinishing);
        assertEquals(name, DataUtils.getUserInfo().getUsername());
    }
}
