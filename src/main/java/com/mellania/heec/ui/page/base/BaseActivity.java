/*
 * Supplies the shared lifecycle for the app's screens. onCreate styles the status and navigation
 * bars, sets the subclass's ViewBinding as the content view, registers with EventBus and builds
 * the loading dialog, and only then calls initView and initData, so both can use binding, mContext
 * and the dialog. onDestroy reverses this: it stops the monitor, dismisses the dialog, clears
 * queued handler messages and unregisters from EventBus. Helpers for the toolbar, tab switching,
 * toasts, video controllers and a token check sit alongside. A TokenInvalidMessage event sends the
 * user to login from the activity that matches the top screen.
 */
package com.mellania.heec.ui.page.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.badoo.mobile.util.WeakHandler;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.bean.TokenInvalidMessage;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.retrofit.LogUtils;
import com.mellania.heec.utils.PreferenceUtils;
import com.mellania.heec.utils.ToastUtil;
import com.mellania.heec.view.bottombar.BottomBar;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

/**
 * activity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends RxFragmentActivity {
    /**
     * 日志Debug TAG
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Assigned in onCreate after the content view is set; initLoading reads it, so it must run
     * after that assignment.
     */
    protected BaseActivity mContext;
    /**
     * Every message delivered through this handler is passed to handlerMsg; returning false marks
     * it as not fully handled by this callback.
     */
    protected WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handlerMsg(msg);
            return false;
        }
    });
    /**
     * Built once by initLoading in onCreate; the null checks in showLoading and hideLoading cover
     * calls made before that.
     */
    private AlertDialog mDialogLoading;
    /**
     * Created only by setMonitorListener, so it stays null for activities that never set a
     * listener, hence the null check in onDestroy.
     */
    private BaseActivityMonitor mBaseActivityMonitor;
    /**
     * 传出ViewBinding用于getRoot使用
     */
    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏字体为深色，状态栏和导航栏高度的空白都为白色背景
        //状态栏字体为白色，状态栏和导航栏高度的空白都为背景色
        LogUtils.d(TAG, String.format("%s onCreate", TAG));
        // Light mode pairs dark status and navigation icons with a white navigation bar; otherwise
        // light icons sit over a fixed dark navigation bar colour.
        if (isLightStatusBar()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init();
            getWindow().setNavigationBarColor(Color.WHITE);
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(false)
                    .init();
            getWindow().setNavigationBarColor(Color.parseColor("#0B2459"));
        }
        // getViewBinding runs before mContext is assigned, so a subclass's implementation cannot
        // rely on mContext yet.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        mContext = this;
        //注册EventBus
        EventBus.getDefault().register(this);
        // The dialog needs mContext, and initView and initData run last so they see the binding,
        // the dialog and the EventBus registration.
        this.initLoading();
        initView();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(TAG, String.format("%s onNewIntent", TAG));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, String.format("%s onResume", TAG));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loading dialog is dismissed whenever the activity pauses, so a later showLoading
        // starts it afresh.
        hideLoading();
        LogUtils.d(TAG, String.format("%s onPause", TAG));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, String.format("%s onDestroy", TAG));
        if (mBaseActivityMonitor != null) {
            mBaseActivityMonitor.destroy();
        }
        this.hideLoading();
        // A null token removes every pending callback and message, so none reaches handlerMsg
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        //解除注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * initView
     */
    public abstract void initView();

    /**
     * initData
     */
    public abstract void initData();

    /**
     * Subclasses return true to get dark status-bar text and a white navigation bar; the default
     * is the dark style.
     */
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * 初始化toolbar
     */
    public void initToolBar(String titleStr, Boolean isShowBackButton) {
        // Does nothing unless the layout contains R.id.toolbar; when it does, the title and back
        // views are expected in the same layout.
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView title = findViewById(R.id.toolbar_title_tv);
            TextView btn_back = findViewById(R.id.btn_back);
            title.setText(titleStr);
            // isShowBackButton is unboxed here, so it must not be null.
            btn_back.setVisibility(isShowBackButton ? View.VISIBLE : View.GONE);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked();
                }
            });
        }
    }

    /**
     * Empty hook; subclasses override it to receive messages sent through mHandler or getHandler.
     */
    public void handlerMsg(Message msg) {
    }

    /**
     * 点击了返回
     */
    public void onBackClicked() {
        // On API 21 and later, finishAfterTransition runs any return transition before finishing;
        // older versions fall back to onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            onBackPressed();
        }
    }

    private void initLoading() {
        // The dialog is created empty; its layout is only set inside showLoading, after show().
        mDialogLoading = new AlertDialog.Builder(mContext).create();
        mDialogLoading.setCanceledOnTouchOutside(false);
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        if (mDialogLoading == null) {
            return;
        }
        if (!mDialogLoading.isShowing()) {
            // setContentView has to follow show(), and a fresh dialog_progress view is inflated
            // each time the dialog goes from hidden to shown.
            mDialogLoading.show();
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_progress, null);
            mDialogLoading.setContentView(view);
            //设置宽高
            mDialogLoading.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //背景透明（必须要写在show()之后，否则无效）
            Window window = mDialogLoading.getWindow();
            // A transparent background and zero padding leave only the progress layout visible.
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 隐藏加载中
     */
    public void hideLoading() {
        if (mDialogLoading == null) {
            return;
        }
        if (mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }

    public WeakHandler getHandler() {
        return mHandler;
    }

    /**
     * Repeated calls reuse the same monitor and replace its listener.
     */
    public void setMonitorListener(BaseActivityMonitor.Listener listener) {
        if (mBaseActivityMonitor == null) {
            mBaseActivityMonitor = new BaseActivityMonitor(this);
        }
        mBaseActivityMonitor.setListener(listener);
    }

    public void showToast(String showText) {
        ToastUtil.showShort(mContext, showText);
    }

    /**
     * Maps a tab to its bottom-bar index: FORUM 1, EXPO 2, NEWS 3, MINE 4, any other tab 0; for
     * example, switchTab(NEWS) selects item 3.
     */
    public void switchTab(MenuActivity.Tabs tab) {
        int checkedItem;
        switch (tab) {
            case FORUM:
                checkedItem = 1;
                break;
            case EXPO:
                checkedItem = 2;
                break;
            case NEWS:
                checkedItem = 3;
                break;
            case MINE:
                checkedItem = 4;
                break;
            default:
                checkedItem = 0;
                break;
        }
        // Only works in an activity whose layout contains R.id.bottom_navigation; elsewhere the
        // lookup returns null.
        BottomBar bottomBar = (BottomBar) mContext.findViewById(R.id.bottom_navigation);
        bottomBar.setCurrentItem(checkedItem);
    }

    public boolean checkToken() {
        // Only checks that a token is stored, not whether the server still accepts it.
        return PreferenceUtils.getInstance().getToken() != null;
    }

    /**
     * 创建播放控制器
     */
    public StandardVideoController getViDeoController() {
        // Each call builds a new controller that switches to fullscreen with screen orientation
        // and carries complete, error, title, control-bar and gesture components.
        StandardVideoController videoController = new StandardVideoController(this);
        //根据屏幕方向自动进入/退出全屏
        videoController.setEnableOrientation(true);
        //播放完成后显示的view
        videoController.addControlComponent(new CompleteView(this));
        //错误view
        videoController.addControlComponent(new ErrorView(this));
        //添加标题栏
        videoController.addControlComponent(new TitleView(this));
        //视频控制栏
        videoController.addControlComponent(new VodControlView(this));
        //滑动手势控制
        videoController.addControlComponent(new GestureView(this));
        // Allows the user to seek to a new playback position.
        videoController.setCanChangePosition(true);
        return videoController;
    }

    /**
     * 为播放控制器添加带封面图的准备播放界面
     *
     * @param controller
     */
    public void initPrepareView(StandardVideoController controller, String imageUrl) {
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        // A tap on the prepare view starts playback.
        prepareView.setClickStart();
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // Glide loads the cover image from imageUrl into the thumbnail, tied to this activity's
        // lifecycle.
        Glide.with(this).load(imageUrl).into(thumb);
        controller.addControlComponent(prepareView);
    }

    @Subscribe
    public void jumpToLogin(TokenInvalidMessage tokenInvalidMessage) {
        // Every registered BaseActivity receives the event; only an instance whose class name
        // matches the top activity reacts, so screens of other classes further down the stack
        // ignore it.
        if (ActivityUtils.getTopActivity().getLocalClassName().equals(this.getLocalClassName())) {
            showToast(tokenInvalidMessage.message);
            // User info is cleared before the login screen is started.
            DataUtils.clearUserInfo();
            LoginIntercept.startAction(BaseActivity.this);
        }
    }

    /**
     * Called from onCreate before mContext is set and before initView.
     */
    public abstract T getViewBinding();
}
