/*
 * Opens ExhibitorDetailActivity and ExhibitsDetailActivity directly with int extras and waits for
 * the replacement server's answers. The tests then check the shown fields, which optional sections
 * hide, the intents that taps start, paging of the exhibit grid, the sync between banner and
 * thumbnails, and starring. Expected strings and counts are rows of the server's seed for the
 * given ids. Starring needs login(): without it the star opens LoginActivity and the icon stays
 * unchanged.
 */
package com.mellania.heec.expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.exhibitordetail.ExhibitorDetailActivity;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.live.LiveListActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginActivity;
import com.mellania.heec.view.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** ExhibitorDetailActivity and ExhibitsDetailActivity, opened with their int extras. */
public class DetailScreensTest extends ExpoTesting {

    /**
     * The ids must be put as int extras. A non-empty title marks the arrival of the detail answer,
     * and settle then lets the screen's other requests answer and show.
     */
    private static ExhibitorDetailActivity exhibitor(int expoId, int exhibitorId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitorDetailActivity.class)
                .putExtra("expo_id", expoId).putExtra("exhibitor_id", exhibitorId);
        ExhibitorDetailActivity activity = Robolectric.buildActivity(ExhibitorDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.tvExpoTitleDetail.getText().length() > 0);
        settle();
        return activity;
    }

    /**
     * The web view is the frame's first child. Its getUrl is the address the screen loaded, which
     * tests match by suffix.
     */
    private static String url(ViewGroup frame) {
        return ((X5WebView) frame.getChildAt(0)).getUrl();
    }

    @Test
    public void aFailedPageOfExhibitsIsAskedForAgainByTheFootersRetry() throws Exception {
        // the grid asks for page 2 as soon as page 1 shows
        chooseExpo("2");
        RecyclerView exhibits;
        // With passing set to 1, the first request to this path (page 1) is answered normally and
        // the second (page 2) gets HTTP 500, so the footer shows its fail view. The handle is
        // closed before the retry so that the retried request reaches the real handler; 11 is the
        // exhibitor's full exhibit count, as in the paging test below.
        try (AutoCloseable pageTwoFails = failing("/app/expo/selectGoodsInfoPage", 1)) {
            exhibits = exhibitor(2, 13).binding.rvExhibitDetail;
            waitFor(() -> footerShows(exhibits, R.id.load_more_load_fail_view));
        }
        retryFromTheFooter(exhibits, 11);
    }

    @Test
    public void exhibitorDetailShowsItsInfoLiveDatesExhibitsAndStars() {
        login();
        ExhibitorDetailActivity a = exhibitor(3, 3);
        assertEquals("智学云平台", a.binding.tvExpoTitleDetail.getText().toString());
        assertEquals("C馆-C03", a.binding.tvExhibitorHallDetail.getText().toString());
        assertEquals("滨江区学府路103号", a.binding.tvExpoDetail.getText().toString());
        assertEquals("0571-88000003", a.binding.tvPhoneDetail.getText().toString());
        assertEquals("contact3@merchant.example", a.binding.tvEmailDetail.getText().toString());
        assertEquals("http://merchant3.example", a.binding.tvWebsiteDetail.getText().toString());
        assertEquals(View.VISIBLE, a.binding.tvWebsiteDetail.getVisibility());
        // This exhibitor's player shows and its toolbar is hidden; the exhibitor in the next test
        // has the opposite.
        assertEquals(View.VISIBLE, a.binding.playerView.getVisibility());
        assertEquals(View.GONE, a.binding.llToolbar.getVisibility());
        assertEquals(View.VISIBLE, a.binding.rlLiveList.getVisibility());
        assertEquals("智学云平台上手", a.binding.layoutLive.tvLiveTitle.getText().toString());
        assertEquals("2025-06-14 09:30-10:30", a.binding.layoutLive.tvTime.getText().toString());
        assertEquals("未开始", a.binding.layoutLive.tvLiveStatus.getText().toString());
        // The description page's query carries both ids from the intent extras, here 3 and 3.
        assertTrue(url(a.binding.flCompanyDesc).endsWith("expoId=3&merchantId=3"));

        RecyclerView dates = a.binding.rvExhibitingSchedule;
        // Four exhibiting dates. The first date is drawn in a colour other than white, and the
        // next two in white.
        assertEquals(4, dates.getAdapter().getItemCount());
        assertEquals("06.12", text(row(dates, 0), R.id.tv_date));
        int white = a.getColor(R.color.white);
        assertTrue(white != color(row(dates, 0), R.id.tv_date));
        assertEquals(white, color(row(dates, 1), R.id.tv_date));
        assertEquals(white, color(row(dates, 2), R.id.tv_date));

        // "All lives" passes the exhibitor id as a String extra named exhibitorId, although the
        // screen itself was opened with an int. The live card instead opens WebViewActivity with
        // the stream address under news_url.
        a.binding.llAllLive.performClick();
        Intent lives = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), lives.getComponent().getClassName());
        assertEquals("3", lives.getStringExtra("exhibitorId"));
        a.binding.layoutLive.clLive.performClick();
        Intent live = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("http://live.example/merchant/4.m3u8", live.getStringExtra("news_url"));

        RecyclerView exhibits = a.binding.rvExhibitDetail;
        assertEquals(View.VISIBLE, a.binding.rlExhibits.getVisibility());
        View tile = row(exhibits, 0);
        assertEquals("AI作文批改系统", text(tile, R.id.tv_exhibit_name_item));
        // The tile opens the exhibit detail with goods_id as an int, here 13.
        tile.performClick();
        assertEquals(13, shadowOf(a).getNextStartedActivity().getIntExtra("goods_id", 0));

        a.binding.imgLike.performClick();
        // The star icon changes only after the server answers, hence waitFor. Afterwards the
        // collected lists hold exhibitor 3 and exhibit 13.
        waitFor(() -> image(a.binding.getRoot(), R.id.img_like) == R.drawable.ic_star2);
        tile.findViewById(R.id.iv_star_exhibit).performClick();
        waitFor(() -> image(row(exhibits, 0), R.id.iv_star_exhibit) == R.drawable.ic_star2);
        assertEquals("[3]", collectedExhibitors().toString());
        assertEquals("[13]", collectedExhibits().toString());
    }

    @Test
    public void exhibitorWithoutWebsiteVideoLivesOrExhibits() {
        // No login in this test. Exhibitor 14 of expo 2 has no website (its label is hidden too),
        // no video, no lives and no exhibits, so all of those sections are gone.
        ExhibitorDetailActivity a = exhibitor(2, 14);
        assertEquals("旧时光教具", a.binding.tvExpoTitleDetail.getText().toString());
        assertEquals(View.GONE, a.binding.tvWebsiteDetail.getVisibility());
        assertEquals(View.GONE, a.binding.tvWebsiteKey.getVisibility());
        assertEquals(View.GONE, a.binding.playerView.getVisibility());
        assertEquals(View.VISIBLE, a.binding.llToolbar.getVisibility());
        assertEquals(View.GONE, a.binding.rlLiveList.getVisibility());
        assertEquals(View.GONE, a.binding.rlExhibits.getVisibility());
        RecyclerView dates = a.binding.rvExhibitingSchedule;
        assertEquals(4, dates.getAdapter().getItemCount());
        assertEquals("05.18", text(row(dates, 2), R.id.tv_date));
        assertEquals(a.getColor(R.color.white), color(row(dates, 2), R.id.tv_date));

        // Without login, tapping the star starts LoginActivity and leaves the icon as ic_star.
        a.binding.imgLike.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.drawable.ic_star, image(a.binding.getRoot(), R.id.img_like));
    }

    @Test
    public void exhibitorDetailLoadsItsExhibitsPastTheFirstPage() {
        chooseExpo("2");
        ExhibitorDetailActivity a = exhibitor(2, 13);
        // The grid holds 11 rows only after a second page is loaded; the 11th row, at index 10,
        // comes from that page.
        waitFor(() -> a.binding.rvExhibitDetail.getAdapter().getItemCount() > 10);
        settle();
        assertEquals(11, ((BaseQuickAdapter<?, ?>) a.binding.rvExhibitDetail.getAdapter()).getData().size());
        assertEquals("旧款扫描仪", text(row(a.binding.rvExhibitDetail, 10), R.id.tv_exhibit_name_item));
    }

    @Test
    public void exhibitDetailBannerVideoFirstThumbnailsInStepAndStar() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitsDetailActivity.class).putExtra("goods_id", 1);
        ExhibitsDetailActivity a = Robolectric.buildActivity(ExhibitsDetailActivity.class, intent).setup().get();
        waitFor(() -> a.binding.rvProductsTitle.getText().length() > 0);
        settle();
        assertEquals("智慧黑板", a.binding.rvProductsTitle.getText().toString());
        assertEquals("启明教育科技", a.binding.rvProductsCompany.getText().toString());
        assertTrue(url(a.binding.flDesc).endsWith("goodsDetail.html?id=1"));

        ViewPager banner = a.binding.xbanner.getViewPager();
        // Exhibit 1 has two banner pages: page 0 shows the player and hides the image, and page 1
        // shows the picture.
        assertEquals(2, banner.getAdapter().getCount());
        View videoPage = banner.getChildAt(0), picturePage = banner.getChildAt(1);
        assertEquals(View.VISIBLE, videoPage.findViewById(R.id.item_exhibits1_playerview).getVisibility());
        assertEquals(View.GONE, videoPage.findViewById(R.id.item_exhibits1_img1).getVisibility());
        assertEquals(View.VISIBLE, picturePage.findViewById(R.id.item_exhibits1_img1).getVisibility());

        RecyclerView thumbs = a.binding.rvProducts;
        // Only the first thumbnail shows item_exhibits2_img2, and the checked frame starts on it.
        assertEquals(View.VISIBLE, row(thumbs, 0).findViewById(R.id.item_exhibits2_img2).getVisibility());
        assertEquals(View.GONE, row(thumbs, 1).findViewById(R.id.item_exhibits2_img2).getVisibility());
        assertEquals(R.drawable.shape_frame_check, checked(thumbs, 0));
        // Sync works both ways. Tapping thumbnail 1 moves the banner to page 1 and the frame to
        // that thumbnail, and setting the banner back to 0 moves the frame back. settle lets each
        // change reach the other view.
        row(thumbs, 1).findViewById(R.id.item_exhibits2_img1).performClick();
        settle();
        assertEquals(1, banner.getCurrentItem());
        assertEquals(R.drawable.shape_frame_check, checked(thumbs, 1));
        assertEquals(R.drawable.shape_frame_nocheck, checked(thumbs, 0));
        banner.setCurrentItem(0);
        settle();
        assertEquals(R.drawable.shape_frame_check, checked(thumbs, 0));

        a.binding.imgLike.performClick();
        waitFor(() -> image(a.binding.getRoot(), R.id.img_like) == R.drawable.ic_star2);
        assertEquals("[1]", collectedExhibits().toString());
    }

    /**
     * Reads which drawable resource the thumbnail's background was created from, through
     * Robolectric's shadow, so it can be compared with shape_frame_check or shape_frame_nocheck.
     */
    private static int checked(RecyclerView thumbs, int position) {
        return shadowOf(row(thumbs, position).findViewById(R.id.item_exhibits2_img1).getBackground()).getCreatedFromResId();
    }

    @Test
    public void exhibitDetailWithoutIdSaysSoAndCloses() {
        // Without a goods_id extra, the screen shows the "展品不存在" toast during setup and finishes
        // at once.
        ExhibitsDetailActivity a = Robolectric.buildActivity(ExhibitsDetailActivity.class).setup().get();
        assertEquals("展品不存在", lastToast());
        assertTrue(a.isFinishing());
    }
}
