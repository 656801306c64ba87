/*
 * Adapts RxJava's Observer to a two-method callback: every BaseResponse is split by its result
 * code, so a success code hands only the data to onSuccess, while any other code, like any stream
 * error, goes to onFailure with a code and message.
 */
package com.mellania.heec.retrofit;

import com.mellania.heec.ui.page.menu.bean.TokenInvalidMessage;
import com.mellania.heec.retrofit.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class HttpCallBack<T> implements Observer<BaseResponse<T>> {

    private final String TAG = "HttpCallBack";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // A stream error has no server code, so it is reported under the fixed FAILTURE code with
        // the exception's toString as the message.
        onFailure(WebConstantUtils.Response.FAILTURE, e.toString());
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if (!baseResponse.getResult().getCode().equals(WebConstantUtils.Response.SUCCESS)) {
            onFailure(baseResponse.getResult().getCode(), baseResponse.getResult().getMessage());
            // For W0005 a TokenInvalidMessage is also posted on the default EventBus, after
            // onFailure has already run.
            if (baseResponse.getResult().getCode().equals("W0005")) {//token失效,重新登录
                EventBus.getDefault().post(new TokenInvalidMessage(baseResponse.getResult().getCode(), baseResponse.getResult().getMessage()));
            }
            LogUtils.d(TAG, baseResponse.getResult().getMessage() + "\n" + "errorCode:" + baseResponse.getResult().getCode());
        } else {
            onSuccess(baseResponse.getData());
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功回调 返回data值
     */
    public abstract void onSuccess(T data);

    /**
     * 失败回调
     */
    public abstract void onFailure(String errorCode, String errorMsg);
}
