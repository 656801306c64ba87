/*
 * Exercises the secondary screens reached from the home tab and from settings, each built directly
 * with Robolectric: the paged list of past expos, the about page, the expo detail chosen by
 * expo_id, and an exhibitor's live list. Each test waits for an asynchronous load to fill a view
 * before asserting. Taps must start WebViewActivity with news_title and news_url extras taken from
 * the tapped item. One test forces a failed load-more and relies on the footer's retry. It adds
 * rows to the merchantLives server table for that test and removes them in a finally block.
 */
package com.mellania.heec.home;

import static com.mellania.heec.home.HomeTabTest.rows;
import static com.mellania.heec.home.HomeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.ui.adapter.HeecHistoryAdapter;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.about.AboutActivity;
import com.mellania.heec.ui.page.menu.exhibitordetail.ExhibitorDetailActivity;
import com.mellania.heec.ui.page.menu.home.expodetail.ExpoDetailActivity;
import com.mellania.heec.ui.page.menu.live.LiveListActivity;
import com.mellania.heec.ui.page.menu.mine.history.HeecHistoryActivity;
import com.mellania.heec.ui.page.menu.mine.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** The screens the home tab and its neighbours open: expo history, about, expo detail, an exhibitor's lives. */
public class HomeScreensTest extends AppTestCase {

    @Test
    public void historyPagesRefreshesAndOpensALink() {
        HeecHistoryActivity activity = Robolectric.buildActivity(HeecHistoryActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerview;
        HeecHistoryAdapter adapter = (HeecHistoryAdapter) list.getAdapter();
        // The first page holds 10 links, and the test depends on that page size: page 2 must add
        // exactly the last 2 to reach 12.
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("历届高博会回顾", text(activity.findViewById(R.id.toolbar_title_tv)));

        // scrolling to the end loads page 2, the last 2 links; a pull reloads page 1
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals("2013年HEEC回顾", adapter.getData().get(11).getExpoTitle());
        // A pull must replace the list, not append to it: afterwards it is back to the 10 items of
        // page 1. The wait also requires the spinner to stop, so that later taps hit settled rows.
        pullToRefresh(activity.binding.swipeRefreshLayout);
        waitFor(() -> adapter.getData().size() == 10 && !activity.binding.swipeRefreshLayout.isRefreshing());

        list.scrollToPosition(0);
        settle();
        // Items run newest first: after the reload, index 2 is the 2022 link, while index 11 was
        // the 2013 one.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2022年HEEC回顾", intent.getStringExtra("news_title"));
        assertEquals("http://portal.example/h5/history.html?year=2022", intent.getStringExtra("news_url"));
    }

    @Test
    public void aboutFromSettingsShowsTheRunningExpoAndOpensItsWebsite() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_about).performClick();
        AboutActivity about = next(settings, AboutActivity.class);
        // The about page loads the running expo by itself, so the checks wait for a non-empty
        // title. The organizer text joins its two lines with a newline.
        waitFor(() -> about.binding.aboutTitle.length() > 0);
        assertEquals("第三届HEEC博览会", text(about.binding.aboutTitle));
        assertEquals("滨江国际会展中心 A/B/C馆", text(about.binding.aboutAddress));
        assertEquals("2025-06-12-2025-06-15", text(about.binding.aboutTime));
        assertEquals("主办单位：HEEC组委会\n承办单位：滨江会展服务有限公司", text(about.binding.aboutOrganizer));

