/*
 * Checks that tapping a news row, or one picture inside a row, in the menu's news tab starts
 * WebViewActivity with that item's URL and icon, and that the detail page's star follows the
 * collection status kept by the server. detailOpened pairs a wait for a queued start intent with
 * next, so the activity is only read once it exists. The single test walks one flow in order: open
 * an internal news item, use and cancel the share dialog, star it, reopen the same row, then open
 * an external item from a picture on the third page.
 */
package com.mellania.heec.news;

import static com.mellania.heec.news.NewsTabTest.openNewsTab;
import static com.mellania.heec.news.NewsTabTest.page;
import static com.mellania.heec.news.NewsTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.news.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 1600dp-high screen lets every row of each page be laid out, so
 * findViewHolderForAdapterPosition in row finds them.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class NewsDetailTest extends AppTestCase {

    /** The detail page that a tap on a news row or picture opened from the menu. */
    static WebViewActivity detailOpened(MenuActivity menu) {
        // next is only called once an intent has been queued, so it never reads an empty queue of
        // started activities.
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        return next(menu, WebViewActivity.class);
    }

    @Test
    public void tapOnANewsOrOneOfItsPicturesOpensItsDetailWithTheStarFromTheServer() {
        // Logging in comes first because the star tap further down is only accepted for a
        // logged-in user; WebViewActivityTest shows the refusal when logged out.
        login();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        NewsFragment news = openNewsTab(menu);

        // 博览会首日观众逾万人: an internal news (source type 1), not collected yet
        RecyclerView rv = page(news, 0);
        row(rv, 0).performClick();
        WebViewActivity web = detailOpened(menu);
        assertEquals("http://news-admin.example/h5/information.html?id=10", web.getIntent().getStringExtra("news_url"));
        assertEquals("资讯详情", web.binding.layoutToolbar.toolbarTitleTv.getText().toString());
        assertEquals(View.VISIBLE, web.binding.layoutToolbar.toolbarMenu.getVisibility());
        assertEquals(View.VISIBLE, web.binding.imgCollection.getVisibility());
        // The star's tag holds its collected state as a Boolean, and it is false because this item
        // starts uncollected.
        assertEquals(false, web.binding.imgCollection.getTag());
        web.binding.layoutToolbar.toolbarMenu.performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Cancelling the share dialog leaves the detail page in front before the star is tapped.
        share.findViewById(R.id.btn_cancel).performClick();

        // starring it is kept by the server, so the next opening shows it starred
        web.binding.imgCollection.performClick();
        // The tag only turns true after the server call returns, so the test waits for it instead
        // of asserting straight away.
        waitFor(() -> Boolean.TRUE.equals(web.binding.imgCollection.getTag()));
        row(rv, 0).performClick();
        // A second detail page is opened from the same row, and its true tag shows the starred
        // state carried into a fresh opening.
        assertEquals(true, detailOpened(menu).binding.imgCollection.getTag());

        // a picture of 主流媒体聚焦博览会, an external news (source type 2), opens its own URL
        RecyclerView pictures = row(page(news, 2), 1).findViewById(R.id.rv_latest_news_home_item);
        pictures.getChildAt(1).performClick();
        WebViewActivity external = detailOpened(menu);
        assertEquals("http://media.example/report/9.html", external.getIntent().getStringExtra("news_url"));
        // Only the path suffix of the icon URL is checked, so its host is left unasserted.
        assertTrue(external.getIntent().getStringExtra("news_icon").endsWith("/img/news-9-1.png"));
        assertEquals(false, external.binding.imgCollection.getTag());
    }
}
