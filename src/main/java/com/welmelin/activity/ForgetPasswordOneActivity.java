/*
 * Collects a phone number and an SMS code as the first step of password recovery. checkPhone
 * validates the number and stores it in the phone field, and both the code button and the next
 * button go through it. The code button requests the SMS through the registration screen's static
 * helper and starts a countdown on itself. The next button passes phone and code on to the second
 * step.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.utils.TimesCount;
import com.welmelin.utils.Tools;

/**
 * 找回密码第一步：输入手机号，获取验证码
 */
public class ForgetPasswordOneActivity extends BaseActivity implements View.OnClickListener {

    private ImageView topViewBackHome;
    private TextView topViewCenterText;
    private ImageView topViewRight;
    private EditText phone_et, code_et;
    private Button code_btn, next_btn;
    /**
     * Written only by checkPhone, so after a passing check it holds the latest trimmed input.
     */
    private String phone;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forget_password_one);
        topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
        topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
        topViewRight = (ImageView) findViewById(R.id.topViewRight);
        setTopView(this, true, false, "找回密码", topViewBackHome, topViewCenterText, topViewRight);
        phone_et = (EditText) findViewById(R.id.forget_phone);
        code_et = (EditText) findViewById(R.id.forget_code);
        code_btn = (Button) findViewById(R.id.forget_code_btn);
        next_btn = (Button) findViewById(R.id.forget_next);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        topViewBackHome.setOnClickListener(this);
        code_btn.setOnClickListener(this);
        next_btn.setOnClickListener(this);
    }

    /**
     * 手机号为空或格式不对时提示，返回false
     */
    private boolean checkPhone() {
        // Trims before testing, so a number typed with spaces around it still passes and is stored
        // without them.
        phone = phone_et.getText().toString().trim();
        if ("".equals(phone)) {
            Tools.showToast(this, "手机号不能为空");
            return false;
        }
        if (!Tools.isMobile(phone)) {
            Tools.showToast(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topViewBackHome) {
            finish();
        } else if (v.getId() == R.id.forget_code_btn) {
            if (checkPhone()) {
                // 获取短信验证码，同注册界面
                RegistActivity.getCode(this, phone);
                // 60000 ms total in 1000 ms steps gives 60 one-second ticks, driven on code_btn.
                new TimesCount(60000, 1000, code_btn).start();
            }
        } else if (v.getId() == R.id.forget_next) {
            // Revalidates the phone so edits made after the code was sent are caught before moving
            // on.
            if (checkPhone()) {
                String code = code_et.getText().toString().trim();
                // The code is only required to be non-empty here; it is passed to the next step
                // without further checks.
                if ("".equals(code)) {
                    Tools.showToast(this, "验证码不能为空");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("code", code);
                    Tools.goToActivity(ForgetPasswordOneActivity.this, ForgetPasswordTwoActivity.class, bundle);
                }
            }
        }
    }
}
