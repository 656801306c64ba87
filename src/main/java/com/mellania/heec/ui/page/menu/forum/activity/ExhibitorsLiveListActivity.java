/*
 * Shows exhibitors' live streams in a two-column paged grid and opens a tapped stream in a web
 * view. initData resets the page counter to 1, and getData asks the presenter for that page. The
 * success callback either replaces the list (page 1) or appends to it, stops the pull-to-refresh
 * spinner, and tells the load-more footer whether more pages remain. Reaching the end of the list
 * calls loadMore, which raises the counter before fetching. A pull-to-refresh switches load-more
 * off until either result callback switches it back on, so the footer does not ask for another
 * page while page 1 reloads.
 */
package com.mellania.heec.ui.page.menu.forum.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityExhibitorsLiveListBinding;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.forum.adapter.ExhibitorsLiveListAdapter;
import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLiveContract;
import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLivePresenter;
import com.mellania.heec.utils.DensityUtil;

/**
 * 展商直播列表
 */
public class ExhibitorsLiveListActivity extends BaseActivity<ActivityExhibitorsLiveListBinding> implements ForumLiveContract.View {

    private ForumLiveContract.Presenter presenter;
    private ExhibitorsLiveListAdapter exhibitorsLiveListAdapter;
    /**
     * Page number of the latest request: set to 1 by initData, raised by one on each load-more and
     * lowered by one on failure.
     */
    private int mCurrentPage;
    private BaseLoadMoreModule loadMoreModule;

    @Override
    public ActivityExhibitorsLiveListBinding getViewBinding() {
        // getData skips the request while presenter is null, so it must be set before the first
        // fetch.
        presenter = new ForumLivePresenter(this);
        return ActivityExhibitorsLiveListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initToolBar("展商直播",true);
        // Sizes the placeholder view to the system status bar height so the content starts below
        // it.
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvLive.setLayoutManager(manager);
        binding.rvLive.setItemAnimator(new DefaultItemAnimator());
        binding.rvLive.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The grid has two columns, so parity picks the column. Position 0 (left) gets
                // 12dp outside and 7dp inside, and position 1 (right) gets 7dp inside and 12dp
                // outside, so the two columns are 14dp apart. Every cell also gets 20dp above it.
                if (parent.getChildAdapterPosition(view) % 2 == 0){ //开始的位置
                    outRect.left = DensityUtil.dp2px(ExhibitorsLiveListActivity.this,12) ;
                    outRect.right = DensityUtil.dp2px(ExhibitorsLiveListActivity.this,7);
                }else {
                    outRect.left = DensityUtil.dp2px(ExhibitorsLiveListActivity.this,7);
                    outRect.right = DensityUtil.dp2px(ExhibitorsLiveListActivity.this,12);
                }
                outRect.top = DensityUtil.dp2px(ExhibitorsLiveListActivity.this,20);
            }
        });
        exhibitorsLiveListAdapter = new ExhibitorsLiveListAdapter();
        exhibitorsLiveListAdapter.setAnimationEnable(true);
        binding.rvLive.setAdapter(exhibitorsLiveListAdapter);
        exhibitorsLiveListAdapter.setEmptyView(R.layout.layout_empty);

        loadMoreModule = exhibitorsLiveListAdapter.getLoadMoreModule();


        exhibitorsLiveListAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Position i indexes the adapter's data list directly; the page opens with the
            // stream's title and live URL, and the web view's own title bar is off.
            ExhibotorsLiveListResp.ListDTO data = exhibitorsLiveListAdapter.getData().get(i);
            toWebView(this,data.getTitle(),data.getLiveUrl(),false);
        });
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadMore();
        });
        // Auto load-more fires the listener when the footer scrolls into view. Not loading when
        // the page is not full stops a short first page from asking for page 2 at once.
        exhibitorsLiveListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        exhibitorsLiveListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is off while page 1 reloads; the success and failure callbacks both
                // switch it back on.
                exhibitorsLiveListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // The response to page 1 replaces the whole list instead of appending to it.
        mCurrentPage = 1;
        getData();
    }

    private void loadMore(){
        // The counter is raised before the request; on failure it is lowered again.
        mCurrentPage++;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData(){
        if(presenter != null){
            presenter.getExhibitorsLiveList(mCurrentPage);
        }
    }

    /**
     * 获取展商直播列表成功
     * @param exhibotorsLiveListResp
     */
    @Override
    public void getExhibitorsLiveListSuccess(ExhibotorsLiveListResp exhibotorsLiveListResp) {
        // The response's own page number, not mCurrentPage, decides between replacing and
        // appending. Page 1 replaces the list, for example after a refresh, and page 3 appends to
        // what pages 1 and 2 loaded.
        if(exhibotorsLiveListResp.getPage().getPageNum() == 1){
            exhibitorsLiveListAdapter.setList(exhibotorsLiveListResp.getList());
        }else{
            exhibitorsLiveListAdapter.addData(exhibotorsLiveListResp.getList());
        }
        if(binding.swipeRefreshLayout.isRefreshing()){
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // loadMoreEnd shows the end-of-list footer and stops further loads; loadMoreComplete lets
        // the next scroll to the end fetch again.
        if(exhibotorsLiveListResp.getPage().getLastPage()){
            loadMoreModule.loadMoreEnd();
        }else{
            loadMoreModule.loadMoreComplete();
        }
        // Runs last so that it undoes the switch-off made when a refresh starts.
        loadMoreModule.setEnableLoadMore(true);
    }

    /**
     * 获取展商直播列表失败
     * @param code
     * @param msg
     */
    @Override
    public void getExhibitorsLiveListFailure(String code, String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void setPresenter(ForumLiveContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Puts the URL, title and title-bar flag into the intent under the keys news_url, news_title
     * and isShowTitle.
     */
    public void toWebView(Activity activity, String title, String url,boolean isShowTitle) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("news_url", url);
        intent.putExtra("news_title", title);
        intent.putExtra("isShowTitle",isShowTitle);
        startActivity(intent);
    }
}
