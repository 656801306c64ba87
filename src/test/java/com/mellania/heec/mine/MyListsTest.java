/*
 * Checks the user's lists (browsing history, collections, business cards and the before-expo
 * cards) against data each test first creates through HttpManager. Each test logs in, then opens
 * or collects exhibitors, exhibits and news so the server records footprints or likes, and only
 * after those replies arrive does it build the list activity. Lists sit in pager tabs whose pages
 * are fragments: tab() takes the fragment's view and firstList() walks it for the RecyclerView,
 * and Views.texts reads one text per row. The expected name orders show the server lists newest
 * first.
 */
package com.mellania.heec.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ExhibitDetailReq;
import com.mellania.heec.retrofit.model.request.ExhibitorDetailReq;
import com.mellania.heec.retrofit.model.request.LikeReq;
import com.mellania.heec.retrofit.model.response.ExhibitDetailResp;
import com.mellania.heec.retrofit.model.response.ExhibitorDetailResp;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.ui.adapter.ExhibitorFragmentViewPagerAdapter;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.exhibitordetail.ExhibitorDetailActivity;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.mine.beforeexpo.BeforeExpoActivity;
import com.mellania.heec.ui.page.menu.mine.businesscardholder.BusinessCardHolderActivity;
import com.mellania.heec.ui.page.menu.mine.history.HistoryActivity;
import com.mellania.heec.ui.page.menu.mine.mycollection.MyCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** History, my collection, business cards and the before-expo cards. */
public class MyListsTest extends AppTestCase {

    /** Collects (or un-collects) an exhibitor 1, exhibit 2 or news item 3 as the logged-in user. */
    private static void collect(String type, String id) {
        // The target type picks the kind of item and the id picks which one; the same call also
        // removes a like, as the collection test shows.
        LikeReq req = new LikeReq();
        req.setTargetType(type);
        req.setTargetObjId(id);
        AtomicReference<String> done = new AtomicReference<>();
        // callback(done) receives the reply; waiting until done holds a value keeps later steps
        // from running before the server has recorded the like.
        HttpManager.getInstance().updateLike(null, req, callback(done));
        waitFor(() -> done.get() != null);
    }

    /**
     * Fetching an exhibitor's detail is what leaves a history footprint; the result itself is not
     * used.
     */
    private static void openExhibitor(int id) {
        ExhibitorDetailReq req = new ExhibitorDetailReq();
        req.setMerchantId(id);
        AtomicReference<ExhibitorDetailResp> done = new AtomicReference<>();
        HttpManager.getInstance().getExhibitorDetail(null, req, callback(done));
        waitFor(() -> done.get() != null);
    }

    /** The list in tab i of a pager of ExhibitorFragmentViewPagerAdapter pages. */
    private static RecyclerView tab(androidx.viewpager.widget.ViewPager pager, int i) {
        // getFragments().get(i) is the fragment for tab i, and its root view is where the list is
        // looked up.
        View page = ((ExhibitorFragmentViewPagerAdapter) pager.getAdapter()).getFragments().get(i).getView();
        return firstList(page);
    }

