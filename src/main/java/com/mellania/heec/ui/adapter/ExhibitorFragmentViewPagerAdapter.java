/*
 * Supplies the pages of a tabbed pager by building one fragment per recognised tab title at
 * construction and keeping them in mFragmentTab. getCount and getPageTitle read the title array
 * while getItem indexes the fragment list, so the two line up only when every title produced a
 * fragment. The from value goes to fragments in a Bundle and also picks which list the news tab
 * shows. isRefresh is passed to the exhibitor and exhibit fragments.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanPinFragment;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanShangFragment;
import com.mellania.heec.ui.page.menu.expo.fragment.ZhanWeiTuFragment;
import com.mellania.heec.ui.page.menu.news.latestnewsfragment.LatestNewsFragment;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private String[] tableTitle;
    /**
     * Caller tag compared against activity names when the news tab is built; equals is called on
     * it there, so it must be non-null if that title is present.
     */
    private String from;
    private List<BaseFragment> mFragmentTab = new ArrayList<>();
    private boolean isRefresh;

    public ExhibitorFragmentViewPagerAdapter(FragmentManager fm, Context context,
                                             String[] tableTitle, String from) {
        super(fm);
        this.tableTitle = tableTitle;
        this.from = from;
        // The four-argument constructor always sets isRefresh to false.
        isRefresh=false;
        initFragmentTab(fm);
    }

    public ExhibitorFragmentViewPagerAdapter(FragmentManager fm, Context context,
                                             String[] tableTitle, String from,boolean isRefresh) {
        super(fm);
        this.tableTitle = tableTitle;
        this.from = from;
        this.isRefresh=isRefresh;
        initFragmentTab(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTab.get(position);
    }

    @Override
    public int getCount() {
        return tableTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tableTitle[position];
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
        // drops and re-requests all fragments.
        return POSITION_NONE;
    }

    private void initFragmentTab(FragmentManager fm) {
        // Removes any previously built fragments from the manager and runs the transaction at
        // once, before the list is cleared and rebuilt.
        if (mFragmentTab != null && mFragmentTab.size() > 0) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : mFragmentTab) {
                transaction.remove(fragment);
            }
            transaction.commit();
            fm.executePendingTransactions();
        }
        mFragmentTab.clear();
        // One Bundle, with from set once before the loop, is shared by every fragment built in
        // this loop.
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        for (int i = 0; i < tableTitle.length; i++) {
            // Tabs are matched by exact title text; a title matching none of the known titles adds
            // no fragment.
            if (tableTitle[i].equals("展商")) {
                bundle.putBoolean("isRefresh",isRefresh);
                mFragmentTab.add(ZhanShangFragment.getInstance(bundle));
            } else if (tableTitle[i].equals("展品")) {
                bundle.putBoolean("isRefresh",isRefresh);
                mFragmentTab.add(ZhanPinFragment.getInstance(bundle));
            } else if (tableTitle[i].equals("展位图")) {
                mFragmentTab.add(ZhanWeiTuFragment.getInstance());
            }
            // The news title adds a fragment only for the two known from values, each with its own
            // list key.
            if (tableTitle[i].equals("资讯")) {
                if (from.equals("HistoryActivity")) {
                    mFragmentTab.add(LatestNewsFragment.getFragment("footprintNews"));
                } else if (from.equals("MyCollectionActivity")) {
                    mFragmentTab.add(LatestNewsFragment.getFragment("collectionNews"));
                }
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<BaseFragment> getFragments() {
        return mFragmentTab;
    }
}
