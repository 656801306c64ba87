/*
 * Tests MenuActivity's forum tab and provides static helpers that the other forum tests import.
 * openForumTab taps bottom item 1 and waits until the date strip rvTitle has items. page takes a
 * ForumLiveFragment from the pager adapter and waits until its binding exists, its refresh has
 * ended and it has rows. row finds a live by title, shifts the position by the adapter's header
 * count and scrolls to it. The tests cover the strip and the pager following each other, paging
 * and refresh on the first page, the state tabs in the list header with their fallback when a
 * state has no rows, and opening a live.
 */
package com.mellania.heec.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.ForumListResp;
import com.mellania.heec.ui.adapter.ForumAdapter;
import com.mellania.heec.ui.adapter.ForumFragmentViewPagerAdapter;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.forum.ForumFragment;
import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLiveFragment;
import com.mellania.heec.view.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The forum tab: live dates strip and pager, each date's lives with paging, the state tabs, opening a live. */
public class ForumTabTest extends AppTestCase {

    /** MenuActivity switched to the forum tab, once its date strip has loaded. */
    static ForumFragment openForumTab(MenuActivity menu) {
        ((BottomBar) menu.findViewById(R.id.bottom_navigation)).getItem(1).performClick();
        // The forum fragment is found by the tag "FORUM".
        ForumFragment forum = (ForumFragment) menu.getSupportFragmentManager().findFragmentByTag("FORUM");
        // The wait ends once the date strip has at least one item; the settle then lays out its
        // rows so that callers can reach view holders.
        waitFor(() -> forum.binding.rvTitle.getAdapter().getItemCount() > 0);
        settle();
        return forum;
    }

    /** The live list page of the forum pager at {@code index}, once its first page has loaded. */
    static ForumLiveFragment page(ForumFragment forum, int index) {
        // getItem returns the pager adapter's fragment at index; the binding null check covers a
        // page whose view has not been created yet.
        ForumLiveFragment page = (ForumLiveFragment) ((ForumFragmentViewPagerAdapter) forum.binding.vpForum.getAdapter()).getItem(index);
        waitFor(() -> page.binding != null && !page.binding.swipeRefreshLayout.isRefreshing() && rowTitles(page).size() > 0);
        return page;
    }

    static ForumAdapter adapter(ForumLiveFragment page) {
        return (ForumAdapter) page.binding.rvForum.getAdapter();
    }

    static List<String> rowTitles(ForumLiveFragment page) {
        return adapter(page).getData().stream().map(ForumListResp.ListBean::getTitle).collect(Collectors.toList());
    }

    /** The row of the live titled {@code title}, scrolled into view. */
    static View row(ForumLiveFragment page, String title) {
        RecyclerView rv = page.binding.rvForum;
        // Header views come before the data rows, so the data index is shifted by
        // getHeaderLayoutCount: with one header, the first live sits at adapter position 1. For an
        // unknown title indexOf gives -1, which points before the first live.
        int position = rowTitles(page).indexOf(title) + adapter(page).getHeaderLayoutCount();
        rv.scrollToPosition(position);
        settle();
        // If the position was not laid out after the settle, the holder is null and this line
        // throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static TextView stripDate(RecyclerView strip, int position) {
        // The cell at position must already be laid out, since only attached holders are found.
        return strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title);
    }

    static TabLayout stateTabs(ForumLiveFragment page) {
        // The state tabs live in the adapter's header layout, not in the fragment's own layout.
        return adapter(page).getHeaderLayout().findViewById(R.id.tab_layout);
    }

    @Test
    public void datesStripFollowsPagerBothWaysAndEachDateListsItsLives() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ForumFragment forum = openForumTab(menu);
        RecyclerView strip = forum.binding.rvTitle;
        List<String> dates = new ArrayList<>();
        // Reads every date cell; five cells are expected, so all of them must be laid out at once.
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            dates.add(stripDate(strip, i).getText().toString());
        }
        assertEquals(Arrays.asList("会前", "2025.06.12", "2025.06.13", "2025.06.14", "2025.06.15"), dates);

        // a tap on a date moves the pager; a swipe of the pager moves the selection in the strip
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertEquals(2, forum.binding.vpForum.getCurrentItem());
        assertEquals(Arrays.asList("人工智能与课堂教学", "实验教学创新论坛", "体育与健康教育论坛", "教育装备标准解读"), rowTitles(page(forum, 2)));
        forum.binding.vpForum.setCurrentItem(3);
        settle();
        // After a swipe to item 3, strip cell 3 takes colorPrimary and cell 2 gives it up.
        int selected = ContextCompat.getColor(menu, R.color.colorPrimary);
        assertEquals(selected, stripDate(strip, 3).getCurrentTextColor());
        assertNotEquals(selected, stripDate(strip, 2).getCurrentTextColor());

        // "会前" lists every live of the expo, 10 a page: scrolling to the end loads the 11th, a refresh reloads page 1
        ForumLiveFragment before = page(forum, 0);
        // The first page holds 10 lives, so the 11th arrives only after the load-more footer is
        // scrolled into view.
        assertEquals(10, rowTitles(before).size());
        before.binding.rvForum.scrollToPosition(adapter(before).getItemCount() - 1);
        waitFor(() -> rowTitles(before).size() == 11);
        assertEquals("闭幕式", rowTitles(before).get(10));
        // A refresh reloads page 1 alone, returning the list to 10 rows.
        pullToRefresh(before.binding.swipeRefreshLayout);
        waitFor(() -> rowTitles(before).size() == 10 && !before.binding.swipeRefreshLayout.isRefreshing());

        // the state tabs filter the page; a live opens its page
        stateTabs(before).getTabAt(1).view.performClick();
        waitFor(() -> rowTitles(before).equals(Arrays.asList("实验教学创新论坛", "体育与健康教育论坛")));
        // Opening a live starts WebViewActivity with news_title and news_url extras.
        row(before, "体育与健康教育论坛").performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("体育与健康教育论坛", intent.getStringExtra("news_title"));
        assertEquals("http://live.example/forum/6.m3u8", intent.getStringExtra("news_url"));
    }

    @Test
    public void aFailedPageOfLivesIsAskedForAgainByTheFootersRetry() throws Exception {
        ForumFragment forum = openForumTab(Robolectric.buildActivity(MenuActivity.class).setup().get());
        // 11 is the total expected once the retried second page has arrived.
        retryAfterFailedLoadMore(page(forum, 0).binding.rvForum, "/app/forum/selectLiveInfoPage", 11);
    }

    @Test
    public void stateFilterWithNoRowsToastsAndFallsBackToAll() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ForumFragment forum = openForumTab(menu);
        forum.binding.vpForum.setCurrentItem(1);
        // This date has three lives and none of them is on air.
        ForumLiveFragment day1 = page(forum, 1);   // 2025-06-12: three replays, nothing live
        List<String> all = rowTitles(day1);
        assertEquals(3, all.size());

        // State tab 1 has no rows here: a toast appears, tab 0 is selected again and the list
        // keeps all three lives.
        stateTabs(day1).getTabAt(1).view.performClick();
        waitFor(() -> "暂无直播中".equals(lastToast()));
        settle();
        assertEquals(0, stateTabs(day1).getSelectedTabPosition());
        assertEquals(all, rowTitles(day1));
    }
}