    /**
     * Depth-first search in child order that checks the view itself first; it returns null when
     * the tree holds no RecyclerView.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with a message instead of a NullPointerException when the tap started nothing.
        assertNotNull("nothing started", intent);
        return intent;
    }

    @Test
    public void historyListsFootprintsNewestFirstAndOpensDetails() {
        login();
        // Exhibitor 2 is opened before exhibitor 1, so with newest first the history must list
        // exhibitor 1 at the top.
        openExhibitor(2);
        openExhibitor(1);
        ExhibitDetailReq goods = new ExhibitDetailReq();
        goods.setGoodsId(1);
        AtomicReference<ExhibitDetailResp> exhibit = new AtomicReference<>();
        HttpManager.getInstance().getExhibitDetail(null, goods, callback(exhibit));
        AtomicReference<NewsDetailResp> news = new AtomicReference<>();
        HttpManager.getInstance().getNewsDetail(null, "3", callback(news));
        // Both detail requests run at once, and the history is opened only after both replies are
        // in.
        waitFor(() -> exhibit.get() != null && news.get() != null);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        settle();
        assertEquals(Arrays.asList("展商", "展品", "资讯"), Arrays.asList(history.binding.tabHistoryExhibitor.getTitleView(0).getText().toString(),
                history.binding.tabHistoryExhibitor.getTitleView(1).getText().toString(), history.binding.tabHistoryExhibitor.getTitleView(2).getText().toString()));

        RecyclerView exhibitors = tab(history.binding.vpHistoryExhibitor, 0);
        assertEquals(Arrays.asList("启明教育科技", "蓝海实验设备"), Views.texts(exhibitors, R.id.tv_exhibitor_name_item));
        // Tapping the first row opens the newest exhibitor, which is why exhibitor_id must be 1.
        Views.tapInRow(exhibitors, 0, 0);
        Intent detail = started(history);
        assertEquals(ExhibitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("exhibitor_id", 0));

        RecyclerView exhibits = tab(history.binding.vpHistoryExhibitor, 1);
        assertEquals(Arrays.asList("智慧黑板"), Views.texts(exhibits, R.id.tv_exhibit_name_item));
        Views.tapInRow(exhibits, 0, 0);
        detail = started(history);
        assertEquals(ExhibitsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("goods_id", 0));

        RecyclerView newsList = tab(history.binding.vpHistoryExhibitor, 2);
        assertEquals(Arrays.asList("论坛直播日程公布"), Views.texts(newsList, R.id.tv_latest_new_title_item));
        Views.tapInRow(newsList, 0, 0);
        // The news tap may not start its page at once, so this waits with peekNextStartedActivity,
        // which leaves the intent in place for started() to take.
        waitFor(() -> shadowOf(history).peekNextStartedActivity() != null);
        detail = started(history);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://media.example/report/3.html", detail.getStringExtra("news_url"));
    }

    @Test
    public void myCollectionListsRemovesAndReloads() {
        login();
        // Exhibitors 1 and 2, exhibit 1 and news item 3 are collected in that order; exhibitor 2
        // was liked last and so heads its tab.
        collect("1", "1");
        collect("1", "2");
        collect("2", "1");
        collect("3", "3");

        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        settle();
        RecyclerView exhibitors = tab(mine.binding.vpCollectionExhibitor, 0);
        assertEquals(Arrays.asList("蓝海实验设备", "启明教育科技"), Views.texts(exhibitors, R.id.tv_exhibitor_name_item));
        assertEquals(Arrays.asList("智慧黑板"), Views.texts(tab(mine.binding.vpCollectionExhibitor, 1), R.id.tv_exhibit_name_item));
        assertEquals(Arrays.asList("论坛直播日程公布"), Views.texts(tab(mine.binding.vpCollectionExhibitor, 2), R.id.tv_latest_new_title_item));

        // The like icon on the first row un-collects exhibitor 2, and the list shrinks to the
        // remaining one.
        Views.tapInRow(exhibitors, 0, R.id.img_like);
        waitFor(() -> Views.texts(exhibitors, R.id.tv_exhibitor_name_item).equals(List.of("启明教育科技")));

        Intent intent = new Intent().putExtra("expo_id", 3).putExtra("exhibitor_id", 5);
        ExhibitorDetailActivity detail = Robolectric.buildActivity(ExhibitorDetailActivity.class, intent).setup().get();
        settle();
        // Liking exhibitor 5 from its detail page must show up in the still-open collection list
        // ahead of the older entry, so the list reloads on that change.
        detail.binding.imgLike.performClick();
        waitFor(() -> Views.texts(exhibitors, R.id.tv_exhibitor_name_item).equals(List.of("博雅图书", "启明教育科技")));
    }

    @Test
    public void businessCardsArePagedAndDeletedAfterAsking() {
        login();
        // Twelve cards are more than the first page holds, so the list needs a second page.
        for (int id = 1; id <= 12; id++) {
            collect("1", String.valueOf(id));
        }
        BusinessCardHolderActivity cards = Robolectric.buildActivity(BusinessCardHolderActivity.class).setup().get();
        settle();
        RecyclerView list = cards.binding.rvBusinessCard;
        assertEquals("慧眼安防", Views.texts(list, R.id.tv_expo_title_detail).get(0));
        // With twelve liked, the first page holds ten cards plus one footer row: 11 items minus 1
        // gives 10.
        assertEquals(10, list.getAdapter().getItemCount() - 1);   // ten cards and the load-more footer

        list.scrollToPosition(10);
        // Scrolling to the footer at position 10 asks for the next page; the remaining two cards
        // bring the count to 12 plus the footer, which is 13.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(11);
        settle();
        assertTrue(Views.texts(list, R.id.tv_expo_title_detail).contains("启明教育科技"));

        list.scrollToPosition(0);
        settle();
        // Deletion goes through a confirm dialog, and only its confirm button sends the request.
        Views.tapInRow(list, 0, R.id.ic_delete);
        assertEquals("确认删除此名片吗？", ((android.widget.TextView) Views.dialog().findViewById(R.id.message)).getText().toString());
        Views.dialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> !Views.texts(list, R.id.tv_expo_title_detail).contains("慧眼安防"));
        assertEquals("声学录播系统", Views.texts(list, R.id.tv_expo_title_detail).get(0));

        // A fresh activity that still starts with the second card shows the deletion was made on
        // the server, not just in the adapter.
        BusinessCardHolderActivity again = Robolectric.buildActivity(BusinessCardHolderActivity.class).setup().get();
        settle();
        assertEquals("声学录播系统", Views.texts(again.binding.rvBusinessCard, R.id.tv_expo_title_detail).get(0));
    }

    @Test
    public void aFailedPageOfCardsIsAskedForAgainByTheFootersRetry() throws Exception {
        login();
        for (int id = 1; id <= 12; id++) {
            collect("1", String.valueOf(id));
        }
        // The path names the card-page request that is made to fail; the twelve cards ensure a
        // load-more request is needed.
        retryAfterFailedLoadMore(Robolectric.buildActivity(BusinessCardHolderActivity.class).setup().get().binding.rvBusinessCard,
                "/app/me/selectCollectionCarteInfoPage", 12);
    }

    @Test
    public void beforeExpoShowsTheCardsAndBackCloses() {
        login();
        // Exhibitor 13 is liked after exhibitor 4, so it comes first in the before-expo list.
        collect("1", "13");
        collect("1", "4");
        BeforeExpoActivity before = Robolectric.buildActivity(BeforeExpoActivity.class).setup().get();
        waitFor(() -> Views.texts(before.binding.rvBeforeExpo, R.id.tv_expo_title_detail).size() == 2);
        assertEquals(Arrays.asList("星河文具", "启明教育科技"), Views.texts(before.binding.rvBeforeExpo, R.id.tv_expo_title_detail));
        // subList(1, 2) takes the hall text of the second row alone.
        assertEquals(Arrays.asList("1号馆-101"), Views.texts(before.binding.rvBeforeExpo, R.id.tv_exhibitor_hall_detail).subList(1, 2));
        before.binding.ivBackBeforeExpo.performClick();
        assertTrue(before.isFinishing());
    }
}
