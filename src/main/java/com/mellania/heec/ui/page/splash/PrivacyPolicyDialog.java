/*
 * Builds a consent dialog that cannot be cancelled. Its content text gets two clickable link
 * spans, and cancel and confirm buttons that report to a CallBack and then dismiss. The
 * constructor inflates the layout and binds the views, so the fluent setters can be chained before
 * show. show centres the window and sets it to 70% of the screen width.
 */
package com.mellania.heec.ui.page.splash;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.mellania.heec.R;

public class PrivacyPolicyDialog  extends Dialog {
    private Context mContext;
    /**
     * Receives all four user actions; every click handler calls it with no null check, so it must
     * be set.
     */
    public PrivacyPolicyDialog.CallBack callBack;  // 自定义接口
    TextView tvTitle, tvContent, tvCancel, tvConfirm;

    public PrivacyPolicyDialog(@NonNull Context context, PrivacyPolicyDialog.CallBack callBack) {
        super(context, R.style.dialog);
        this.callBack=callBack;
        mContext=context;
        setContentView(R.layout.dialog_privacy_policy);
        // The back key and outside touches do not close the dialog; only the two buttons do.
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The callback runs before dismiss, so it can open another dialog while this one
                // is still showing.
                callBack.btnCancel();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callBack.btnConfirm();
                dismiss();
            }
        });
    }

    private void setContent(String content){
        //设置内容超链接
        SpannableString spannableString = new SpannableString(content);
        // Both spans need both bracket characters in the text. The first span runs from the first
        // 《 through the first 》, the +1 being needed because the end index is exclusive. The
        // second runs from the last 《 through the last 》. For example, in "…《A》…《B》" the first
        // span covers 《A》 and the second covers 《B》.
        if (spannableString.toString().contains("《") && spannableString.toString().contains("》")){
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    callBack.btnPrivacyPolicy();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Fixed link colour, drawn with no underline.
                    ds.setColor(Color.parseColor("#1088FF"));//设置超链接颜色
                    ds.setUnderlineText(false);//去掉下划线
                }
            }, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    callBack.btnUserAgreement();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#1088FF"));//设置超链接颜色
                    ds.setUnderlineText(false);//去掉下划线
                }
            }, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The SPANNABLE buffer type together with LinkMovementMethod is what lets taps reach the
        // ClickableSpans; without the movement method the links do not respond.
        tvContent.setText(spannableString, TextView.BufferType.SPANNABLE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Set after super.show so the window attributes exist; for example, a 1080 px wide
            // screen gives a dialog 756 px wide.
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.7);
            window.setAttributes(params);
        }
    }

    /**
     * Each setter returns this for chaining and works on views bound in the constructor.
     */
    public PrivacyPolicyDialog setBtnConfirmText(String btnConfirmText){
        tvConfirm.setText(btnConfirmText);
        return this;
    }

    public PrivacyPolicyDialog setContentText(String contentText){
        setContent(contentText);
        return this;
    }

    public PrivacyPolicyDialog setTvTitleVisible(boolean isTvTitleVisible){
        if (isTvTitleVisible){
            tvTitle.setVisibility(View.VISIBLE);
        }else{
            // GONE also drops the space the title would take up.
            tvTitle.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * Implemented by the caller to handle the two links and the two buttons.
     */
    public interface CallBack {
        //隐私政策
        void btnPrivacyPolicy();
        //用户协议
        void btnUserAgreement();

        void btnCancel();
        void btnConfirm();
    }
}
