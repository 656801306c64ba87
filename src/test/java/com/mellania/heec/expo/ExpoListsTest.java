/*
 * Drives MenuActivity's expo tab in Robolectric and checks its three pages: the ZhanShangFragment
 * exhibitor list, the two-column ZhanPinFragment exhibit grid and the ZhanWeiTuFragment hall booth
 * map. Each test reaches its page through openPage, which builds a new MenuActivity and keeps it
 * in the menu field so that started intents can be read off its shadow. The list tests check
 * paging against the test server, opening a detail screen with ids in its extras, and the star
 * toggle. A logged-out tap on the star opens LoginActivity; after login, the star writes to the
 * user's server collection, which is read back through ExpoTesting.
 */
package com.mellania.heec.expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.exhibitordetail.ExhibitorDetailActivity;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.expo.ExpositionFragment;
import com.mellania.heec.ui.page.menu.expo.activity.PhotoActivity;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanPinFragment;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanShangFragment;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanWeiTuFragment;
import com.mellania.heec.ui.page.menu.mine.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The expo tab's three pages inside MenuActivity. */
public class ExpoListsTest extends ExpoTesting {

    /**
     * Set by each openPage call, and read by the tests for the activities the page starts, so it
     * must be the activity that holds the page under test.
     */
    private MenuActivity menu;

