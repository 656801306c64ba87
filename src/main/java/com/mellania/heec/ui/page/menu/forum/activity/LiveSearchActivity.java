/*
 * Search screen for live streams that hosts a ForumLiveFragment and passes it the typed keyword.
 * At the end of initView the fragment is created and placed in frame_layout. The search button
 * passes the field's text to it with setSearchKey and hides the keyboard. The delete button clears
 * the field and is visible only while the field holds text.
 */
package com.mellania.heec.ui.page.menu.forum.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityLiveSearchBinding;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.forum.livefragment.ForumLiveFragment;
import com.mellania.heec.utils.KeyBoardUtils;

/**
 * 直播搜索页
 */
public class LiveSearchActivity extends BaseActivity<ActivityLiveSearchBinding> {

    private ForumLiveFragment forumLiveFragment;

    @Override
    public ActivityLiveSearchBinding getViewBinding() {
        return ActivityLiveSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // Top padding equal to the status bar height keeps the search bar below the system bar.
        binding.searchRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this),0, 0);

        binding.btnDel.setOnClickListener(view -> {
            binding.edSearch.setText("");
            binding.btnDel.setVisibility(View.GONE);
        });
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole field's length on every edit, so the clear button shows for any
                // text, including spaces alone, and hides once the field is empty.
                binding.btnDel.setVisibility(binding.edSearch.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            String searchString = binding.edSearch.getText().toString();
            // forumLiveFragment is assigned at the end of initView, before any click can reach
            // this listener; an empty field is passed as an empty string.
            forumLiveFragment.setSearchKey(searchString);
            KeyBoardUtils.HideKeyboard(this);
        });

        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved.
        forumLiveFragment = ForumLiveFragment.getFragment(null, 2);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, forumLiveFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }
}
