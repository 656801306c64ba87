/*
 * Confirm dialog with an optional title, a message, and cancel and confirm buttons. The setters
 * return this so callers can chain them before show(). Each button dismisses the dialog and then
 * notifies the callback, if one is set.
 */
package com.mellania.heec.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.mellania.heec.R;
import com.mellania.heec.databinding.CommonConfirmDialogBinding;

/**
 * 确认弹窗：标题（设置了才显示）、内容、取消/确定两个按钮
 */
public class MyDialog extends Dialog {

    private final CommonConfirmDialogBinding binding;
    private IMyConfirmDialogCallBack callBack;

    public MyDialog(Context context) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CommonConfirmDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title stays hidden unless setTitle is called; this overload takes a String, so the
        // Dialog setTitle overloads are not replaced.
        binding.title.setVisibility(View.GONE);
        binding.confirmBtn.setOnClickListener(view -> {
            // Dismissal comes first, so the callback runs after the dialog is closed. Closing with
            // the back key calls neither btnOK nor btnCancel.
            dismiss();
            if (callBack != null) {
                callBack.btnOK();
            }
        });
        binding.cancelBtn.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.btnCancel();
            }
        });
    }

    public MyDialog setTitle(String title) {
        // Shows the title row even for an empty string.
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setText(title);
        return this;
    }

    public MyDialog setMessage(String message) {
        binding.message.setText(message);
        return this;
    }

    /**
     * May be null; the buttons then only dismiss.
     */
    public MyDialog setCallback(IMyConfirmDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface IMyConfirmDialogCallBack {
        void btnOK();

        void btnCancel();
    }
}
