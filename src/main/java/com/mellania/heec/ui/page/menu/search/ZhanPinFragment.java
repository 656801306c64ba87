/*
 * Shows exhibit search results as a two-column grid with pull-to-refresh and load-more paging.
 * Every load goes through getData, which asks the ExhibitorPresenter for the exhibit list at
 * mCurrentPage filtered by mSearchKey, and the results come back through renderExhibitList or
 * getExhibitListFailure. mCurrentPage is the only paging state: initData and setSearchKey reset it
 * to 1, and loadMore moves it forward. updateLikeStatus flips an item's collection status, and
 * onChange calls it for EventBus messages received between onAttach and onDetach.
 */
package com.mellania.heec.ui.page.menu.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentZhanPinBinding;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.ui.adapter.ExhibitAdapter2;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.menu.bean.ExhibitsMessage;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.expo.fragment.ExhibitorContract;
import com.mellania.heec.ui.page.menu.expo.fragment.ExhibitorPresenter;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZhanPinFragment extends BaseFragment<FragmentZhanPinBinding> implements ExhibitorContract.View {
    private ExhibitAdapter2 forumRecycleViewAdapter;
    private List<ExhibitListResp.ListDTO> list = new ArrayList<>();
    private String mSearchKey;
    private ExhibitorContract.Presenter presenter;
    /**
     * Pages start at 1; a response for page 1 replaces the grid, and later pages are appended.
     */
    private int mCurrentPage = 1;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * Resetting to page 1 makes a new key start a fresh result set instead of appending to the old
     * one.
     */
    public void setSearchKey(String searchKey) {
        this.mSearchKey = searchKey;
        mCurrentPage = 1;
        getData();
    }

    public static ZhanPinFragment getInstance() {
        return new ZhanPinFragment();
    }

    @Override
    public FragmentZhanPinBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Created here so the presenter exists before initView's like handler and initData use it.
        presenter = new ExhibitorPresenter(this);
        return FragmentZhanPinBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Pairing register here with unregister in onDetach keeps onChange receiving messages only
        // while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvExhibitor.setLayoutManager(mGridLayoutManager);
        binding.rvExhibitor.setItemAnimator(new DefaultItemAnimator());
        forumRecycleViewAdapter = new ExhibitAdapter2(activity, list);
        forumRecycleViewAdapter.setAnimationEnable(true);
        binding.rvExhibitor.setAdapter(forumRecycleViewAdapter);
        forumRecycleViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, ExhibitsDetailActivity.class);
            // The detail screen takes the id as an int, so the string id has to parse; a
            // non-numeric id throws NumberFormatException.
            intent.putExtra("goods_id", Integer.parseInt(forumRecycleViewAdapter.getItem(position).getId()));
            startActivity(intent);
        });
        forumRecycleViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Liking needs a logged-in user; without one the login flow starts and no like request
            // is sent.
            if (!DataUtils.isLogin()) {
                LoginIntercept.startAction(getActivity());
            } else {
                presenter.addLike("2", forumRecycleViewAdapter.getData().get(position).getId(), position);
            }
        });
        forumRecycleViewAdapter.setEmptyView(R.layout.layout_empty_search);
        loadMoreModule = forumRecycleViewAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::loadMore);
        loadMoreModule.setAutoLoadMore(true);
        // With this off, a first page too short to fill the screen does not trigger loadMore on
        // its own.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is switched off while page 1 reloads so a scroll cannot request the next
            // page meanwhile; both result callbacks switch it back on.
            forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMore(false);
            initData();
        });
    }

    @Override
    public void initData() {
        mCurrentPage = 1;
        getData();
    }

    private void getData() {
        // mSearchKey stays null until setSearchKey is called, so the first load from initData
        // sends a null key.
        presenter.getExhibitorList("展品", mCurrentPage, "SearchActivity", mSearchKey);

    }

    private void loadMore() {
        mCurrentPage++;
        getData();
    }

    @Override
    public void renderExhibitList(ExhibitListResp exhibitListResp) {
        // Append or replace follows the page number in the response, not mCurrentPage: pageNum 1
        // replaces the list, and pageNum 3 appends to it.
        if (exhibitListResp.getPage().getPageNum() == 1) {
            forumRecycleViewAdapter.setList(exhibitListResp.getList());
        } else {
            forumRecycleViewAdapter.addData(exhibitListResp.getList());
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // loadMoreEnd shows the end footer and stops further loads, while loadMoreComplete lets
        // the next scroll to the bottom call loadMore.
        if (exhibitListResp.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        // Undoes the switch-off made when a pull-to-refresh started.
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void getExhibitListFailure(String code, String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void updateLikeStatus(int position) {
        // A status of 0 becomes 1, and any other value becomes 0.
        int collection = (list.get(position).getCollectionStatus() == 0) ? 1 : 0;
        list.get(position).setCollectionStatus(collection);
        forumRecycleViewAdapter.notifyItemChanged(position);
    }


    @Override
    public void setPresenter(ExhibitorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe
    public void onChange(ExhibitsMessage exhibitsMessage) {
        // Searches by id and toggles only the first matching item, since it returns after one
        // update; a null message or no match changes nothing.
        if (exhibitsMessage != null) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(exhibitsMessage.id, list.get(i).getId())) {
                    updateLikeStatus(i);
                    return;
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
