/*
 * Shows a browsing-history screen with three tabs, for exhibitors, exhibits and news, whose pages
 * sit in a ViewPager. initTab builds both the tab entries and the pager adapter from one title
 * array and then links the two both ways: tapping a tab moves the pager, and swiping the pager
 * moves the tab and restyles the titles. The selected title is drawn larger and bold, the others
 * smaller and plain.
 */
package com.mellania.heec.ui.page.menu.mine.history;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.databinding.ActivityHistoryBinding;
import com.mellania.heec.ui.adapter.ExhibitorFragmentViewPagerAdapter;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.bean.TabEntity;

import java.util.ArrayList;

/**
 * 浏览足迹
 */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> implements HistoryContract.View {

    private ExhibitorFragmentViewPagerAdapter adapter;
    private HistoryPresenter presenter;
    //展商(Exhibitor)、展品(Exhibits)、资讯(Zixun)
    private String[] mTitles = {"展商", "展品", "资讯"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public ActivityHistoryBinding getViewBinding() {
        // The presenter's constructor calls setPresenter, which assigns the same instance again.
        presenter = new HistoryPresenter(this);
        return ActivityHistoryBinding.inflate(getLayoutInflater());}

    @Override
    public void initView() {
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        initToolBar("浏览足迹",true);
        initTab();
    }

    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        // The adapter gets the same titles as the tabs plus the "HistoryActivity" tag, so the tab
        // count and page count both follow mTitles.
        adapter = new ExhibitorFragmentViewPagerAdapter(getSupportFragmentManager(), this, mTitles, "HistoryActivity");
        binding.vpHistoryExhibitor.setAdapter(adapter);
        // A limit of 3 keeps up to three pages on each side of the current one alive, which with
        // three tabs covers all of them.
        binding.vpHistoryExhibitor.setOffscreenPageLimit(3);
        binding.tabHistoryExhibitor.setTabData(mTabEntities);
        //设置tab的切换异动
        binding.tabHistoryExhibitor.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpHistoryExhibitor.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //设置viewpager的滑动异动
        binding.vpHistoryExhibitor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes instead of tapping.
                binding.tabHistoryExhibitor.setCurrentTab(position);
                setTextSize(position);//设置滑动的字体效果
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 设置默认的滑动position
        binding.vpHistoryExhibitor.setCurrentItem(0);
        // 设置首页的字体效果
        setTextSize(0);
    }

    /**
     * initTab also calls this directly for page 0, since setting the pager to the page it already
     * shows raises no onPageSelected. For position 1, for example, the exhibits title becomes 18sp
     * bold and the other two become 13sp normal.
     */
    private void setTextSize(int position) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView titleView = binding.tabHistoryExhibitor.getTitleView(i);
            if (position == i) {
                titleView.setTextSize(18);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                titleView.setTextSize(13);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void setPresenter(HistoryContract.Presenter presenter) {
        // The cast requires the presenter passed in to be a HistoryPresenter.
        this.presenter = (HistoryPresenter) presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {

    }
}
