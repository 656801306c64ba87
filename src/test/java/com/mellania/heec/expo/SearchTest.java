/*
 * Exercises SearchActivity, whose pager holds the search package's ZhanShangFragment and
 * ZhanPinFragment, each listing its rows under R.id.rv_exhibitor. The list helper finds a tab's
 * list by fragment type. The search helper types a key into edSearch and presses btnSearch, so a
 * single key filters both tabs. Tests reach the activity either through the expo tab's search icon
 * or by building it directly. They check the unfiltered first pages of 10, a single match per tab,
 * opening details, starring, clearing the key, retry from the footer and the empty view.
 */
package com.mellania.heec.expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.exhibitordetail.ExhibitorDetailActivity;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.expo.ExpositionFragment;
import com.mellania.heec.ui.page.menu.search.SearchActivity;
import com.mellania.heec.ui.page.menu.search.ZhanPinFragment;
import com.mellania.heec.ui.page.menu.search.ZhanShangFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** SearchActivity with its 展商 and 展品 tabs. */
public class SearchTest extends ExpoTesting {

    /**
     * Looks among the activity's fragments, not in the pager adapter, so a tab whose fragment has
     * not been added fails with an AssertionError naming the type.
     */
    private static RecyclerView list(SearchActivity search, Class<? extends Fragment> type) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_exhibitor);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * The settle after the click lets work queued on the main looper run before callers begin
     * waiting on the lists.
     */
    private static void search(SearchActivity search, String key) {
        search.binding.edSearch.setText(key);
        search.binding.btnSearch.performClick();
        settle();
    }

    @Test
    public void searchFromTheExpoTabFiltersBothTabsOpensAndStars() {
        // Login comes first so that the stars toggle directly instead of opening LoginActivity.
        login();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        settle();
        menu.binding.bottomNavigation.getItem(2).performClick();
        settle();
        ((ExpositionFragment) menu.getSupportFragmentManager().findFragmentByTag("EXPO")).binding.imgSearch.performClick();
        // The expo tab's search icon starts SearchActivity, and next yields that instance started
        // from menu.
        SearchActivity s = next(menu, SearchActivity.class);
        RecyclerView exhibitors = list(s, ZhanShangFragment.class), exhibits = list(s, ZhanPinFragment.class);
        // Before any key is typed, both tabs load an unfiltered first page of 10.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) exhibitors.getAdapter()).getData().size() == 10
                && ((BaseQuickAdapter<?, ?>) exhibits.getAdapter()).getData().size() == 10);
        search(s, "机器人");
        // btnDel is shown once the search box holds text.
        assertEquals(View.VISIBLE, s.binding.btnDel.getVisibility());
        // The key matches exactly one exhibitor and one exhibit, so each tab shrinks to a single
        // row.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) exhibitors.getAdapter()).getData().size() == 1
                && ((BaseQuickAdapter<?, ?>) exhibits.getAdapter()).getData().size() == 1);
        assertEquals("未来机器人", text(row(exhibitors, 0), R.id.tv_exhibitor_name_item));
        row(exhibitors, 0).performClick();
        Intent exhibitor = shadowOf(s).getNextStartedActivity();
        assertEquals(ExhibitorDetailActivity.class.getName(), exhibitor.getComponent().getClassName());
        // exhibitor_id 6 is the id the exhibitor collection holds at the end.
        assertEquals(6, exhibitor.getIntExtra("exhibitor_id", 0));
        row(exhibitors, 0).findViewById(R.id.img_like).performClick();
        waitFor(() -> image(row(exhibitors, 0), R.id.img_like) == R.drawable.ic_star2);

        ((ViewGroup) s.binding.tabSearch.getChildAt(0)).getChildAt(1).performClick();
        // The second tab of tabSearch moves the pager to item 1.
        settle();
        assertEquals(1, s.binding.vpSearch.getCurrentItem());
        assertEquals("编程机器人", text(row(exhibits, 0), R.id.tv_exhibit_name_item));
        row(exhibits, 0).performClick();
        Intent exhibit = shadowOf(s).getNextStartedActivity();
        assertEquals(ExhibitsDetailActivity.class.getName(), exhibit.getComponent().getClassName());
        // goods_id 5 is the id the exhibit collection holds at the end.
        assertEquals(5, exhibit.getIntExtra("goods_id", 0));
        row(exhibits, 0).findViewById(R.id.iv_star_exhibit).performClick();
        waitFor(() -> image(row(exhibits, 0), R.id.iv_star_exhibit) == R.drawable.ic_star2);
        // Each collection holds only its own starred item, so the two stars went to their separate
        // server lists.
        assertEquals("[6]", collectedExhibitors().toString());
        assertEquals("[5]", collectedExhibits().toString());

        // btnDel empties the box and hides itself again.
        s.binding.btnDel.performClick();
        assertEquals("", s.binding.edSearch.getText().toString());
        assertEquals(View.GONE, s.binding.btnDel.getVisibility());
    }

    @Test
    public void aFailedPageOfEitherTabIsAskedForAgainByTheFootersRetry() throws Exception {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // As on the expo tab, 12 and 15 are the list sizes once the retried second page has
        // arrived.
        retryAfterFailedLoadMore(list(s, ZhanShangFragment.class), "/app/expo/selectMerchantInfoPage", 12);
        retryAfterFailedLoadMore(list(s, ZhanPinFragment.class), "/app/expo/selectGoodsInfoPage", 15);
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyView() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView exhibitors = list(s, ZhanShangFragment.class), exhibits = list(s, ZhanPinFragment.class);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) exhibitors.getAdapter()).getData().size() == 10
                && ((BaseQuickAdapter<?, ?>) exhibits.getAdapter()).getData().size() == 10);
        // A key that matches nothing empties both lists.
        search(s, "不存在的名字");
        waitFor(() -> ((BaseQuickAdapter<?, ?>) exhibitors.getAdapter()).getData().isEmpty()
                && ((BaseQuickAdapter<?, ?>) exhibits.getAdapter()).getData().isEmpty());
        // The extra settle lets the empty view be laid out before findText walks each list's view
        // tree for the "暂无搜索结果" text.
        settle();
        assertNotNull(findText(exhibitors, "暂无搜索结果"));
        assertNotNull(findText(exhibits, "暂无搜索结果"));
    }
}
