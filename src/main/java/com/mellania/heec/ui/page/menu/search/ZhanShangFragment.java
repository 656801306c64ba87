/*
 * Shows exhibitor search results for a search key in a paged list with pull-to-refresh and a like
 * toggle on each row. Each request sends mCurrentPage and mSearchKey to the presenter. The
 * presenter answers through renderExhibitorList or getExhibitorListFailure, which replace or
 * append rows and set the load-more footer. Like taps first pass a login check and then go to
 * presenter.addLike. The presenter's reply, or an ExhibitorMessage posted on the event bus, flips
 * the row's status in updateLikeStatus. The presenter is only created in getViewBinding, so
 * setSearchKey and initData need that to have run first.
 */
package com.mellania.heec.ui.page.menu.search;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentZhanShangBinding;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;
import com.mellania.heec.ui.adapter.ExhibitorAdapter2;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.menu.bean.ExhibitorMessage;
import com.mellania.heec.ui.page.menu.expo.fragment.ExhibitorContract;
import com.mellania.heec.ui.page.menu.expo.fragment.ExhibitorPresenter;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 展商
 */
public class ZhanShangFragment extends BaseFragment<FragmentZhanShangBinding> implements ExhibitorContract.View {
    /**
     * Created in getViewBinding; setPresenter can replace it later.
     */
    private ExhibitorContract.Presenter presenter;
    private ExhibitorAdapter2 forumRecycleViewAdapter;
    /**
     * Backing list handed to the adapter in initView; updateLikeStatus and onChange index into it
     * by adapter position.
     */
    private List<ExhibitorListResp.ListDTO> list = new ArrayList<>();
    private BaseLoadMoreModule loadMoreModule;
    private String mSearchKey;
    /**
     * One-based number of the page most recently requested; loadMore raises it before asking, and
     * a failure lowers it again.
     */
    private int mCurrentPage = 1;


    /**
     * The request goes out at once for page 1, so the reply carries pageNum 1 and
     * renderExhibitorList replaces the old results instead of appending.
     */
    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey;
        // 用户每次搜索内容改变时，重置当前页码为 1
        mCurrentPage = 1;
        getData(); // 重新调用 API
    }
    public static ZhanShangFragment getInstance() {
        ZhanShangFragment fragment = new ZhanShangFragment();
        return fragment;
    }


    @Override
    public FragmentZhanShangBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The presenter is built here, ahead of initView and initData, because both end up calling
        // it.
        presenter = new ExhibitorPresenter(this);
        return FragmentZhanShangBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so onChange only receives ExhibitorMessage posts
        // while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        binding.rvExhibitor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets a 12 dp top gap, and every row gets a 12 dp bottom gap,
                // so rows sit 12 dp apart with 12 dp above the first and below the last.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0){
                    outRect.top = DensityUtil.dp2px(activity, 12);
                }
                outRect.bottom = DensityUtil.dp2px(activity, 12);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvExhibitor.setLayoutManager(manager);
        binding.rvExhibitor.setItemAnimator(new DefaultItemAnimator());
        forumRecycleViewAdapter = new ExhibitorAdapter2(activity,list);
        forumRecycleViewAdapter.setAnimationEnable(true);
        binding.rvExhibitor.setAdapter(forumRecycleViewAdapter);
        // A row tap opens the detail page with that row's expo id and its own id.
        forumRecycleViewAdapter.setOnItemClickListener((adapter, view, i) -> toExhibitorDetail(forumRecycleViewAdapter.getItem(i).getExpoId(),forumRecycleViewAdapter.getItem(i).getId()));
        forumRecycleViewAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // A child click without login opens the login screen and sends no request.
            if (!DataUtils.isLogin()){
                LoginIntercept.startAction(getActivity());
                return;
            }
            // The position goes along so the presenter's reply can flip that same row through
            // updateLikeStatus.
            presenter.addLike("1",forumRecycleViewAdapter.getData().get(i).getId(),i);
        });
        // Shown by the adapter whenever its data is empty, for example when a search finds
        // nothing.
        forumRecycleViewAdapter.setEmptyView(R.layout.layout_empty_search);
        loadMoreModule = forumRecycleViewAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> loadMore());
        //设置自动加载
        forumRecycleViewAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //设置当列表数量不满一页时不自动加载下一页
        forumRecycleViewAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more stays off while page 1 reloads so a next-page request cannot overlap the
            // refresh; renderExhibitorList and getExhibitorListFailure switch it back on.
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
        // Only the page and the key change between calls; the other two arguments are fixed for
        // this screen.
        presenter.getExhibitorList("展商", mCurrentPage,"SearchActivity", mSearchKey);
    }

    private void loadMore() {
        // Incremented before the request: with page 2 on screen, the next scroll to the bottom
        // asks for page 3.
        ++mCurrentPage;
        getData();
    }

    @Override
    public void renderExhibitorList(ExhibitorListResp exhibitorListResp) {
        // The choice follows the page number in the reply, not mCurrentPage: a reply with pageNum
        // 1 replaces all rows, and a reply with pageNum 3 appends to them.
        int pageNum = exhibitorListResp.getPage().getPageNum();
        if (pageNum == 1) {
            forumRecycleViewAdapter.setList(exhibitorListResp.getList());
        } else {
            forumRecycleViewAdapter.addData(exhibitorListResp.getList());
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        // On the last page the footer shows its end state and stops auto-loading; otherwise
        // loadMoreComplete lets the next scroll to the bottom call loadMore again.
        if (exhibitorListResp.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void getExhibitorListFailure(String code, String desc) {
        // Stops the refresh spinner and re-enables load-more, so a failed refresh does not leave
        // paging switched off.
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        // Puts the footer into its failed state, which offers the retry.
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void updateLikeStatus(int position) {
        // Status 0 becomes 1 and any other value becomes 0; only the changed row is then redrawn.
        int collectionStatus;
        if (list.get(position).getCollectionStatus() == 0){
            collectionStatus = 1;
        }else {
            collectionStatus = 0;
        }
        list.get(position).setCollectionStatus(collectionStatus);
        forumRecycleViewAdapter.notifyItemChanged(position);
    }
    @Override
    public void setPresenter(ExhibitorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onChange(ExhibitorMessage event) {
        if (event == null) {
            return;
        }
        // Only the first row whose id equals the event's id is flipped; when no row matches,
        // nothing changes.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(event.id, list.get(i).getId())) {
                updateLikeStatus(i);
                return;
            }
        }
    }
}
