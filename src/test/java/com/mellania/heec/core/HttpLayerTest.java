/*
 * Drives HttpManager against the in-process replacement server and checks how HttpCallBack routes
 * each outcome. Every request is asynchronous, so each call is followed by waitFor on an
 * AtomicReference that the callback fills. One test sends a good login, a wrong password and an
 * unauthenticated user-info request, while a TokenEvents subscriber on the default EventBus
 * records which invalid-token codes get posted. Another shows that the stored login token decides
 * whether user info is answered. The third pages the exhibitor list and checks the server's page
 * bookkeeping.
 */
package com.mellania.heec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.retrofit.HttpCallBack;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.request.ExhibitorListReq;
import com.mellania.heec.retrofit.model.request.LoginReq;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.ui.page.menu.bean.TokenInvalidMessage;
import com.mellania.heec.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** HttpManager and HttpCallBack against the replacement server. */
public class HttpLayerTest extends AppTestCase {

    /** What a callback was given: "ok" with the data, or the failure code and message. */
    private static <T> HttpCallBack<T> recorder(AtomicReference<String> into) {
        // Unlike AppTestCase.callback, this one never fails the test, so a test can assert on a
        // failure. Success is prefixed "ok " and followed by the data's toString; a failure
        // becomes code, space, message, as in "E0001 密码错误".
        return new HttpCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                into.set("ok " + data);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                into.set(errorCode + " " + errorMsg);
            }
        };
    }

    /**
     * Subscriber for TokenInvalidMessage on the default EventBus; each delivered message appends
     * its code, so the list shows both how many events arrived and which codes they carried.
     */
    public static class TokenEvents {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void on(TokenInvalidMessage message) {
            codes.add(message.code);
        }
    }

    @Test
    public void callbackRoutesSuccessFailureAndInvalidToken() {
        TokenEvents events = new TokenEvents();
        // Registered before any request so that the invalid-token event of the last call is not
        // missed. It is unregistered in the finally block so that a failed assertion cannot leave
        // it on the process-wide bus for later tests.
        EventBus.getDefault().register(events);
        try {
            LoginReq req = new LoginReq();
            req.setLoginType(1);
            req.setUsername("demo");
            req.setPassword("123456");
            AtomicReference<LoginResp> user = new AtomicReference<>();
            HttpManager.getInstance().login(null, req, callback(user));
            waitFor(() -> user.get() != null);
            assertEquals("demo", user.get().getUsername());

            // The same request is reused with only the password changed. This business error must
            // reach onFailure with its code, and must post no TokenInvalidMessage, as the empty
            // list on the next lines checks.
            req.setPassword("wrong");
            AtomicReference<String> failed = new AtomicReference<>();
            HttpManager.getInstance().login(null, req, recorder(failed));
            waitFor(() -> failed.get() != null);
            assertEquals("E0001 密码错误", failed.get());
            assertTrue(events.codes.isEmpty());

            // No login happened in this test, so the request carries no token. The server answers
            // W0005, which must reach onFailure and also post exactly one TokenInvalidMessage with
            // that code.
            AtomicReference<String> invalid = new AtomicReference<>();
            HttpManager.getInstance().getUserInfo(null, recorder(invalid));
            waitFor(() -> invalid.get() != null);
            assertTrue(invalid.get(), invalid.get().startsWith("W0005 "));
            assertEquals(List.of("W0005"), events.codes);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void tokenHeaderIsSentAfterLoginAndGoneAfterLogout() {
        // login() registers a fresh user and saves its token through DataUtils. The next request
        // succeeding shows that HttpManager sends the saved token.
        login();
        AtomicReference<String> before = new AtomicReference<>();
        HttpManager.getInstance().getUserInfo(null, recorder(before));
        waitFor(() -> before.get() != null);
        assertTrue(before.get(), before.get().startsWith("ok "));

        // Clearing the stored user also empties WebConstantUtils.AUTHOR_TOKEN, as LocalStateTest
        // checks, so the identical call is now refused with W0005.
        DataUtils.clearUserInfo();
        AtomicReference<String> after = new AtomicReference<>();
        HttpManager.getInstance().getUserInfo(null, recorder(after));
        waitFor(() -> after.get() != null);
        assertTrue(after.get(), after.get().startsWith("W0005 "));
    }

    @Test
    public void pagedListReportsItsLastPage() {
        // With a page size of 5, page 1 must be full and not the last page. This needs more than 5
        // exhibitors in the server's store.
        ExhibitorListReq req = new ExhibitorListReq();
        req.setLimit(5);
        req.setPage(1);
        AtomicReference<ExhibitorListResp> first = new AtomicReference<>();
        HttpManager.getInstance().getExhibitorList(null, req, callback(first), "ExpositionFragment");
        waitFor(() -> first.get() != null);
        int total = first.get().getPage().getTotal();
        assertEquals(5, first.get().getList().size());
        assertFalse(first.get().getPage().getLastPage());

        // Ceiling division of the total by the page size. With total 12, (12+4)/5 = 3 and the last
        // page holds 12 - 2*5 = 2 rows. With total 10, (10+4)/5 = 2 and the last page holds 10 - 5
        // = 5 rows.
        int lastPage = (total + 4) / 5;
        req.setPage(lastPage);
        AtomicReference<ExhibitorListResp> last = new AtomicReference<>();
        HttpManager.getInstance().getExhibitorList(null, req, callback(last), "ExpositionFragment");
        waitFor(() -> last.get() != null);
        assertEquals(lastPage, last.get().getPage().getPageNum());
        assertTrue(last.get().getPage().getLastPage());
        assertEquals(total - (lastPage - 1) * 5, last.get().getList().size());
    }
}
