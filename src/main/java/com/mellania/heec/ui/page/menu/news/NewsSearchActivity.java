/*
 * Hosts a search box above a single LatestNewsFragment that is created with no category. Typing
 * shows or hides a clear button. Pressing search passes the text to the fragment, which restarts
 * paging from page 1 with that text as the title filter.
 */
package com.mellania.heec.ui.page.menu.news;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.mellania.heec.R;
import com.mellania.heec.databinding.ActivityNewsSearchBinding;
import com.mellania.heec.ui.page.base.BaseActivity;
import com.mellania.heec.ui.page.menu.news.latestnewsfragment.LatestNewsFragment;
import com.mellania.heec.utils.KeyBoardUtils;

public class NewsSearchActivity extends BaseActivity<ActivityNewsSearchBinding> {

    private LatestNewsFragment latestNewsFragment;

    @Override
    public ActivityNewsSearchBinding getViewBinding() {
        return ActivityNewsSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // Top padding equal to the status bar height keeps the search bar from drawing under it.
        binding.searchRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        binding.btnDel.setOnClickListener(view -> {
            binding.edSearch.setText("");
            binding.btnDel.setVisibility(View.GONE);
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The clear button shows only while the box holds text; it hides again when the
                // last character is deleted.
                binding.btnDel.setVisibility(binding.edSearch.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            String key = binding.edSearch.getText().toString();
            // latestNewsFragment is assigned at the end of initView, before any click can fire, so
            // it is set here.
            latestNewsFragment.setSearchKey(key);
            KeyBoardUtils.HideKeyboard(this);
        });

        // A null type means the presenter sends no category id, though it still adds the
        // exhibition id to the request.
        latestNewsFragment = LatestNewsFragment.getFragment(null);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, latestNewsFragment).commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }
}
