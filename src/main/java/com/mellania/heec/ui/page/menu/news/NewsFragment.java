/*
 * Shows news categories as swipeable tabs, one pager page per category, with a search entry that
 * opens NewsSearchActivity. Creating the binding also creates a NewsPresenter, which registers
 * itself back through setPresenter. initView then wires the pager and tab strip, and initData asks
 * the presenter for the categories of the current exhibition. When the list arrives,
 * renderCategoryList fills the pager adapter, binds the tab strip to the pager and highlights the
 * first tab. Each later page change highlights the newly selected tab.
 */
package com.mellania.heec.ui.page.menu.news;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.databinding.FragmentNewsBinding;
import com.mellania.heec.retrofit.model.response.NewsCategoryListResp;
import com.mellania.heec.ui.adapter.LatestNewsViewPagerAdapter;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.base.TitleBar;
import com.mellania.heec.utils.DataUtils;

import java.util.List;

public class NewsFragment extends BaseFragment<FragmentNewsBinding> implements NewsContract.View {
    private NewsContract.Presenter presenter;
    private LatestNewsViewPagerAdapter adapter;

    @Override
    public FragmentNewsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // NewsPresenter's constructor also calls setPresenter on this view, so the field ends up
        // holding the same presenter either way.
        presenter = new NewsPresenter(this);
        return FragmentNewsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.tabLayout.getLayoutParams();
        // keep the tab bar below the status bar
        lp.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.tabLayout.setLayoutParams(lp);
        adapter = new LatestNewsViewPagerAdapter(getChildFragmentManager());
        binding.vpNews.setAdapter(adapter);
        binding.vpNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the titles whenever the user swipes or taps to a new page.
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, NewsSearchActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        if (presenter != null) {
            // The request only starts the load; the categories come back later through
            // renderCategoryList.
            presenter.getNewsCategoryList(DataUtils.getExhibitionId());
        }
    }

    public static NewsFragment getFragment() {
        return new NewsFragment();
    }

    @Override
    public void renderCategoryList(List<NewsCategoryListResp.DataBean> newsCategoryListResp) {
        adapter.setNewsCategoryListResp(newsCategoryListResp, getChildFragmentManager());
        adapter.notifyDataSetChanged();
        // The tab strip is bound only after the adapter holds the categories, so it builds one
        // title view per category, and setTextSize relies on those views existing.
        binding.tabLayout.setViewPager(binding.vpNews);
        // A limit equal to the category count keeps every category page alive, so going back to a
        // tab does not rebuild its list.
        binding.vpNews.setOffscreenPageLimit(newsCategoryListResp.size());
        binding.vpNews.setCurrentItem(0);
        setTextSize(0);
    }

    /**
     * Makes the selected tab's title 18sp bold and every other title 13sp normal. For example,
     * with three tabs and position 1, tab 1 grows while tabs 0 and 2 shrink. It loops over the
     * adapter count, so it must run after the tab strip is bound to the pager.
     */
    private void setTextSize(int position) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tv = binding.tabLayout.getTitleView(i);
            if (position == i) {
                tv.setTextSize(18);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextSize(13);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void toNewsDetailFragment() {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {

    }


    @Override
    public void setPresenter(NewsContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
