/*
 * Shows a paged, pull-to-refresh list of live items for the exhibitorId passed in the intent, and
 * tapping an item opens its liveUrl in WebViewActivity with its title. Refresh and load-more both
 * go through getData and the mCurrentPage counter: initData resets it to 1, and loadMore
 * increments it before requesting. Responses arrive in getLiveListDataSuccess, which replaces or
 * appends items and sets the footer from the lastPage flag. Load-more is turned off while a
 * refresh runs and turned back on after every response, success or failure.
 */
package com.mellania.heec.ui.page.menu.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityLiveListBinding;
import com.mellania.heec.retrofit.model.response.LiveListResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.live.adapter.LiveListAdapter;
import com.mellania.heec.utils.DensityUtil;

public class LiveListActivity extends BaseActivity<ActivityLiveListBinding> implements LiveContract.View {
    private LiveListAdapter liveListAdapter;
    /**
     * Page number of the most recent request, set back when it fails. Reset to 1 on every refresh.
     */
    private int mCurrentPage = 1;
    private BaseLoadMoreModule loadMoreModule;
    private LiveContract.Presenter presenter;

    @Override
    public ActivityLiveListBinding getViewBinding() {
        // The presenter's constructor calls setPresenter, so the field is set to the same object
        // twice.
        presenter = new LiveListPresenter(this);
        return ActivityLiveListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("直播列表", true);
        binding.rvLive.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the first included, gets 10dp of space above it.
                outRect.top = DensityUtil.dp2px(LiveListActivity.this, 10.0F);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvLive.setLayoutManager(layoutManager);
        binding.rvLive.setItemAnimator(new DefaultItemAnimator());
        liveListAdapter = new LiveListAdapter();
        liveListAdapter.setAnimationEnable(true);
        binding.rvLive.setAdapter(liveListAdapter);
        liveListAdapter.setEmptyView(R.layout.layout_empty);
        liveListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent newsDetailIntent = new Intent(LiveListActivity.this, WebViewActivity.class);
                // The live item's URL and title are passed under the news_url and news_title
                // extras.
                newsDetailIntent.putExtra("news_url", liveListAdapter.getItem(position).getLiveUrl());
                newsDetailIntent.putExtra("news_title", liveListAdapter.getItem(position).getTitle());
                startActivity(newsDetailIntent);
            }
        });
        loadMoreModule = liveListAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // With auto load-more on, reaching the list end fires onLoadMore. Because not-full-page
        // loading is off, a first page too short to fill the screen does not trigger a second
        // request.
        liveListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        liveListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off so a footer request cannot run alongside the refresh.
                // Both response handlers switch it back on.
                liveListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                initData();
            }
        });
    }

    private void loadMore() {
        // The page is advanced before the request, and a failure undoes it. For example, after
        // page 2 is shown, loadMore asks for page 3, and a failure puts the counter back at 2.
        mCurrentPage++;
        getData();
    }

    @Override
    public void initData() {
        mCurrentPage = 1;
        getData();
    }

    private void getData() {
        if (presenter != null) {
            // A missing exhibitorId extra is passed to the presenter as null.
            presenter.getLiveListData(getIntent().getStringExtra("exhibitorId"), mCurrentPage);
        }
    }

    @Override
    public void getLiveListDataSuccess(LiveListResp liveListResp) {
        // Replace or append is chosen from the page number the response reports, not from
        // mCurrentPage. Page 1 replaces the whole list, and any later page is appended.
        if (liveListResp.getPage().getPageNum() == 1) {
            liveListAdapter.setList(liveListResp.getList());
        } else liveListAdapter.addData(liveListResp.getList());
        binding.swipeRefreshLayout.setRefreshing(false);

        // loadMoreEnd shows the no-more-data footer, while loadMoreComplete lets the next scroll
        // to the end request another page.
        if (liveListResp.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else loadMoreModule.loadMoreComplete();
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void getLiveListDataFailure(String code, String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        // loadMoreFail puts the footer in its retry state. If the failed request was a refresh,
        // mCurrentPage drops from 1 to 0, so the next load-more asks for page 1.
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void setPresenter(LiveContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
