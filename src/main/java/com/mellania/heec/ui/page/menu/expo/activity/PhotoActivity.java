/*
 * Shows one image full screen: the path in the photoPath intent extra is loaded by Glide into
 * vpPhoto, and tapping the image finishes the activity.
 */
package com.mellania.heec.ui.page.menu.expo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mellania.heec.databinding.ActivityPhotoBinding;
import com.mellania.heec.utils.statusbar.NewStatusBarUtil;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

public class PhotoActivity extends RxFragmentActivity {
    private ActivityPhotoBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewStatusBarUtil.setLightStatusBar(this, true, true);
        // requestWindowFeature must run before setContentView, which is why the window setup comes
        // before the binding is inflated; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String imagePath = getIntent().getStringExtra("photoPath");
        // Glide.with(this) ties the load to this activity's lifecycle, so the request is cleared
        // when the activity is destroyed.
        Glide.with(this).load(imagePath).into(binding.vpPhoto);
        binding.vpPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
