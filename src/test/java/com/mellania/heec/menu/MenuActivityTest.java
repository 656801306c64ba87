/*
 * Tests MenuActivity as a whole: its five tab fragments, found by tag and switched by the bottom
 * bar or by switchTab, and the forum item's live badge, queried again on each resume. It also
 * covers the dialog that reminds a logged-in user of subscribed lives and the first back press.
 * Helpers build the activity, find the one shown fragment, locate the badge view, and subscribe
 * through HttpManager, returning only once the callback stores a response. The reminder test must
 * log in and subscribe before building the activity, and needs a later resume to see the dialog
 * change.
 */
package com.mellania.heec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.SubscribeLiveReq;
import com.mellania.heec.retrofit.model.response.SubscribeLiveResp;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.view.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The main screen: its five tabs, the forum tab's live badge, the live reminder and back. */
public class MenuActivityTest extends AppTestCase {

    /**
     * The order matches the bottom bar items, so TAGS.get(i) is the fragment that item i must
     * show.
     */
    private static final List<String> TAGS = Arrays.asList("HOME", "FORUM", "EXPO", "NEWS", "MINE");

    private static MenuActivity open() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The settle lets the initial fragment transactions and loads run before tabs are
        // inspected.
        settle();
        return menu;
    }

    /** The tag of the one fragment shown, after checking that the other four are hidden. */
    private static String shownTab(MenuActivity menu) {
        FragmentManager fm = menu.getSupportFragmentManager();
        List<String> shown = new ArrayList<>();
        for (String tag : TAGS) {
            // A tab that was never added fails here with a NullPointerException, so all five
            // fragments must exist from the start.
            if (!fm.findFragmentByTag(tag).isHidden()) {
                shown.add(tag);
            }
        }
        // Exactly one shown tab is required: none, or two visible at once, fails before a tag is
        // returned.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    private static View badge(MenuActivity menu) {
        // The badge is the icon_live view inside bottom item 1, the forum tab.
        return ((BottomBar) menu.findViewById(R.id.bottom_navigation)).getItem(1).findViewById(R.id.icon_live);
    }

    private static void subscribe(String liveId) {
        SubscribeLiveReq req = new SubscribeLiveReq();
        req.setLiveId(liveId);
        // The callback stores the response, and the wait on it makes subscribe return only once
        // the server has answered. The null first argument is passed through as it is.
        AtomicReference<SubscribeLiveResp> done = new AtomicReference<>();
        HttpManager.getInstance().subscribeLive(null, req, callback(done));
        waitFor(() -> done.get() != null);
    }

    @Test
    public void fiveTabsSwitchByTapAndBySwitchTab() {
        MenuActivity menu = open();
        BottomBar bar = menu.findViewById(R.id.bottom_navigation);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getItem(i).findViewById(R.id.smallLabel)).getText().toString());
        }
        assertEquals(Arrays.asList("首页", "论坛", "展会", "资讯", "我的"), titles);
        assertEquals("HOME", shownTab(menu));

        // This order reaches every tab from a different previous one and ends back on home. Each
        // selected item must show its large label.
        for (int i : new int[]{2, 4, 1, 3, 0}) {
            bar.getItem(i).performClick();
            settle();
            assertEquals(TAGS.get(i), shownTab(menu));
            assertEquals(View.VISIBLE, bar.getItem(i).findViewById(R.id.largeLabel).getVisibility());
        }

        // switchTab must select the matching bottom item as well as the fragment.
        menu.switchTab(MenuActivity.Tabs.NEWS);
        settle();
        assertEquals("NEWS", shownTab(menu));
        assertTrue(bar.getItem(3).isSelected());
        assertFalse(bar.getItem(0).isSelected());
    }

    @Test
    public void liveBadgeFollowsTheServerOnEveryResume() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = controller.get();
        waitFor(() -> badge(menu).getVisibility() == View.VISIBLE);   // the running expo has lives on air

        chooseExpo("2");                                                // the second expo has none
        // Pausing and resuming queries the badge again for the newly chosen expo, which has no
        // lives on air.
        controller.pause().resume();
        waitFor(() -> badge(menu).getVisibility() == View.GONE);
    }

    @Test
    public void liveReminderListsUpToTwoSubscribedLives() {
        // The expo, the login and the three subscriptions are all in place before the activity is
        // built, because the reminder appears when it starts.
        chooseExpo("1");
        login();
        subscribe("13");
        subscribe("14");
        subscribe("15");
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = controller.get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        settle();
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        // Three lives are subscribed but only two rows are shown: the dialog holds two per page
        // and offers "more" for the rest.
        assertEquals(2, list.getChildCount());
        assertEquals("首届开幕式", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2023-05-18 09:30-11:00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        for (int id : new int[]{R.id.tv_title, R.id.tv_time, R.id.tv_location}) {   // each reads in full on its line
            TextView text = list.getChildAt(1).findViewById(id);
            // Layout.getDesiredWidth is the text's unwrapped width, so a view at least that wide
            // shows its text on one line.
            assertTrue(text.getWidth() >= Layout.getDesiredWidth(text.getText(), text.getPaint()));
        }
        View more = dialog.findViewById(R.id.ll_more_live);
        assertEquals(View.VISIBLE, more.getVisibility());

        // "more" goes to the forum tab
        more.performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals("FORUM", shownTab(menu));

        // with two left the page is the last: no "more"; "watch" opens the live's page
        subscribe("13");
        controller.pause().resume();
        // The resume shows a new dialog, which is told apart from the old one by identity.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog again = ShadowDialog.getLatestDialog();
        settle();
        assertEquals(View.GONE, again.findViewById(R.id.ll_more_live).getVisibility());
        RecyclerView rows = again.findViewById(R.id.recyclerview);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).findViewById(R.id.tv_see_live).performClick();
        assertFalse(again.isShowing());
        Intent live = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("http://live.example/forum/15.m3u8", live.getStringExtra("news_url"));
        // The false flag opens the live without a title bar. Default true makes a missing extra
        // fail.
        assertFalse(live.getBooleanExtra("isShowTitle", true));
    }

    @Test
    public void backOnceAsksForASecondPress() {
        MenuActivity menu = open();
        // A single back press must only show the press-again toast and leave the activity running.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(menu.getString(R.string.exit_click_again), lastToast());
        assertFalse(menu.isFinishing());
    }
}
