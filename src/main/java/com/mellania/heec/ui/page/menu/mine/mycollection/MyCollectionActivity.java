/*
 * Shows a screen with three tabs over a ViewPager of fragments and keeps the two in step: tapping
 * a tab moves the pager, and swiping the pager moves the tab highlight. The tab entries and the
 * adapter are both built from mTitles, so the tab strip and the pages share one title list. The
 * layout comes from getViewBinding, which also creates the presenter, and initView does all the
 * wiring. initTab must fill mTabEntities before setTabData is called. setTextSize then reads the
 * tab title views, so it only works after the tabs exist.
 */
package com.mellania.heec.ui.page.menu.mine.mycollection;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.databinding.ActivityMyCollectionBinding;
import com.mellania.heec.ui.adapter.ExhibitorFragmentViewPagerAdapter;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.bean.TabEntity;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding>
        implements MyCollectionContract.View {
    /**
     * The order here sets both the tab order and the page titles given to the adapter.
     */
    private String[] mTitles = {"展商", "展品", "资讯"};
    private MyCollectionPresenter presenter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ExhibitorFragmentViewPagerAdapter adapter;

    @Override
    public ActivityMyCollectionBinding getViewBinding() {
        presenter = new MyCollectionPresenter(this);
        return ActivityMyCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // Sizes the placeholder status bar view to the system status bar height, so the content
        // starts below it.
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("我的收藏", true);


        //初始化tablayout
        initTab();
        //设置viewpager
        adapter = new ExhibitorFragmentViewPagerAdapter(getSupportFragmentManager(),
                this, mTitles, "MyCollectionActivity", true);
        binding.vpCollectionExhibitor.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page loaded, so switching tabs does not
        // rebuild fragments.
        binding.vpCollectionExhibitor.setOffscreenPageLimit(3);
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Together with the page listener below, this keeps the tab and the page pointing
                // at the same index whichever one the user touches.
                binding.vpCollectionExhibitor.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.vpCollectionExhibitor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
                // Restyles the titles on each page change, so the highlight follows swipes as well
                // as tab taps.
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpCollectionExhibitor.setCurrentItem(0);
        // Styles the first tab directly instead of relying on the page listener firing for the
        // starting item.
        setTextSize(0);
    }

    @Override
    public void initData() {

    }

    /**
     * Adds one TabEntity per title, in title order; calling it a second time would duplicate the
     * tabs.
     */
    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
    }


    /**
     * Loops over the adapter's page count and gives the selected tab an 18 size in bold and the
     * rest a 13 size in normal weight. For example, with position 1, tab 1 becomes 18 bold and
     * tabs 0 and 2 become 13 normal.
     */
    private void setTextSize(int position) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabTitle = binding.tabLayout.getTitleView(i);
            if (position == i) {
                tabTitle.setTextSize(18);
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabTitle.setTextSize(13);
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    @Override
    public void setPresenter(MyCollectionContract.Presenter presenter) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
