/*
 * Builds one LatestNewsFragment per news category for a ViewPager and uses the category names as
 * tab titles. setNewsCategoryListResp replaces the categories, removes the old fragments from the
 * FragmentManager and builds one new fragment per category id. getItemPosition reports every page
 * as gone, so all pages are recreated after a change.
 */
package com.mellania.heec.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mellania.heec.retrofit.model.response.NewsCategoryListResp;
import com.mellania.heec.ui.page.menu.news.latestnewsfragment.LatestNewsFragment;

import java.util.ArrayList;
import java.util.List;

public class LatestNewsViewPagerAdapter extends FragmentPagerAdapter {

    private List<NewsCategoryListResp.DataBean> newsCategoryListResp = new ArrayList<>();
    /**
     * This list is public, so outside code can change the page count directly, because getCount
     * reads its size.
     */
    public List<Fragment> mFragmentTab = new ArrayList<>();
    public LatestNewsViewPagerAdapter(FragmentManager fm) {
        // Unlike the forum adapter, no fragments are built here, so the pager has zero pages until
        // categories are set.
        super(fm);
    }

    public void setNewsCategoryListResp(List<NewsCategoryListResp.DataBean> newsCategoryListResp,FragmentManager fm) {
        this.newsCategoryListResp.clear();
        // A null or empty input leaves zero categories and, after the rebuild, zero pages.
        if(newsCategoryListResp != null && newsCategoryListResp.size()>0){
            this.newsCategoryListResp.addAll(newsCategoryListResp);
        }

        // The old fragments must leave the manager, or FragmentPagerAdapter would reattach them by
        // their position tag instead of calling getItem for the new categories.
        if (mFragmentTab != null && mFragmentTab.size() > 0) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : mFragmentTab) {
                ft.remove(fragment);
            }
            ft.commit();
            // Makes the removal finish before the new fragments are made.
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
        return mFragmentTab.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // This relies on mFragmentTab and the category list having the same length, which holds
        // right after a rebuild.
        return newsCategoryListResp.get(position).getName();
    }

    private void initFragmentTab(){
        if(newsCategoryListResp ==null) return;
        //清空界面
        mFragmentTab.clear();
        for (NewsCategoryListResp.DataBean dataBean : newsCategoryListResp) {
            // Each fragment is made only from the category id, so two categories with the same id
            // get separate fragments with the same content.
            mFragmentTab.add(LatestNewsFragment.getFragment(dataBean.getId()));
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // We should return POSITION_NONE, if the object has been removed or its position in the adapter has been changed
        return POSITION_NONE;
    }
}
