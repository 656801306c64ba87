/*
 * Checks the exhibitor-lives strip on the forum pager's first page and ExhibitorsLiveListActivity,
 * the two-column grid of exhibitor lives. The texts helper gathers one text from each shown child
 * that contains the requested view, which skips the load-more footer. assertOpensLive checks that
 * a tap started WebViewActivity with the live's title and stream url. Where a test needs more
 * lives, copyFirstRow adds rows to the server's "merchantLives" table, and a finally block removes
 * those same rows so that later tests see the original three.
 */
package com.mellania.heec.forum;

import static com.mellania.heec.forum.ForumTabTest.openForumTab;
import static com.mellania.heec.forum.ForumTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.ui.adapter.ForumFragmentViewPagerAdapter;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.forum.ForumFragment;
import com.mellania.heec.ui.page.menu.forum.activity.ExhibitorsLiveListActivity;
import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The strip of exhibitor lives on a forum page, and the grid of all live exhibitor lives. */
public class ExhibitorLivesTest extends AppTestCase {

    /** The texts of the given view in the shown items (not the load-more footer). */
    private static List<String> texts(RecyclerView rv, int id) {
        // Only the children attached to the RecyclerView are read, so the result covers the rows
        // laid out now, not the whole adapter.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(id) != null) {
                list.add(text(rv.getChildAt(i), id));
            }
        }
        return list;
    }

    /**
     * Takes the next started intent from the shadow of from, so each call consumes one launch.
     */
    private static void assertOpensLive(android.app.Activity from, String title, String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("news_title"));
        assertEquals(url, intent.getStringExtra("news_url"));
    }

    @Test
    public void aFailedPageOfTheGridIsAskedForAgainByTheFootersRetry() throws Exception {
        // The added rows give the grid a second page; 11 is the total expected once the retried
        // page arrives.
        List<JsonObject> added = copyFirstRow("merchantLives", 8, 100);
        try {
            ExhibitorsLiveListActivity all = Robolectric.buildActivity(ExhibitorsLiveListActivity.class).setup().get();
            retryAfterFailedLoadMore(all.findViewById(R.id.rv_live), "/app/forum/selectMerchantLiveInfoPage", 11);
        } finally {
            // The rows come out of the table even when the retry check fails, so later tests still
            // see the three original lives.
            added.forEach(serverTable("merchantLives")::remove);
        }
    }

    @Test
    public void stripOpensEachLiveAndAllOpensTheGrid() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ForumFragment forum = openForumTab(menu);
        ForumLiveFragment before = (ForumLiveFragment) ((ForumFragmentViewPagerAdapter) forum.binding.vpForum.getAdapter()).getItem(0);
        RecyclerView strip = before.binding.layoutExhibitorLive.rvExhibitorLive;
        // With only the original data, the strip holds three children.
        waitFor(() -> strip.getChildCount() == 3);
        assertEquals(View.VISIBLE, before.binding.layoutExhibitorLive.clExhibitorLive.getVisibility());
        assertEquals(Arrays.asList("启明教育科技", "蓝海实验设备", "未来机器人"), texts(strip, R.id.tv_name));
        // A tap on the strip's second item opens that exhibitor's live.
        strip.getChildAt(1).performClick();
        assertOpensLive(menu, "蓝海实验演示", "http://live.example/merchant/2.m3u8");

        // llAllExhibitorLive opens the grid of all exhibitor lives.
        before.binding.layoutExhibitorLive.llAllExhibitorLive.performClick();
        ExhibitorsLiveListActivity all = next(menu, ExhibitorsLiveListActivity.class);
        RecyclerView grid = all.findViewById(R.id.rv_live);
        // The wait counts titles, not children, because a footer child has no tv_title.
        waitFor(() -> texts(grid, R.id.tv_title).size() == 3);
        assertEquals(Arrays.asList("启明新品发布", "蓝海实验演示", "机器人编程体验课"), texts(grid, R.id.tv_title));
        assertEquals(Arrays.asList("直播中", "直播中", "直播中"), texts(grid, R.id.tv_live_status));
        // tv_position shows the exhibitor's hall and booth.
        assertEquals("A馆-A01", text(grid.getChildAt(0), R.id.tv_position));
        // two columns: the second item sits beside the first
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());

        SwipeRefreshLayout refresh = all.findViewById(R.id.swipeRefreshLayout);
        // After the refresh ends, the grid still holds the same three lives, and a tap on the
        // third opens its live.
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(3, texts(grid, R.id.tv_title).size());
        grid.getChildAt(2).performClick();
        assertOpensLive(all, "机器人编程体验课", "http://live.example/merchant/3.m3u8");

        // a full strip (10 lives on air, 3 rows) scrolls away with the page's lives, which still show and load more
        List<JsonObject> added = copyFirstRow("merchantLives", 7, 100);
        try {
            // The refresh picks up the added rows, and the wait needs both the full strip of 10
            // and the end of the spinner.
            pullToRefresh(before.binding.swipeRefreshLayout);
            waitFor(() -> strip.getChildCount() == 10 && !before.binding.swipeRefreshLayout.isRefreshing());
            settle();
            RecyclerView lives = before.binding.rvForum;
            assertTrue(lives.getChildCount() > 0);
            // Scrolling to the last adapter position reaches the load-more footer; the page's own
            // list then grows to 11 rows.
            lives.scrollToPosition(lives.getAdapter().getItemCount() - 1);
            waitFor(() -> ForumTabTest.rowTitles(before).size() == 11);
        } finally {
            // The added rows are removed whatever the assertions above did.
            added.forEach(serverTable("merchantLives")::remove);
        }
    }
}
