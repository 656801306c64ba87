/*
 * Builds WebViewActivity from a fixed set of news extras and checks the toolbar title and loaded
 * URL, the share dialog's WeChat and Moments targets, and the collection star against the server.
 * collectionStatusOnServer reads the status back through HttpManager, so the star test checks the
 * server and not just the icon. The last two tests call X5WebView's client directly to check which
 * main-layout visibility it reports to listeners. One case is a main-frame error followed by the
 * finish of both the failed URL and about:blank; the other is a WebView built from only a Context.
 */
package com.mellania.heec.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.heec.AppTestCase;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.HttpManager;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.view.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** The web page screen as the news list opens a news item: title, page, share menu and collection star. */
public class WebViewActivityTest extends AppTestCase {

    /**
     * The same URL is both the page loaded and the link expected in each share entry.
     */
    private static final String URL = "http://news-admin.example/h5/information.html?id=1";

    /** The extras that BaseFragment.toWebView puts for a news item. */
    private static WebViewActivity openNews(int collectionStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("news_url", URL);
        intent.putExtra("news_title", "资讯详情");
        intent.putExtra("share_title", "第三届博览会开幕");
        intent.putExtra("share_desc", "");
        // The empty share description shows up as an empty field between title and URL in the
        // logged WeChat share.
        intent.putExtra("news_icon", "");
        intent.putExtra("isShowTitle", true);
        intent.putExtra("isWhiteToolBar", true);
        intent.putExtra("isShowToolBarMenuShare", true);
        intent.putExtra("isShowMenuCollection", true);
        intent.putExtra("newsId", "1");
        // 0 opens the page uncollected, and it is the same value the server returns for an
        // uncollected item.
        intent.putExtra("news_collectionStatus", collectionStatus);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // settle lets the page's startup work finish before callers inspect views.
        settle();
        return page;
    }

    /**
     * This does a depth-first search that returns the first WebView found under view, or null if
     * there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int collectionStatusOnServer() {
        AtomicReference<NewsDetailResp> detail = new AtomicReference<>();
        // The callback fills the reference, and the wait holds until the detail reply has been
        // stored.
        HttpManager.getInstance().getNewsDetail(null, "1", callback(detail));
        waitFor(() -> detail.get() != null);
        return detail.get().getCollectionStatus();
    }

    @Test
    public void showsTitleAndLoadsThePage() {
        WebViewActivity page = openNews(0);
        assertEquals("资讯详情", ((TextView) page.findViewById(R.id.toolbar_title_tv)).getText().toString());
        // The WebView sits inside fl_web_view, and the shadow records the last URL it was asked to
        // load.
        assertEquals(URL, shadowOf(webView(page.findViewById(R.id.fl_web_view))).getLastLoadedUrl());
    }

    @Test
    public void shareMenuSharesToWeChatAndMoments() {
        WebViewActivity page = openNews(0);
        View menu = page.findViewById(R.id.toolbar_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());

        menu.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("分享文章", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Choosing WeChat closes the dialog and toasts success.
        dialog.findViewById(R.id.ll_wx).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("分享成功", lastToast());

        menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx_circle).performClick();
        // Each share is read back from the logs under the tag "UMShare", in tap order, so two taps
        // give two entries.
        List<String> shared = ShadowLog.getLogsForTag("UMShare").stream().map(l -> l.msg).collect(Collectors.toList());
        assertEquals(2, shared.size());
        // The WeChat entry lists title, description and URL separated by " | ", and the
        // description is empty here.
        assertTrue(shared.get(0), shared.get(0).startsWith("WEIXIN ") && shared.get(0).contains("第三届博览会开幕 |  | " + URL + " | "));
        assertTrue(shared.get(1), shared.get(1).startsWith("WEIXIN_CIRCLE ") && shared.get(1).contains(URL));
    }

    @Test
    public void starTogglesTheNewsCollection() {
        WebViewActivity page = openNews(0);
        ImageView star = page.findViewById(R.id.img_collection);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(false, star.getTag());

        // logged out the server refuses: its message shows and the star stays
        star.performClick();
        // While logged out, the server's refusal message is toasted and the star stays unstarred.
        waitFor(() -> "登录已失效，请重新登录".equals(lastToast()));
        assertEquals(false, star.getTag());

        login();
        star.performClick();
        waitFor(() -> Boolean.TRUE.equals(star.getTag()));
        // The starred state uses the ic_star2 drawable.
        assertEquals(R.drawable.ic_star2, shadowOf(star.getDrawable()).getCreatedFromResId());
        // The server reports 1 after starring, and 0 after the second tap unstars the item.
        assertEquals(1, collectionStatusOnServer());

        star.performClick();
        waitFor(() -> Boolean.FALSE.equals(star.getTag()));
        assertEquals(0, collectionStatusOnServer());
    }

    @Test
    public void aFailedPageStaysFailedWhenItsBlankReplacementFinishes() {
        // The X5WebView is the first child of flWebView.
        X5WebView view = (X5WebView) openNews(0).binding.flWebView.getChildAt(0);
        List<Boolean> shown = new ArrayList<>();
        view.addWebviewChangedListener(new X5WebView.WebviewChangedListener() {
            @Override
            public void showMainLayout(boolean show, String... extra) {
                shown.add(show);
            }
        });
        // The proxy answers getUrl with URL and every other method with true, so it stands as a
        // main-frame request.
        WebResourceRequest mainFrame = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(URL) : true);
        // The error is passed in with code -2 and a name-resolution description.
        view.getWebViewClient().onReceivedError(view, mainFrame, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        view.getWebViewClient().onPageFinished(view, URL);
        // The failed URL finishes first and its blank replacement second, and the last report must
        // still be false, meaning the main layout stays hidden.
        view.getWebViewClient().onPageFinished(view, "about:blank");
        assertEquals(false, shown.get(shown.size() - 1));
    }

    @Test
    public void aWebViewMadeWithOnlyAContextIsSetUpAndReports() {
        // Only a Context is given, yet the view still gets JavaScript enabled and a client that
        // reports to listeners.
        X5WebView view = new X5WebView(RuntimeEnvironment.getApplication());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        List<Boolean> shown = new ArrayList<>();
        view.addWebviewChangedListener(new X5WebView.WebviewChangedListener() {
            @Override
            public void showMainLayout(boolean show, String... extra) {
                shown.add(show);
            }
        });
        // A plain page finish with no error reports shown exactly once.
        view.getWebViewClient().onPageFinished(view, URL);
        assertEquals(List.of(true), shown);
    }
}
