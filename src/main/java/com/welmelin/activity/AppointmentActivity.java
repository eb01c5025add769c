/*
 * Only inflates the my_appointment layout; it loads no data and sets no listeners.
 */
package com.welmelin.activity;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;

public class AppointmentActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.my_appointment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
