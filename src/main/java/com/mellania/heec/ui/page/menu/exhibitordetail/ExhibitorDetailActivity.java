/*
 * Shows one exhibitor's page. initView reads the expo and exhibitor ids from the intent and sets
 * up the two-column exhibit grid, then initData asks the presenter for the detail and for page 1
 * of exhibits. The presenter's callbacks come back into renderExhibitorDetail, which fills the
 * video, info, live and schedule sections and the star, and into renderExhibitList, which replaces
 * or appends grid items and settles the load-more footer. mCurrentPage is shared by initData,
 * loadMore and the failure callback, so each request and each rollback moves it. Like requests
 * return through updateLikeStatus(int), where -1 means the exhibitor itself and any other value is
 * a grid position.
 */
package com.mellania.heec.ui.page.menu.exhibitordetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityExhibitorDetailBinding;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.retrofit.model.response.ExhibitorDetailResp;
import com.mellania.heec.ui.adapter.ExhibitAdapter2;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.bean.ExhibitorMessage;
import com.mellania.heec.ui.page.menu.exhibits.ExhibitsDetailActivity;
import com.mellania.heec.ui.page.menu.expo.adapter.ExhibitingScheduleAdapter;
import com.mellania.heec.ui.page.menu.live.LiveListActivity;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.DensityUtil;
import com.mellania.heec.view.X5WebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class ExhibitorDetailActivity extends BaseActivity<ActivityExhibitorDetailBinding>
        implements ExhibitorDetailContract.View, View.OnClickListener {
    /**
     * Created in getViewBinding. The presenter's constructor also passes itself back through
     * setPresenter, so both paths assign the same object.
     */
    private ExhibitorDetailContract.Presenter presenter;
    /**
     * Both ids default to 0 when the intent lacks the extra. exhibitorId is also sent as a string
     * for the exhibit list, the live list and the like event.
     */
    private int expoId;
    private int exhibitorId;
    private X5WebView mWebView;

    private SimpleExoPlayer player;
    private ExhibitAdapter2 forumRecycleViewAdapter;
    private VideoView videoView;
    private StandardVideoController videoController;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Given to the adapter at construction and read by updateLikeStatus(int) to flip an item's
     * collection status by position.
     */
    private List<ExhibitListResp.ListDTO> list = new ArrayList<>();
    /**
     * 1-based page of the exhibit grid. loadMore raises it before each request and
     * getExhibitListFailure lowers it again.
     */
    private int mCurrentPage = 1;
    /**
     * Local copy of the exhibitor's star state. It is set from collectionStatus, where 1 means
     * starred, and flipped after each successful like call.
     */
    private boolean isLike = false;

    @Override
    public ActivityExhibitorDetailBinding getViewBinding() {
        // This runs before initView touches the presenter, so the presenter exists by then.
        presenter = new ExhibitorDetailPresenter(this);
        return ActivityExhibitorDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the status bar height so the content below it clears the
        // bar.
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("展商详情", true);

        if (getIntent() != null) {
            expoId = getIntent().getIntExtra("expo_id", 0);
            exhibitorId = getIntent().getIntExtra("exhibitor_id", 0);
        }
        // The floating back button is pushed down by the status bar height so it sits below the
        // bar, over the video.
        binding.ivBackExhibitorDetail.setOnClickListener(this);
        ((ConstraintLayout.LayoutParams) binding.ivBackExhibitorDetail.getLayoutParams()).setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        // Two columns, scrolling vertically; each exhibit takes one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.rvExhibitDetail.setLayoutManager(gridLayoutManager);
        binding.rvExhibitDetail.setItemAnimator(new DefaultItemAnimator());

        forumRecycleViewAdapter = new ExhibitAdapter2(mContext, list);
        forumRecycleViewAdapter.setAnimationEnable(true); //打开动画
        binding.rvExhibitDetail.setAdapter(forumRecycleViewAdapter);
        forumRecycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(ExhibitorDetailActivity.this, ExhibitsDetailActivity.class);
                // The item id is a string and is parsed to int for the detail screen, so a
                // non-numeric id throws NumberFormatException here.
                intent.putExtra("goods_id", Integer.parseInt(forumRecycleViewAdapter.getItem(position).getId()));
                startActivity(intent);
            }

        });

        //设置点赞点击事件
        forumRecycleViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Grid items use like type "2" and the exhibitor header uses "1". The position is
                // carried back so that only this cell is refreshed on success.
                presenter.addLike("2",
                        forumRecycleViewAdapter.getData().get(position).getId(), position);
            }
        });

        // The adapter's load-more footer; its listener raises the page and requests it.
        loadMoreModule = forumRecycleViewAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

        });
        loadMoreModule.setAutoLoadMore(true);//设置自动加载更多
        // The grid sits in the page's scroll view and shows all its rows, so it never counts as a
        // full screen; the next page is requested whenever the footer is shown.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(true);//设置不是一页数据时是否可以自动加载

        // Built once here and attached to the player view each time renderPlayer runs with a cover
        // image.
        videoController = getViDeoController();
    }

    /**
     * The page is raised before the request, so the response's pageNum is above 1 and
     * renderExhibitList appends. A failure rolls the page back.
     */
    private void loadMore() {
        mCurrentPage++;
        getZhanPinData();

    }

    private void getZhanPinData() {
        // Always asks for mCurrentPage of this exhibitor, and passes the class name as the from
        // tag through to HttpManager.
        presenter.getExhibitList(mCurrentPage, Integer.toString(exhibitorId), "ExhibitorDetailActivity");
    }

    @Override
    public void initData() {
        // The detail request and the page 1 request go out together. Their responses may arrive in
        // either order because each one fills its own section.
        presenter.getExhibitorDetail(expoId, exhibitorId);
        // Reset so that a repeated initData restarts the grid at page 1, which renderExhibitList
        // treats as a full replace.
        mCurrentPage = 1;
        getZhanPinData();

    }

    /**
     * 渲染展商详情的数据
     *
     * @param exhibitorDetailResp
     */
    @Override
    public void renderExhibitorDetail(ExhibitorDetailResp exhibitorDetailResp) {
        // Each section renderer reads its own part of the response. renderInfo also rebuilds the
        // web view that holds the company description.
        renderPlayer(exhibitorDetailResp);
        renderInfo(exhibitorDetailResp);
        renderLiveList(exhibitorDetailResp);
        renderScheduleList(exhibitorDetailResp);
        // The listener captures this response, so the like request uses the id from the detail.
        // The -1 tells updateLikeStatus(int) to update the header star rather than a grid cell. A
        // user who is not logged in goes to the login screen instead.
        binding.imgLike.setOnClickListener(view -> {
            if (DataUtils.isLogin()) {
                presenter.addLike("1",
                        exhibitorDetailResp.getId(), -1);
            } else {
                LoginIntercept.startAction(getActivity());
            }
        });
        // Any status other than 1 counts as not starred.
        isLike = exhibitorDetailResp.getCollectionStatus() == 1;
        binding.imgLike.setImageResource(
                isLike ? R.drawable.ic_star2 : R.drawable.ic_star);


    }

    private void renderLiveList(ExhibitorDetailResp exhibitorDetailResp) {
        ExhibitorDetailResp.MerchantLiveInfoBean merchantLiveInfo = exhibitorDetailResp.getMerchantLiveInfo();
        // A null live info hides the whole live block. Otherwise the card shows the title, the
        // date with its begin-end time, and the state name.
        if (merchantLiveInfo != null) {
            binding.rlLiveList.setVisibility(View.VISIBLE);
            binding.layoutLive.tvLiveTitle.setText(merchantLiveInfo.getTitle());
            binding.layoutLive.tvTime.setText(merchantLiveInfo.getLiveDate() + " " +
                    merchantLiveInfo.getBeginTime() + "-" + merchantLiveInfo.getEndTime());
            binding.layoutLive.tvLiveStatus.setText(merchantLiveInfo.getStateName());
            // State 1 gets a red badge, white text and an animated icon, state 2 gets grey text,
            // and 0 or any other value falls through to green text. States other than 1 hide the
            // icon.
            switch (merchantLiveInfo.getState()) {
                case 1://正在直播
                    binding.layoutLive.llLiveStatus.setBackgroundResource(R.drawable.shape_bg_ff6764);
                    binding.layoutLive.tvLiveStatus.setTextColor(getResources().getColor(R.color.white));
                    binding.layoutLive.imgLive.setVisibility(View.VISIBLE);
                    // asGif makes the live icon animate instead of showing its first frame.
                    Glide.with(this).asGif().load(R.drawable.icon_live_white)
                            .into(binding.layoutLive.imgLive);
                    break;
                case 2://直播回顾
                    binding.layoutLive.llLiveStatus.setBackground(null);
                    binding.layoutLive.tvLiveStatus.setTextColor(getResources().getColor(R.color.gray_BBBDC3));
                    binding.layoutLive.imgLive.setVisibility(View.GONE);

                    break;
                case 0://即将直播
                default:
                    binding.layoutLive.llLiveStatus.setBackground(null);
                    binding.layoutLive.tvLiveStatus.setTextColor(getResources().getColor(R.color.green_26CFD7));
                    binding.layoutLive.imgLive.setVisibility(View.GONE);
                    break;
            }
            // Opens the full live list, filtered by this exhibitor's id as a string.
            binding.llAllLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExhibitorDetailActivity.this, LiveListActivity.class);
                    intent.putExtra("exhibitorId", Integer.toString(exhibitorId));
                    startActivity(intent);
                }
            });
            // Tapping the card opens the live URL in the web view screen, with the live title as
            // the page title.
            binding.layoutLive.clLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExhibitorDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("news_url", merchantLiveInfo.getLiveUrl());
                    intent.putExtra("news_title", merchantLiveInfo.getTitle());
                    startActivity(intent);
                }
            });
        } else {
            binding.rlLiveList.setVisibility(View.GONE);
        }

    }

    /**
     * Flips the exhibitor star locally without fetching the detail again. It then posts an
     * ExhibitorMessage with the id and the new state, so EventBus subscribers can update as well.
     */
    public void updateLikeStatus() {
        //改变值
        isLike = !isLike;
        binding.imgLike.setImageResource(
                isLike ? R.drawable.ic_star2 : R.drawable.ic_star);
        EventBus.getDefault().post(new ExhibitorMessage(exhibitorId + "", isLike));

    }

    @Override
    public void renderExhibitList(ExhibitListResp exhibitListResp) {
        //更新Data
        if (exhibitListResp.getPage().getTotal() > 0) {
            // The exhibits block is shown only when the server's total is above 0. With a total of
            // 0 the block stays hidden, although the data is still set below.
            binding.rlExhibits.setVisibility(View.VISIBLE);
        } else {
            binding.rlExhibits.setVisibility(View.GONE);
        }
        // Page 1 replaces the data, so a reload does not duplicate items, and later pages append.
        // Example: initData requests page 1 and calls setList; reaching the footer calls loadMore,
        // which requests page 2 and calls addData.
        if (exhibitListResp.getPage().getPageNum() == 1) {
            forumRecycleViewAdapter.setList(exhibitListResp.getList());
        } else {
            forumRecycleViewAdapter.addData(exhibitListResp.getList());
        }
        // On the last page the footer is ended, so no further loads fire. Otherwise the footer
        // goes back to idle, and its next appearance triggers loadMore.
        if (exhibitListResp.getPage().getLastPage()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void getExhibitListFailure(String code, String msg) {
        // Load-more is switched back on so the footer can offer a retry after loadMoreFail.
        // Example: a failed page 3 sets the counter back to 2, and the retry's loadMore raises it
        // to 3 again.
        loadMoreModule.setEnableLoadMore(true);
        // The counter goes back to the last page shown, so the footer's retry asks for the
        // failed page again.
        mCurrentPage--;
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void updateLikeStatus(int position) {
        // -1 is the value the exhibitor star passes; any other value is a grid position from the
        // child click.
        if (position == -1) {
            //更新详情的图标
            updateLikeStatus();
        } else {
            //切换列表项的收藏状态并刷新该项
            Integer collectionStatus = list.get(position).getCollectionStatus() == 0 ? 1 : 0;
            // A status of 0 becomes 1 and any other status becomes 0. Only that cell is redrawn.
            list.get(position).setCollectionStatus(collectionStatus);
            forumRecycleViewAdapter.notifyItemChanged(position);
        }
    }


    private void renderInfo(ExhibitorDetailResp exhibitorDetailResp) {
        binding.tvExpoTitleDetail.setText(exhibitorDetailResp.getName());
        // Hall and booth are joined with a dash, so hall "A1" and booth "102" show as "A1-102".
        binding.tvExhibitorHallDetail.setText(exhibitorDetailResp.getHallName() + "-" + exhibitorDetailResp.getBoothName());
        binding.tvExpoDetail.setText(exhibitorDetailResp.getAddress());
        binding.tvPhoneDetail.setText(exhibitorDetailResp.getTel());
        binding.tvEmailDetail.setText(exhibitorDetailResp.getEmail());
        // An empty or null website hides the icon, the value and the label together, so no empty
        // row is left.
        if (!TextUtils.isEmpty(exhibitorDetailResp.getWebsite())) {
            binding.tvWebsiteDetail.setText(exhibitorDetailResp.getWebsite());
        } else {
            binding.ivWebsiteBusinessItem.setVisibility(View.GONE);
            binding.tvWebsiteDetail.setVisibility(View.GONE);
            binding.tvWebsiteKey.setVisibility(View.GONE);
        }

        // Builds the description page from the ids in the response, not the ids from the intent.
        initWebViewSettings(exhibitorDetailResp.getExpoId(), exhibitorDetailResp.getId());
    }

    private void renderPlayer(ExhibitorDetailResp exhibitorDetailResp) {
        // Without a cover image, the video area and the floating back button are hidden and the
        // regular toolbar is shown. With a cover image, the player replaces the toolbar and the
        // floating button handles going back.
        if (TextUtils.isEmpty(exhibitorDetailResp.getVideoPictureUrl())) {
            binding.playerView.setVisibility(View.GONE);
            binding.ivBackExhibitorDetail.setVisibility(View.GONE);
            binding.llToolbar.setVisibility(View.VISIBLE);
        } else {
            binding.playerView.setVisibility(View.VISIBLE);
            binding.ivBackExhibitorDetail.setVisibility(View.VISIBLE);
            binding.llToolbar.setVisibility(View.GONE);

            // The cover image goes into the controller's prepare view before the controller is
            // attached, and the video URL is set last.
            initPrepareView(videoController, exhibitorDetailResp.getVideoPictureUrl());

            binding.playerView.setVideoController(videoController);

            binding.playerView.setUrl(exhibitorDetailResp.getVideoUrl());
        }
    }

    private void renderScheduleList(ExhibitorDetailResp exhibitorDetailResp) {
        // Adds a 16dp left inset to every schedule item.
        binding.rvExhibitingSchedule.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = DensityUtil.dp2px(mContext, 16f);
            }
        });
        binding.rvExhibitDetail.setItemAnimator(new DefaultItemAnimator());

        // Built fresh on each detail render, from the response's full date list and its selected
        // date list.
        ExhibitingScheduleAdapter exhibitingScheduleAdapter = new ExhibitingScheduleAdapter(exhibitorDetailResp.getDateList(), exhibitorDetailResp.getSelectedDateList());
        binding.rvExhibitingSchedule.setAdapter(exhibitingScheduleAdapter);

    }


    @Override
    public void setPresenter(ExhibitorDetailContract.Presenter presenter) {
        // Called from the presenter's constructor with the same presenter that getViewBinding
        // created.
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Only the floating back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back_exhibitor_detail:
                finish();
                break;
        }
    }


    private void initWebViewSettings(String expoId, String id) {
        // A new web view replaces whatever the container held, so views do not stack up. Its
        // height wraps its content, so the loaded page sets the container's height. The expo id
        // and merchant id are passed as query parameters.
        mWebView = new X5WebView(this, null);
        binding.flCompanyDesc.removeAllViews();
        binding.flCompanyDesc.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWebView.startLoad(String.format("http://admin.example/h5/merchantDetail.html?expoId=%s&merchantId=%s", expoId, id));
    }

    /**
     * Checks the user name before the password and returns false, with a toast, at the first empty
     * field.
     */
    private boolean checkInfo(String userName, String psw) {
        if (userName.isEmpty()) {
            showToast("用户名为空");
            return false;
        }
        if (psw.isEmpty()) {
            showToast("密码为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, and destroys the web view only if one was created; mWebView stays
        // null when no detail ever arrived.
        binding.playerView.release();
        if (mWebView != null) {
            mWebView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video pauses with the screen and resumes in onResume.
        binding.playerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.playerView.resume();
    }

    @Override
    public void onBackClicked() {
        super.onBackClicked();
        // The player handles back first, for example to leave full screen. Only when it declines
        // does the screen go back.
        if (binding.playerView.onBackPressed()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter an Activity, which the presenter casts to RxFragmentActivity for its
        // requests.
        return this;
    }
}
