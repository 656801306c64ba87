/*
 * Shows one exhibit's detail screen. It reads an exhibit id from the launching intent and asks the
 * presenter for the detail; when the presenter calls back, it fills in the title, the merchant
 * name, a web view for the description, a square image banner whose first page can play a video,
 * and a row of thumbnails. The banner and the thumbnail row share the selected index mCheckIndex,
 * so choosing an item in either one moves the other through initIndex. The favourite star toggles
 * through the presenter, and the lifecycle callbacks pause, resume and release the single video
 * view.
 */
package com.mellania.heec.ui.page.menu.exhibits;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityExhibitsDetailBinding;
import com.mellania.heec.retrofit.model.response.ExhibitDetailResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.bean.ExhibitsMessage;
import com.mellania.heec.ui.page.menu.mine.login.LoginIntercept;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.DensityUtil;
import com.mellania.heec.utils.ScreenUtils;
import com.mellania.heec.utils.ToastUtil;
import com.mellania.heec.view.X5WebView;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class ExhibitsDetailActivity extends BaseActivity<ActivityExhibitsDetailBinding> implements ExhibitsDetailContract.View {

    /**
     * Assigned in getViewBinding; the presenter's constructor also sets it again through
     * setPresenter.
     */
    private ExhibitsDetailContract.Presenter mPresenter;
    /**
     * -1 means no "goods_id" extra arrived, and initView then closes the screen.
     */
    private int goodsId = -1;
    /**
     * Selected page, shared by the banner and the thumbnail row; each thumbnail compares its own
     * position with it to choose the checked or unchecked frame.
     */
    private int mCheckIndex = 0;
    /**
     * Local favourite state, seeded from the response's collection status and flipped after each
     * successful like call.
     */
    private boolean isLike = false;
    /**
     * Assigned only when a banner page carrying a video URL is bound, which only the first page
     * can carry; stays null when the exhibit has no video, so every use is null-checked.
     */
    private VideoView videoView;
    private X5WebView mWebView;

    @Override
    public ActivityExhibitsDetailBinding getViewBinding() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Build.VERSION.SDK is a string, so parseInt may throw; the empty catch then leaves the
        // window flags unchanged instead of crashing.
        try {
            // 开启硬件加速
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
        // The presenter is created here, before the binding is returned, so mPresenter is set as
        // soon as the binding exists.
        mPresenter = new ExhibitsetailPresenter(this);
        return ActivityExhibitsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initToolBar("展品详情", true);
        if (getIntent() != null) {
            goodsId = getIntent().getIntExtra("goods_id", -1);
        }
        // Without an id the screen shows a toast and finishes.
        if (goodsId == -1) {
            ToastUtil.showShort(this, "展品不存在");
            finish();
        }
    }

    @Override
    public void initData() {
        mPresenter.getExhibitsDetail(goodsId);
    }

    @Override
    public void setPresenter(ExhibitsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void renderExhibitDetail(ExhibitDetailResp exhibitDetail) {
        // A null response renders nothing and leaves the screen as laid out.
        if (exhibitDetail == null) {
            return;
        }
        // Top padding equals the status bar height and the toolbar height adds 48dp on top of it,
        // so the toolbar content sits below the status bar; e.g. a 24px status bar at density 3
        // gives a height of 24 + 144 = 168px.
        binding.toolbar.toolbar.setPadding(DensityUtil.dp2px(this, 10f), ImmersionBar.getStatusBarHeight(this), 0, 0);
        binding.toolbar.toolbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this) + DensityUtil.dp2px(this, 48f);

        binding.ivBackExhibitorDetail.setOnClickListener(view -> finish());
        binding.rvProductsCompany.setText(exhibitDetail.getMerchantName());
        binding.rvProductsTitle.setText(exhibitDetail.getName());

        initWebViewSettings(exhibitDetail.getId());

        // Each picture URL becomes one BannerInfo, and the same list feeds both the banner and the
        // thumbnails. Only index 0 receives the video URL, so the video takes the first picture's
        // page; with no pictures the list is empty and the video is never shown.
        List<BannerInfo> bannerData = new ArrayList<>();
        if (exhibitDetail.getPictureUrlList() != null && exhibitDetail.getPictureUrlList().size() > 0) {
            for (int i = 0; i < exhibitDetail.getPictureUrlList().size(); i++) {
                // The loop index is copied to a final local so the anonymous class can capture it.
                final int index = i;
                BannerInfo bannerInfo = new BannerInfo() {
                    @Override
                    public Object getXBannerUrl() {
                        return exhibitDetail.getPictureUrlList().get(index);
                    }

                    @Override
                    public String getXBannerTitle() {
                        return null;
                    }
                };
                bannerInfo.position = i;
                if (i == 0) {
                    bannerInfo.VideoUrl = exhibitDetail.getVideoUrl();
                }
                bannerData.add(bannerInfo);
            }
        }

        // The banner height is set to the screen width, which makes it square.
        binding.xbanner.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.INSTANCE.getScreenWidth(this)));
        // Binds one banner page. A page with a video URL hides its image and inflates the stub; a
        // ViewStub removes itself on inflation, so a later bind finds null and skips inflating
        // again. The picture URL goes with the controller to initPrepareView, and the video view
        // gets the controller and the video URL.
        binding.xbanner.loadImage((banner, model, view, position) -> {
            BannerInfo info = (BannerInfo) model;
            String imageUrl = info.getXBannerUrl().toString();
            String video = info.VideoUrl;
            boolean showVideo = !TextUtils.isEmpty(info.VideoUrl);
            ViewStub videoStub = view.findViewById(R.id.item_exhibits1_playerlayout);
            ImageView imgView = view.findViewById(R.id.item_exhibits1_img1);
            if (showVideo) {
                imgView.setVisibility(View.GONE);
                if (videoStub != null) {
                    videoStub.inflate();
                }
                StandardVideoController controller = getViDeoController();
                initPrepareView(controller, imageUrl);
                videoView = view.findViewById(R.id.item_exhibits1_playerview);
                videoView.setVideoController(controller);
                videoView.setUrl(video);
            } else {
                imgView.setVisibility(View.VISIBLE);
                Glide.with(this).load(imageUrl).into(imgView);
            }
        });
        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the shared index and syncs the thumbnails. The video resumes on
                // page 0 and pauses on any other page.
                mCheckIndex = position;
                initIndex();
                if (position == 0) {
                    if (videoView != null) {
                        videoView.resume();
                    }
                } else {
                    if (videoView != null) {
                        videoView.pause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.xbanner.setHandLoop(false);
        binding.xbanner.setShowIndicatorOnlyOne(false);
        binding.xbanner.setBannerData(R.layout.item_exhibits1_img, bannerData);
        // The offscreen limit equals the page count, so the ViewPager keeps every page alive and
        // does not destroy the first page's video view when the user swipes away.
        binding.xbanner.getViewPager().setOffscreenPageLimit(bannerData.size());

        binding.rvProducts.setAdapter(new BaseQuickAdapter<BannerInfo, BaseViewHolder>(R.layout.item_exhibits2_img, bannerData) {
            @Override
            protected void convert(BaseViewHolder holder, BannerInfo data) {
                ImageView img = holder.findView(R.id.item_exhibits2_img1);
                ImageView img2 = holder.findView(R.id.item_exhibits2_img2);
                if (img == null || img2 == null) {
                    return;
                }
                // Tapping a thumbnail selects its own position and moves the banner to it.
                img.setOnClickListener(view -> {
                    mCheckIndex = data.position;
                    initIndex();
                });
                // The second image appears only on the item that carries a video URL.
                img2.setVisibility(TextUtils.isEmpty(data.VideoUrl) ? View.GONE : View.VISIBLE);
                img.setBackground(ExhibitsDetailActivity.this.getResources().getDrawable(mCheckIndex == data.position ? R.drawable.shape_frame_check : R.drawable.shape_frame_nocheck));
                Glide.with(holder.itemView.getContext()).load(data.getXBannerUrl()).into((ImageView) holder.getView(R.id.item_exhibits2_img1));
            }
        });
        binding.imgLike.setOnClickListener(view -> {
            // A user who is not logged in is sent to the login screen, and no request is made.
            if (!DataUtils.isLogin()) {
                LoginIntercept.startAction(getActivity());
                return;
            }
            // Target type "2" and the response's id are sent; the star changes only when the
            // presenter reports success through updateLikeStatus.
            mPresenter.addLike("2", exhibitDetail.getId());
        });

        // A collection status of 1 means favourited; any other value shows the empty star.
        isLike = exhibitDetail.getCollectionStatus() == 1;
        binding.imgLike.setImageResource(isLike ? R.drawable.ic_star2 : R.drawable.ic_star);
    }

    private void initWebViewSettings(String exhibitId) {
        // Each call builds a new web view, and removeAllViews drops the previous one, so the
        // container holds one view; mWebView always points at the latest.
        mWebView = new X5WebView(this, null);
        binding.flDesc.removeAllViews();
        binding.flDesc.addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The exhibit id is appended as the "id" query parameter.
        mWebView.startLoad("http://exhibits-admin.example/h5/goodsDetail.html?id=" + exhibitId);
    }

    @Override
    public void updateLikeStatus() {
        // Flips the local state instead of re-reading it, then posts goodsId as a string with the
        // new state so EventBus subscribers can update.
        isLike = !isLike;
        binding.imgLike.setImageResource(isLike ? R.drawable.ic_star2 : R.drawable.ic_star);
        EventBus.getDefault().post(new ExhibitsMessage(goodsId + "", isLike));
    }

    /**
     * Moves the banner and scrolls the thumbnail row to mCheckIndex, then redraws every thumbnail
     * so the checked frame follows the selection.
     */
    public void initIndex() {
        binding.xbanner.setBannerCurrentItem(mCheckIndex);
        binding.rvProducts.scrollToPosition(mCheckIndex);
        if (binding.rvProducts.getAdapter() != null) {
            binding.rvProducts.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        if (mWebView != null) {
            mWebView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onBackClicked() {
        super.onBackClicked();
        // When the video view does not consume the back press, the activity's own back handling
        // runs.
        if (videoView != null && !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Holds a page's position and optional video URL; the picture URL and title are left abstract
     * for each instance. The fields are private, but the enclosing activity can read them because
     * the class is nested.
     */
    abstract static class BannerInfo implements BaseBannerInfo {
        private int position = 0;
        private String VideoUrl = "";
    }
}
