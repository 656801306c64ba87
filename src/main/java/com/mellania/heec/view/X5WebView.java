/*
 * Web view that applies a fixed set of settings at construction and installs its own page and
 * chrome clients. Those clients forward progress, page finish, main-frame failures, file choosers,
 * full-screen views, scrolling and hand-off links to a single WebviewChangedListener. startLoad
 * resets the success flag and loads either a URL or an inline HTML string. The page client clears
 * that flag on a main-frame error, and onPageFinished reports it along with the page title. Every
 * forward checks for a null listener first, and onDestroy ends with destroy().
 */
package com.mellania.heec.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.mellania.heec.utils.SystemUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Locale;

/**
 * @describe X5webview
 */
public class X5WebView extends WebView {

    /**
     * Used for the private directory lookups in initWebViewSettings; the two-argument constructor
     * assigns it before that call.
     */
    private Context mContext;
    /**
     * Outcome of the current load: true until a main-frame error arrives, and read by
     * onPageFinished.
     */
    private boolean loadSuccess = true;

    /**
     * Single listener: a later addWebviewChangedListener replaces an earlier one, and null turns
     * all forwarding off.
     */
    private WebviewChangedListener webviewChangedListener;

    /**
     * Delegates to the two-argument constructor, so settings and clients are installed before the
     * background color is set.
     */
    public X5WebView(Context context) {
        this(context, null);
        setBackgroundColor(85621);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initWebViewSettings(context);
        setWebClient();
        getView().setClickable(true);
    }

