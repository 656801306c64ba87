/*
 * Drives NewsSearchActivity, whose list is the LatestNewsFragment in frame_layout, through keyword
 * search by title, restriction to the saved expo, paging by load-more, pull-to-refresh and the
 * footer's retry. showList sets the shared fields search, rv and adapter and waits for the first
 * page, so every test calls openSearch or showList before touching them. searchFor types a key,
 * taps search and settles. scrollTo moves the list and lets posted frames run, which is what makes
 * the footer ask for the next page.
 */
package com.mellania.heec.news;

import static com.mellania.heec.news.NewsTabTest.row;
import static com.mellania.heec.news.NewsTabTest.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.news.NewsSearchActivity;
import com.mellania.heec.ui.page.menu.news.latestnewsfragment.LatestNewsFragment;
import com.mellania.heec.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

public class NewsSearchTest extends AppTestCase {

    private NewsSearchActivity search;
    private RecyclerView rv;
    private BaseQuickAdapter<?, ?> adapter;

    /** The search screen once its list has shown the expo's first page. */
    private void openSearch() {
        showList(Robolectric.buildActivity(NewsSearchActivity.class).setup().get());
    }

    private void showList(NewsSearchActivity search) {
        this.search = search;
        rv = ((LatestNewsFragment) search.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).binding.rvLatestNews2;
        adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Waiting for non-empty data means the first page of 10 has arrived before any size is
        // compared.
        waitFor(() -> !adapter.getData().isEmpty());
    }

    private void searchFor(String key) {
        search.binding.edSearch.setText(key);
        search.binding.btnSearch.performClick();
        settle();
    }

    @Test
    public void keywordFiltersTheNewsByTitleAndAResultOpensItsDetail() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Entering through the news tab's search text checks that it starts NewsSearchActivity,
        // which showList then takes over.
        NewsTabTest.openNewsTab(menu).binding.textSearch.performClick();
        showList(next(menu, NewsSearchActivity.class));
        search.binding.edSearch.setText("博览会");
        // The delete button shows as soon as the field holds text, before any search is run.
        assertEquals(View.VISIBLE, search.binding.btnDel.getVisibility());
        search.binding.btnSearch.performClick();
        // The wait needs all three matching titles in exactly this order, not just the right
        // count.
        waitFor(() -> titles(rv).equals(Arrays.asList("博览会首日观众逾万人", "主流媒体聚焦博览会", "第三届博览会开幕")));

        // Row 1 is the external item, so the detail opens that medium's own URL.
        row(rv, 1).performClick();
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals("http://media.example/report/9.html", next(search, WebViewActivity.class).getIntent().getStringExtra("news_url"));

        search.binding.btnDel.performClick();
        assertEquals("", search.binding.edSearch.getText().toString());
        assertEquals(View.GONE, search.binding.btnDel.getVisibility());
        // an empty keyword lists every news again
        search.binding.btnSearch.performClick();
        // After an empty search the list holds the full first page of 10 again.
        waitFor(() -> adapter.getData().size() == 10);
    }

    @Test
    public void keywordOnlyMatchesTheCurrentExpo() {
        // Saving expo id "2" makes it the current expo, so the same keyword finds that expo's
        // single matching news.
        DataUtils.saveExpoInfo(new Gson().fromJson("{\"id\":\"2\"}", HomeResp.ExpoBean.class));
        openSearch();
        searchFor("博览会");
        assertEquals(Collections.singletonList("第二届博览会圆满落幕"), titles(rv));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsAtTheLastAndRefreshStartsAgain() throws Exception {
        openSearch();
        assertEquals(10, adapter.getData().size());

        // scrolling to the end loads page 2 (the last: 12 news in all)
        scrollTo(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 12);
        // A second scroll to the new end brings no third page, so the data stays at 12.
        scrollTo(adapter.getItemCount() - 1);
        assertEquals(Arrays.asList("展商名录正式发布", "第三届博览会开幕"), titles(rv).subList(titles(rv).size() - 2, titles(rv).size()));
        // Position 12 is the footer, one past the 12 news rows, and it shows its load-end view.
        assertEquals(View.VISIBLE, row(rv, 12).findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(12, adapter.getData().size());

        // pulling down at the top shows page 1 alone, and the end of the list loads page 2 again
        scrollTo(0);
        // The list's direct parent is the SwipeRefreshLayout that pullToRefresh drives.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) rv.getParent();
        pullToRefresh(swipe);
        // The refresh replaces the list with page 1 alone, so the size drops back from 12 to 10.
        waitFor(() -> adapter.getData().size() == 10);
        scrollTo(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 12);
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainByTheFootersRetry() throws Exception {
        openSearch();
        // The helper is given the list, the page endpoint's path and 12, the total the list should
        // reach once the retry succeeds.
        retryAfterFailedLoadMore(rv, "/app/information/selectInformationInfoPage", 12);
    }

    /** Scrolls the list to the position and lets the frames be drawn. */
    private void scrollTo(int position) {
        rv.scrollToPosition(position);
        // Advancing the main looper by 100 ms runs the layout work posted by the scroll before
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }
}
