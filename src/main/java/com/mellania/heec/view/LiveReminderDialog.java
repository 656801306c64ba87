/*
 * Dialog that lists the user's reserved lives and offers watch, more and close actions. Callers
 * chain setData, setIsShowMore and setCallback, then call show, which sizes the window after it is
 * shown. Every action dismisses the dialog, and the open and more actions first call the callback
 * if one is set.
 */
package com.mellania.heec.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.mellania.heec.R;
import com.mellania.heec.databinding.LiveReminderDialogBinding;
import com.mellania.heec.retrofit.model.response.UserSubscribeLiveResp;
import com.mellania.heec.ui.adapter.LiveReminderDialogAdapter;

import java.util.List;

/**
 * 已预约直播提醒弹窗
 */
public class LiveReminderDialog extends Dialog {

    private final LiveReminderDialogBinding binding;
    private final LiveReminderDialogAdapter adapter = new LiveReminderDialogAdapter();
    private DialogCallBack dialogCallBack;

    public LiveReminderDialog(Context context) {
        // The custom dialog style and the no-title feature must be set before setContentView.
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = LiveReminderDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerview.setAdapter(adapter);
        // The "more" row stays hidden unless setIsShowMore(true) is called.
        binding.llMoreLive.setVisibility(View.GONE);
        // "观看" of a row opens that live; "更多" and the close button close the dialog too.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (dialogCallBack != null) {
                // This fires for any child view the adapter registers for clicks, and it passes
                // that row's live URL.
                dialogCallBack.toLiveDetail(adapter.getItem(position).getLiveUrl());
            }
            // The dialog closes even when no callback is set.
            dismiss();
        });
        binding.llMoreLive.setOnClickListener(view -> {
            if (dialogCallBack != null) {
                dialogCallBack.toSeeMoreLive();
            }
            dismiss();
        });
        // Closing here calls no callback.
        binding.imgCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // The window is sized after super.show(), as PrivacyPolicyDialog does: 90% of the screen's width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Uses the utilcode library's ScreenUtils, not the app's own; a 1080 px wide screen
            // gives 972.
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
            window.setAttributes(params);
        }
    }

    /**
     * Can be called before or after show(), because the adapter updates the list in place.
     */
    public LiveReminderDialog setData(List<UserSubscribeLiveResp.ListDTO> list) {
        adapter.setList(list);
        return this;
    }

    public LiveReminderDialog setIsShowMore(boolean isShowMore) {
        // Returns this so that it can be chained with the other setters.
        binding.llMoreLive.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
        return this;
    }

    public LiveReminderDialog setCallback(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
        return this;
    }

    public interface DialogCallBack {
        void toSeeMoreLive();

        void toLiveDetail(String url);
    }
}
