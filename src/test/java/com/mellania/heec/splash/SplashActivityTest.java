/*
 * Launches SplashActivity and advances the paused main looper by 2 s to reach the consent step,
 * which shows a dialog unless consent is already stored. Accepting stores the consent flag,
 * finishes the splash and starts MenuActivity. Declining swaps in a second dialog whose confirm
 * button brings the first one back. The two links in the dialog text start WebViewActivity with a
 * title and URL. Leaving with back and destroying the activity within the 2 s shows and starts
 * nothing.
 */
package com.mellania.heec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.splash.SplashActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher: 2 s splash, the consent dialog with its links, declining and reconsidering, stored consent. */
public class SplashActivityTest extends AppTestCase {

    /**
     * This is the preference key for the consent flag; the tests read and preset it through
     * PreferenceUtils.
     */
    private static final String CONSENT = "com.mellania.heec.isprivacypolicy";

    /** Starts the launcher and lets its 2 s pass. */
    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog may appear before the 2 s delay has run.
        assertNull(ShadowDialog.getLatestDialog());
        // idleFor moves the main looper's clock forward 2 s, which runs the splash's delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    private static TextView view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void consentOpensMainScreen() {
        chooseExpo("2");
        SplashActivity splash = launch();
        // The exhibition id is still unset while the dialog waits for an answer.
        assertNull(DataUtils.getExhibitionId());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.privacy_policy_content), view(dialog, R.id.tv_content).getText().toString());
        view(dialog, R.id.tv_confirm).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(PreferenceUtils.getInstance().getBoolean(CONSENT));
        assertTrue(splash.isFinishing());
        MenuActivity menu = next(splash, MenuActivity.class);
        // largeLabel is the bottom navigation's selected label, so this checks that the menu opens
        // on its first tab.
        assertEquals("首页", ((TextView) menu.findViewById(R.id.largeLabel)).getText().toString());
    }

    @Test
    public void linksOpenPrivacyPolicyAndUserAgreement() {
        SplashActivity splash = launch();
        TextView content = view(ShadowDialog.getLatestDialog(), R.id.tv_content);
        // The test expects exactly two links: the privacy policy at index 0 and the user agreement
        // at index 1.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(content);
        // getNextStartedActivity removes the intent it returns, so the later call reads the
        // agreement's intent rather than this one.
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("news_title"));
        assertEquals("http://portal.example/h5/privacy.html", privacy.getStringExtra("news_url"));

        links[1].onClick(content);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals("用户协议", agreement.getStringExtra("news_title"));
        assertEquals("http://portal.example/h5/userAgreement.html", agreement.getStringExtra("news_url"));
    }

    @Test
    public void declinedThenReconsidered() {
        SplashActivity splash = launch();
        Dialog first = ShadowDialog.getLatestDialog();
        // Cancel on the first dialog replaces it with the second dialog instead of closing the
        // app.
        view(first, R.id.tv_cancel).performClick();

        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        assertEquals(splash.getString(R.string.privacy_policy_content_second), view(second, R.id.tv_content).getText().toString());
        assertEquals("再想想", view(second, R.id.tv_confirm).getText().toString());
        // Declining stores no consent.
        assertFalse(PreferenceUtils.getInstance().getBoolean(CONSENT));

        // Confirm on the second dialog reopens the first dialog's content instead of moving on.
        view(second, R.id.tv_confirm).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals(splash.getString(R.string.privacy_policy_content), view(again, R.id.tv_content).getText().toString());
        view(again, R.id.tv_confirm).performClick();
        // Accepting after reconsidering still leads to MenuActivity.
        next(splash, MenuActivity.class);
    }

    @Test
    public void storedConsentGoesStraightOn() {
        // With consent stored beforehand, the launch skips the dialog entirely.
        PreferenceUtils.getInstance().setBoolean(CONSENT, true);
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        next(splash, MenuActivity.class);
    }

    @Test
    public void backWithinTheTwoSecondsShowsAndStartsNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // The activity is destroyed before the 2 s pass, and the idle afterwards shows that the
        // delayed step does nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
