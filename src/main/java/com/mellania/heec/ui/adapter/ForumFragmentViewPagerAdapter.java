/*
 * Builds one live-listing page per tab title for a ViewPager and keeps the fragments and titles in
 * step. Before building new pages, setTabTitleList copies the titles and removes the old fragments
 * from the FragmentManager. Each later getItem call then hands back a fragment from the rebuilt
 * list. getItemPosition reports every page as gone, so a data change recreates all pages instead
 * of keeping stale ones.
 */
package com.mellania.heec.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLiveFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count comes from tabTitleList and the pages come from mFragmentTab, so both lists must
 * keep the same length.
 */
public class ForumFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> tabTitleList = new ArrayList<>();
    private List<Fragment> mFragmentTab = new ArrayList<>();

    public ForumFragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Titles are still empty here, so the adapter starts with zero pages until setTabTitleList
        // is called.
        initFragmentTab();
    }

    /**
     * A null or empty list leaves zero tabs.
     */
    public void setTabTitleList(List<String> tabTitleList,FragmentManager fm) {
        this.tabTitleList.clear();
        if(tabTitleList != null && tabTitleList.size()>0){
            this.tabTitleList.addAll(tabTitleList);
        }
        // FragmentPagerAdapter finds fragments in the manager by a tag built from the position and
        // reattaches them, so without this removal a new tab would show the old fragment at that
        // index.
        if (mFragmentTab != null && mFragmentTab.size() > 0) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : mFragmentTab) {
                ft.remove(fragment);
            }
            ft.commit();
            // Runs the removal right away, so it is done before the adapter adds fragments for the
            // rebuilt list.
            fm.executePendingTransactions();
        }
        initFragmentTab();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTab.get(position);
    }

    @Override
    public int getCount() {
        return tabTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList.get(position);
    }

    private void initFragmentTab(){
        mFragmentTab.clear();
        for (String s : tabTitleList) {
            // Each title gets its own fragment, with the title and the fixed value 1 passed to
            // ForumLiveFragment.getFragment.
            mFragmentTab.add(ForumLiveFragment.getFragment(s,1));
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // We should return POSITION_NONE, if the object has been removed or its position in the adapter has been changed
        return POSITION_NONE;
    }
}
