/*
 * 替身：代替微信支付 SDK 封装 com.syhd.payandroid.weixin.WXPay（计费替身）。
 * 这里没有微信客户端，付款永远不会成功：doPay() 在主线程回调 onError(NO_OR_LOW_WX)，即“未支付”。
 */
package com.syhd.payandroid.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {

    /** 未安装微信或版本过低：未支付 */
    public static final int NO_OR_LOW_WX = 1;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    public WXPay(Context context, String appId) {
    }

    /**
     * payParamJson is ignored; the real wrapper pays with it through WeChat.
     */
    public void doPay(String payParamJson, final WXPayResultCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(NO_OR_LOW_WX);
            }
        });
    }
}
