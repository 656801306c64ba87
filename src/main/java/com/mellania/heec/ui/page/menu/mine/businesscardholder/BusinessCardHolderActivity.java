/*
 * Shows the signed-in user's business-card holder as a paged, pull-to-refresh list. `initData` and
 * pull-to-refresh request page 1, and the load-more footer requests the next page. Replies reach
 * `renderCardList` or `renderCardListFailure` through `BusinessCardHolderPresenter`. A page
 * counter is shared by these paths: reset to 1, incremented before load-more, and decremented on
 * failure. Deleting a card asks for confirmation, sends the request through the presenter, and on
 * success `updateLikeStatus` drops the row by position.
 */
package com.mellania.heec.ui.page.menu.mine.businesscardholder;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityBusinessCardHolderBinding;
import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;
import com.mellania.heec.ui.adapter.BusinessCardHolderAdapter;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.utils.DensityUtil;
import com.mellania.heec.utils.ToastUtil;
import com.mellania.heec.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardHolderActivity extends BaseActivity<ActivityBusinessCardHolderBinding> implements BusinessCardHolderContract.View {
    private BusinessCardHolderPresenter presenter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Page most recently requested; `initData` resets it to 1, `loadMore` increments it and a
     * failure decrements it.
     */
    private int mCurrentPage = 1;
    /**
     * Handed to the adapter at construction; `updateLikeStatus` removes entries from this list by
     * position.
     */
    private List<BusinessCardHolderResp.ListDTO> list = new ArrayList<>();
    private BusinessCardHolderAdapter businessCardHolderAdapter;
    @Override
    public ActivityBusinessCardHolderBinding getViewBinding() {
        presenter = new BusinessCardHolderPresenter(this);
        return ActivityBusinessCardHolderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("名片夹",true);
        binding.rvBusinessCard.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first card gets a 12dp top gap and every card a 12dp bottom gap, so the list
                // starts 12dp down and consecutive cards sit 12dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil.dp2px(mContext, 12);
                }
                outRect.bottom = DensityUtil.dp2px(mContext, 12);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvBusinessCard.setLayoutManager(linearLayoutManager);
        binding.rvBusinessCard.setItemAnimator(new DefaultItemAnimator());
        businessCardHolderAdapter=new BusinessCardHolderAdapter(list);
        businessCardHolderAdapter.setAnimationEnable(true);
        binding.rvBusinessCard.setAdapter(businessCardHolderAdapter);
        // The adapter shows `layout_empty` whenever it has no rows.
        businessCardHolderAdapter.setEmptyView(R.layout.layout_empty);
        businessCardHolderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` is the one captured at click time; confirming sends a request of type
                // "1" with that row's id, and the row is removed only once the server answers
                // success.
                new MyDialog(BusinessCardHolderActivity.this).setMessage("确认删除此名片吗？").setCallback(new MyDialog.IMyConfirmDialogCallBack() {
                    @Override
                    public void btnOK() {
                        presenter.addLike("1",businessCardHolderAdapter.getData().get(position).getId(),position);
                    }

                    @Override
                    public void btnCancel() {

                    }
                }).show();
            }
        });
        // The footer loads the next page automatically on reaching the end. Because load-more is
        // disabled for a list that does not fill the screen, a short first page never triggers a
        // second request.
        loadMoreModule=businessCardHolderAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        binding.swipeRefreshLayout
                .setColorSchemeResources(android.R.color.holo_blue_light,
                        android.R.color.holo_red_light, android.R.color.holo_orange_light,
                        android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while page 1 reloads so the footer cannot fire a
                // next-page request at the same time; both render callbacks switch it back on.
                businessCardHolderAdapter.getLoadMoreModule().setEnableLoadMore(false);
                initData();
            }
        });
    }

    @Override
    public void initData() {
        mCurrentPage=1;
        getData();
    }

    private void getData() {
        presenter.getBusinessCardList(mCurrentPage);
    }

    private void loadMore() {
        // The counter is advanced before the request, so after page 2 is shown the footer asks for
        // page 3.
        mCurrentPage++;
        getData();
    }

    @Override
    public void renderCardList(BusinessCardHolderResp businessCardHolderResp) {
        // Replace or append is decided by the page number the server reports, not by
        // `mCurrentPage`: page 1 replaces all rows, any later page is appended.
        if (businessCardHolderResp.getPage().getPageNum()==1){
            businessCardHolderAdapter.setList(businessCardHolderResp.getList());
        }else {
            businessCardHolderAdapter.addData(businessCardHolderResp.getList());
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // On the last page the footer switches to its "no more" state and stops loading; otherwise
        // it goes idle, ready for the next page.
        if (businessCardHolderResp.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void renderCardListFailure(String code, String msg) {
        // The spinner and load-more flag are reset here just as on success, so neither stays stuck
        // after an error.
        binding.swipeRefreshLayout.setRefreshing(false);
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        loadMoreModule.loadMoreFail();
        ToastUtil.showShort(BusinessCardHolderActivity.this,msg);
    }

    @Override
    public void updateLikeStatus(int position) {
        // When rows remain, only the removed row is notified, which animates the removal; once the
        // list is empty the whole adapter is refreshed instead.
        list.remove(position);
        if (list.size()>0){
            businessCardHolderAdapter.notifyItemRemoved(position);
        }else {
            businessCardHolderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty because the presenter is assigned in `getViewBinding`.
     */
    @Override
    public void setPresenter(BusinessCardHolderContract.Presenter presenter) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