    private void initWebViewSettings(Context context) {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Long.MAX_VALUE puts no practical limit on the app cache size.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(mContext.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(mContext.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(mContext.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Extension settings may be absent; when null, the day/night and display-cutout options
        // are not set. Day mode is chosen as the opposite of SystemUtil.isDarkTheme.
        if (getSettingsExtension() != null) {
            getSettingsExtension().setDayOrNight(!SystemUtil.isDarkTheme(context));
            getSettingsExtension().setDisplayCutoutEnable(true);
        }
    }

    private void setWebClient() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps all navigation in this view. URLs containing
                // the marker go to onStartActivity and are not loaded; all others are loaded here.
                // Example: a link containing banksteelassistanttools with no listener set is
                // dropped entirely.
                if (url.contains("banksteelassistanttools")) {
                    if (webviewChangedListener != null) {
                        webviewChangedListener.onStartActivity(url);
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame errors count as a failed load; a failing sub-resource such as an
                // image is logged but leaves loadSuccess true.
                if (webResourceRequest.isForMainFrame()) {
                    loadSuccess = false;

                    stopLoading();
                    // Replacing the page with empty HTML hides the engine's error page. This load
                    // still triggers onPageFinished, which then reports loadSuccess as false.
                    loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

                    if (webviewChangedListener != null) {
                        webviewChangedListener.showMainLayout(false);
                    }
                }
                LogUtils.e(String.format(Locale.getDefault(), "%s，%s加载出错", webResourceError.getDescription(), webResourceRequest.getUrl()));
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.e(String.format(Locale.getDefault(), "完成状态：%s，%s加载完成", loadSuccess, url));

                // Reports showMainLayout(loadSuccess, title), then progress 100 so a bar can
                // complete, then onCloseBtnChanged. The title is read only when a listener exists.
                if (webviewChangedListener != null) {
                    String title = webView.getTitle();
                    webviewChangedListener.showMainLayout(loadSuccess, title);
                    webviewChangedListener.onProgressChanged(100);
                    webviewChangedListener.onCloseBtnChanged();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            // Callback from the last full-screen request, kept so onHideCustomView can tell the
            // engine the custom view is gone. It is cleared after use so it is answered only once.
            IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                if (webviewChangedListener != null) {
                    webviewChangedListener.onProgressChanged(progress);
                }
            }


            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (webviewChangedListener != null) {
                    webviewChangedListener.onOpenFileChooser(valueCallback);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (webviewChangedListener != null) {
                    webviewChangedListener.onOpenFilesChooser(filePathCallback);
                }
                // With a listener, true tells the engine this view handles the chooser, so the
                // listener answers filePathCallback; without one, false lets the engine cancel it.
                return webviewChangedListener != null;
            }

            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // The callback is stored before the listener is told, so a later hide still finds
                // it even when no listener is set.
                callback = customViewCallback;
                if (webviewChangedListener != null) {
                    webviewChangedListener.onShowCustomView(view, customViewCallback);
                }
            }

            public void onHideCustomView() {
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
                if (webviewChangedListener != null) {
                    webviewChangedListener.onHideCustomView();
                }
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the new vertical offset t is forwarded; horizontal and previous offsets are
        // dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (webviewChangedListener != null) {
            webviewChangedListener.onScrollChanged(t);
        }
    }

    public void startLoad(String url) {
        if (NetworkUtils.isConnected() && !TextUtils.isEmpty(url)) {
            // Each load starts out as successful. A main-frame failure stays reported until the
            // next load, also when the blank page that replaces the failed one finishes.
            loadSuccess = true;
            if (webviewChangedListener != null) {
                webviewChangedListener.showMainLayout(true);
                webviewChangedListener.onProgressChanged(0);
            }
            // A string that both starts with <html> and ends with </html> is loaded inline as
            // markup with a placeholder base URL; anything else goes to loadUrl. Example: "
            // <html>...</html>" with a leading space goes to loadUrl.
            if (url.startsWith("<html>") && url.endsWith("</html>")) {
                loadDataWithBaseURL("x-data://base", url, "text/html", "UTF-8", null);
            } else {
                loadUrl(url);
            }
            LogUtils.e(String.format(Locale.getDefault(), "%s开始加载", url));
        } else {
            if (webviewChangedListener != null) {
                webviewChangedListener.showMainLayout(false);
            }
        }
    }

    public void addWebviewChangedListener(WebviewChangedListener webviewChangedListener) {
        this.webviewChangedListener = webviewChangedListener;
    }

    public interface WebviewChangedListener {
        /**
         * 主要的内容界面该显示还是隐藏
         *
         * @param show  显示还是隐藏
         * @param extra 其他更多的
         */
        default void showMainLayout(boolean show, String... extra) {
        }

        /**
         * 进度条变化的时候
         *
         * @param progress 进度
         */
        default void onProgressChanged(int progress) {
        }

        /**
         * 跳转其他界面的时候
         *
         * @param url
         */
        default void onStartActivity(String url) {
        }

        /**
         * 打开文件选择器的时候
         *
         * @param valueCallback
         */
        default void onOpenFileChooser(ValueCallback<Uri> valueCallback) {
        }

        /**
         * 打开文件选择器的时候
         *
         * @param valueCallback
         */
        default void onOpenFilesChooser(ValueCallback<Uri[]> valueCallback) {
        }

        /**
         * 进入全屏的时候
         *
         * @param view
         * @param customViewCallback
         */
        default void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        /**
         * 离开全屏的时候
         */
        default void onHideCustomView() {
        }

        /**
         * webview滚动的时候
         *
         * @param scrollY
         */
        default void onScrollChanged(int scrollY) {
        }

        /**
         * 关闭按钮更新的时候
         */
        default void onCloseBtnChanged() {
        }
    }

    /**
     * Teardown: the ordered steps end with destroy(), so this view is not to be used afterwards. A
     * view without a parent skips only the removal step.
     */
    public void onDestroy() {
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            // 先从父容器中移除 webView，然后在 destroy。
            ViewGroup parent = (ViewGroup) viewParent;
            parent.removeView(this);
        }

        // 1、停止加载
        stopLoading();
        // 2、关闭支持js
        getSettings().setJavaScriptEnabled(false);
        // 3、清除历史记录
        clearHistory();
        // 4、清除内容视图
        clearView();
        // 5、移除webView中所有的view
        removeAllViews();
        // 6、destroy
        destroy();
    }
}
