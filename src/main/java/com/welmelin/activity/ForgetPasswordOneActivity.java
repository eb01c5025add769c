package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Regist;
import com.welmelin.utils.TimesCount;
import com.welmelin.utils.Tools;

/**
 * 找回密码第一步：输入手机号，获取验证码
 */
public class ForgetPasswordOneActivity extends BaseActivity implements View.OnClickListener {

    private TextView topViewBackHome;
    private TextView topViewCenterText;
    private ImageView topViewRight;
    private EditText phone_et, code_et;
    private Button code_btn, next_btn;
    private String phone;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forget_password_one);
        topViewBackHome = (TextView) findViewById(R.id.topViewBackHome);
        topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
        topViewRight = (ImageView) findViewById(R.id.topViewRight);
        topViewCenterText.setText("找回密码");
        topViewRight.setVisibility(View.GONE);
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
     * 获取短信验证码，同注册界面
     */
    public void getCode() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("mobileNumber", phone);
        requestParams.put("shortMsgType", 1);
        AsynNetUtils.getUrl(Constant.SendSmsCode, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                if (response != null && !"".equals(response)) {
                    Regist regist = JSON.parseObject(response, Regist.class);
                    if (regist.isTrue()) {
                        Tools.showToast(ForgetPasswordOneActivity.this, "验证码发送成功");
                    } else if (regist.getValidationList() != null && regist.getValidationList().size() > 0) {
                        Tools.showToast(ForgetPasswordOneActivity.this, String.valueOf(regist.getValidationList().get(0).getValue()));
                    }
                } else {
                    Tools.showToast(ForgetPasswordOneActivity.this, "网络连接失败");
                }
            }
        });
    }

    /**
     * 手机号为空或格式不对时提示，返回false
     */
    private boolean checkPhone() {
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
                getCode();
                new TimesCount(60000, 1000, code_btn).start();
            }
        } else if (v.getId() == R.id.forget_next) {
            if (checkPhone()) {
                String code = code_et.getText().toString().trim();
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
