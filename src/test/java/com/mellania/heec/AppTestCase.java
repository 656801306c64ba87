package com.mellania.heec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.LoginReq;
import com.mellania.heec.retrofit.model.request.RegisterReq;
import com.mellania.heec.retrofit.model.request.UpdateExpoInfoReq;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.retrofit.model.response.UpdateExpoResp;
import com.mellania.heec.utils.DataUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import heec.server.ApiServer;

/**
 * Base of the app's tests: the replacement API server runs in-process on 127.0.0.1 and the base URL
 * setting points at it; helpers wait for its answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static ApiServer server;
    private static int users;

    @Before
    public void pointAtServer() throws Exception {
        synchronized (AppTestCase.class) {
            if (server == null) {
                server = ApiServer.start(0);
                System.setProperty("heec.api.url", server.url());
            }
        }
        // What utilcode's UtilsFileProvider does at app start (Robolectric installs no manifest providers):
        // ActivityUtils.getTopActivity, which BaseActivity's token-invalid jump reads, then tracks this test's activities.
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** A table of the replacement server's store, for a test that needs more rows than the seed has (it removes what it adds). */
    public static JsonArray serverTable(String name) {
        try {
            Field db = ApiServer.class.getDeclaredField("db");
            db.setAccessible(true);
            return ((JsonObject) db.get(server)).getAsJsonArray(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds copies of the first row of a table of the server's store, with ids from {@code firstId}; returns them for removal. */
    public static List<JsonObject> copyFirstRow(String name, int count, int firstId) {
        JsonArray table = serverTable(name);
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject row = table.get(0).getAsJsonObject().deepCopy();
            row.addProperty("id", String.valueOf(firstId + i));
            added.add(row);
        }
        added.forEach(table::add);
        return added;
    }

    /**
     * Lets the first {@code passing} requests to this endpoint path through and answers every later one with HTTP 500
     * (a failed request), until the handle is closed.
     */
    public static AutoCloseable failing(String path, int passing) {
        try {
            Field http = ApiServer.class.getDeclaredField("http");
            http.setAccessible(true);
            HttpServer httpServer = (HttpServer) http.get(server);
            Method handle = ApiServer.class.getDeclaredMethod("handle", HttpExchange.class);
            handle.setAccessible(true);
            AtomicInteger count = new AtomicInteger();
            httpServer.createContext(path, exchange -> {
                if (count.getAndIncrement() < passing) {
                    try {
                        handle.invoke(server, exchange);
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                } else {
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                }
            });
            return () -> httpServer.removeContext(path);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Once the list shows its first page, scrolls it to its end while the endpoint fails, so loading the next page
     * fails, then taps the footer's retry and scrolls on to the last page: all {@code total} rows must then be listed.
     */
    public static void retryAfterFailedLoadMore(RecyclerView list, String path, int total) throws Exception {
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        try (AutoCloseable down = failing(path, 0)) {
            waitFor(() -> footerShows(list, R.id.load_more_load_fail_view));
        }
        retryFromTheFooter(list, total);
    }

    /** Taps the footer's retry after a failed load-more and scrolls on to the last page: all {@code total} rows must then be listed. */
    public static void retryFromTheFooter(RecyclerView list, int total) {
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        waitFor(() -> footerShows(list, R.id.load_more_load_end_view));
        assertEquals(total, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** Scrolls to the list's load-more footer and tells whether its view with this id shows. */
    public static boolean footerShows(RecyclerView list, int id) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return footer != null && footer.itemView.findViewById(id) != null
                && footer.itemView.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs the main looper until the condition holds (answers arrive from the io thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** Lets pending answers arrive and be shown. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What a pull-down ends in: the spinner shows and the layout's refresh listener is called. On a device the
     * end of the spinner's move-in animation calls it; Robolectric draws no frames, so it is called here.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that {@code from} started next, created with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Registers a new user and logs in through the app's HttpManager, storing the token as LoginActivity does. */
    public static String login() {
        String name = "user" + System.nanoTime() + "_" + (++users);
        RegisterReq registerReq = new RegisterReq();
        registerReq.setUsername(name);
        registerReq.setPassword("secret1");
        registerReq.setVerifyCode("2468");
        AtomicReference<String> registered = new AtomicReference<>();
        HttpManager.getInstance().register(null, registerReq, callback(registered));
        waitFor(() -> registered.get() != null);
        LoginReq loginReq = new LoginReq();
        loginReq.setLoginType(1);
        loginReq.setUsername(name);
        loginReq.setPassword("secret1");
        AtomicReference<LoginResp> user = new AtomicReference<>();
        HttpManager.getInstance().login(null, loginReq, callback(user));
        waitFor(() -> user.get() != null);
        DataUtils.saveUserInfo(user.get());
        return name;
    }

    /** Stores the expo with this id as the current one, from the server's expo list, as PreviousReviewActivity does. */
    public static void chooseExpo(String id) {
        AtomicReference<List<UpdateExpoResp>> expos = new AtomicReference<>();
        HttpManager.getInstance().getUpdateExpo(null, new UpdateExpoInfoReq(), callback(expos));
        waitFor(() -> expos.get() != null);
        for (UpdateExpoResp expo : expos.get()) {
            if (expo.getId().equals(id)) {
                DataUtils.saveExpoInfo(expo);
            }
        }
        assertEquals(id, DataUtils.getExhibitionId());
    }

    /** A callback that keeps the data, or fails the test with the server's message. */
    public static <T> HttpCallBack<T> callback(AtomicReference<T> into) {
        return new HttpCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                into.set(data);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                fail(errorCode + " " + errorMsg);
            }
        };
    }
}
