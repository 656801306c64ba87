/*
 * Shows a paged list of forum live sessions, optionally headed by status tabs, above a four-column
 * grid of exhibitor lives. initView builds both adapters and their listeners. Refresh, search and
 * loading more all go through getData, which hands the shared state (mCurrentPage, title,
 * mTabSelectedPosition) to the presenter. The presenter answers through showLiveList,
 * showLunTanLiveList or the failure callbacks, which fill the adapters, end the refresh and drive
 * the load-more footer. Picking a tab skips getData and asks the presenter directly for page 1
 * with getLunTanDataOnly true.
 */
package com.mellania.heec.ui.page.menu.forum.livefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.tabs.TabLayout;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentLiveForumBinding;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp2;
import com.mellania.heec.retrofit.model.response.ForumListResp;
import com.mellania.heec.retrofit.model.response.SubscribeLiveResp;
import com.mellania.heec.ui.adapter.ForumAdapter;
import com.mellania.heec.ui.adapter.ForumExhibitorLivesAdapter;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.base.TitleBar;
import com.mellania.heec.ui.page.menu.forum.activity.ExhibitorsLiveListActivity;
import com.mellania.heec.utils.ToastUtil;
import com.mellania.heec.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ForumLiveFragment extends BaseFragment<FragmentLiveForumBinding> implements ForumLiveContract.View {


    /**
     * Holds the forum rows, plus a load-more footer and, when liveRange is 1, a header with tabs
     * and an empty view; rows are always read back through its getData().
     */
    private ForumAdapter forumRecycleViewAdapter;
    private ForumExhibitorLivesAdapter forumExhibitorLivesAdapter;
    /**
     * Only the initial list given to the ForumAdapter; later pages arrive through the adapter's
     * setList and addData.
     */
    private List<ForumListResp.ListBean> list = new ArrayList<>();
    private ForumLiveContract.Presenter presenter;
    /**
     * 会议日期
     */
    private String liveDate;
    /**
     * Read from the "range" argument; a value of 1 adds the status-tab header and the sized empty
     * view.
     */
    private int liveRange;
    /**
     * Page number of the next or current request. initData and tab selection set it to 1, loadMore
     * adds one, and a failure takes one back. For example, with pages 1 and 2 shown, loadMore asks
     * for 3; if that fails the counter returns to 2, so the retry asks for 3 again.
     */
    private int mCurrentPage;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Search keyword set by setSearchKey and sent with every list request; it is null until a
     * search is made.
     */
    private String title;
    /**
     * Stays null when liveRange is not 1, which is why showLunTanLiveList checks it before
     * switching tabs.
     */
    private TabLayout tabLayout;
    /**
     * Index into tabTitles, where 0 is the unfiltered list; it is sent to the presenter and also
     * decides the empty-state handling.
     */
    private int mTabSelectedPosition = 0;

    /**
     * Use this factory rather than the constructor, because initView reads both arguments from the
     * bundle and expects them to be present.
     */
    public static ForumLiveFragment getFragment(String liveDate, int range) {
        ForumLiveFragment fragment = new ForumLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveDate", liveDate);
        bundle.putInt("range", range);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentLiveForumBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Creates the presenter with this view. getData and the tab listener skip their requests
        // while presenter is null.
        presenter = new ForumLivePresenter(this);
        return FragmentLiveForumBinding.inflate(inflater, container, false);
    }

    /**
     * Positions 0 to 3 match mTabSelectedPosition and the empty-result messages in
     * showLunTanLiveList.
     */
    String[] tabTitles = {"全部", "直播中", "未开始", "回放"};

    @Override
    public void initView() {
        liveDate = getArguments().getString("liveDate");
        liveRange = getArguments().getInt("range");

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                RecyclerView.VERTICAL, false);
        binding.rvForum.setLayoutManager(layoutManager);
        binding.rvForum.setItemAnimator(new DefaultItemAnimator());
        forumRecycleViewAdapter = new ForumAdapter(activity, list);
        forumRecycleViewAdapter.setAnimationEnable(true);

        binding.rvForum.setAdapter(forumRecycleViewAdapter);
        // Only range 1 gets the tab header. The empty view must be created after the header,
        // because it is sized from the header's position.
        if (liveRange == 1) {
            View headView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_rv_forum_header, null);
            forumRecycleViewAdapter.addHeaderView(headView);
            initTabLayout(headView);
            initEmptyView(headView);
        }

        // Keeps the header visible while the empty view shows, so the tabs can still be used when
        // no row matches.
        forumRecycleViewAdapter.setHeaderWithEmptyEnable(true);
        loadMoreModule = forumRecycleViewAdapter.getLoadMoreModule();

        forumRecycleViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            ForumListResp.ListBean item = forumRecycleViewAdapter.getData().get(position);
            toWebView(requireActivity(), item.getTitle(), item.getLiveUrl(), false);
        });

        forumRecycleViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A subscribe request is sent only for rows whose state is 0. The success callback
            // updates the row with that live id, wherever it is in the list by then.
            if (forumRecycleViewAdapter.getData().get(position).getState() == 0) {
                presenter.subscribeLive(forumRecycleViewAdapter.getData().get(position).getId());
            }

        });

        // Loading more is not triggered when the first page does not fill the screen, because
        // setEnableLoadMoreIfNotFullPage is false.
        loadMoreModule.setOnLoadMoreListener(this::loadMore);
        forumRecycleViewAdapter.getLoadMoreModule().setAutoLoadMore(true);
        forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);


        // Exhibitor lives appear in a four-column grid; the link below opens the full exhibitor
        // list in its own activity.
        binding.layoutExhibitorLive.rvExhibitorLive.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.layoutExhibitorLive.rvExhibitorLive.setItemAnimator(new DefaultItemAnimator());
        forumExhibitorLivesAdapter = new ForumExhibitorLivesAdapter(activity);
        DividerGridItemDecoration divider = new DividerGridItemDecoration(requireContext());
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_divider);
        divider.setDrawable(Objects.requireNonNull(drawable));
        binding.layoutExhibitorLive.rvExhibitorLive.addItemDecoration(divider);
        forumExhibitorLivesAdapter.setAnimationEnable(true);
        binding.layoutExhibitorLive.rvExhibitorLive.setAdapter(forumExhibitorLivesAdapter);
        forumExhibitorLivesAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExhibotorsLiveListResp2 item = forumExhibitorLivesAdapter.getData().get(position);
            toWebView(requireActivity(), item.getMerchantLiveTitle(), item.getMerchantLiveUrl(), false);
        });
        binding.layoutExhibitorLive.llAllExhibitorLive.setOnClickListener((v) -> {
            startActivity(new Intent(requireActivity(), ExhibitorsLiveListActivity.class));
        });
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // Turns loading more off while a refresh is running. showLunTanLiveList or
        // getLunTanLiveDataFailure turns it back on.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMore(false);
            initData();
        });
    }

    /**
     * The size is computed in a posted runnable, after layout, when the positions and heights are
     * known. The empty view fills the space from the header's bottom to the refresh layout's
     * bottom. For example, a refresh layout at y=200 with height 1600 and a header at y=200 with
     * height 300 give 200+1600-200-300 = 1300 pixels.
     */
    private void initEmptyView(View headView) {
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null);
        headView.post(new Runnable() {
            @Override
            public void run() {
                int[] headerLocation = new int[2];
                headView.getLocationOnScreen(headerLocation);
                int[] refreshLocation = new int[2];
                binding.swipeRefreshLayout.getLocationOnScreen(refreshLocation);
                int headerHeight = headView.getHeight();
                int refreshHeight = binding.swipeRefreshLayout.getHeight();
                int height = refreshLocation[1] + refreshHeight - headerLocation[1] - headerHeight;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                emptyView.setLayoutParams(layoutParams);
                forumRecycleViewAdapter.setEmptyView(emptyView);
            }
        });
    }

    private void initTabLayout(View headView) {
        tabLayout = headView.findViewById(R.id.tab_layout);
        // The tabs are added before the listener is attached, so the first tab being selected
        // automatically as it is added sends no request.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(getTabView(i));
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                setTabViewStyle(tabView, true);
                // The position is stored before the request, so later getData calls and
                // showLunTanLiveList use the new filter.
                mTabSelectedPosition = tab.getPosition();
                if (presenter != null) {
                    mCurrentPage = 1;
                    presenter.getLiveList(activity, liveDate, liveRange, title, mTabSelectedPosition, mCurrentPage, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 设置未选中 Tab 的样式
                View tabView = tab.getCustomView();
                setTabViewStyle(tabView, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private View getTabView(int position) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_forum_live, null);
        TextView title = tabView.findViewById(R.id.tv_title);
        // Styles the tab as selected when its position equals mTabSelectedPosition, which starts
        // at 0, so the first tab starts highlighted.
        setTabViewStyle(tabView, position == mTabSelectedPosition);
        title.setText(tabTitles[position]);
        return tabView;
    }

    private void setTabViewStyle(View tabView, boolean isSelected) {
        // A tab without a custom view is left unstyled.
        if (tabView == null) {
            return;
        }
        TextView tabTitle = tabView.findViewById(R.id.tv_title);
        if (isSelected) {
            // 设置选中 Tab 的样式
            tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_F4F6FB));
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTitle.setBackgroundResource(R.drawable.shape_tab_selected_bg); // 设置选中的背景 Drawable
        } else {
            // 设置未选中 Tab 的样式
            tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_56585E));
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTitle.setBackgroundResource(R.drawable.shape_tab_unselected_bg);
        }
    }


    @Override
    public void initData() {
        // Starts again from page 1 and keeps the current tab and keyword. The refresh gesture and
        // setSearchKey both come here.
        mCurrentPage = 1;
        getData();
    }

    private void loadMore() {
        mCurrentPage++;
        getData();
    }

    /**
     * Passes getLunTanDataOnly as false, unlike the tab listener, which passes true.
     */
    private void getData() {
        if (presenter != null) {
            presenter.getLiveList(activity, liveDate, liveRange, title, mTabSelectedPosition, mCurrentPage, false);
        }
    }

    @Override
    public void showLiveList(ForumListResp listResp, List<ExhibotorsLiveListResp2> exhibotorsLiveListResp2) {
        // The whole-page empty layout shows only when both lists are empty on tab 0. An empty
        // result on a status tab is handled in showLunTanLiveList instead.
        if (listResp.getList().size() == 0 && exhibotorsLiveListResp2.size() == 0 && mTabSelectedPosition == 0) {
            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
        }
        showLunTanLiveList(listResp);
        showExhibitorLiveList(exhibotorsLiveListResp2);
    }

    /**
     * 展示论坛数据
     *
     * @param data
     */
    @Override
    public void showLunTanLiveList(ForumListResp data) {
        // The response's page number, not mCurrentPage, decides whether rows replace the list
        // (page 1) or are appended.
        if (data.getPage().getPageNum() == 1) {
            forumRecycleViewAdapter.setList(data.getList());
        } else {
            forumRecycleViewAdapter.addData(data.getList());
        }
        if (forumRecycleViewAdapter.getHeaderLayout() != null) {
            // The header is hidden only when there are no rows on tab 0. On a status tab it stays,
            // so the user can switch tabs.
            if (forumRecycleViewAdapter.getData().size() == 0 && mTabSelectedPosition == 0) {
                forumRecycleViewAdapter.getHeaderLayout().setVisibility(View.GONE);
            } else {
                forumRecycleViewAdapter.getHeaderLayout().setVisibility(View.VISIBLE);
            }
        }

        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // On the last page the footer shows its end state and no further load is triggered;
        // otherwise it goes back to idle for the next page.
        if (data.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        loadMoreModule.setEnableLoadMore(true);
        // An empty result on a status tab shows a message and selects tab 0, which fires
        // onTabSelected and reloads page 1 unfiltered. For example, an empty result on tab 2 shows
        // "暂无未开始" and then asks for page 1 with position 0.
        if (forumRecycleViewAdapter.getData().size() == 0 && mTabSelectedPosition != 0 && tabLayout != null) {
            String msg = "";
            if (mTabSelectedPosition == 1) {
                msg = "暂无直播中";
            } else if (mTabSelectedPosition == 2) {
                msg = "暂无未开始";
            } else if (mTabSelectedPosition == 3) {
                msg = "暂无回放";
            }
            ToastUtil.showShort(getContext(), msg);
            tabLayout.selectTab(tabLayout.getTabAt(0));
        }
    }

    /**
     * 获取论坛直播数据失败
     *
     * @param code
     * @param msg
     */
    @Override
    public void getLunTanLiveDataFailure(String code, String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        loadMoreModule.loadMoreFail();
    }

    /**
     * 展示展商直播数据
     *
     * @param data
     */
    public void showExhibitorLiveList(List<ExhibotorsLiveListResp2> data) {

        // A non-empty result replaces the grid's rows. An empty one hides the whole exhibitor
        // section and leaves the old rows in the adapter.
        if (data.size() > 0) {
            binding.layoutExhibitorLive.clExhibitorLive.setVisibility(View.VISIBLE);
            forumExhibitorLivesAdapter.setList(data);
        } else {
            binding.layoutExhibitorLive.clExhibitorLive.setVisibility(View.GONE);
        }
    }

    /**
     * 获取展商直播数据失败
     *
     * @param code
     * @param msg
     */
    @Override
    public void getExhibitorsLiveList2Failure(String code, String msg) {

        // On a failed request the exhibitor section is hidden rather than left with stale rows.
        binding.layoutExhibitorLive.clExhibitorLive.setVisibility(View.GONE);
    }

    /**
     * 订阅直播成功
     *
     * @param data SubscribeLiveResp
     * @param id   String
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void subscribeLiveSuccess(SubscribeLiveResp data, String id) {
        // The list may have been refreshed or filtered since the click, so the row is found by its
        // live id; a row no longer listed is left to the next load.
        for (ForumListResp.ListBean item : forumRecycleViewAdapter.getData()) {
            // Every row whose id equals the subscribed id takes the new status. Each row's id must
            // be non-null, or equals cannot be called on it.
            if (item.getId().equals(id)) {
                item.setSubscribeStatus(data.getSubscribeStatus());
            }
        }
        // A status of 1 is reported as a booking; any other value is reported as a cancellation.
        if (data.getSubscribeStatus() == 1) {
            ToastUtil.showShort(activity, "直播已预约，开播时将提醒");
        } else {
            ToastUtil.showShort(activity, "直播预约已取消");
        }
        // Redraws the whole list, because the loop above may have changed any number of rows.
        forumRecycleViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void subscribeLiveFailure(String code, String msg) {
        // Shows the presenter's message only; the rows keep their status.
        showToast(msg);
    }


    @Override
    public void setTitleBar(TitleBar titleBar) {

    }

    @Override
    public void setPresenter(ForumLiveContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores the keyword and reloads from page 1. The selected tab is not reset, so the search
     * runs within the current filter.
     */
    public void setSearchKey(String title) {
        this.title = title;
        initData();
    }
}
