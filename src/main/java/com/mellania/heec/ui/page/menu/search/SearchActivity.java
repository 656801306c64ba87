/*
 * Search screen with two result tabs, one per entry in mTitles, each backed by a fragment in a
 * ViewPager. Pressing search copies the field's text into both fragments through setSearchKey and
 * then hides the keyboard. The tab strip and the pager listen to each other, so moving either one
 * updates the other, and setTextSize enlarges and bolds the selected tab's title. initData is
 * empty; all setup happens in initView.
 */
package com.mellania.heec.ui.page.menu.search;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.databinding.ActivitySearchBinding;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.bean.TabEntity;
import com.mellania.heec.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * The title order fixes the order of tabs and pages: index 0 pairs with mZhanShangFragment and
     * index 1 with mZhanPinFragment, as added to mFragmentTab below.
     */
    private String[] mTitles = {"展商", "展品"};
    private SerachFragmentViewPagerAdapter adapter;
    private List<Fragment> mFragmentTab = new ArrayList<>();
    private ZhanShangFragment mZhanShangFragment;
    private ZhanPinFragment mZhanPinFragment;

    @Override
    public ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Top padding equal to the status bar height keeps the search bar from sitting under the
        // status bar.
        binding.searchRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        binding.btnDel.setOnClickListener(v -> {
            // Setting empty text also fires onTextChanged, which hides the button as well.
            binding.edSearch.setText("");
            binding.btnDel.setVisibility(View.GONE);
        });
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field holds at least one character.
                binding.btnDel.setVisibility(binding.edSearch.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnSearch.setOnClickListener(v -> {
            // The key is passed on even when it is empty; for ZhanPinFragment that reloads page 1
            // with an empty key.
            String key = binding.edSearch.getText().toString();
            if (mZhanShangFragment != null) {
                mZhanShangFragment.setSearchKey(key);
            }
            if (mZhanPinFragment != null) {
                mZhanPinFragment.setSearchKey(key);
            }
            KeyBoardUtils.HideKeyboard(this);
        });

        mZhanShangFragment = ZhanShangFragment.getInstance();
        mZhanPinFragment = ZhanPinFragment.getInstance();

        mFragmentTab.add(mZhanShangFragment);
        mFragmentTab.add(mZhanPinFragment);

        // getCount comes from the title array while getItem indexes the fragment list, so the two
        // must keep the same length.
        adapter = new SerachFragmentViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragmentTab);
        binding.vpSearch.setAdapter(adapter);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // One tab entity per title, so the tab strip has as many tabs as the pager has pages.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        binding.tabSearch.setTabData(mTabEntities);
        binding.tabSearch.setTabData(mTabEntities);
        // keep the pager in step with the selected tab
        binding.tabSearch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager fires onPageSelected below, which also restyles the tab titles.
                binding.vpSearch.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // keep the tab in step with the swiped page
        binding.vpSearch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabSearch.setCurrentTab(position);
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });

        // Setting page 0 on a pager already at 0 does not fire onPageSelected, so setTextSize(0)
        // is called directly to style the first tab.
        binding.vpSearch.setCurrentItem(0);
        setTextSize(0);
    }

    /**
     * Styles every tab title, selected or not. For example, index 1 gives tab 0 size 13 normal and
     * tab 1 size 18 bold. The tab strip must already hold at least adapter.getCount() titles,
     * because getTitleView is read for each index.
     */
    private void setTextSize(int index) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView mTextView = binding.tabSearch.getTitleView(i);
            if (index == i) {
                mTextView.setTextSize(18);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTextView.setTextSize(13);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Serves pages by position from the given fragment list and takes the count and page titles
     * from the title array.
     */
    static class SerachFragmentViewPagerAdapter extends FragmentPagerAdapter {
        private String[] mTitles;
        private List<Fragment> mFragmentTab;

        public SerachFragmentViewPagerAdapter(FragmentManager fm, String[] args, List<Fragment> fragments) {
            super(fm);
            mTitles = args;
            if (mFragmentTab != null && mFragmentTab.size() > 0) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment frag : mFragmentTab)
                    ft.remove(frag);
                ft.commit();
                fm.executePendingTransactions();
            }
            mFragmentTab = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentTab.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE marks every page as changed, so after notifyDataSetChanged
            // the pager asks getItem again instead of keeping the old pages.
            return POSITION_NONE;
        }
    }
}
