/*
 * Builds a centered loading dialog from the loading layout and keeps the latest one in a static
 * field.
 */
package com.welmelin.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.welmelin.R;

/**
 * 加载动画
 */
public class LoadingShow {
    private static Dialog loading;
    private Context context;

    /**
     * Each call replaces the static dialog; it is returned unshown, and touches outside it do not
     * dismiss it.
     */
    public static Dialog showLoading(Context mContext) {
        View loadingView = View.inflate(mContext, R.layout.loading, null);
        loading = new Dialog(mContext, R.style.MyDialogStyleBottom);
        loading.setContentView(loadingView);
        loading.getWindow().setGravity(Gravity.CENTER);
        loading.setCanceledOnTouchOutside(false);

        return loading;
    }
}
