/*
 * Bottom-anchored, full-width dialog offering two share targets and a cancel button. Tapping a
 * target calls the matching DialogCallBack method and then closes the dialog. The constructor
 * inflates the layout and binds the click listeners. setTitle and setCallback return the dialog so
 * they can be chained before show(), which applies the window animation, gravity and width after
 * the window appears.
 */
package com.mellania.heec.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.heec.R;

public class ShareDialog extends Dialog {
    private TextView tvTitle;
    private LinearLayout llWx;
    private LinearLayout llWxCircle;
    private Button btnCancel;

    private DialogCallBack dialogCallBack;

    public ShareDialog(Context context) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llWx = (LinearLayout) findViewById(R.id.ll_wx);
        llWxCircle = (LinearLayout) findViewById(R.id.ll_wx_circle);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        // With no callback set, tapping a share target does nothing, not even dismissing. Only the
        // cancel button or a touch outside closes the dialog then.
        llWx.setOnClickListener(view -> {
            if (dialogCallBack != null) {
                dialogCallBack.shareToWx();
                dismiss();
            }
        });
        llWxCircle.setOnClickListener(view -> {
            if (dialogCallBack != null) {
                dialogCallBack.shareToWxCircle();
                dismiss();
            }
        });
        btnCancel.setOnClickListener(view -> dismiss());
    }

    public ShareDialog setTitle(String title) {
        // Calling setTitle makes the title view visible; without the call its visibility is
        // whatever the layout gives it.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public ShareDialog setCallback(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show(), so each show re-applies bottom gravity,
        // full width and the animation style. A null window leaves the defaults in place.
        Window dialogWindow = getWindow();
        if(dialogWindow==null) return;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.windowAnimations = R.style.ActionSheetStyle;
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
    }

    public interface DialogCallBack {
        void shareToWx();

        void shareToWxCircle();
    }
}
