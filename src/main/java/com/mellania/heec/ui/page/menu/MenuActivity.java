/*
 * Hosts the app's main screen: five tab fragments kept alive in one container, and a bottom bar
 * that switches among them by hiding four and showing one. initView builds the five tabs, initData
 * creates the fragments and adds them under fixed tags, and onNewIntent finds them again by those
 * tags to refresh them when position 0 is requested. On every resume the presenter checks for a
 * live broadcast to mark the forum tab. For a logged-in user it also fetches subscribed lives,
 * shown in a reminder dialog that can open the forum tab or a WebViewActivity. Back must be
 * pressed twice within two seconds to exit.
 */
package com.mellania.heec.ui.page.menu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityMainBinding;
import com.mellania.heec.retrofit.model.response.UserSubscribeLiveResp;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.base.webview.WebViewActivity;
import com.mellania.heec.ui.page.menu.expo.ExpositionFragment;
import com.mellania.heec.ui.page.menu.forum.ForumFragment;
import com.mellania.heec.ui.page.menu.home.HomeFragment;
import com.mellania.heec.ui.page.menu.mine.MineFragment;
import com.mellania.heec.ui.page.menu.news.NewsFragment;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.ToastUtil;
import com.mellania.heec.view.LiveReminderDialog;
import com.mellania.heec.view.bottombar.BottomBar;
import com.mellania.heec.view.bottombar.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class MenuActivity extends BaseActivity<ActivityMainBinding> implements MenuContract.View {

    private static final String EXTRA_SELECTED_TAB = "extra_selected_tab";
    private HomeFragment homeFragment;
    private ForumFragment forumFragment;
    private ExpositionFragment expositionFragment;
    private NewsFragment newsFragment;
    private MineFragment mineFragment;
    private List<Fragment> fragments;
    private int lastIndex = 0;
    private ArrayList<BottomBarTab> mBottomBarTab = new ArrayList<>();
    private final int PERMISSION_REQUEST_CODE = 0x183;
    private final String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET};

    /**
     * Listed in the same order as tab positions 0 to 4 in the bottom bar and the fragments list.
     */
    public enum Tabs {
        HOME, FORUM, EXPO, NEWS, MINE;
    }

    private MenuContract.Presenter presenter;
    private LiveReminderDialog liveReminderDialog;
    private UserSubscribeLiveResp userSubscribeLiveResp;
    private boolean isShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 更新intent
        setIntent(intent);
        // Only position 0, which is also the default, triggers a refresh. The fragments are found
        // by the tags given in initData, the home tab is selected, and home, forum, expo and news
        // reload their data; the mine fragment is left as it is.
        int position = getIntent().getIntExtra("position", 0);
        if (position == 0) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HOME");
            forumFragment = (ForumFragment) getSupportFragmentManager().findFragmentByTag("FORUM");
            expositionFragment = (ExpositionFragment) getSupportFragmentManager().findFragmentByTag("EXPO");
            newsFragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag("NEWS");
            binding.bottomNavigation.setCurrentItem(0);
            homeFragment.getData();
            forumFragment.initData();
            expositionFragment.refreshData();
            newsFragment.initData();
        }

    }


    @Override
    public ActivityMainBinding getViewBinding() {
        presenter = new MenuPresenter(this);
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Tab order here must match the fragments list and the switch in onTabSelected. Only the
        // forum tab gets the small live icon, and setHasLive addresses it as item 1.
        mBottomBarTab.add(new BottomBarTab(this, R.drawable.home_selected, R.drawable.home_unselected, getString(R.string.home)));
        mBottomBarTab.add(new BottomBarTab(this, R.drawable.forum_selected, R.drawable.forum_unselected, getString(R.string.forum), R.drawable.icon_live_small));
        mBottomBarTab.add(new BottomBarTab(this, R.drawable.exposition_selected, R.drawable.exposition_unselected, getString(R.string.expo)));
        mBottomBarTab.add(new BottomBarTab(this, R.drawable.news_selected, R.drawable.news_unselected, getString(R.string.news)));
        mBottomBarTab.add(new BottomBarTab(this, R.drawable.mine_selected, R.drawable.mine_unselected, getString(R.string.mine)));
        binding.bottomNavigation.addItems(mBottomBarTab);
    }

    @Override
    public void initData() {
        homeFragment = HomeFragment.getFragment();
        forumFragment = ForumFragment.getFragment();
        expositionFragment = ExpositionFragment.getFragment();
        newsFragment = NewsFragment.getFragment();
        mineFragment = MineFragment.getFragment();

        // List index equals tab position, and every transaction below relies on that.
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(forumFragment);
        fragments.add(expositionFragment);
        fragments.add(newsFragment);
        fragments.add(mineFragment);

        FragmentManager fm = getSupportFragmentManager();
        // All five fragments are added at once under fixed tags that onNewIntent uses to find
        // them. A second transaction then hides every fragment except home, so home shows first.
        fm.beginTransaction()
                .add(R.id.navHostContainer, fragments.get(0), "HOME")
                .add(R.id.navHostContainer, fragments.get(1), "FORUM")
                .add(R.id.navHostContainer, fragments.get(2), "EXPO")
                .add(R.id.navHostContainer, fragments.get(3), "NEWS")
                .add(R.id.navHostContainer, fragments.get(4), "MINE")
                .commit();

        fm.beginTransaction()
                .hide(fragments.get(1))
                .hide(fragments.get(2))
                .hide(fragments.get(3))
                .hide(fragments.get(4))
                .commit();


        binding.bottomNavigation.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int preChangePosition) {

                // Each case hides the other four and shows the chosen one, so fragments keep their
                // views and state between switches instead of being recreated. A position outside
                // 0 to 4 changes nothing.
                switch (position) {
                    case 0:// home
                        fm.beginTransaction()
                                .hide(fragments.get(1))
                                .hide(fragments.get(2))
                                .hide(fragments.get(3))
                                .hide(fragments.get(4))
                                .show(fragments.get(0))
                                .commit();
                        break;
                    case 1: // forum
                        fm.beginTransaction()
                                .hide(fragments.get(0))
                                .hide(fragments.get(2))
                                .hide(fragments.get(3))
                                .hide(fragments.get(4))
                                .show(fragments.get(1))
                                .commit();
                        break;
                    case 2: // expo
                        fm.beginTransaction()
                                .hide(fragments.get(0))
                                .hide(fragments.get(1))
                                .hide(fragments.get(3))
                                .hide(fragments.get(4))
                                .show(fragments.get(2))
                                .commit();
                        break;
                    case 3: // news
                        fm.beginTransaction()
                                .hide(fragments.get(0))
                                .hide(fragments.get(1))
                                .hide(fragments.get(2))
                                .hide(fragments.get(4))
                                .show(fragments.get(3))
                                .commit();
                        break;
                    case 4: // mine
                        fm.beginTransaction()
                                .hide(fragments.get(0))
                                .hide(fragments.get(1))
                                .hide(fragments.get(2))
                                .hide(fragments.get(3))
                                .show(fragments.get(4))
                                .commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the live marker and reminder dialog are refreshed each time the
        // screen returns. The subscription list is fetched only for a logged-in user.
        presenter.checkIsHasLive();
        if (DataUtils.isLogin()) {
            presenter.getUserSubscribeLive();
        }
    }


    @Override
    public void checkIsHasLiveSuccess(Boolean aBoolean) {
        setHasLive(aBoolean);
    }

    public void setHasLive(boolean hasLive) {
        // Item 1 is the forum tab, the one built with the live icon.
        binding.bottomNavigation.getItem(1).isHasLive(hasLive);
    }

    @Override
    public void getUserSubscribeLiveDataSuccess(UserSubscribeLiveResp data) {
        userSubscribeLiveResp = data;
        // The response is kept even when its list is null or empty, but the dialog is shown only
        // when the list has at least one entry.
        if (data.getList() != null && data.getList().size() > 0) {
            isShow = true;
            show();
        }
    }

    private void show() {
        // Any dialog still showing is closed first, so repeated resumes leave at most one reminder
        // on screen.
        if (liveReminderDialog != null && liveReminderDialog.isShowing()) {
            liveReminderDialog.dismiss();
        }

        if (userSubscribeLiveResp == null) {
            return;
        }

        // The "more" option appears only when the response page is not the last page, and choosing
        // it selects the forum tab. A live item opens WebViewActivity with its URL and no title;
        // share and favourite stay hidden there because those extras are not passed.
        liveReminderDialog = new LiveReminderDialog(MenuActivity.this)
                .setData(userSubscribeLiveResp.getList())
                .setIsShowMore(!userSubscribeLiveResp.getPage().getLastPage())
                .setCallback(new LiveReminderDialog.DialogCallBack() {
                    @Override
                    public void toSeeMoreLive() {
                        binding.bottomNavigation.setCurrentItem(1);
                    }

                    @Override
                    public void toLiveDetail(String url) {
                        Intent intent = new Intent(MenuActivity.this, WebViewActivity.class);
                        intent.putExtra("news_url", url);
                        intent.putExtra("news_title", "");
                        intent.putExtra("isShowTitle", false);
                        startActivity(intent);
                    }
                });
        liveReminderDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Closes a reminder that is still visible before the activity goes, since a dialog cannot
        // outlive the window it belongs to.
        if (liveReminderDialog != null && liveReminderDialog.isShowing()) {
            liveReminderDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(MenuContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 再点一次退出
     */
    private Long firstTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime < 2000) {
                finish();
                // After finish, the process is killed and the VM exited, so no part of the app
                // keeps running.
                Process.killProcess(Process.myPid());
                System.exit(0);
            } else {
                invalidateOptionsMenu();
                ToastUtil.showShort(this, getString(R.string.exit_click_again));
                firstTime = secondTime;
            }
            // Back is always consumed here, and other keys go to the default handling.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
