/*
 * Settings screen with a top bar, the app version name, an image-cache clear entry and an update
 * check. initView builds the views and wires the back button and update row, and initListener then
 * wires cache clearing, so it relies on clearImage having been assigned in initView. Tapping the
 * update row hands Constant.update_check_url to UpdateChecker.checkForDialog.
 */
package com.welmelin.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loveplusplus.update.UpdateChecker;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.utils.ImageCatchUtil;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private TextView clearImage;
    private TextView appversionname;
    private LinearLayout upcheck;

    @Override
    public void initView() {
        setContentView(R.layout.activity_setting);
        appversionname = (TextView) findViewById(R.id.app_version_name);
        upcheck = (LinearLayout) findViewById(R.id.up_check);
        initWidges();
    }

    /**
     * 显示公共View
     */
    private void initWidges() {
        clearImage = (TextView) findViewById(R.id.settingClear);

        ImageView topViewRight = (ImageView) findViewById(R.id.topViewRight);
        TextView topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
        ImageView topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
        setTopView(this, true, false, "设 置", topViewBackHome, topViewCenterText, topViewRight);
        topViewBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        upcheck.setOnClickListener(this);
        // The version label is taken from element 1 of the array returned by getAppInfo.
        appversionname.setText(OrderUtil.getInstance().getAppInfo(
                this)[1]);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        /**
         * 监听清除图片缓存
         */
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleared before the toast, and the screen then closes, so each tap
                // clears once and leaves.
                ImageCatchUtil.getInstance().clearImageAllCache();
                Tools.showToast(SettingActivity.this, getResources().getString(R.string.s_orde9));
                finish();
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPrefsUtil.putValue(this, "", isChecked ? true : false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_check) {
            // Only the update row is handled here; clearing and going back use their own anonymous
            // listeners.
            UpdateChecker.checkForDialog(SettingActivity.this, Constant.update_check_url);
        }

    }
}
