/*
 * Builds the expo app's home screen: it wires one adapter per section (exhibitors, exhibits,
 * broadcasts, exhibitor lives, expo history, news) and asks a HomePresenter for the page data. The
 * presenter answers through the HomeContract.View callbacks. onHomDataResult fans the response out
 * to the render methods, which fill the adapters and show or hide sections, and the failure
 * callbacks show a toast. The first load and pull-to-refresh both go through getData. Tapping a
 * news item asks the presenter for its details, and toNewsDetail then opens a web page for the
 * result.
 */
package com.mellania.heec.ui.page.menu.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.heec.R;
import com.mellania.heec.databinding.FragmentHomeBinding;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp2;
import com.mellania.heec.retrofit.model.response.HeecHistoryResp;
import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.retrofit.model.response.NewsListResp;
import com.mellania.heec.ui.adapter.ExhibitAdapter;
import com.mellania.heec.ui.adapter.ExhibitorAdapter;
import com.mellania.heec.ui.adapter.ForumExhibitorLivesAdapter;
import com.mellania.heec.ui.adapter.ForumRecycleViewAdapter;
import com.mellania.heec.ui.adapter.HeecHistoryAdapter;
import com.mellania.heec.ui.adapter.LatestNewsAdapter2;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.base.TitleBar;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.bean.SelectTabMessage;
import com.mellania.heec.ui.page.menu.forum.activity.ExhibitorsLiveListActivity;
import com.mellania.heec.ui.page.menu.mine.history.HeecHistoryActivity;
import com.mellania.heec.ui.page.menu.search.SearchActivity;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.ToastUtil;
import com.mellania.heec.view.DividerGridItemDecoration;
import com.mellania.heec.view.banner.CustomIndicator;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view and as the click listener for the header and the section "see all"
 * links, all routed through onClick.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HomeContract.View, View.OnClickListener {

    private ExhibitAdapter exhibitAdapter;

    private ExhibitorAdapter exhibitorAdapter;

    private ForumRecycleViewAdapter forumRecycleViewAdapter;

    private ForumExhibitorLivesAdapter forumExhibitorLivesAdapter;

    private LatestNewsAdapter2 latestNewsAdapter2;

    private HeecHistoryAdapter heecHistoryAdapter;

    /**
     * Starts empty and is handed to LatestNewsAdapter2 when that adapter is built; renderNews
     * later replaces the adapter's data through setList.
     */
    private List<NewsListResp.ListBean> recomInformationList = new ArrayList<>();


    /**
     * Set in getViewBinding and replaceable through setPresenter; whichever was assigned last
     * serves every data and news-detail request.
     */
    private HomeContract.Presenter presenter;


    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Created before the layout is inflated, so it already exists when initView's listeners
        // and initData call into it; it gets this fragment so it can call back with results.
        presenter = new HomePresenter(this);
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        initClickListener();
        // 设置搜索框点击监听
        binding.textSearch.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SearchActivity.class);
            startActivity(intent);
        });

        // 设置全球展商列表
        binding.layoutZhanShang.rvExhibitorHome.setNestedScrollingEnabled(false);
        // Three columns, so recommended exhibitors are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        binding.layoutZhanShang.rvExhibitorHome.setLayoutManager(layoutManager);
        exhibitorAdapter = new ExhibitorAdapter(activity);
        binding.layoutZhanShang.rvExhibitorHome.setAdapter(exhibitorAdapter);
        // Finds the tapped exhibitor by position in the adapter's current data and passes both its
        // expo id and its own id.
        exhibitorAdapter.setOnItemClickListener((adapter, view, position) ->
                toExhibitorDetail(exhibitorAdapter.getData().get(position).getExpoId(), exhibitorAdapter.getData().get(position).getId())
        );

        // 设置热门展品
        binding.layoutZhapin.rvExhibitHome.setNestedScrollingEnabled(false);
        exhibitAdapter = new ExhibitAdapter(activity);
        binding.layoutZhapin.rvExhibitHome.setAdapter(exhibitAdapter);
        // Exhibit ids arrive as strings and are parsed to int before navigating.
        exhibitAdapter.setOnItemClickListener((adapter, view, position) -> toExhibitsDetail(Integer.parseInt(exhibitAdapter.getData().get(position).getId())));

        // 设置精彩展播
        binding.layoutLuntan.rvLiveHome.setNestedScrollingEnabled(false);
        forumRecycleViewAdapter = new ForumRecycleViewAdapter(activity);
        binding.layoutLuntan.rvLiveHome.setAdapter(forumRecycleViewAdapter);
        forumRecycleViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeResp.RecomLiveListBean item = forumRecycleViewAdapter.getData().get(position);
            toWebView(requireActivity(), item.getTitle(), item.getLiveUrl(), false);

        });

        // 设置展会历史
        binding.layoutHeecHistory.rvHeecHistoryHome.setNestedScrollingEnabled(false);
        heecHistoryAdapter = new HeecHistoryAdapter();
        // Puts 16dp above every history row and 16dp below only the row at the last adapter
        // position. With two items, position 0 gets top 16 and bottom 0, and position 1 gets top
        // 16 and bottom 16.
        binding.layoutHeecHistory.rvHeecHistoryHome.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(16);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == heecHistoryAdapter.getData().size() - 1) {
                    outRect.bottom = SizeUtils.dp2px(16);
                } else {
                    outRect.bottom = SizeUtils.dp2px(0);
                }
            }
        });
        binding.layoutHeecHistory.rvHeecHistoryHome.setAdapter(heecHistoryAdapter);
        heecHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            HeecHistoryResp.ListDTO item = heecHistoryAdapter.getData().get(position);
            toWebView(requireActivity(), item.getExpoTitle(), item.getLinkUrl(), false);
        });

        binding.layoutZixun.rvLatestNews.setItemAnimator(new DefaultItemAnimator());
        latestNewsAdapter2 = new LatestNewsAdapter2(activity, recomInformationList, "HomeFragment");
        binding.layoutZixun.rvLatestNews.setAdapter(latestNewsAdapter2);
        // The first picture URL becomes the detail icon, or "" when the list is null or empty. The
        // request is async, and its result arrives in toNewsDetail.
        latestNewsAdapter2.setOnItemClickListener((adapter, view, position) -> {
            NewsListResp.ListBean item = latestNewsAdapter2.getData().get(position);
            String icon = "";
            List<String> pictureUrlList = item.getPictureUrlList();
            if (pictureUrlList != null && !pictureUrlList.isEmpty()) {
                icon = pictureUrlList.get(0);
            }
            presenter.getNewsDetail(item.getId(), icon);
        });
        // Same flow as the row tap: the child callback hands over the item directly instead of a
        // position.
        latestNewsAdapter2.setOnChildClickListener(new LatestNewsAdapter2.OnChildClickListener() {
            @Override
            public void onclick(NewsListResp.ListBean item) {
                String icon = "";
                List<String> pictureUrlList = item.getPictureUrlList();
                if (pictureUrlList != null && !pictureUrlList.isEmpty()) {
                    icon = pictureUrlList.get(0);
                }
                presenter.getNewsDetail(item.getId(), icon);
            }
        });

        // 支持下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light
        );

        // Refresh calls getData directly, so unlike initData it shows no loading state; the
        // spinner is stopped in onHomDataResult or getHomePageDataFailure.
        binding.swipeRefreshLayout.setOnRefreshListener(this::getData);

        // Four columns match the cap of four items in showExhibitorLiveList, so at most one row of
        // lives is shown.
        binding.layoutHomeLive.homeLiveRy.setLayoutManager(new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false));
        binding.layoutHomeLive.homeLiveRy.setItemAnimator(new DefaultItemAnimator());
        forumExhibitorLivesAdapter = new ForumExhibitorLivesAdapter(activity);

        //设置Item相隔距离及换行间隔
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(requireContext());
        // requireNonNull throws a NullPointerException at setup if the divider drawable cannot be
        // resolved.
        decoration.setDrawable(Objects.requireNonNull(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_divider)));
        binding.layoutHomeLive.homeLiveRy.addItemDecoration(decoration);

        forumExhibitorLivesAdapter.setAnimationEnable(true);
        binding.layoutHomeLive.homeLiveRy.setAdapter(forumExhibitorLivesAdapter);
        forumExhibitorLivesAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExhibotorsLiveListResp2 item = forumExhibitorLivesAdapter.getData().get(position);
            toWebView(requireActivity(), item.getMerchantLiveTitle(), item.getMerchantLiveUrl(), false);
        });

        // This listener is attached to the card around the list, not to any item (the list itself
        // takes its touches without a click). It opens the full exhibitor live list.
        binding.layoutHomeLive.homeLiveCd.setOnClickListener(
                view -> {
                    Intent intent = new Intent(requireActivity(), ExhibitorsLiveListActivity.class);
                    startActivity(intent);
                }
        );

    }

    private void initClickListener() {
        binding.clTitle.setOnClickListener(this);
        binding.layoutZhanShang.llAllExhibitor.setOnClickListener(this);
        binding.layoutZhapin.llAllExhibit.setOnClickListener(this);
        binding.layoutLuntan.llAllForum.setOnClickListener(this);
        binding.layoutZixun.llAllNews.setOnClickListener(this);
        binding.tvExpoStatus.setOnClickListener(this);
        binding.layoutHeecHistory.llAllHeecHistory.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        // initData shows the loading state first, and the result callbacks switch back to content
        // through showContentView.
        getData();
    }

    /**
     * Reads the exhibition id from DataUtils on every call, so each refresh uses the id stored at
     * that moment.
     */
    public void getData() {
        presenter.getHomePageData(DataUtils.getExhibitionId());
    }


    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static HomeFragment getFragment() {
        return new HomeFragment();
    }


    @Override
    public void onHomDataResult(HomeResp homeResp) {
        // Content is shown before the null check, so even a null response leaves the loading
        // state.
        showContentView();
        if (homeResp != null) {
            // 渲染EXPO广告栏
            renderBanner(homeResp.getRotationList());

            // 渲染EXPO信息
            renderExpo(homeResp.getExpo());

            // 渲染展商列表信息
            renderExhibitor(homeResp.getRecomMerchantList());

            // 渲染精彩展播列表信息
            renderForumLive(homeResp.getRecomLiveList());

            // 渲染精彩展品列表信息
            renderExhibit(homeResp.getRecomGoodsList());

            //渲染展商直播
            showExhibitorLiveList(homeResp.getRecomLivingMerchantList());

            // 渲染展会历史
            renderHeecHistory(homeResp.getHeecHistoryList());

            // 渲染最新资讯列表信息
            renderNews(homeResp.getRecomInformationList());

            // Expo info is stored only for a non-null response, after the sections are rendered.
            DataUtils.saveExpoInfo(homeResp.getExpo());
        }

        // Runs for both null and non-null responses, so the pull-to-refresh spinner always stops
        // here.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getHomePageDataFailure(String code, String msg) {
        showContentView();
        showToast(msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void renderExhibitor(List<HomeResp.RecomMerchantListBean> recomMerchantList) {
        exhibitorAdapter.setList(recomMerchantList);
    }

    private void renderExhibit(List<HomeResp.RecomGoodsListBean> recomGoodsList) {
        exhibitAdapter.setList(recomGoodsList);
    }

    private void renderForumLive(List<HomeResp.RecomLiveListBean> recomLiveList) {

        forumRecycleViewAdapter.setList(recomLiveList);
    }

    //展商直播
    @SuppressLint("NotifyDataSetChanged")
    public void showExhibitorLiveList(List<ExhibotorsLiveListResp2> exhibotorsLiveListResp2) {
        // Shows at most the first four lives and hides the whole card when the list is null or
        // empty. With six entries, positions 0–3 are shown; with two, both are shown. subList
        // gives a view over the response list rather than a separate list.
        if (exhibotorsLiveListResp2 != null && exhibotorsLiveListResp2.size() > 0) {
            binding.layoutHomeLive.homeLiveCd.setVisibility(View.VISIBLE);
            int size = exhibotorsLiveListResp2.size();
            forumExhibitorLivesAdapter.setList(exhibotorsLiveListResp2.subList(0, Math.min(size, 4)));

        } else {
            binding.layoutHomeLive.homeLiveCd.setVisibility(View.GONE);
            // The adapter's list is cleared in place, so notifyDataSetChanged is needed for the
            // grid to redraw.
            forumExhibitorLivesAdapter.getData().clear();
            forumExhibitorLivesAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void renderHeecHistory(List<HeecHistoryResp.ListDTO> heecHistoryList) {
        // Shows at most two history entries, and the "see all" link appears only when more than
        // two exist. With three entries, two rows are shown and the link is visible; with exactly
        // two, both rows show and the link is hidden.
        if (heecHistoryList != null && heecHistoryList.size() > 0) {
            if (heecHistoryList.size() > 2) {
                binding.layoutHeecHistory.llAllHeecHistory.setVisibility(View.VISIBLE);
            } else {
                binding.layoutHeecHistory.llAllHeecHistory.setVisibility(View.GONE);
            }
            binding.layoutHeecHistory.cvHeecHistory.setVisibility(View.VISIBLE);
            heecHistoryAdapter.setList(heecHistoryList.subList(0, Math.min(heecHistoryList.size(), 2)));
        } else {
            binding.layoutHeecHistory.cvHeecHistory.setVisibility(View.GONE);
            heecHistoryAdapter.getData().clear();
            heecHistoryAdapter.notifyDataSetChanged();
        }
    }

    private void renderNews(List<NewsListResp.ListBean> newsList) {
        latestNewsAdapter2.setList(newsList);
    }

    private void renderExpo(HomeResp.ExpoBean expo) {

        binding.tvExpoTitle.setText(expo.getTitle());

        // A match with the fixed in-progress label gets the highlighted background, white text and
        // the arrow icon. The 30dp right padding leaves room for the icon; any other status gets
        // the gray style, hides the icon and uses symmetric 14dp padding.
        if (expo.getStatusName().equals("进行中")) {
            binding.tvExpoStatus.setBackgroundResource(R.drawable.shape_expo_status_bg);
            binding.tvExpoStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));

            binding.ivRight.setVisibility(View.VISIBLE);
            binding.tvExpoStatus.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(2), SizeUtils.dp2px(30), SizeUtils.dp2px(2));

        } else {
            binding.tvExpoStatus.setBackgroundResource(R.drawable.shape_expo_status_bg_gray);
            binding.tvExpoStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_6A6B6F));

            binding.ivRight.setVisibility(View.GONE);
            binding.tvExpoStatus.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(2), SizeUtils.dp2px(14), SizeUtils.dp2px(2));

        }
        binding.tvExpoStatus.setText(expo.getStatusName());
        // Every hyphen inside each date becomes a dot, and the two dates are joined by one hyphen,
        // so "Y-M-D" and "Y-M-E" become "Y.M.D-Y.M.E".
        binding.tvExpoTime.setText(expo.getBeginDate().replace("-", ".") + "-" + expo.getEndDate().replace("-", "."));
        binding.tvExpoLocation.setText(expo.getAddress());
    }

    private void renderBanner(List<HomeResp.RotationListBean> rotationList) {
        // A null or empty list hides the banner and returns before a new adapter is set.
        if (rotationList == null || rotationList.size() == 0) {
            binding.customBanner.setVisibility(View.GONE);
            return;
        }
        binding.customBanner.setVisibility(View.VISIBLE);
        //设置自定义适配器
        binding.customBanner.setAdapter(new BannerImageAdapter<HomeResp.RotationListBean>(rotationList) {
            // Built once per adapter and shared by every bound page. The image is center-cropped
            // first, then its corners are rounded by 2dp.
            final RoundedCorners roundedCorners = new RoundedCorners(SizeUtils.dp2px(2));
            final RequestOptions coverRequestOptions = new RequestOptions()
                    .transforms(new CenterCrop(), roundedCorners);

            @Override
            public void onBindView(BannerImageHolder holder, HomeResp.RotationListBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getPictureUrl())
                        .apply(coverRequestOptions)
                        .into(holder.imageView);
            }
        }, false);
        binding.customBanner.setIndicator(new CustomIndicator(requireContext()));
        binding.customBanner.setIndicatorRadius(SizeUtils.dp2px(5));
        binding.customBanner.setIndicatorWidth(SizeUtils.dp2px(5), SizeUtils.dp2px(12));
        binding.customBanner.setIndicatorHeight(SizeUtils.dp2px(5));
        binding.customBanner.setIndicatorNormalColorRes(R.color.white_50);
        binding.customBanner.setIndicatorSelectedColorRes(R.color.white_50);
        // Ties the banner to this fragment's lifecycle.
        binding.customBanner.addBannerLifecycleObserver(this);
        binding.customBanner.isAutoLoop(false);
        binding.customBanner.setBannerGalleryEffect(18, 10, 1f);
        binding.customBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position indexes the rotationList captured when this banner was set up. Type
                // 1 opens an exhibitor detail, using the link URL as the exhibitor id under the
                // current exhibition. Type 2 parses the link as an int exhibit id. Any other type
                // opens the link as a web page with an empty title.
                HomeResp.RotationListBean listBean = rotationList.get(position);
                if (listBean.getType() == 1) {
                    // 跳转至展商详情
                    toExhibitorDetail(DataUtils.getExhibitionId(), listBean.getLinkUrl());
                } else if (listBean.getType() == 2) {
                    // 跳转至展品详情
                    toExhibitsDetail(Integer.parseInt(listBean.getLinkUrl()));
                } else {
                    // 跳转至自定义网页
                    toWebView(activity, "", listBean.getLinkUrl(), false);
                }
            }
        });
    }


    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        // Replaces the presenter created in getViewBinding.
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The "see all exhibitors" and "see all exhibits" links both switch to the EXPO tab and
        // differ only in the sub-tab index sent over EventBus (0 or 1). The forum and news links
        // only switch tabs. The title area and the status badge share one case. Ids not listed do
        // nothing.
        switch (view.getId()) {
            case R.id.ll_all_exhibitor:
                activity.switchTab(MenuActivity.Tabs.EXPO);
                // Posted after the tab switch; the message carries the tab and the index of the
                // sub-tab to select.
                EventBus.getDefault().post(new SelectTabMessage(MenuActivity.Tabs.EXPO, 0));
                break;
            case R.id.ll_all_exhibit:
                activity.switchTab(MenuActivity.Tabs.EXPO);
                EventBus.getDefault().post(new SelectTabMessage(MenuActivity.Tabs.EXPO, 1));
                break;
            case R.id.ll_all_forum:
                activity.switchTab(MenuActivity.Tabs.FORUM);
                break;
            case R.id.ll_all_news:
                activity.switchTab(MenuActivity.Tabs.NEWS);
                break;
            case R.id.cl_title:
            case R.id.tv_expo_status:
                // The expo introduction page URL is built from the current exhibition id at click
                // time, and the final true is passed only on this path.
                toWebView(requireActivity(), "展会介绍", "http://portal.example/h5/expoinfo.html?id=" + DataUtils.getExhibitionId(), true);
                break;
            case R.id.ll_all_heec_history:
                // The "see all" history link opens the full history screen, while this page shows
                // at most two entries.
                Intent intent = new Intent(requireActivity(), HeecHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void toNewsDetail(NewsDetailResp newsDetailResp, String icon) {
        // Source type 1 builds an in-app page URL from the news id, and type 2 uses the item's
        // external URL. Both pass the same title, icon, id and collection status. Any other source
        // type does nothing.
        switch (newsDetailResp.getSourceType()) {
            case 1:
                // 跳转到资讯详情网页
                toWebView(activity, "资讯详情", newsDetailResp.getTitle(), "",
                        "http://portal.example/h5/information.html?id=" + newsDetailResp.getId(), icon, true, true, true, true,
                        newsDetailResp.getId(), newsDetailResp.getCollectionStatus());
                break;
            case 2:
                // 跳转到外部链接
                toWebView(activity, "资讯详情", newsDetailResp.getTitle(), "",
                        newsDetailResp.getExternalUrl(), icon, true, true, true, true,
                        newsDetailResp.getId(), newsDetailResp.getCollectionStatus());
                break;
        }
    }

    @Override
    public void getNewsDetailFailure(String code, String msg) {
        // News-detail failures go through ToastUtil with the activity as context, while page-data
        // failures use showToast.
        ToastUtil.showShort(requireActivity(), msg);
    }
}
