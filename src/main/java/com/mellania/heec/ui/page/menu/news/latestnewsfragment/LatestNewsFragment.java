/*
 * Shows one paged, refreshable list of news and opens a web view for a tapped item. initData
 * resets to page 1 and loadMore advances the page; both go through getData, which reads the type
 * from the arguments and asks the presenter. Results return through rendLatestNewsList, which
 * replaces the list on page 1 and appends otherwise, then updates the load-more footer and the
 * refresh spinner. A tapped item triggers a detail request, and rendNewsDetail picks the page to
 * open from the item's source type.
 */
package com.mellania.heec.ui.page.menu.news.latestnewsfragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentLatestNewsBinding;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.retrofit.model.response.NewsListResp;
import com.mellania.heec.ui.adapter.LatestNewsAdapter2;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.base.TitleBar;
import com.mellania.heec.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged news list used for each category tab and for search. type picks the category or list kind,
 * title filters by text, and mCurrentPage is the 1-based page last requested (set back when it
 * fails).
 */
public class LatestNewsFragment extends BaseFragment<FragmentLatestNewsBinding> implements LatestNewsContract.View {

    private LatestNewsContract.Presenter presenter;
    private LatestNewsAdapter2 forumRecycleViewAdapter;
    private BaseLoadMoreModule loadMoreModule;
    private String type;
    private String title;
    /**
     * Backing list handed to the adapter; later rendering goes through the adapter's setList and
     * addData.
     */
    private List<NewsListResp.ListBean> list = new ArrayList<>();
    private int mCurrentPage = 1;

    @Override
    public FragmentLatestNewsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Created together with the binding, so presenter is already set when initView's listeners
        // and initData use it.
        presenter = new LatestNewsPresenter(this);
        return FragmentLatestNewsBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,RecyclerView.VERTICAL,false);
        binding.rvLatestNews2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DensityUtil.dp2px(activity, 10);
            }
        });
        binding.rvLatestNews2.setLayoutManager(layoutManager);
        binding.rvLatestNews2.setItemAnimator(new DefaultItemAnimator());
        forumRecycleViewAdapter = new LatestNewsAdapter2(activity, list,"LatestNewsFragment");
        forumRecycleViewAdapter.setEmptyView(R.layout.layout_empty);
        forumRecycleViewAdapter.setAnimationEnable(true);
        binding.rvLatestNews2.setAdapter(forumRecycleViewAdapter);
        forumRecycleViewAdapter.setEmptyView(R.layout.layout_empty);
        forumRecycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            private NewsListResp.ListBean item;

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The detail request carries the item's first picture URL as its icon, or an empty
                // string when the item has none; rendNewsDetail passes it on to the web view.
                item = forumRecycleViewAdapter.getItem(position);
                List<String> pictureUrlList = item.getPictureUrlList();
                String icon;
                if (pictureUrlList == null || pictureUrlList.isEmpty()) {
                    icon = "";
                } else {
                    icon = pictureUrlList.get(0);
                }
                presenter.getNewDetail(item.getId(),icon);
            }
        });

        // A click on a child view inside an item takes the same path as a row tap, so both open
        // the detail the same way.
        forumRecycleViewAdapter.setOnChildClickListener(new LatestNewsAdapter2.OnChildClickListener() {
            @Override
            public void onclick(NewsListResp.ListBean item) {
                List<String> pictureUrlList = item.getPictureUrlList();
                String icon;
                if (pictureUrlList == null || pictureUrlList.isEmpty()) {
                    icon = "";
                } else {
                    icon = pictureUrlList.get(0);
                }
                presenter.getNewDetail(item.getId(),icon);
            }
        });

        loadMoreModule = forumRecycleViewAdapter.getLoadMoreModule();
        //开启自动加载功能
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        // With auto load on, the adapter calls loadMore when the user scrolls to the footer.
        forumRecycleViewAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // no load-more while the list does not fill a page
        forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        //设置下拉刷新时的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off during a refresh so a footer request cannot run
                // alongside the page-1 request. rendLatestNewsList and getLatestNewsListError turn
                // it back on.
                forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMore(false);
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // The reset to page 1 is shared by the first load, pull-to-refresh and new searches.
        mCurrentPage = 1;
        getData();
    }

    private void loadMore() {
        // Incremented before the request. For example, after page 2 is shown, scrolling to the end
        // asks for page 3, and a failure rolls the counter back to 2.
        mCurrentPage = mCurrentPage + 1;
        getData();
    }

    private void getData() {
        // type is read again on every request, so it always matches the value given to
        // getFragment; title stays as last set by setSearchKey.
        if (getArguments() != null) {
            type = getArguments().getString("news_type");
        }
        if (presenter != null){
            presenter.getLatestNewsList(type,title,mCurrentPage);
        }
    }

    /**
     * Stores the category key under news_type. A null key, as the search screen passes, leaves the
     * category unset.
     */
    public static LatestNewsFragment getFragment(String newsType) {
        LatestNewsFragment latestNewsFragment = new LatestNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", newsType);
        latestNewsFragment.setArguments(bundle);
        return latestNewsFragment;
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {

    }

    @Override
    public void rendLatestNewsList(NewsListResp newsListResp) {
        // The page number is taken from the response rather than from mCurrentPage, so a page-1
        // answer always replaces the whole list.
        if (newsListResp.getPage().getPageNum() == 1) {
            forumRecycleViewAdapter.setList(newsListResp.getList());
        } else {
            forumRecycleViewAdapter.addData(newsListResp.getList());
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // loadMoreEnd shows the no-more footer and stops further loads, while loadMoreComplete
        // lets the next scroll to the bottom ask for another page.
        if (newsListResp.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        // Turns load-more back on after a refresh turned it off.
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void getLatestNewsListError(String code, String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void rendNewsDetail(NewsDetailResp newsDetailResp,String icon) {
        // Source type 1 opens the app's own information page built from the item id, and type 2
        // opens the item's external URL. Any other type opens nothing.
        switch (newsDetailResp.getSourceType()) {
            case 1:
                toWebView(activity, "资讯详情", newsDetailResp.getTitle(), "", "http://news-admin.example/h5/information.html?id=" + newsDetailResp.getId(), icon, true, true, true, true, newsDetailResp.getId(), newsDetailResp.getCollectionStatus());
                break;
            case 2:
                toWebView(activity, "资讯详情", newsDetailResp.getTitle(), "", newsDetailResp.getExternalUrl(), icon, true, true, true, true, newsDetailResp.getId(), newsDetailResp.getCollectionStatus());
                break;
        }
    }

    @Override
    public void getNewsDetailFailure(String code, String msg) {

    }

    @Override
    public void setPresenter(LatestNewsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sets the title filter and reloads from page 1. An empty key clears the filter, because the
     * presenter skips empty titles.
     */
    public void setSearchKey(String key) {
        this.title = key;
        initData();
    }
}
