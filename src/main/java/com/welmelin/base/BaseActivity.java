/*
 * Gives every screen a fixed startup order: after the platform onCreate come initView, then
 * initData, then initListener, so data code can use views and listeners attach last. It also has
 * shared helpers to make a row dial the support number and to set up the common title bar.
 */
package com.welmelin.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmelin.constance.Constant;
import com.welmelin.utils.Tools;

/**
 * 所有Activity的基类：onCreate里依次调用initView、initData、initListener
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses set their layout and look up views here, since initData reads those views
        // right after.
        initView();
        initData();
        initListener();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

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
     * 公共标题栏：设置标题，显示或隐藏返回和右侧图标（返回的点击由调用者自己设置）
     */
    public void setTopView(Activity activity, boolean showBack, boolean showRight, String title,
                           ImageView back, TextView center, ImageView right) {
        center.setText(title);
        // GONE takes the icon out of the layout rather than leaving an empty gap.
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        right.setVisibility(showRight ? View.VISIBLE : View.GONE);
    }
}
