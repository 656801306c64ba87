/*
 * Checks the home tab hosted by MenuActivity against the server's current expo. It covers what
 * each section shows, that a pull reloads whichever expo is stored as current, and that each tap
 * starts the expected page with the expected extras. It also checks that the "all" links switch
 * bottom tabs and that picking a past expo comes back to this tab. The static helpers build a
 * menu, wait for the home data, read row texts, tap rows and check the next started activity; rows
 * and text are also used by HomeScreensTest. Each test builds the menu, waits through home(), then
 * acts and settles before each check of views or intents.
 */
package com.mellania.heec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentHomeBinding;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.expo.ExpositionFragment;
import com.mellania.heec.ui.page.menu.exhibitordetail.ExhibitorDetailActivity;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.forum.activity.ExhibitorsLiveListActivity;
import com.mellania.heec.ui.page.menu.home.HomeFragment;
import com.mellania.heec.ui.page.menu.mine.MineFragment;
import com.mellania.heec.ui.page.menu.mine.history.HeecHistoryActivity;
import com.mellania.heec.ui.page.menu.news.NewsFragment;
import com.mellania.heec.ui.page.menu.previousreview.PreviousReviewActivity;
import com.mellania.heec.ui.page.menu.search.SearchActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.view.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab inside MenuActivity: what it shows for the current expo, pull to refresh, its taps. */
public class HomeTabTest extends AppTestCase {

    static MenuActivity menu() {
        // setup() takes the activity through create, start and resume, so its tab fragments exist
        // before any lookup by tag.
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** The home tab of the menu, once its data has arrived. */
    static FragmentHomeBinding home(MenuActivity menu) {
        // The fragment is found by its "HOME" tag. A non-empty expo title is the sign that the
        // index data has been bound, and the settle lets the section lists lay out rows before
        // callers count them.
        HomeFragment home = (HomeFragment) menu.getSupportFragmentManager().findFragmentByTag("HOME");
        waitFor(() -> home.binding.tvExpoTitle.length() > 0);
        settle();
        return home.binding;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Texts of the view with this id in every shown row of the list (footers have none). */
    static List<String> rows(RecyclerView list, int id) {
        // Only attached children are read, so a list yields just the rows laid out on screen. A
        // row without the id, such as a footer, is skipped instead of failing.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                out.add(text(view));
            }
        }
        return out;
    }

