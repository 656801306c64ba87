/*
 * Hosts three tabbed child pages in a ViewPager under a tab strip, with a status-bar spacer and a
 * search button that opens SearchActivity. initView builds tab entities from mTitles and attaches
 * the pager adapter. It then wires the tab and pager listeners so each follows the other, and
 * setTextSize enlarges the selected title. Pages can also be switched from outside by an EventBus
 * SelectTabMessage, which depends on the registration made in onAttach and dropped in onDetach.
 * refreshData jumps back to the first page and reloads the known child pages.
 */
package com.mellania.heec.ui.page.menu.expo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.databinding.FragmentExpositionBinding;
import com.mellania.heec.ui.adapter.ExhibitorFragmentViewPagerAdapter;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.base.TitleBar;
import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.bean.SelectTabMessage;
import com.mellania.heec.ui.page.menu.bean.TabEntity;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanPinFragment;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanShangFragment;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanWeiTuFragment;
import com.mellania.heec.ui.page.menu.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExpositionFragment extends BaseFragment<FragmentExpositionBinding> implements ExpositionContract.View {
    /**
     * Tab titles. Their count sets the number of tab entities and is passed to the pager adapter,
     * so index i here is also page i.
     */
    private String[] mTitles = {"展商","展品","展位图"};
    /**
     * Filled by initTab from mTitles before being handed to the tab strip in initView.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ExpositionContract.Presenter presenter;
    private ExhibitorFragmentViewPagerAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public FragmentExpositionBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The presenter's constructor calls setPresenter with itself, so this field is assigned
        // here and through that callback, both times to the same object.
        presenter = new ExpositionPresenter(this);
        return FragmentExpositionBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so onSelectTabMessage only receives events
        // while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        initTab();
        // Sizes the spacer view to the device's status-bar height, so the content below it starts
        // under the status bar.
        binding.statusbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        binding.imgSearch.setOnClickListener(v->{
            startActivity(new Intent(activity, SearchActivity.class));
        });
        adapter = new ExhibitorFragmentViewPagerAdapter(getChildFragmentManager(), activity, mTitles, "ExpositionFragment");
        binding.vpExhibitor.setAdapter(adapter);
        binding.tabExhibitor.setTabData(mTabEntities);
        // A limit of 3 covers both other pages, so no child page is torn down when the user
        // switches between the three tabs.
        binding.vpExhibitor.setOffscreenPageLimit(3);
        binding.tabExhibitor.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap only moves the pager. The pager's onPageSelected then updates the tab
                // and the title styling, so taps and swipes share one styling route.
                binding.vpExhibitor.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.vpExhibitor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabExhibitor.setCurrentTab(position);
                setTextSize(position);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setTextSize is called explicitly because selecting the page already shown need not fire
        // onPageSelected, and the first title would otherwise keep its default styling.
        binding.vpExhibitor.setCurrentItem(0);
        setTextSize(0);
    }

    private void initTab() {
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
    }

    /**
     * Restyles every tab title: the selected index gets size 18 bold, the rest size 13 normal. For
     * example, selecting 2 leaves titles 0 and 1 small and makes title 2 large. The loop runs to
     * adapter.getCount(), so the adapter must already be set and its count must match the tab
     * titles.
     */
    private void setTextSize(int selectPosition) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView textView = binding.tabExhibitor.getTitleView(i);
            if (selectPosition == i) {
                textView.setTextSize(18);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(13);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initData() {
    }

    /**
     * Returns to the first page, then calls initData on each fragment the adapter holds that is a
     * ZhanShangFragment, ZhanPinFragment or ZhanWeiTuFragment; fragments of any other type are
     * skipped.
     */
    public void refreshData(){
        binding.vpExhibitor.setCurrentItem(0);
        List<BaseFragment> fragments = adapter.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment baseFragment = fragments.get(i);
            if (baseFragment instanceof ZhanShangFragment){
                ((ZhanShangFragment)baseFragment).initData();
            }
            else if (baseFragment instanceof ZhanPinFragment){
                ((ZhanPinFragment)baseFragment).initData();
            }
            else if (baseFragment instanceof ZhanWeiTuFragment){
                ((ZhanWeiTuFragment)baseFragment).initData();
            }
        }
    }

    public static ExpositionFragment getFragment(){
        return new ExpositionFragment();
    }

    @Override
    public void setPresenter(ExpositionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toExpoDetail() {

    }

    /**
     * Acts only on messages whose id is MenuActivity.Tabs.EXPO. The position moves the pager,
     * whose listener then updates the tab and the title styles.
     */
    @Subscribe
    public void onSelectTabMessage(SelectTabMessage message){
        if (message.id == MenuActivity.Tabs.EXPO){
            binding.vpExhibitor.setCurrentItem(message.position);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
