/*
 * Shows the current exhibition's exhibits in a two-column grid with pull-to-refresh, paged
 * load-more and a like toggle for logged-in users. Pages are requested through ExhibitorPresenter
 * with the "展品" type. mCurrentPage holds the last page asked for: it rises on load-more, resets to
 * 1 on refresh and steps back on failure. renderExhibitList replaces or appends items by the page
 * number the server returns. Like changes made here come back through updateLikeStatus, and
 * changes made elsewhere arrive as ExhibitsMessage events on the EventBus.
 */
package com.mellania.heec.ui.page.menu.expo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentZhanPinBinding;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.ui.adapter.ExhibitAdapter2;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.menu.bean.ExhibitsMessage;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZhanPinFragment extends BaseFragment<FragmentZhanPinBinding> implements ExhibitorContract.View {

    private ExhibitAdapter2 forumRecycleViewAdapter;
    private ExhibitorContract.Presenter presenter;
    /**
     * Handed to the adapter at construction; updateLikeStatus and onChange read and change items
     * here by position.
     */
    private List<ExhibitListResp.ListDTO> list = new ArrayList<>();
    private BaseLoadMoreModule loadMoreModule;
    private int mCurrentPage = 1;
    /**
     * Copied from the arguments on every fetch. When true, unliking removes the item, and an
     * outside like event reloads page 1 instead of toggling one row.
     */
    private boolean isRefresh;

    /**
     * getData reads "from" and "isRefresh" from getArguments with no null check, so the bundle
     * must not be null.
     */
    public static ZhanPinFragment getInstance(Bundle bundle) {
        ZhanPinFragment f = new ZhanPinFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public FragmentZhanPinBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Building the presenter here also sets the presenter field through setPresenter, once per
        // view inflation.
        presenter = new ExhibitorPresenter(this);
        return FragmentZhanPinBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so ExhibitsMessage events arrive only while the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }



    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        binding.rvExhibitor.setLayoutManager(layoutManager);
        binding.rvExhibitor.setItemAnimator(new DefaultItemAnimator());
        forumRecycleViewAdapter = new ExhibitAdapter2(activity, list);
        forumRecycleViewAdapter.setAnimationEnable(true);
        binding.rvExhibitor.setAdapter(forumRecycleViewAdapter);
        forumRecycleViewAdapter.setEmptyView(R.layout.layout_empty);
        forumRecycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(activity, ExhibitsDetailActivity.class);
                // The item id is parsed as a decimal integer for the detail screen; a non-numeric
                // id throws NumberFormatException.
                int goodsId=Integer.parseInt(forumRecycleViewAdapter.getItem(position).getId());
                intent.putExtra("goods_id",goodsId);
                startActivity(intent);
            }
        });
        forumRecycleViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child click that reaches here sends a like with target type "2"; logged-out
                // users are sent to login and no request is made.
                if (!DataUtils.isLogin()) {
                    LoginIntercept.startAction(getActivity());
                    return;
                }
                presenter.addLike("2",forumRecycleViewAdapter.getData().get(position).getId(),position);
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
        forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        //绑定下拉事件
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while the refresh runs, so the two cannot fetch at
                // once; both list callbacks switch it back on.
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
        String from = getArguments().getString("from");
        isRefresh = getArguments().getBoolean("isRefresh", false);
        if (presenter != null) presenter.getExhibitorList("展品", mCurrentPage,from);
    }

    private void loadMore() {
        // Advances before fetching, for example from 2 to 3; getExhibitListFailure undoes the
        // step.
        mCurrentPage += 1;
        getData();
    }

    @Override
    public void renderExhibitList(ExhibitListResp exhibitListResp) {
        // The page number in the response, not mCurrentPage, decides between replacing the list
        // (page 1) and appending to it.
        if (exhibitListResp.getPage().getPageNum() == 1)
            forumRecycleViewAdapter.setList(exhibitListResp.getList());
        else
            forumRecycleViewAdapter.addData(exhibitListResp.getList());
        binding.swipeRefreshLayout.setRefreshing(false);
        //是否最后一页
        if (exhibitListResp.getPage().getLastPage()) {
            // On the last page the footer shows its end state and stops asking for more; otherwise
            // it resets and waits for the next scroll.
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void getExhibitListFailure(String errorCode, String errorMsg) {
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
        // Flips collectionStatus: 0 becomes 1, and any other value becomes 0. For example, a liked
        // item (1) becomes 0; with isRefresh true that row is removed and the whole list redrawn,
        // otherwise only that row is updated.
        int status = list.get(position).getCollectionStatus() == 0 ? 1 : 0;
        if (status == 0 && isRefresh) {
            list.remove(position);
            forumRecycleViewAdapter.notifyDataSetChanged();
        }else {
            list.get(position).setCollectionStatus(status);
            forumRecycleViewAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setPresenter(ExhibitorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe
    public void onChange(ExhibitsMessage message) {
        // With isRefresh the list is reloaded from page 1 rather than patched. Otherwise only the
        // first item whose id equals message.id is toggled, and an id not in the list changes
        // nothing.
        if (message != null) {
            if (isRefresh) {
                mCurrentPage=1;
                getData();
            }else {
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(message.id, list.get(i).getId())) {
                        updateLikeStatus(i);
                        break;
                    }
                }
            }
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

}
