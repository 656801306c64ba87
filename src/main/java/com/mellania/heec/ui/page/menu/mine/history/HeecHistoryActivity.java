/*
 * Shows a paged list of past expo entries and opens each entry's link in a web view. initData and
 * pull-to-refresh reset the page counter to 1, the load-more footer raises it by one, and both
 * paths ask the presenter for that page. The presenter answers through the success or failure
 * callback, which fills the adapter and settles the refresh spinner and footer. The page counter
 * and load-more module are shared by these paths, so each callback turns load more back on after a
 * refresh has turned it off.
 */
package com.mellania.heec.ui.page.menu.mine.history;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityHeecHistoryBinding;
import com.mellania.heec.retrofit.model.response.HeecHistoryResp;
import com.mellania.heec.ui.adapter.HeecHistoryAdapter;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.utils.ToastUtil;

public class HeecHistoryActivity extends BaseActivity<ActivityHeecHistoryBinding> implements HistoryContract.View {

    /**
     * The page the next request asks for; it starts at 1 and rises by one for each load-more.
     */
    private int mCurrentPage = 1;//当前页数
    private HeecHistoryAdapter heecHistoryAdapter;
    private BaseLoadMoreModule loadMoreModule;
    private HistoryPresenter presenter;

    @Override
    public ActivityHeecHistoryBinding getViewBinding() {
        // The presenter's constructor calls setPresenter, which stores this same instance again.
        presenter = new HistoryPresenter(this);
        return ActivityHeecHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the status bar height so the toolbar sits below the status
        // bar.
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("历届高博会回顾", true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(manager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.recyclerview.setItemAnimator(animator);
        heecHistoryAdapter = new HeecHistoryAdapter();
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adapter position 0 gets 24dp of top spacing and every other row gets 16dp, so
                // the list opens with a wider gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(24);
                } else {
                    outRect.top = SizeUtils.dp2px(16);
                }
            }
        });
        heecHistoryAdapter.setEmptyView(R.layout.layout_empty);
        heecHistoryAdapter.setAnimationEnable(true);
        binding.recyclerview.setAdapter(heecHistoryAdapter);

        heecHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is an index into the adapter's data, so the item comes straight
                // from its list; the web view opens without its own title bar.
                HeecHistoryResp.ListDTO item = heecHistoryAdapter.getData().get(position);
                toWebView(HeecHistoryActivity.this, item.getExpoTitle(), item.getLinkUrl(), false);
            }
        });

        // Load more
        loadMoreModule = heecHistoryAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);  //不满一屏时不加载更多

        // Set color scheme resources
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns the footer off so a load-more cannot start while page 1 is being fetched
                // again; both result callbacks turn it back on.
                heecHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
                initData();
            }
        });
    }

    //加载下一页
    private void loadMore() {
        mCurrentPage++;
        getData();
    }


    @Override
    public void initData() {
        // Every initial load or refresh restarts from page 1, so the success callback replaces the
        // list instead of appending to it.
        mCurrentPage = 1;
        getData();
    }

    private void getData() {
        presenter.getHeecHistoryData(mCurrentPage);
    }

    @Override
    public void getHeecHistoryDataSuccess(HeecHistoryResp heecHistoryResp) {
        //  分页逻辑
        if (heecHistoryResp.getPage().getPageNum() == 1) {
            heecHistoryAdapter.setList(heecHistoryResp.getList());
        } else {
            heecHistoryAdapter.addData(heecHistoryResp.getList());
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // On the last page the footer switches to its no-more state; otherwise it goes back to
        // idle and can fetch the next page.
        if (heecHistoryResp.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        // Undoes the disable done in onRefresh, whether or not this result came from a refresh.
        loadMoreModule.setEnableLoadMore(true);

    }

    @Override
    public void getHeecHistoryDataFailure(String code, String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        // Puts the footer into its retry state and shows the server's message in a toast.
        loadMoreModule.loadMoreFail();
        ToastUtil.showShort(this, msg);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setPresenter(HistoryContract.Presenter presenter) {
        this.presenter = (HistoryPresenter) presenter;
    }

    /**
     * Starts WebViewActivity with the URL, the title and the title-bar flag under the keys
     * news_url, news_title and isShowTitle.
     */
    public void toWebView(Activity activity, String title, String url, boolean isShowTitle) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("news_url", url);
        intent.putExtra("news_title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        startActivity(intent);
    }
}
