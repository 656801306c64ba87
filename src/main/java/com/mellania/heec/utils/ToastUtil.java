/*
 * Shows short toasts with custom views. The text-only variant uses the caller's context and the
 * layout_toast view. The icon variant uses the application context and the custom_toast view, and
 * centres the toast on screen.
 */
package com.mellania.heec.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.mellania.heec.app.MyApplication;
import com.mellania.heec.databinding.CustomToastBinding;
import com.mellania.heec.databinding.LayoutToastBinding;

/**
 * Toast 工具
 */
public class ToastUtil {

    /**
     * 短 Toast，显示在 layout_toast 中
     */
    public static void showShort(Context context, String text) {
        LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
        binding.message.setText(text);
        // makeText also receives the text, but setView replaces the default view, so
        // binding.message is what actually shows.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * 带图标的短 Toast（custom_toast：toast_bg 为图标，toast_title 为文字），居中显示
     */
    public static void showShort(String text, @DrawableRes int icon) {
        // Uses the application context, so callers need no context of their own.
        Context context = MyApplication.getInstance();
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(context));
        binding.toastBg.setImageResource(icon);
        binding.toastTitle.setText(text);
        // Only the icon and title are used; the content line stays hidden.
        binding.toastContent.setVisibility(View.GONE);
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
