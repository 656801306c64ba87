/*
 * Shows hall plan images picked from a list of booth-map entries. initData asks the presenter for
 * the entries, and renderBoothMap gives the same list to two title adapters: a horizontal strip
 * and a drop-down panel that tvSelectArea shows or hides. A tap in either one marks the same
 * position in both. updateZhanWeiTu then loads that entry's hall plan URL into ivBoothMap with
 * Glide and keeps it in photoPath. Tapping the image opens PhotoActivity with that path.
 */
package com.mellania.heec.ui.page.menu.expo.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mellania.heec.databinding.FragmentExhibitorBinding;
import com.mellania.heec.retrofit.model.response.BoothMapListResp;
import com.mellania.heec.ui.page.base.BaseFragment;
import com.mellania.heec.ui.page.menu.expo.activity.PhotoActivity;
import com.mellania.heec.ui.page.menu.expo.adapter.ZhanWeiTuTitleAdapter;
import com.mellania.heec.ui.page.menu.expo.adapter.ZhanWeiTuTitleAdapter2;
import com.mellania.heec.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhanWeiTuFragment extends BaseFragment<FragmentExhibitorBinding> implements ExhibitorContract.View {
    private ZhanWeiTuTitleAdapter zhanWeiTuTitleAdapter;
    private ZhanWeiTuTitleAdapter2 zhanWeiTuTitleAdapter2;
    /**
     * Empty list handed to both adapters when they are built, so they have data to bind before
     * renderBoothMap replaces it.
     */
    private List<BoothMapListResp> listResps = new ArrayList<>();
    private ExhibitorContract.Presenter presenter;
    /**
     * URL of the hall plan now on screen; it stays null until updateZhanWeiTu has loaded an entry.
     */
    private String photoPath;

    public ZhanWeiTuFragment() {
    }

    @Override
    public FragmentExhibitorBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        presenter = new ExhibitorPresenter(this);
        return FragmentExhibitorBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        binding.tvSelectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel toggles, so a second tap on tvSelectArea closes it again.
                if (binding.llHallBooth.getVisibility() == View.VISIBLE) {
                    binding.llHallBooth.setVisibility(View.GONE);
                } else {
                    binding.llHallBooth.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.viewShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shadow behind the panel closes it, with the same effect as the
                // second tap on tvSelectArea.
                binding.llHallBooth.setVisibility(View.GONE);
            }
        });
        binding.rvHallBoothHorizontal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing for the strip: the first title gets 20dp on its left and every later
                // title 18dp; the last one also gets 10dp on its right. With 3 titles, position 2
                // gets 18dp left and 10dp right, and a single title gets both 20dp and 10dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtil.dp2px(activity, 20);
                } else {
                    outRect.left = DensityUtil.dp2px(activity, 18);
                }
                // This reads zhanWeiTuTitleAdapter, which is only assigned further down in
                // initView; offsets are computed during layout, after the adapter is set.
                if (parent.getChildAdapterPosition(view) == zhanWeiTuTitleAdapter.getData().size() - 1) {
                    outRect.right = DensityUtil.dp2px(activity, 10);
                }
            }
        });
        binding.rvHallBoothHorizontal.setItemAnimator(new DefaultItemAnimator());

        binding.rvHallBooth.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = DensityUtil.dp2px(activity, 14);
            }
        });
        binding.rvHallBooth.setItemAnimator(new DefaultItemAnimator());
        zhanWeiTuTitleAdapter = new ZhanWeiTuTitleAdapter(listResps);
        zhanWeiTuTitleAdapter2 = new ZhanWeiTuTitleAdapter2(listResps);
        binding.rvHallBoothHorizontal.setAdapter(zhanWeiTuTitleAdapter);
        binding.rvHallBooth.setAdapter(zhanWeiTuTitleAdapter2);
        zhanWeiTuTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both adapters are updated so the strip and the panel show the same selection.
                zhanWeiTuTitleAdapter.setSelectPosition(position);
                zhanWeiTuTitleAdapter2.setSelectPosition(position);
                updateZhanWeiTu(position);
            }
        });
        zhanWeiTuTitleAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                zhanWeiTuTitleAdapter2.setSelectPosition(position);
                zhanWeiTuTitleAdapter.setSelectPosition(position);
                updateZhanWeiTu(position);
                // The choice was made in the panel, so the strip is scrolled to bring the matching
                // title into view.
                binding.rvHallBoothHorizontal.scrollToPosition(position);
            }
        });
        binding.ivBoothMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), PhotoActivity.class);
                // The extra is null if no entry has been loaded yet, for example when the list
                // came back empty.
                intent.putExtra("photoPath",photoPath);
                requireActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        if (presenter != null) {
            // Skipped when presenter is null; getViewBinding creates it.
            presenter.getExhibitorList("展位图", 0, "");
        }
    }

    public static ZhanWeiTuFragment getInstance() {
        return new ZhanWeiTuFragment();
    }

    @Override
    public void setPresenter(ExhibitorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void renderBoothMap(List<BoothMapListResp> boothMapListResp) {
        // Each new list resets both adapters to the first entry and scrolls the strip back to its
        // start.
        zhanWeiTuTitleAdapter.setList(boothMapListResp);
        zhanWeiTuTitleAdapter.setSelectPosition(0);
        binding.rvHallBoothHorizontal.scrollToPosition(0);
        zhanWeiTuTitleAdapter2.setList(boothMapListResp);
        zhanWeiTuTitleAdapter2.setSelectPosition(0);
        // With an empty list this call returns at once, so the previous image and photoPath stay
        // as they were.
        updateZhanWeiTu(0);
    }

    /**
     * Bounds-checks the position against the strip adapter's data, then shows that entry's hall
     * plan. With 4 entries, positions 0 to 3 load an image, while -1 or 4 change nothing.
     */
    private void updateZhanWeiTu(int position) {
        // nothing to show for an empty booth map list
        if (position < 0 || position >= zhanWeiTuTitleAdapter.getData().size()) {
            return;
        }
        // The URL is read from the strip adapter; renderBoothMap gives both adapters the same
        // list, so positions from either click listener match.
        photoPath = zhanWeiTuTitleAdapter.getData().get(position).getHallPlanUrl();
        Glide.with(this).load(photoPath).into(binding.ivBoothMap);
    }
}
