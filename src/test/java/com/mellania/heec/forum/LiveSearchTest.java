/*
 * Drives the live search screen end to end in Robolectric. The forum tab's search icon starts
 * LiveSearchActivity, and the test types into its field and checks that the clear button follows
 * the text. It then submits a query and waits for the fragment in R.id.frame_layout to list the
 * matching forum lives in server order. Row lookups come from ForumTabTest. Tapping a row must
 * start WebViewActivity with that live's stream in the news_url extra.
 */
package com.mellania.heec.forum;

import static com.mellania.heec.forum.ForumTabTest.openForumTab;
import static com.mellania.heec.forum.ForumTabTest.row;
import static com.mellania.heec.forum.ForumTabTest.rowTitles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.forum.ForumFragment;
import com.mellania.heec.ui.page.menu.forum.activity.LiveSearchActivity;
import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** LiveSearchActivity, opened from the search icon of the forum tab. */
public class LiveSearchTest extends AppTestCase {

    @Test
    public void searchListsLivesWhoseTitleMatchesAndOpensOne() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ForumFragment forum = openForumTab(menu);
        forum.binding.imgSearch.performClick();
        LiveSearchActivity search = next(menu, LiveSearchActivity.class);
        EditText field = search.findViewById(R.id.ed_search);
        View clear = search.findViewById(R.id.btn_del);

        // The delete button tracks the field's text: it is shown for any non-empty text, and once
        // its click empties the field it is hidden again, with no search run.
        field.setText("开幕");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        field.setText("论坛");
        search.findViewById(R.id.btn_search).performClick();
        // The results fragment is looked up only after the search click. Its list fills
        // asynchronously, so the test waits for six rows before comparing their order.
        ForumLiveFragment results = (ForumLiveFragment) search.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitFor(() -> rowTitles(results).size() == 6);
        assertEquals(Arrays.asList("数字化校园建设论坛", "职业教育实训分论坛", "实验教学创新论坛", "体育与健康教育论坛",
                "智慧图书馆论坛", "创客教育论坛"), rowTitles(results));

        row(results, "创客教育论坛").performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://live.example/forum/9.m3u8", intent.getStringExtra("news_url"));
    }
}
