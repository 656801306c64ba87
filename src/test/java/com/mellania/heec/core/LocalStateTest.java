/*
 * Checks the locally kept state that other screens read: the login saved through DataUtils and
 * mirrored in PreferenceUtils and WebConstantUtils, the current expo, and BottomBar's selection
 * callbacks. The first assertions of each test rely on starting with nothing stored. Each state is
 * saved, read back through every accessor, and then cleared back to that empty start.
 */
package com.mellania.heec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.WebConstantUtils;
import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.retrofit.model.response.UpdateExpoResp;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.PreferenceUtils;
import com.mellania.heec.view.bottombar.BottomBar;
import com.mellania.heec.view.bottombar.BottomBarTab;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local state that several jobs rest on: login, current expo, bottom bar selection. */
public class LocalStateTest extends AppTestCase {

    @Test
    public void loginStateIsSavedReadBothWaysAndCleared() {
        // With nothing saved, login reads as false and the preference token as null.
        assertFalse(DataUtils.isLogin());
        assertNull(PreferenceUtils.getInstance().getToken());

        // A minimal LoginResp built from JSON, holding only a username and a token. Saving it must
        // make the token readable both through DataUtils and through PreferenceUtils.
        DataUtils.saveUserInfo(new Gson().fromJson("{\"username\":\"amy\",\"token\":\"t1\"}", LoginResp.class));
        assertTrue(DataUtils.isLogin());
        assertEquals("amy", DataUtils.getUserInfo().getUsername());
        assertEquals("t1", DataUtils.getToken());
        assertEquals("t1", PreferenceUtils.getInstance().getToken());

        // Clearing must reset all four readers. The static AUTHOR_TOKEN goes back to the empty
        // string, not to null.
        DataUtils.clearUserInfo();
        assertFalse(DataUtils.isLogin());
        assertNull(DataUtils.getUserInfo());
        assertNull(DataUtils.getToken());
        assertNull(PreferenceUtils.getInstance().getToken());
        assertEquals("", WebConstantUtils.AUTHOR_TOKEN);
    }

    @Test
    public void currentExpoIsSavedFromEitherSourceAndCleared() {
        // With nothing saved, getExpoInfo still returns an object while getExhibitionId is null,
        // so only the id tells whether an expo was chosen.
        assertNotNull(DataUtils.getExpoInfo());
        assertNull(DataUtils.getExhibitionId());

        // saveExpoInfo accepts a HomeResp.ExpoBean here and an UpdateExpoResp below. The second
        // save replaces the first: the id goes from "3" to "1", and the title is read back from
        // the new one.
        DataUtils.saveExpoInfo(new Gson().fromJson("{\"id\":\"3\",\"title\":\"第三届\"}", HomeResp.ExpoBean.class));
        assertEquals("3", DataUtils.getExpoInfo().getId());
        assertEquals("3", DataUtils.getExhibitionId());

        DataUtils.saveExpoInfo(new Gson().fromJson("{\"id\":\"1\",\"title\":\"第一届\",\"status\":2}", UpdateExpoResp.class));
        assertEquals("1", DataUtils.getExhibitionId());
        assertEquals("第一届", DataUtils.getExpoInfo().getTitle());

        // Clearing returns to the same state as at the start of the test: an object without an id.
        DataUtils.clearExpoInfo();
        assertNotNull(DataUtils.getExpoInfo());
        assertNull(DataUtils.getExhibitionId());
    }

    @Test
    public void bottomBarSelectionFiresItsListener() {
        // Built directly with null attributes and no layout. The three tabs share the same
        // drawables and differ only in their titles.
        BottomBar bar = new BottomBar(RuntimeEnvironment.getApplication(), null);
        List<BottomBarTab> tabs = new ArrayList<>();
        for (String title : Arrays.asList("首页", "论坛", "展会")) {
            tabs.add(new BottomBarTab(RuntimeEnvironment.getApplication(), R.drawable.home_selected, R.drawable.home_unselected, title));
        }
        bar.addItems(tabs);
        List<String> events = new ArrayList<>();
        bar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                events.add("selected " + position + " from " + prePosition);
            }

            @Override
            public void onTabUnselected(int position) {
                events.add("unselected " + position);
            }

            @Override
            public void onTabReselected(int position) {
                events.add("reselected " + position);
            }
        });

        // Trace from the initial position 0. setCurrentItem(2) fires "selected 2 from 0" and then
        // "unselected 0". The first click on tab 1 fires "selected 1 from 2" and then "unselected
        // 2". The second click on tab 1 fires only "reselected 1". The new tab's selection is
        // reported before the old tab's unselection, and adding items fires nothing.
        bar.setCurrentItem(2);
        bar.getItem(1).performClick();
        bar.getItem(1).performClick();

        assertEquals(Arrays.asList("selected 2 from 0", "unselected 0", "selected 1 from 2", "unselected 2", "reselected 1"), events);
        // The views' selected flags follow the last selection.
        assertTrue(bar.getItem(1).isSelected());
        assertFalse(bar.getItem(2).isSelected());
    }
}
