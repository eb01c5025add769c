/*
 * Base for the tab fragments, which carry a title and an icon id and build their view through the
 * abstract initView, on top of LazyFragment's deferred loading. It repeats BaseActivity's
 * support-call helper. getContext returns the hosting activity, which is null while the fragment
 * is not attached.
 */
package com.welmelin.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welmelin.constance.Constant;
import com.welmelin.utils.Tools;

/**
 * 首页四个tab的Fragment基类：带标题和图标，视图由initView创建
 */
public abstract class BaseFragment2 extends LazyFragment {
    private String title;
    private int iconId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever initView returns becomes the fragment's root view.
        return initView(inflater, container, savedInstanceState);
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initListener() {
    }

    /**
     * 点击客服电话一栏，拨打客服电话
     */
    public void phoneCall(RelativeLayout callRow, final Activity activity) {
        callRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.makePhoneCall(activity, Constant.telphone);
            }
        });
    }

    /**
     * support-v4 r7 的Fragment没有getContext()
     */
    public Context getContext() {
        // getActivity is null before attach and after detach, so callers running late, such as
        // request callbacks, need to check the result.
        return getActivity();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