    static void tap(RecyclerView list, int position) {
        // Fails with a NullPointerException if the position has no laid-out holder, so callers tap
        // only visible rows. The settle lets the click's work run before started() looks for the
        // intent.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static Intent started(MenuActivity menu, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts in the order they happened.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheRunningExpoSavesItAndRefreshes() {
        MenuActivity menu = menu();
        FragmentHomeBinding home = home(menu);
        // The first load saves the running expo's id, here 3, as the current one.
        assertEquals("3", DataUtils.getExhibitionId());
        assertEquals("第三届HEEC博览会", text(home.tvExpoTitle));
        assertEquals("进行中", text(home.tvExpoStatus));
        assertEquals(View.VISIBLE, home.ivRight.getVisibility());
        assertEquals("2025.06.12-2025.06.15", text(home.tvExpoTime));
        assertEquals("滨江国际会展中心 A/B/C馆", text(home.tvExpoLocation));
        assertEquals(View.VISIBLE, home.customBanner.getVisibility());
        assertEquals(3, home.customBanner.getRealCount());
        assertEquals(Arrays.asList("启明教育科技", "蓝海实验设备", "智学云平台"),
                rows(home.layoutZhanShang.rvExhibitorHome, R.id.tv_exhibitor_name_item));
        assertEquals(Arrays.asList("A馆-A01", "B馆-B02", "C馆-C03"),
                rows(home.layoutZhanShang.rvExhibitorHome, R.id.tv_exhibitor_hall_item));
        assertEquals(Arrays.asList("智慧黑板", "物理实验箱", "编程机器人", "篮球训练机"),
                rows(home.layoutZhapin.rvExhibitHome, R.id.tv_exhibit_name_item));
        assertEquals(Arrays.asList("开幕式暨主旨演讲", "实验教学创新论坛", "体育与健康教育论坛", "教育装备标准解读"),
                rows(home.layoutLuntan.rvLiveHome, R.id.tv_forum_title_item));
        assertEquals(Arrays.asList("回放", "直播中", "直播中", "未开始"),
                rows(home.layoutLuntan.rvLiveHome, R.id.tv_live_status));
        assertEquals(View.VISIBLE, home.layoutHomeLive.homeLiveCd.getVisibility());
        assertEquals(Arrays.asList("启明教育科技", "蓝海实验设备", "未来机器人"),
                rows(home.layoutHomeLive.homeLiveRy, R.id.tv_name));
        // Home shows two past-expo rows, plus the visible link that leads to the full list.
        assertEquals(2, home.layoutHeecHistory.rvHeecHistoryHome.getChildCount());
        assertEquals(View.VISIBLE, home.layoutHeecHistory.llAllHeecHistory.getVisibility());
        assertEquals(Arrays.asList("闭幕式精彩回顾", "展商直播带来新体验", "博览会首日观众逾万人", "主流媒体聚焦博览会"),
                rows(home.layoutZixun.rvLatestNews, R.id.tv_latest_new_title_item));

        // a pull reloads the expo held as current, here one picked meanwhile that has no banner,
        // recommendations or exhibitor lives: their sections empty or hide
        chooseExpo("1");
        pullToRefresh(home.swipeRefreshLayout);
        waitFor(() -> text(home.tvExpoTitle).equals("第一届HEEC博览会") && !home.swipeRefreshLayout.isRefreshing());
        assertEquals("已结束", text(home.tvExpoStatus));
        // An ended expo hides the right arrow that the running one shows.
        assertEquals(View.GONE, home.ivRight.getVisibility());
        assertEquals("2023.05.18-2023.05.20", text(home.tvExpoTime));
        // The remaining sections are checked only after a settle, once their bindings have run.
        settle();
        assertEquals(View.GONE, home.customBanner.getVisibility());
        assertEquals(View.GONE, home.layoutHomeLive.homeLiveCd.getVisibility());
        assertEquals(0, home.layoutZhanShang.rvExhibitorHome.getChildCount());
        assertEquals(0, home.layoutZixun.rvLatestNews.getChildCount());
        assertEquals(2, home.layoutHeecHistory.rvHeecHistoryHome.getChildCount());
        // Expo 1 still shows two past-expo rows, and the stored id has become 1.
        assertEquals("1", DataUtils.getExhibitionId());
    }

    @Test
    public void tapsOpenTheirPages() {
        MenuActivity menu = menu();
        FragmentHomeBinding home = home(menu);

        home.clTitle.performClick();
        // The title area and the status label both open the same introduction page for expo 3.
        // Because started() consumes each intent, the second comparison is against a fresh start.
        Intent intro = started(menu, WebViewActivity.class);
        assertEquals("展会介绍", intro.getStringExtra("news_title"));
        assertEquals("http://portal.example/h5/expoinfo.html?id=3", intro.getStringExtra("news_url"));
        home.tvExpoStatus.performClick();
        assertEquals(intro.getStringExtra("news_url"), started(menu, WebViewActivity.class).getStringExtra("news_url"));

        tap(home.layoutZhanShang.rvExhibitorHome, 1);
        Intent exhibitor = started(menu, ExhibitorDetailActivity.class);
        // Row 1 is the second exhibitor, id 2, and it is passed the current expo id 3.
        assertEquals(3, exhibitor.getIntExtra("expo_id", 0));
        assertEquals(2, exhibitor.getIntExtra("exhibitor_id", 0));
        tap(home.layoutZhapin.rvExhibitHome, 2);
        assertEquals(5, started(menu, ExhibitsDetailActivity.class).getIntExtra("goods_id", 0));
        tap(home.layoutLuntan.rvLiveHome, 1);
        Intent live = started(menu, WebViewActivity.class);
        assertEquals("实验教学创新论坛", live.getStringExtra("news_title"));
        assertEquals("http://live.example/forum/5.m3u8", live.getStringExtra("news_url"));
        tap(home.layoutHomeLive.homeLiveRy, 2);
        Intent merchantLive = started(menu, WebViewActivity.class);
        assertEquals("机器人编程体验课", merchantLive.getStringExtra("news_title"));
        assertEquals("http://live.example/merchant/3.m3u8", merchantLive.getStringExtra("news_url"));
        tap(home.layoutHeecHistory.rvHeecHistoryHome, 1);
        Intent history = started(menu, WebViewActivity.class);
        assertEquals("2023年HEEC回顾", history.getStringExtra("news_title"));
        assertEquals("http://portal.example/h5/history.html?year=2023", history.getStringExtra("news_url"));
        home.layoutHeecHistory.llAllHeecHistory.performClick();
        started(menu, HeecHistoryActivity.class);
        home.textSearch.performClick();
        started(menu, SearchActivity.class);

        // news: its detail decides the page, an external URL (type 2) or the internal one (type 1)
        tap(home.layoutZixun.rvLatestNews, 0);
        // A news row opens its page only after its detail arrives, hence the wait.
        // peekNextStartedActivity looks at the intent without consuming it, so started() can still
        // check it.
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent external = started(menu, WebViewActivity.class);
        assertEquals("http://media.example/report/12.html", external.getStringExtra("news_url"));
        assertEquals("闭幕式精彩回顾", external.getStringExtra("share_title"));
        // Only the path suffix of the icon is compared, which keeps the check independent of the
        // image host.
        assertTrue(external.getStringExtra("news_icon").endsWith("/img/news-12-1.png"));
        tap(home.layoutZixun.rvLatestNews, 2);
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        // The internal type builds its URL from the news id, here 10. The page is then opened from
        // that intent so its toolbar title, menu and collection button can be checked.
        assertEquals("http://portal.example/h5/information.html?id=10", shadowOf(menu).peekNextStartedActivity().getStringExtra("news_url"));
        WebViewActivity page = next(menu, WebViewActivity.class);
        assertEquals("资讯详情", text(page.findViewById(R.id.toolbar_title_tv)));
        assertEquals(View.VISIBLE, page.binding.layoutToolbar.toolbarMenu.getVisibility());
        assertEquals(View.VISIBLE, page.binding.imgCollection.getVisibility());
    }

