/*
 * Checks the menu's news tab: one tab per category from the server, each page listing its news
 * with zero to three pictures per row, selected-tab styling, and rebuilding the tabs when another
 * expo is chosen. The static helpers openNewsTab, page, titles and row are also imported by
 * NewsDetailTest and NewsSearchTest. openNewsTab must run before page, because the pager's pages
 * only exist once the category tabs have arrived. titles reads only attached children, so the tall
 * screen set by the config is what makes every row count.
 */
package com.mellania.heec.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.ui.adapter.LatestNewsViewPagerAdapter;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.news.NewsFragment;
import com.mellania.heec.ui.page.menu.news.latestnewsfragment.LatestNewsFragment;
import com.mellania.heec.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A tall screen, so that every row of a page is laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class NewsTabTest extends AppTestCase {

    /** MenuActivity with its news tab chosen, once the category tabs have arrived. */
    static NewsFragment openNewsTab(MenuActivity menu) {
        // Bottom navigation item 3 is the news tab, and its fragment is then looked up by the tag
        // "NEWS".
        menu.binding.bottomNavigation.getItem(3).performClick();
        NewsFragment news = (NewsFragment) menu.getSupportFragmentManager().findFragmentByTag("NEWS");
        // Tabs come from a server reply, so the helper waits for at least one tab, then settles so
        // that the pages get built.
        waitFor(() -> news.binding.tabLayout.getTabCount() > 0);
        settle();
        return news;
    }

    /** The list of the news tab's page. */
    static RecyclerView page(NewsFragment news, int position) {
        // Pages come from the ViewPager's adapter by position, so the position must be below the
        // tab count.
        LatestNewsFragment page = (LatestNewsFragment) ((LatestNewsViewPagerAdapter) news.binding.vpNews.getAdapter()).getItem(position);
        return page.binding.rvLatestNews2;
    }

    /** Titles of the list's rows that are shown. */
    static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_latest_new_title_item);
            // Children without a title view are skipped, such as a load-more footer, so only news
            // rows are listed.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void newsTabHasATabPerCategoryEachListingItsNews() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        NewsFragment news = openNewsTab(menu);
        SlidingTabLayout tabs = news.binding.tabLayout;

        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("展会动态", "行业资讯", "媒体报道"),
                Arrays.asList(tabs.getTitleView(0).getText().toString(), tabs.getTitleView(1).getText().toString(),
                        tabs.getTitleView(2).getText().toString()));
        assertSelected(tabs, 0);

        // 展会动态, newest first: no picture, two pictures, one picture, three pictures
        RecyclerView rv = page(news, 0);
        // Waiting for 4 titles makes sure the whole first page is laid out before rows are
        // inspected.
        waitFor(() -> titles(rv).size() == 4);
        assertEquals(Arrays.asList("博览会首日观众逾万人", "职业教育实训设备趋势", "观众预约登记开放", "第三届博览会开幕"), titles(rv));
        // A row with no picture hides cv_icon, and a row with one picture (row 2) shows it. Rows
        // with two or three pictures use the nested list instead, with 2 and 3 children.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.cv_icon).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.cv_icon).getVisibility());
        RecyclerView pictures = row(rv, 1).findViewById(R.id.rv_latest_news_home_item);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(2, pictures.getChildCount());
        assertEquals(3, ((RecyclerView) row(rv, 3).findViewById(R.id.rv_latest_news_home_item)).getChildCount());

        ((View) tabs.getTitleView(2).getParent()).performClick();
        settle();
        assertEquals(2, news.binding.vpNews.getCurrentItem());
        assertSelected(tabs, 2);
        assertEquals(Arrays.asList("闭幕式精彩回顾", "主流媒体聚焦博览会", "人工智能走进课堂", "论坛直播日程公布"), titles(page(news, 2)));
    }

    @Test
    public void choosingAnotherExpoRebuildsTheTabsFromItsCategories() {
        // The controller is kept so that a new intent can be delivered to the same MenuActivity.
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        NewsFragment news = openNewsTab(controller.get());
        assertEquals(3, news.binding.tabLayout.getTabCount());

        // as the previous-expo screen does: store the chosen expo, back to the menu at position 0
        DataUtils.saveExpoInfo(new Gson().fromJson("{\"id\":\"2\"}", HomeResp.ExpoBean.class));
        controller.newIntent(new Intent(controller.get(), MenuActivity.class).putExtra("position", 0));
        // The same NewsFragment instance drops to one tab, so the tabs are rebuilt in place
        // instead of in a new fragment.
        waitFor(() -> news.binding.tabLayout.getTabCount() == 1);
        // The intent's position 0 moved the menu back to its first tab, so the news tab is chosen
        // again.
        openNewsTab(controller.get());
        assertEquals("展会动态", news.binding.tabLayout.getTitleView(0).getText().toString());
        assertSelected(news.binding.tabLayout, 0);
        waitFor(() -> titles(page(news, 0)).equals(Collections.singletonList("第二届博览会圆满落幕")));
    }

    static View row(RecyclerView rv, int position) {
        // This returns the row for an adapter position, and it throws a NullPointerException when
        // that row isn't laid out.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertSelected(SlidingTabLayout tabs, int selected) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTitleView(i);
            // The expected size is 18sp for the selected tab and 13sp for the others, converted
            // with the title's display metrics; at a scaled density of 2 that gives 36px and 26px.
            float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, i == selected ? 18 : 13,
                    title.getResources().getDisplayMetrics());
            assertEquals(sp, title.getTextSize(), 0.01);
            // Only the selected tab must be bold, and a null typeface counts as not bold.
            assertEquals(i == selected, title.getTypeface() != null && title.getTypeface().getStyle() == Typeface.BOLD);
        }
    }
}