    /** Opens the expo tab and the page at index (0 展商, 1 展品, 2 展位图) through its tab; returns the page's view. */
    private View openPage(int index, Class<? extends Fragment> type) {
        // A new activity is built on every call, so a test that calls openPage twice, as the retry
        // test does, leaves menu on the second activity.
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        settle();
        // Item 2 of the bottom navigation is the expo tab.
        menu.binding.bottomNavigation.getItem(2).performClick();
        settle();
        // The lookup by the tag "EXPO" only succeeds once the fragment transaction started by the
        // click has run, which is why a settle comes between the click and the lookup.
        ExpositionFragment expo = (ExpositionFragment) menu.getSupportFragmentManager().findFragmentByTag("EXPO");
        ((ViewGroup) expo.binding.tabExhibitor.getChildAt(0)).getChildAt(index).performClick();
        // The tab strip's first child holds one view per tab, so index picks the tab; after the
        // settle, the child fragment manager holds the page fragments created so far.
        settle();
        // Returns the view of the first child fragment of the requested type; if no such fragment
        // has been created yet, an AssertionError names the type.
        for (Fragment f : expo.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void exhibitorsPageRefreshOpenAndStar() throws Exception {
        View page = openPage(0, ZhanShangFragment.class);
        RecyclerView list = page.findViewById(R.id.rv_exhibitor);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first request returns a page of 10 exhibitors.
        waitFor(() -> adapter.getData().size() == 10);
        View first = row(list, 0);
        assertEquals("启明教育科技", text(first, R.id.tv_exhibitor_name_item));
        assertEquals("A馆-A01", text(first, R.id.tv_exhibitor_hall_item));

        row(list, 10); // the load-more footer comes into view: page 2 follows
        // Showing position 10 brings the load-more footer on screen, which requests page 2; the
        // server's second page adds 2 more, so the total settles at 12 and row 11 is the last of
        // them.
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals("慧眼安防", text(row(list, 11), R.id.tv_exhibitor_name_item));
        // The list goes back to the top before the pull, so the drag reaches the
        // SwipeRefreshLayout as a pull-to-refresh rather than scrolling the list.
        list.scrollToPosition(0);
        settle();
        pullDown(page.findViewById(R.id.swipeRefreshLayout));
        // A refresh reloads page 1 alone, so the 12 rows drop back to 10.
        waitFor(() -> adapter.getData().size() == 10);

        // Row 1 is the second exhibitor; its detail intent carries expo_id 3 and exhibitor_id 2,
        // and 2 is the id the collection holds after the star below.
        row(list, 1).performClick();
        Intent detail = shadowOf(menu).getNextStartedActivity();
        assertEquals(ExhibitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("expo_id", 0));
        assertEquals(2, detail.getIntExtra("exhibitor_id", 0));

        // With no login, the star starts LoginActivity instead of toggling.
        row(list, 1).findViewById(R.id.img_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // After login, one click sets ic_star2 and adds id 2 to the collection; a second click
        // restores ic_star and empties it.
        login();
        row(list, 1).findViewById(R.id.img_like).performClick();
        waitFor(() -> image(row(list, 1), R.id.img_like) == R.drawable.ic_star2);
        assertEquals("[2]", collectedExhibitors().toString());
        row(list, 1).findViewById(R.id.img_like).performClick();
        waitFor(() -> image(row(list, 1), R.id.img_like) == R.drawable.ic_star);
        assertTrue(collectedExhibitors().isEmpty());
    }

    @Test
    public void exhibitsGridPagedOpenAndStar() {
        RecyclerView grid = openPage(1, ZhanPinFragment.class).findViewById(R.id.rv_exhibitor);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The grid's first page also holds 10 items.
        waitFor(() -> adapter.getData().size() == 10);
        View first = row(grid, 0), second = row(grid, 1);
        assertEquals("智慧黑板", text(first, R.id.tv_exhibit_name_item));
        assertEquals("启明教育科技", text(first, R.id.tv_exhibitor_name_item));
        assertEquals(first.getTop(), second.getTop()); // two columns
        assertTrue(second.getLeft() > first.getLeft());

        // Showing position 10 brings up the footer and loads page 2, which brings the grid to 15
        // exhibits.
        row(grid, 10);
        waitFor(() -> adapter.getData().size() == 15);

        // Row 2 is the third exhibit, so goods_id is 3, the same id the collection reports after
        // starring.
        row(grid, 2).performClick();
        Intent detail = shadowOf(menu).getNextStartedActivity();
        assertEquals(ExhibitsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("goods_id", 0));

        // The same pattern as the exhibitor star: login first, then one click collects and a
        // second click uncollects.
        row(grid, 2).findViewById(R.id.iv_star_exhibit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        login();
        row(grid, 2).findViewById(R.id.iv_star_exhibit).performClick();
        waitFor(() -> image(row(grid, 2), R.id.iv_star_exhibit) == R.drawable.ic_star2);
        assertEquals("[3]", collectedExhibits().toString());
        row(grid, 2).findViewById(R.id.iv_star_exhibit).performClick();
        waitFor(() -> image(row(grid, 2), R.id.iv_star_exhibit) == R.drawable.ic_star);
    }

    @Test
    public void aFailedPageOfEitherListIsAskedForAgainByTheFootersRetry() throws Exception {
        // The shared retry check runs once per list, each time on a newly built activity; 12 and
        // 15 are the totals expected once the retried page arrives, the same totals the paging
        // tests reach.
        retryAfterFailedLoadMore(openPage(0, ZhanShangFragment.class).findViewById(R.id.rv_exhibitor), "/app/expo/selectMerchantInfoPage", 12);
        retryAfterFailedLoadMore(openPage(1, ZhanPinFragment.class).findViewById(R.id.rv_exhibitor), "/app/expo/selectGoodsInfoPage", 15);
    }

    @Test
    public void aRowBoundAgainShowsOnlyItsExhibitorsPictures() {
        RecyclerView list = openPage(0, ZhanShangFragment.class).findViewById(R.id.rv_exhibitor);
        // The first page must be in place before row 0's holder is taken.
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        // row 0 shows two exhibits' pictures; row 2 (智学云平台) has one, as when the row is recycled for it
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        ImageView second = holder.itemView.findViewById(R.id.iv_exhibitor_img_2);
        // Waiting until the second picture has loaded means the null check below shows that the
        // rebind cleared it, not that it never loaded.
        waitFor(() -> second.getDrawable() != null);
        // Binding position 2's data into row 0's holder reproduces what a recycled row goes
        // through, without any scrolling.
        list.getAdapter().bindViewHolder(holder, 2);
        settle();
        assertNotNull(((ImageView) holder.itemView.findViewById(R.id.iv_exhibitor_img_1)).getDrawable());
        assertNull(second.getDrawable());
    }

    @Test
    public void boothMapHallsInStepAndPlanFullScreen() {
        View page = openPage(2, ZhanWeiTuFragment.class);
        RecyclerView strip = page.findViewById(R.id.rv_hall_booth_horizontal), drop = page.findViewById(R.id.rv_hall_booth);
        // The horizontal strip and the drop-down list show the same three halls.
        waitFor(() -> strip.getAdapter().getItemCount() == 3);
        assertEquals("A馆", text(row(strip, 0), R.id.tv_title));

        // tv_select_area makes the ll_hall_booth panel visible, and the drop-down's rows can be
        // read after the settle.
        page.findViewById(R.id.tv_select_area).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_hall_booth).getVisibility());
        settle();
        assertEquals("C馆", text(row(drop, 2), R.id.tv_title));
        // Picking position 2 in the drop-down marks that position in both lists: colorPrimary text
        // in the strip and white text in the drop-down, while strip row 0 no longer uses the
        // selected colour.
        row(drop, 2).performClick();
        settle();
        int selected = menu.getColor(R.color.colorPrimary), selectedInDrop = menu.getColor(R.color.white);
        assertEquals(selected, color(row(strip, 2), R.id.tv_title));
        assertEquals(selectedInDrop, color(row(drop, 2), R.id.tv_title));
        assertFalse(selected == color(row(strip, 0), R.id.tv_title));

        // A tap in the strip moves the drop-down's selection to the same position and clears the
        // old one, so the two lists stay in step.
        row(strip, 1).performClick();
        settle();
        assertEquals(selectedInDrop, color(row(drop, 1), R.id.tv_title));
        assertFalse(selectedInDrop == color(row(drop, 2), R.id.tv_title));

        // Because position 1 was the hall picked last, the plan opened in PhotoActivity is hall
        // B's image, passed as the photoPath extra.
        page.findViewById(R.id.view_shadow).performClick();
        page.findViewById(R.id.iv_booth_map).performClick();
        PhotoActivity photo = next(menu, PhotoActivity.class);
        assertTrue(photo.getIntent().getStringExtra("photoPath").endsWith("/img/hall-b.png"));
        // PhotoActivity sets FLAG_FULLSCREEN on its window, and a tap on its pager finishes it.
        assertTrue((photo.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        photo.findViewById(R.id.vp_photo).performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void exhibitorCollectedOnItsDetailShowsStarredInTheList() {
        // Login comes before the page opens, so the list's first load already reflects this user's
        // collection.
        login();
        RecyclerView list = openPage(0, ZhanShangFragment.class).findViewById(R.id.rv_exhibitor);
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        // The first exhibitor starts out uncollected.
        assertEquals(R.drawable.ic_star, image(row(list, 0), R.id.img_like));
        row(list, 0).performClick();
        ExhibitorDetailActivity detail = next(menu, ExhibitorDetailActivity.class);
        // The star is toggled on the detail screen, not in the list.
        detail.findViewById(R.id.img_like).performClick();
        waitFor(() -> image(detail.binding.getRoot(), R.id.img_like) == R.drawable.ic_star2);
        // After the detail screen finishes, row 0 shows ic_star2 with no refresh of the list, so
        // the list picks up a change made on the detail screen.
        detail.finish();
        assertEquals(R.drawable.ic_star2, image(row(list, 0), R.id.img_like));
    }
}
