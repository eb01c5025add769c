/*
 * Shows the invitation screen: initView sets the layout and looks up the title text and the
 * invited5 row, then initwidge sets the title and routes clicks on that row to this activity's
 * onClick.
 */
package com.welmelin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;

public class HomeInvited extends BaseActivity implements View.OnClickListener {
    private LinearLayout invited5;
    private TextView topViewCenterText1;

    @Override
    public void initView() {
        setContentView(R.layout.invited);
        invited5 = (LinearLayout) findViewById(R.id.invited5);
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);

        initwidge();

    }

    /**
     * Must run after the lookups in initView, since it uses both views found there.
     */
    public void initwidge() {

        topViewCenterText1.setText("邀请有奖");
        invited5.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
