/*
 * Opens MenuActivity, switches to the Mine tab and checks what the tab shows and which activity
 * each row starts, both logged out and logged in. The controller field keeps the activity, so
 * tap() can read the intents it started and the tests can pause and resume it to make the tab
 * reread the login state. Logging out is covered twice: once through the settings confirm dialog,
 * and once by ending the token on the server so that the app finds out on its next request.
 */
package com.mellania.heec.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.mine.MineFragment;
import com.mellania.heec.ui.page.menu.mine.businesscardholder.BusinessCardHolderActivity;
import com.mellania.heec.ui.page.menu.mine.history.HistoryActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginActivity;
import com.mellania.heec.ui.page.menu.mine.mycollection.MyCollectionActivity;
import com.mellania.heec.ui.page.menu.mine.setting.SettingActivity;
import com.mellania.heec.ui.page.menu.previousreview.PreviousReviewActivity;
import com.mellania.heec.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

/** The Mine tab inside MenuActivity, and what ends a login. */
public class MineTabTest extends AppTestCase {
    /**
     * Set by openMineTab; tap() and the lifecycle calls in the tests need it, so openMineTab must
     * run first.
     */
    private ActivityController<MenuActivity> controller;

    private MineFragment openMineTab() {
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        settle();
        // Index 4 is the fifth bottom item, the one that shows the fragment tagged MINE.
        controller.get().binding.bottomNavigation.getItem(4).performClick();
        settle();
        MineFragment mine = (MineFragment) controller.get().getSupportFragmentManager().findFragmentByTag("MINE");
        // The Mine fragment must be the visible one, or its views would not reflect the tab
        // switch.
        assertFalse(mine.isHidden());
        return mine;
    }

    /** The activity that the tapped view started. */
    private String tap(View view) {
        view.performClick();
        // Consumes the intent, so each call reports only the activity started by this tap; if
        // nothing was started, the null intent makes it throw.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    private static int icon(MineFragment mine) {
        // Reads which drawable resource the avatar background was built from, so the logged-out
        // and logged-in icons can be told apart.
        return shadowOf(mine.binding.ivUserIcon.getBackground()).getCreatedFromResId();
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsPages() {
        MineFragment mine = openMineTab();
        assertEquals("登录/注册", mine.binding.tvLogIn.getText().toString());
        assertEquals(R.drawable.user_default_icon, icon(mine));
        assertEquals(LoginActivity.class.getName(), tap(mine.binding.tvLogIn));
        // Logged out, the collection, card holder and history rows all lead to login instead of
        // their own pages, while settings and previous review open directly.
        assertEquals(LoginActivity.class.getName(), tap(mine.binding.cvMyCollection));
        assertEquals(LoginActivity.class.getName(), tap(mine.binding.cvBusinessCardHolder));
        assertEquals(LoginActivity.class.getName(), tap(mine.binding.cvHistory));
        assertEquals(SettingActivity.class.getName(), tap(mine.binding.rlSetting));
        assertEquals(PreviousReviewActivity.class.getName(), tap(mine.binding.rlBeforeExpo));

        String name = login();
        // Pausing and resuming runs the lifecycle again, so the tab picks up the login made after
        // it was first shown.
        controller.pause().resume();
        assertEquals(name, mine.binding.tvLogIn.getText().toString());
        assertEquals(R.drawable.icon_head_photo_logined, icon(mine));
        assertEquals(MyCollectionActivity.class.getName(), tap(mine.binding.cvMyCollection));
        assertEquals(BusinessCardHolderActivity.class.getName(), tap(mine.binding.cvBusinessCardHolder));
        assertEquals(HistoryActivity.class.getName(), tap(mine.binding.cvHistory));
        mine.binding.tvLogIn.performClick();
        // Once logged in, tapping the name opens nothing.
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheMineTab() {
        String name = login();
        MineFragment mine = openMineTab();
        assertEquals(name, mine.binding.tvLogIn.getText().toString());

        mine.binding.rlSetting.performClick();
        SettingActivity setting = next(controller.get(), SettingActivity.class);
        setting.binding.btnLogout.performClick();
        // Confirms the logout dialog; the settings page finishing shows that the logout went
        // through.
        Views.dialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(setting::isFinishing);

        controller.pause().resume();
        assertEquals("登录/注册", mine.binding.tvLogIn.getText().toString());
        assertEquals(R.drawable.user_default_icon, icon(mine));
    }

    @Test
    public void expiredTokenLeadsToLogin() {
        login();
        AtomicBoolean loggedOut = new AtomicBoolean();
        // the server ends the token; the app still holds it
        HttpManager.getInstance().logout(null, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                loggedOut.set(true);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
            }
        });
        waitFor(loggedOut::get);

        BusinessCardHolderActivity cards = Robolectric.buildActivity(BusinessCardHolderActivity.class).setup().get();
        // Opening the card holder sends a request with the stale token; the app reacts by clearing
        // the local login, showing the expired-login toast and starting the login page.
        waitFor(() -> !DataUtils.isLogin());
        assertEquals("登录已失效，请重新登录", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
    }
}