    @Test
    public void bannerOpensByTypeAndStopsAtItsLastImage() {
        MenuActivity menu = menu();
        FragmentHomeBinding home = home(menu);
        ViewPager2 pager = home.customBanner.getViewPager2();
        // ViewPager2 holds its pages in an internal RecyclerView at child 0. Holders are taken
        // from it to click the image currently shown.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);

        // The first image is of the exhibitor type and opens exhibitor 2 of expo 3.
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        Intent exhibitor = started(menu, ExhibitorDetailActivity.class);
        assertEquals(3, exhibitor.getIntExtra("expo_id", 0));
        assertEquals(2, exhibitor.getIntExtra("exhibitor_id", 0));

        // swiping on past the last of the 3 images leaves the banner on it
        for (int swipe = 1; swipe <= 3; swipe++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            settle();
        }
        assertEquals(2, pager.getCurrentItem());
        // The last image opens the expo introduction and the middle one an exhibit, so the action
        // depends on each image's type.
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("http://portal.example/h5/expoinfo.html?id=3", started(menu, WebViewActivity.class).getStringExtra("news_url"));
        pager.setCurrentItem(1, false);
        settle();
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(5, started(menu, ExhibitsDetailActivity.class).getIntExtra("goods_id", 0));
    }

    @Test
    public void allLinksSwitchTabsAndAllExhibitsLandsOnTheExhibitsPage() {
        MenuActivity menu = menu();
        FragmentHomeBinding home = home(menu);
        FragmentManager fm = menu.getSupportFragmentManager();
        BottomBar bar = menu.findViewById(R.id.bottom_navigation);
        ExpositionFragment expo = (ExpositionFragment) fm.findFragmentByTag("EXPO");

        // The all-exhibits link switches to the EXPO tab and also selects its second page, index
        // 1, in both the pager and the tab strip. All-exhibitors leaves both at index 0.
        home.layoutZhapin.llAllExhibit.performClick();
        settle();
        assertFalse(expo.isHidden());
        assertTrue(fm.findFragmentByTag("HOME").isHidden());
        assertEquals(1, expo.binding.vpExhibitor.getCurrentItem());
        assertEquals(1, expo.binding.tabExhibitor.getCurrentTab());

        // Bottom item 0 brings the home tab back between links, so each link starts from home.
        bar.getItem(0).performClick();
        settle();
        home.layoutZhanShang.llAllExhibitor.performClick();
        settle();
        assertFalse(expo.isHidden());
        assertEquals(0, expo.binding.vpExhibitor.getCurrentItem());

        bar.getItem(0).performClick();
        home.layoutLuntan.llAllForum.performClick();
        settle();
        assertFalse(fm.findFragmentByTag("FORUM").isHidden());
        assertTrue(expo.isHidden());

        bar.getItem(0).performClick();
        home.layoutZixun.llAllNews.performClick();
        settle();
        assertFalse(fm.findFragmentByTag("NEWS").isHidden());
        assertTrue(fm.findFragmentByTag("HOME").isHidden());
    }

