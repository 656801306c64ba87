package com.mellania.heec.expo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ExhibitListReq;
import com.mellania.heec.retrofit.model.request.ExhibitorListReq;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** What the expo tests read off the screens: rows of a list, texts, stars, and the user's collection on the server. */
abstract class ExpoTesting extends AppTestCase {

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int color(View view, int id) {
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }

    /** The drawable resource an image view shows (ic_star / ic_star2). */
    static int image(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A text view with this text somewhere under root, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger pulling the list down from its top. The pull starts the spinner; on a device the end of the
     * spinner's move-in animation then calls the refresh listener (AppTestCase.pullToRefresh).
     */
    static void pullDown(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue("no spinner", layout.isRefreshing());
        pullToRefresh(layout);
    }

    /** Ids of the exhibitors the logged-in user collected, as the collection screen asks for them. */
    static List<String> collectedExhibitors() {
        ExhibitorListReq req = new ExhibitorListReq();
        req.setPage(1);
        req.setLimit(10);
        AtomicReference<ExhibitorListResp> resp = new AtomicReference<>();
        HttpManager.getInstance().getExhibitorList(null, req, callback(resp), "MyCollectionActivity");
        waitFor(() -> resp.get() != null);
        List<String> ids = new ArrayList<>();
        resp.get().getList().forEach(item -> ids.add(item.getId()));
        return ids;
    }

    /** Ids of the exhibits the logged-in user collected. */
    static List<String> collectedExhibits() {
        ExhibitListReq req = new ExhibitListReq();
        req.setPage(1);
        req.setLimit(10);
        AtomicReference<ExhibitListResp> resp = new AtomicReference<>();
        HttpManager.getInstance().getExhibitList(null, req, callback(resp), "MyCollectionActivity");
        waitFor(() -> resp.get() != null);
        List<String> ids = new ArrayList<>();
        resp.get().getList().forEach(item -> ids.add(item.getId()));
        return ids;
    }
}
