/*
 * Wraps each subclass's ViewBinding inside a shared FragmentBaseBinding container, so the fragment
 * can switch between its own content and a loading view inflated from a ViewStub in that
 * container. onCreateView builds both bindings, stretches the content to fill the container, and
 * calls initView and initData before returning the container as the fragment's view. onAttach
 * casts the host to BaseActivity, which the helpers use for toasts and as the context for intents
 * to the web view, exhibitor and exhibits screens.
 */
package com.mellania.heec.ui.page.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentBaseBinding;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.exhibitordetail.ExhibitorDetailActivity;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.utils.PreferenceUtils;
import com.mellania.heec.utils.ToastUtil;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * fragment基类
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * Set in onAttach; the host must be a BaseActivity or the cast throws ClassCastException.
     */
    protected BaseActivity activity;
    /**
     * 传出ViewBinding用于getRoot使用
     */
    public T binding;
    /**
     * Outer container whose root holds both the subclass content and the vs_loading stub.
     */
    private FragmentBaseBinding mBaseBinding;
    /**
     * Stays null until the first showLoading inflates the stub; a ViewStub can be inflated only
     * once, so later calls just toggle this view's visibility.
     */
    private View loadingView = null;
    private AVLoadingIndicatorView mAnimationDrawable = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * 定义一次inflate过程：有三个条件，
     * 1）layoutResID， 2）父容器容器 3）是否attached到父容器上，后两个条件是定义参数 attachToRoot时需要。
     * */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment's host attaches the returned root.
        mBaseBinding = FragmentBaseBinding.inflate(inflater, null, false);

        // The subclass gets the real container for layout params but must not attach to it,
        // because the root is added to mBaseBinding below and a view with a parent cannot be added
        // again.
        binding = getViewBinding(inflater, container);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both axes makes the content fill the container.
        binding.getRoot().setLayoutParams(lp);
        mBaseBinding.getRoot().addView(binding.getRoot());
        // initView and initData run before the view is returned, so getView() is still null inside
        // them; they should use binding.
        initView();
        initData();
        return mBaseBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so activity is already set when initView runs.
        activity = (BaseActivity) getActivity();
    }

    /**
     * 显示加载loading
     */
    protected void showLoading() {
        // The first call inflates the stub; later calls only show the existing view again. In both
        // cases the content root is hidden with GONE.
        if (loadingView == null) {
            ViewStub vs = mBaseBinding.getRoot().findViewById(R.id.vs_loading);
            loadingView = vs.inflate();
            mAnimationDrawable = loadingView.findViewById(R.id.img_progress);
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 显示内容
     */
    protected void showContentView() {
        // Reverses showLoading; if showLoading never ran, loadingView is null and only the content
        // visibility is touched.
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected void setTitleBar(TitleBar titleBar) {
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * 发送消息Toast
     */
    public void showToast(String showText) {
        // Null text is ignored here, unlike BaseActivity.showToast.
        if (showText != null) {
            ToastUtil.showShort(activity, showText);
        }
    }

    public boolean checkToken() {
        return PreferenceUtils.getInstance().getToken() != null;
    }

    /**
     * Each toWebView overload starts WebViewActivity with URL and title extras; this one adds the
     * toolbar flags. The activity argument is only the intent's context, since the fragment starts
     * it.
     */
    public void toWebView(Activity activity, String title, String url, boolean isShowTitle, boolean isWhiteToolBar, boolean isShowToolBarMenuShare) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("news_url", url);
        intent.putExtra("news_title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("isWhiteToolBar", isWhiteToolBar);
        intent.putExtra("isShowToolBarMenuShare", isShowToolBarMenuShare);
        startActivity(intent);
    }

    /**
     * The fullest overload also passes share texts, the icon, the collection flag, the news id and
     * the collection status.
     */
    public void toWebView(Activity activity, String title, String shareTitle, String shareDesc, String url, String icon, boolean isShowTitle, boolean isWhiteToolBar, boolean isShowToolBarMenuShare, boolean isShowMenuCollection,
                          String newsId, int collectionStatus) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("news_url", url);
        intent.putExtra("news_title", title);
        intent.putExtra("share_title", shareTitle);
        intent.putExtra("share_desc", shareDesc);
        intent.putExtra("news_icon", icon);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("isWhiteToolBar", isWhiteToolBar);
        intent.putExtra("isShowToolBarMenuShare", isShowToolBarMenuShare);
        intent.putExtra("isShowMenuCollection", isShowMenuCollection);
        intent.putExtra("newsId", newsId);
        intent.putExtra("news_collectionStatus", collectionStatus);
        startActivity(intent);
    }

    /**
     * Minimal overload; the toolbar flags are left out of the intent.
     */
    public void toWebView(Activity activity, String title, String url, boolean isShowTitle) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("news_url", url);
        intent.putExtra("news_title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        startActivity(intent);
    }

    public void toExhibitorDetail(String expoId, String exhibitorId) {
        Intent intent = new Intent(activity, ExhibitorDetailActivity.class);
        // The ids arrive as strings and are parsed to ints, so "12" becomes 12; null or
        // non-numeric text throws NumberFormatException.
        intent.putExtra("expo_id", Integer.parseInt(expoId));
        intent.putExtra("exhibitor_id", Integer.parseInt(exhibitorId));
        startActivity(intent);
    }

    /**
     * The goods id is passed unchanged as an int extra.
     */
    public void toExhibitsDetail(int goodsId) {
        Intent intent = new Intent(activity, ExhibitsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }

    //子类请务必重构这个方法
    public abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

}
