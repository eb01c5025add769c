/*
 * 替身：代替支付宝支付 SDK 封装 com.syhd.payandroid.alipay.client.Alipay（计费替身）。
 * 这里没有支付宝，付款永远不会成功：doPay() 在主线程回调 onError(ERROR_PAY_UNAVAILABLE)，即“未支付”。
 */
package com.syhd.payandroid.alipay.client;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Alipay {

    /** 无法调起支付宝付款：未支付 */
    public static final int ERROR_PAY_UNAVAILABLE = 1;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    private final AlipayResultCallBack callback;

    /**
     * activity and payInfo are ignored, unlike the real wrapper, which pays with payInfo.
     */
    public Alipay(Activity activity, String payInfo, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    public void doPay() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_PAY_UNAVAILABLE);
            }
        });
    }
}
