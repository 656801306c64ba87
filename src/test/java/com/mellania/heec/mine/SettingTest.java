/*
 * Exercises the settings page and the reset-password page, both logged out and logged in. The
 * started() helper turns each intent into the class name plus any page title, so one assertion
 * checks both the target and which web page it shows. Logout and account cancellation go through a
 * confirm dialog; the tests tap cancel first to prove nothing changes, then confirm only for
 * logout. After logout the old token is put back locally to show the server no longer accepts it,
 * and after a password reset a direct login with the new password must succeed.
 */
package com.mellania.heec.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.LoginReq;
import com.mellania.heec.retrofit.model.response.GetUserInfoResp;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.about.AboutActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginActivity;
import com.mellania.heec.ui.page.menu.mine.setting.SettingActivity;
import com.mellania.heec.ui.page.menu.mine.setting.activity.ResetPwdActivity;
import com.mellania.heec.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** Settings and reset password. */
public class SettingTest extends AppTestCase {

    private static String started(SettingActivity setting) {
        Intent intent = shadowOf(setting).getNextStartedActivity();
        // For example, the user-agreement row yields the WebViewActivity class name, a space and
        // the title extra; rows without a title give the class name alone.
        return intent.getComponent().getClassName() + (intent.hasExtra("news_title") ? " " + intent.getStringExtra("news_title") : "");
    }

    @Test
    public void settingsWhenLoggedOut() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version hint appears only after the update check has answered, so this waits for it
        // before reading its text.
        waitFor(() -> setting.binding.tvVersionHint.getVisibility() == View.VISIBLE);
        assertEquals("有新版本可更新", setting.binding.tvVersionHint.getText().toString());
        assertEquals(View.GONE, setting.binding.btnLogout.getVisibility());

        // Logged out, the reset-password row leads to the login page instead of ResetPwdActivity.
        setting.binding.rlResetPsw.performClick();
        assertEquals(LoginActivity.class.getName(), started(setting));
        setting.binding.rlAbout.performClick();
        assertEquals(AboutActivity.class.getName(), started(setting));
        setting.binding.rlYonghuxieyi.performClick();
        assertEquals(WebViewActivity.class.getName() + " 用户协议", started(setting));
        setting.binding.rlYinsizhengce.performClick();
        assertEquals(WebViewActivity.class.getName() + " 隐私政策", started(setting));

        // The update download is written into the app's files directory under this name.
        File apk = new File(setting.getFilesDir(), "appupdate.apk");
        setting.binding.rlCheckUpdate.performClick();
        // APK files are ZIP archives, which start with the bytes PK, so this waits until a
        // non-empty file with that header has been written.
        waitFor(() -> apk.length() > 0 && new String(readQuietly(apk)).startsWith("PK"));
    }

    /**
     * Returns an empty array on any read error, so a missing or unreadable file keeps the wait
     * going instead of failing it.
     */
    private static byte[] readQuietly(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Test
    public void logoutAsksThenEndsTheLoginOnServerAndLocally() {
        login();
        // Kept so that it can be sent again after logout, to show the server has ended it.
        String token = DataUtils.getToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.rlResetPsw.performClick();
        assertEquals(ResetPwdActivity.class.getName(), started(setting));
        assertEquals(View.VISIBLE, setting.binding.btnLogout.getVisibility());

        setting.binding.btnLogout.performClick();
        Dialog dialog = Views.dialog();
        assertEquals("确认退出登录吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Cancelling must close the dialog and leave the login in place.
        dialog.findViewById(R.id.cancel_btn).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertTrue(DataUtils.isLogin());

        setting.binding.btnLogout.performClick();
        Views.dialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(setting::isFinishing);
        assertFalse(DataUtils.isLogin());
        assertNull(DataUtils.getToken());

        // the old token is refused by the server now
        AtomicReference<String> code = new AtomicReference<>();
        // Puts the old token back in local storage, parsed into a LoginResp like a login reply, so
        // the next request carries it.
        DataUtils.saveUserInfo(new com.google.gson.Gson().fromJson("{\"username\":\"x\",\"token\":\"" + token + "\"}", LoginResp.class));
        HttpManager.getInstance().getUserInfo(null, new HttpCallBack<GetUserInfoResp>() {
            @Override
            public void onSuccess(GetUserInfoResp data) {
                code.set("200");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                code.set(errorCode);
            }
        });
        waitFor(() -> code.get() != null);
        // The server's refusal of the old token comes through onFailure with this error code; a
        // success would record 200 and fail the test.
        assertEquals("W0005", code.get());
    }

    @Test
    public void cancelAccountAsksFirst() {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.tvCancelAccount.performClick();
        Dialog dialog = Views.dialog();
        assertEquals("确认要注销账号？", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("注销后账号数据将被清除且无法恢复", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // OK deletes the account and ends the process (System.exit), which would end this test run
        dialog.findViewById(R.id.cancel_btn).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(setting.isFinishing());
        // Cancelling leaves the page open and the user logged in.
        assertTrue(DataUtils.isLogin());
    }

    @Test
    public void resetPassword() {
        String name = login();
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        // Empty fields are checked in order (old password, new password, confirmation), and each
        // gives its own toast before any request is sent.
        reset.binding.btnCommit.performClick();
        assertEquals("原密码不能为空", lastToast());
        reset.binding.etPwdOld.setText("nope");
        reset.binding.btnCommit.performClick();
        assertEquals("新密码不能为空", lastToast());
        reset.binding.etPwdNew.setText("fresh9");
        reset.binding.btnCommit.performClick();
        assertEquals("请确认新密码", lastToast());
        reset.binding.etPwdNew2.setText("fresh8");
        reset.binding.btnCommit.performClick();
        assertEquals("新密码输入不一致，请重新输入", lastToast());

        reset.binding.etPwdNew2.setText("fresh9");
        reset.binding.btnCommit.performClick();
        // With the local checks passed this reaches the server, which rejects the old password and
        // leaves the page open.
        waitFor(() -> "原密码错误".equals(lastToast()));
        assertFalse(reset.isFinishing());

        // This is the password login() signed in with, so the reset succeeds and the page
        // finishes.
        reset.binding.etPwdOld.setText("secret1");
        reset.binding.btnCommit.performClick();
        waitFor(reset::isFinishing);
        assertEquals("密码重置成功", lastToast());

        // Logs in again directly with the new password; the wait ends once callback(user) has
        // stored a login reply.
        LoginReq req = new LoginReq();
        req.setLoginType(1);
        req.setUsername(name);
        req.setPassword("fresh9");
        AtomicReference<LoginResp> user = new AtomicReference<>();
        HttpManager.getInstance().login(null, req, callback(user));
        waitFor(() -> user.get() != null);
    }
}
