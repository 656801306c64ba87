/*
 * Forum screen in which a horizontal title list and a ViewPager show the same tabs. getViewBinding
 * creates a ForumPresenter, which registers itself through setPresenter. initData asks it for the
 * current exhibition's dates. renderDateList puts a fixed first entry in front of the dates and
 * gives that one list to both the pager adapter and the title adapter. Tapping a title switches
 * the page, and a page change in turn moves the title selection. The search icon opens
 * LiveSearchActivity.
 */
package com.mellania.heec.ui.page.menu.forum;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mellania.heec.databinding.FragmentForumBinding;
import com.mellania.heec.ui.adapter.ForumFragmentViewPagerAdapter;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.base.TitleBar;
import com.mellania.heec.ui.page.menu.forum.activity.LiveSearchActivity;
import com.mellania.heec.ui.page.menu.forum.adapter.ForumTitleAdapter;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ForumFragment extends BaseFragment<FragmentForumBinding> implements ForumContract.View {
    private List<String> list = new ArrayList<>();
    private ForumFragmentViewPagerAdapter adapter;
    private ForumContract.Presenter presenter;
    private ForumTitleAdapter forumTitleAdapter;

    public ForumFragment() {
    }

    @Override
    public FragmentForumBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        presenter = new ForumPresenter(this);
        return FragmentForumBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        binding.rvTitle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first title gets 20dp on its left and each later one 12dp, so with 3 titles
                // the left gaps are 20, 12 and 12dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtil.dp2px(activity, 20);
                } else {
                    outRect.left = DensityUtil.dp2px(activity, 12);
                }
            }
        });
        binding.rvTitle.setItemAnimator(new DefaultItemAnimator());
        forumTitleAdapter = new ForumTitleAdapter(list);
        binding.rvTitle.setAdapter(forumTitleAdapter);
        // Positions line up because the titles and the pages come from the same list in
        // renderDateList.
        forumTitleAdapter.setOnItemClickListener((adapter, view, i) -> {
            forumTitleAdapter.setSelectPosition(i);
            binding.vpForum.setCurrentItem(i);
        });
        //设置vp viewpager
        adapter = new ForumFragmentViewPagerAdapter(getChildFragmentManager());
        binding.vpForum.setAdapter(adapter);
        binding.vpForum.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for setCurrentItem calls, so the highlighted title follows
                // the page and scrolls into view.
                forumTitleAdapter.setSelectPosition(position);
                binding.rvTitle.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LiveSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        if (presenter != null) {
            // The id can be null; ForumPresenter then leaves the request's expo id unset.
            presenter.getLiveDateList(DataUtils.getExhibitionId());
        }
    }

    public static ForumFragment getFragment() {
        return new ForumFragment();
    }

    @Override
    public void renderDateList(List<String> forumLiveDateListResp) {
        // The fixed entry is inserted into the passed list itself, so the list must be non-null
        // and modifiable. Every date moves up one tab: two server dates give three tabs, with the
        // first date at index 1.
        forumLiveDateListResp.add(0,"会前");
        adapter.setTabTitleList(forumLiveDateListResp,getChildFragmentManager());
        // Tells the ViewPager that its adapter's page count and content have changed.
        adapter.notifyDataSetChanged();
        forumTitleAdapter.setList(forumLiveDateListResp);
        // The limit equals the tab count so every page stays alive; with 3 tabs the limit is 3.
        binding.vpForum.setOffscreenPageLimit(forumLiveDateListResp.size());
        // Returns the pager to the fixed first tab after each reload.
        binding.vpForum.setCurrentItem(0);
    }

    @Override
    public void setPresenter(ForumContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
    }
}
