/*
 * Checks the tv_appointment_live subscribe button on a live that has not started, found by its
 * title on the forum pager's page at index 2 through day2. A tap subscribes and the next tap
 * cancels, and each answer is confirmed by a toast and by the row's text. The state is kept on the
 * server, as a second MenuActivity shows. A logged-out tap opens LoginActivity and leaves the row
 * unchanged. An answer that comes back after the list was replaced marks only the live it was sent
 * for.
 */
package com.mellania.heec.forum;

import static com.mellania.heec.forum.ForumTabTest.adapter;
import static com.mellania.heec.forum.ForumTabTest.openForumTab;
import static com.mellania.heec.forum.ForumTabTest.page;
import static com.mellania.heec.forum.ForumTabTest.row;
import static com.mellania.heec.forum.ForumTabTest.rowTitles;
import static com.mellania.heec.forum.ForumTabTest.stateTabs;
import static com.mellania.heec.forum.ForumTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.ForumListResp;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.forum.ForumFragment;
import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLiveFragment;
import com.mellania.heec.ui.page.menu.mine.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.stream.Collectors;

/** "直播预约" on a live that has not started. */
public class ForumSubscribeTest extends AppTestCase {

    private static final String LIVE = "教育装备标准解读"; // 2025-06-13, not started

    /**
     * The pager moves to item 2 before page waits, so the page being waited on is the one brought
     * on screen and loaded.
     */
    private static ForumLiveFragment day2(MenuActivity menu) {
        ForumFragment forum = openForumTab(menu);
        forum.binding.vpForum.setCurrentItem(2);
        return page(forum, 2);
    }

    @Test
    public void subscribingTogglesOnTheServerAndInTheRow() {
        // The tap subscribes directly only for a logged-in user.
        login();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ForumLiveFragment day2 = day2(menu);
        // row finds the live by its title, wherever the list places it.
        assertEquals("直播预约", text(row(day2, LIVE), R.id.tv_appointment_live));

        // The toast shows that the server has answered, so the row text is checked only after it.
        row(day2, LIVE).findViewById(R.id.tv_appointment_live).performClick();
        waitFor(() -> "直播已预约，开播时将提醒".equals(lastToast()));
        assertEquals("已预约观看", text(row(day2, LIVE), R.id.tv_appointment_live));

        // the server keeps it: a fresh forum tab shows it subscribed
        ForumLiveFragment again = day2(Robolectric.buildActivity(MenuActivity.class).setup().get());
        // The second MenuActivity loads its lists anew, so its button text reflects what the
        // server kept.
        assertEquals("已预约观看", text(row(again, LIVE), R.id.tv_appointment_live));

        // A second tap on the same row cancels, and the text returns to "直播预约".
        row(day2, LIVE).findViewById(R.id.tv_appointment_live).performClick();
        waitFor(() -> "直播预约已取消".equals(lastToast()));
        assertEquals("直播预约", text(row(day2, LIVE), R.id.tv_appointment_live));
    }

    @Test
    public void anAnswerAfterTheListChangedMarksOnlyThatLive() throws Exception {
        login();
        ForumLiveFragment day2 = day2(Robolectric.buildActivity(MenuActivity.class).setup().get());
        // The button view is taken before the list changes, so the later click goes to the view of
        // the row as it was.
        View subscribe = row(day2, LIVE).findViewById(R.id.tv_appointment_live);
        // the page switches to its two lives on air, and that list comes before the subscription's answer
        stateTabs(day2).getTabAt(1).view.performClick();
        // The pause lets the state-tab request run ahead of the subscribe request.
        Thread.sleep(1000);
        subscribe.performClick();
        waitFor(() -> "直播已预约，开播时将提醒".equals(lastToast()));
        // Once the answer arrives, the list is still the two lives on air and both keep
        // subscribeStatus 0, so the answer did not mark whichever row now sits where the live was.
        assertEquals(Arrays.asList("实验教学创新论坛", "体育与健康教育论坛"), rowTitles(day2));
        assertEquals(Arrays.asList(0, 0), adapter(day2).getData().stream().map(ForumListResp.ListBean::getSubscribeStatus).collect(Collectors.toList()));
    }

    @Test
    public void subscribingWithoutLoginOpensLogin() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ForumLiveFragment day2 = day2(menu);
        // Earlier launches are cleared so that the peek below sees only the launch this tap
        // causes.
        shadowOf(menu).clearNextStartedActivities();

        row(day2, LIVE).findViewById(R.id.tv_appointment_live).performClick();
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The row keeps "直播预约" because nothing was subscribed.
        assertEquals("登录已失效，请重新登录", lastToast());
        assertEquals("直播预约", text(row(day2, LIVE), R.id.tv_appointment_live));
    }
}