        about.binding.aboutLink.performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://portal.example/h5/expo3.html", intent.getStringExtra("news_url"));
    }

    @Test
    public void expoDetailShowsTheExpoOfItsId() {
        // Id 2 selects the second expo, whose title, dates, venue and intro all differ from the
        // running third one. The screen must therefore read the extra, not the saved current expo.
        Intent intent = new Intent().putExtra("expo_id", 2);
        ExpoDetailActivity detail = Robolectric.buildActivity(ExpoDetailActivity.class,
                intent.setClassName("com.mellania.heec", ExpoDetailActivity.class.getName())).setup().get();
        waitFor(() -> detail.binding.tvExpoTitleDetail.length() > 0);
        assertEquals("第二届HEEC博览会", text(detail.binding.tvExpoTitleDetail));
        assertEquals("2024-05-16-2024-05-19", text(detail.binding.tvDateExpoDetail));
        assertEquals("滨江国际会展中心", text(detail.binding.tvAddressExpoDetail));
        assertEquals("第二届博览会新增论坛直播与展商直播。", text(detail.binding.tvExpoIntroduction));
    }

    @Test
    public void aFailedPageOfPastExposOrOfAnExhibitorsLivesIsAskedForAgainByTheFootersRetry() throws Exception {
        // The helper receives the endpoint to fail and the total number of rows expected once the
        // retried page has arrived, here 12 for the past expos.
        retryAfterFailedLoadMore(Robolectric.buildActivity(HeecHistoryActivity.class).setup().get().binding.recyclerview,
                "/app/selectExpoLinkInfoPage", 12);
        // Copies of the first merchantLives row make the exhibitor's list long enough to need a
        // second page. The finally removes exactly those rows even if the retry check fails, so
        // later tests see the table unchanged.
        List<JsonObject> added = copyFirstRow("merchantLives", 9, 200);
        try {
            Intent intent = new Intent().setClassName("com.mellania.heec", LiveListActivity.class.getName()).putExtra("exhibitorId", "1");
            retryAfterFailedLoadMore(Robolectric.buildActivity(LiveListActivity.class, intent).setup().get().binding.rvLive,
                    "/app/expo/selectMerchantLiveInfoPage", 11);
        } finally {
            added.forEach(serverTable("merchantLives")::remove);
        }
    }

    @Test
    public void exhibitorLivesListWithTimeAndStateAndOpen() {
        Intent intent = new Intent().setClassName("com.mellania.heec", ExhibitorDetailActivity.class.getName())
                .putExtra("expo_id", 3).putExtra("exhibitor_id", 1);
        ExhibitorDetailActivity exhibitor = Robolectric.buildActivity(ExhibitorDetailActivity.class, intent).setup().get();
        // The all-lives row gets its click listener only once the detail data has arrived, so the
        // test waits for it instead of clicking at once.
        waitFor(() -> exhibitor.binding.llAllLive.hasOnClickListeners());
        exhibitor.binding.llAllLive.performClick();
        LiveListActivity lives = next(exhibitor, LiveListActivity.class);
        RecyclerView list = lives.binding.rvLive;
        waitFor(() -> rows(list, R.id.tv_live_title).size() == 2);
        assertEquals(Arrays.asList("启明开幕直播回放", "启明新品发布"), rows(list, R.id.tv_live_title));
        assertEquals(Arrays.asList("2025-06-12 11:00-12:00", "2025-06-13 10:00-11:00"), rows(list, R.id.tv_time));
        assertEquals(Arrays.asList("回放", "直播中"), rows(list, R.id.tv_live_status));

        // a row bound again to a live in another state, as when it is recycled, shows that state alone
        RecyclerView.ViewHolder replay = list.findViewHolderForAdapterPosition(0), onAir = list.findViewHolderForAdapterPosition(1);
        // Swapping the live each holder shows mimics recycling. The holder that showed the on-air
        // row must lose its leading drawable and turn grey, and the other must turn white. The
        // binder has to reset every state-dependent property on each bind.
        list.getAdapter().bindViewHolder(onAir, 0);
        list.getAdapter().bindViewHolder(replay, 1);
        TextView nowReplay = onAir.itemView.findViewById(R.id.tv_live_status), nowOnAir = replay.itemView.findViewById(R.id.tv_live_status);
        assertNull(nowReplay.getCompoundDrawables()[0]);
        assertEquals(lives.getColor(R.color.gray_BBBDC3), nowReplay.getCurrentTextColor());
        assertEquals(lives.getColor(R.color.white), nowOnAir.getCurrentTextColor());
        // The notify restores normal binding before the click, so position 1 again shows the
        // on-air launch and starts its stream.
        list.getAdapter().notifyDataSetChanged();
        settle();

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent live = shadowOf(lives).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("启明新品发布", live.getStringExtra("news_title"));
        assertEquals("http://live.example/merchant/1.m3u8", live.getStringExtra("news_url"));
    }
}