    @Test
    public void pickingAPastExpoBringsBackTheHomeTabShowingIt() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = controller.get();
        FragmentHomeBinding home = home(menu);
        BottomBar bar = menu.findViewById(R.id.bottom_navigation);
        // Item 4 is the MINE tab; its past-expo row starts PreviousReviewActivity.
        bar.getItem(4).performClick();
        settle();
        MineFragment mine = (MineFragment) menu.getSupportFragmentManager().findFragmentByTag("MINE");
        mine.binding.getRoot().findViewById(R.id.rl_before_expo).performClick();
        PreviousReviewActivity review = next(menu, PreviousReviewActivity.class);
        RecyclerView list = review.binding.rcPreviouspeview;
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("第三届HEEC博览会", "第二届HEEC博览会", "第一届HEEC博览会"), rows(list, R.id.tv_pr_title));
        assertEquals(Arrays.asList("进行中", "已结束", "已结束"), rows(list, R.id.tv_pr_state));
        // Only the running expo's row shows the tips mark. The ended ones use INVISIBLE, which
        // keeps the mark's space, instead of GONE.
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            marks.add(list.getChildAt(i).findViewById(R.id.iv_tips).getVisibility());
        }
        assertEquals(Arrays.asList(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), marks);

        // Picking row 1 stores expo 2 as current, finishes the past-expo screen, and starts
        // MenuActivity with position 0, the home tab.
        tap(list, 1);
        assertEquals("2", DataUtils.getExhibitionId());
        assertTrue(review.isFinishing());
        Intent back = shadowOf(review).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(0, back.getIntExtra("position", -1));

        // MenuActivity is singleTask: the intent comes back to it through onNewIntent
        controller.newIntent(back);
        waitFor(() -> text(home.tvExpoTitle).equals("第二届HEEC博览会"));
        assertFalse(menu.getSupportFragmentManager().findFragmentByTag("HOME").isHidden());
        assertTrue(mine.isHidden());
        assertEquals("2024.05.16-2024.05.19", text(home.tvExpoTime));
        settle();
        assertEquals(Arrays.asList("第二届博览会圆满落幕"), rows(home.layoutZixun.rvLatestNews, R.id.tv_latest_new_title_item));
        // the other tabs reloaded for it too: the news tab now has the one category of that expo
        NewsFragment news = (NewsFragment) menu.getSupportFragmentManager().findFragmentByTag("NEWS");
        waitFor(() -> news.binding.vpNews.getAdapter().getCount() == 1);
    }

    @Test
    public void aFailedFirstLoadEndsTheLoadingAndSaysWhy() throws Exception {
        // The failure lasts only for the try block, so /app/index answers normally again after it.
        try (AutoCloseable down = failing("/app/index", 0)) {
            MenuActivity menu = menu();
            HomeFragment home = (HomeFragment) menu.getSupportFragmentManager().findFragmentByTag("HOME");
            // A visible root shows that the loading state ended despite the error. The toast must
            // carry the 500 status, and lastToast() doubles as the assertion message so a mismatch
            // shows what was displayed.
            waitFor(() -> home.binding.getRoot().getVisibility() == View.VISIBLE);
            assertTrue(lastToast(), lastToast().contains("500"));
        }
    }

    @Test
    public void tapOnTheExhibitorLivesCardOpensTheFullList() {
        MenuActivity menu = menu();
        View card = home(menu).layoutHomeLive.homeLiveCd;
        // Down and up at (40, 20) in the card, 50 ms apart, make a short tap well under the
        // long-press timeout. Dispatching real touch events, unlike performClick, lets the card
        // route the tap to the child under that point.
        long now = SystemClock.uptimeMillis();   // a tap on the card's title row
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 20, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40, 20, 0));
        settle();
        started(menu, ExhibitorsLiveListActivity.class);
    }
}
