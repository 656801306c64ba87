/*
 * Shows the current exhibition's exhibitors as a single-column list with pull-to-refresh, paged
 * load-more and per-item likes. It follows the exhibit grid's flow but uses the "展商" type, like
 * target type "1" and ExhibitorMessage events. Fetches go through ExhibitorPresenter using
 * mCurrentPage and the "from" and "isRefresh" arguments. renderExhibitorList replaces or appends
 * items by the returned page number and sets the load-more footer. A tap opens the exhibitor
 * detail, and a like result or an outside like event toggles or removes the matching row.
 */
package com.mellania.heec.ui.page.menu.expo.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentZhanShangBinding;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;
import com.mellania.heec.ui.adapter.ExhibitorAdapter2;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.menu.bean.ExhibitorMessage;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZhanShangFragment extends BaseFragment<FragmentZhanShangBinding> implements ExhibitorContract.View {

    private ExhibitorAdapter2 forumRecycleViewAdapter;
    private ExhibitorContract.Presenter presenter;
    /**
     * Given to the adapter at construction; updateLikeStatus and onChange index into it by
     * position.
     */
    private List<ExhibitorListResp.ListDTO> list = new ArrayList<>();
    private BaseLoadMoreModule loadMoreModule;
    private int mCurrentPage = 1;
    /**
     * Refreshed from the arguments on every fetch. When true, an unliked row is dropped and an
     * outside like event reloads from page 1.
     */
    private boolean isRefresh;

    /**
     * getData reads both "from" and "isRefresh" from this bundle without a null check, so a null
     * bundle fails on the first fetch.
     */
    public static ZhanShangFragment getInstance(Bundle bundle) {
        ZhanShangFragment f = new ZhanShangFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public FragmentZhanShangBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Constructing the presenter also assigns this field through setPresenter; a new presenter
        // is made each time the view is inflated.
        presenter = new ExhibitorPresenter(this);
        return FragmentZhanShangBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Balanced by unregister in onDetach, so each attach registers exactly once for
        // ExhibitorMessage events.
        EventBus.getDefault().register(this);

    }


    @Override
    public void initView() {
        // Adds 10dp below every row and 10dp above the first row only (adapter position 0), so the
        // top edge of the list gets the same gap as the space between rows.
        binding.rvExhibitor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil.dp2px(activity, 10);
                }
                outRect.bottom = DensityUtil.dp2px(activity, 10);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvExhibitor.setLayoutManager(layoutManager);
        binding.rvExhibitor.setItemAnimator(new DefaultItemAnimator());
        forumRecycleViewAdapter = new ExhibitorAdapter2(activity, list);
        forumRecycleViewAdapter.setAnimationEnable(true);
        binding.rvExhibitor.setAdapter(forumRecycleViewAdapter);
        forumRecycleViewAdapter.setEmptyView(R.layout.layout_empty);
        forumRecycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both the expo id and the exhibitor id are read from the tapped item and passed
                // on to the detail screen.
                toExhibitorDetail(forumRecycleViewAdapter.getItem(position).getExpoId(), forumRecycleViewAdapter.getItem(position).getId());
            }
        });
        forumRecycleViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users go to login and no like is sent; otherwise the tapped row's id
                // is liked with target type "1".
                if (!DataUtils.isLogin()) {
                    LoginIntercept.startAction(getActivity());
                    return;
                }
                presenter.addLike("1", forumRecycleViewAdapter.getData().get(position).getId(), position);
            }
        });
        //适配器的滑动事件监听
        loadMoreModule = forumRecycleViewAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        //决定是否在初始化时就自动加载
        forumRecycleViewAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // 当数据不满一屏时候,是否触发加载更多
        forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        //绑定下拉事件
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off so a scroll cannot start a second fetch during the
                // refresh; the render or failure callback turns it back on.
                forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMore(false);
                initData();
            }
        });

    }


    @Override
    public void initData() {
        mCurrentPage = 1;
        getData();
    }

    private void getData() {
        // Arguments are re-read on each fetch, so isRefresh stays false until the first fetch
        // runs.
        String from = getArguments().getString("from");
        isRefresh = getArguments().getBoolean("isRefresh", false);
        if (presenter != null) presenter.getExhibitorList("展商", mCurrentPage, from);
    }

    private void loadMore() {
        // Moves to the next page before fetching, for example 2 to 3; a failure moves it back to
        // 2.
        mCurrentPage += 1;
        getData();
    }

    @Override
    public void renderExhibitorList(ExhibitorListResp exhibitorListResp) {
        // The server's page number picks the path: page 1 replaces everything, including after a
        // refresh, and any later page is appended.
        if (exhibitorListResp.getPage().getPageNum() == 1)
            forumRecycleViewAdapter.setList(exhibitorListResp.getList());
        else {
            forumRecycleViewAdapter.addData(exhibitorListResp.getList());
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        //是否最后一页
        if (exhibitorListResp.getPage().getLastPage()) {
            // The end state hides the footer's load trigger once the server reports the last page;
            // otherwise the footer resets and waits for the next scroll.
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        // Runs after every successful page, undoing the switch-off made in onRefresh.
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void getExhibitorListFailure(String errorCode, String errorMsg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // Shows the failed load-more footer. Load-more is re-enabled first so the footer can
        // respond.
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void updateLikeStatus(int position) {
        // Flips collectionStatus between 0 and 1, treating any non-zero value as liked. For
        // example, 1 becomes 0; with isRefresh the row is removed and the list redrawn, otherwise
        // just that row is rebound.
        int status = list.get(position).getCollectionStatus() == 0 ? 1 : 0;
        if (status == 0 && isRefresh) {
            list.remove(position);
            forumRecycleViewAdapter.notifyDataSetChanged();
        } else {
            list.get(position).setCollectionStatus(status);
            forumRecycleViewAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public void setPresenter(ExhibitorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onChange(ExhibitorMessage message) {
        // With isRefresh the whole list reloads from page 1. Otherwise the loop toggles only the
        // first row whose id matches message.id and does nothing when no row matches.
        if (message != null) {
            if (isRefresh) {
                mCurrentPage = 1;
                getData();
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(message.id, list.get(i).getId())) {
                        updateLikeStatus(i);
                        break;
                    }
                }
            }
        }
    }
}
