/*
 * Shows a web page inside an X5WebView that fills this activity. A toolbar sits above it, and its
 * title, colours, share button and favourite star are all set from intent extras read in initView.
 * initView reads the extras, styles the toolbar, wires the share dialog and the star, then builds
 * the web view and starts loading newsUrl. Tapping the star asks WebViewPresenter to send a like
 * request; on success the presenter calls back updateLikeStatus, which flips the star's Boolean
 * tag and icon. Full-screen video swaps the page's content frame out of its parent for the video
 * view, and later swaps it back.
 */
package com.mellania.heec.ui.page.base.webview;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityWebViewBinding;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.utils.AndroidBug5497Workaround;
import com.mellania.heec.utils.ShareUtils;
import com.mellania.heec.view.ShareDialog;
import com.mellania.heec.view.X5WebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> implements WebViewContract.View {

    /**
     * Created in getViewBinding. The WebViewPresenter constructor also passes itself back through
     * setPresenter, so both assignments hold the same object.
     */
    private WebViewContract.Presenter presenter;

    private String newsUrl;             // 链接
    private String newsTitle;           // 标题
    private String shareTitle;
    private String shareDesc;
    private String newsIcon;            // 图标

    private boolean isWhiteToolBar = false;
    private boolean isShowToolBarMenuShare = false;
    private boolean isShowMenuCollection = false;
    /**
     * Read from the news_collectionStatus extra. Only the value 1 marks the item as already
     * collected; 0 (the default when the extra is missing) or any other value shows it as not
     * collected.
     */
    private int newsCollectionStatus;
    private boolean isShowTitle;

    private X5WebView mWebView;

    @Override
    public ActivityWebViewBinding getViewBinding() {
        // Window format and hardware acceleration are set here, before the layout is inflated and
        // the web view is created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is the API level as a string, so it is parsed before the
            // comparison. Any exception in this block is swallowed, and the flag is then simply
            // not set.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        presenter = new WebViewPresenter(this);
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        // Each field keeps its default (null strings, false flags, status 0) when its extra is
        // absent. A caller passing only news_url therefore gets no title, a colorPrimary toolbar,
        // no share menu and no star.
        if (getIntent() != null) {
            newsTitle = getIntent().getStringExtra("news_title");
            shareTitle = getIntent().getStringExtra("share_title");
            shareDesc = getIntent().getStringExtra("share_desc");
            newsUrl = getIntent().getStringExtra("news_url");
            newsIcon = getIntent().getStringExtra("news_icon");
            isShowTitle = getIntent().getBooleanExtra("isShowTitle", false);
            isWhiteToolBar = getIntent().getBooleanExtra("isWhiteToolBar", false);
            isShowToolBarMenuShare = getIntent().getBooleanExtra("isShowToolBarMenuShare", false);
            isShowMenuCollection = getIntent().getBooleanExtra("isShowMenuCollection", false);
            newsCollectionStatus = getIntent().getIntExtra("news_collectionStatus", 0);
        }
        // When isShowTitle is false the title is blanked even if news_title was supplied. The back
        // button is shown in both cases.
        if (isShowTitle) {
            initToolBar(newsTitle, true);
        } else {
            initToolBar("", true);
        }

        // The white style pairs a white bar with a dark back icon and black title. Otherwise the
        // bar uses colorPrimary with a white back icon.
        if (isWhiteToolBar) {
            binding.statusbar.setBackgroundResource(R.color.white);
            binding.layoutToolbar.toolbar.setBackgroundResource(R.color.white);
            binding.layoutToolbar.btnBack.setBackgroundResource(R.drawable.ic_left_2);
            binding.layoutToolbar.toolbarTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            binding.statusbar.setBackgroundResource(R.color.colorPrimary);
            binding.layoutToolbar.toolbar.setBackgroundResource(R.color.colorPrimary);
            binding.layoutToolbar.btnBack.setBackgroundResource(R.drawable.ic_left_white);
            binding.layoutToolbar.toolbarTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColorTitle));
        }

        if (isShowToolBarMenuShare) {
            binding.layoutToolbar.toolbarMenu.setVisibility(View.VISIBLE);
            binding.layoutToolbar.toolbarMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap. Both share targets read newsUrl,
                    // shareTitle, shareDesc and newsIcon as they stand at that moment.
                    new ShareDialog(WebViewActivity.this).setTitle("分享文章").setCallback(new ShareDialog.DialogCallBack() {
                        @Override
                        public void shareToWx() {
                            ShareUtils.shareWebUrl(WebViewActivity.this, newsUrl, shareTitle, shareDesc, newsIcon, SHARE_MEDIA.WEIXIN);
                        }

                        @Override
                        public void shareToWxCircle() {
                            ShareUtils.shareWebUrl(WebViewActivity.this, newsUrl, shareTitle, shareDesc, newsIcon, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                    }).show();
                }
            });
        } else {
            binding.layoutToolbar.toolbarMenu.setVisibility(View.GONE);
        }


        // 是否显示收藏
        if (isShowMenuCollection) {
            // The view tag carries the current collected state as a Boolean, which
            // updateLikeStatus reads and flips after each successful request.
            if (newsCollectionStatus == 1) {
                binding.imgCollection.setTag(true);
                binding.imgCollection.setImageResource(R.drawable.ic_star2);
            } else {
                binding.imgCollection.setTag(false);
                binding.imgCollection.setImageResource(R.drawable.ic_star_gray);
            }
            binding.imgCollection.setVisibility(View.VISIBLE);
        } else {
            binding.imgCollection.setVisibility(View.GONE);
        }

        // Sizes the statusbar placeholder view to the system status bar height, so the toolbar
        // sits below it.
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        binding.imgCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newsId is read from the intent at click time rather than stored, and it is
                // always sent with the fixed target type "3".
                presenter.addLike("3", getIntent().getStringExtra("newsId"));
            }
        });

        // Must come after the extras are read, because it loads newsUrl.
        initWebViewSettings();
    }

    @Override
    public void initToolBar(String title, Boolean backUpButtonEnabled) {
        View toolbar = binding.layoutToolbar.toolbar;
        // The title text and back button are looked up by id inside the toolbar layout, and a back
        // tap goes to onBackClicked.
        if (toolbar != null) {
            TextView titleTv = toolbar.findViewById(R.id.toolbar_title_tv);
            TextView btnBack = toolbar.findViewById(R.id.btn_back);
            titleTv.setText(title);
            btnBack.setVisibility(backUpButtonEnabled ? View.VISIBLE : View.GONE);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked();
                }
            });
        }
    }

    @Override
    public void updateLikeStatus() {
        // A missing tag counts as not collected, so the first success sets it true with the filled
        // star, and each later success toggles between the two states. The state flips locally on
        // any success; nothing is read from the response data.
        if (binding.imgCollection.getTag() != null && (boolean) binding.imgCollection.getTag()) {
            binding.imgCollection.setTag(false);
            binding.imgCollection.setImageResource(R.drawable.ic_star);
        } else {
            binding.imgCollection.setTag(true);
            binding.imgCollection.setImageResource(R.drawable.ic_star2);
        }
    }

    @Override
    public void setPresenter(WebViewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData() {


    }

    private void initWebViewSettings() {
        //新建X5的webview控件
        mWebView = new X5WebView(this, null);
        // Clears the container first, so only the newly created web view fills it.
        binding.flWebView.removeAllViews();
        binding.flWebView.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // These two fields hold what is needed to undo a full-screen swap: the video view now in
        // the layout, and the content frame it replaced.
        mWebView.addWebviewChangedListener(new X5WebView.WebviewChangedListener() {
            View myVideoView;
            View myNormalView;

            //全屏时视频加载view
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // The video view takes flContent's place in the same parent, sized to fill it.
                ViewGroup viewGroup = (ViewGroup) binding.flContent.getParent();
                viewGroup.removeView(binding.flContent);
                viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                myVideoView = view;
                myNormalView = binding.flContent;
            }

            //退出全屏
            public void onHideCustomView() {
                // Does nothing unless a video view was shown. Otherwise it removes the video view
                // from its current parent and puts the saved content frame back into that parent.
                if (myVideoView != null) {
                    ViewGroup viewGroup = (ViewGroup) myVideoView.getParent();
                    viewGroup.removeView(myVideoView);
                    viewGroup.addView(myNormalView);
                }
            }

        });

        // Starts loading the URL from the news_url extra in the web view just added.
        mWebView.startLoad(newsUrl);

    }

    @Override
    protected void onDestroy() {
        // mWebView is created in initWebViewSettings during initView, and it is released before
        // the activity's own teardown runs.
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
