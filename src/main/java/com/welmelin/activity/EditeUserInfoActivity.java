/*
 * Shows the user's avatar and account and lets them edit and submit a nickname. Intent extras seed
 * fid and the form in initData, and the save button trims the entry, rejects blanks and posts it
 * with fid through sendData. A successful reply closes the screen. Any other reply is handed to
 * the shared login routine, and the screen stays open.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.BaseData;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.GlideCircleTransform;

/**
 * 编辑个人信息（修改昵称）
 */
public class EditeUserInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView topViewBackHome;
    private TextView topViewCenterText;
    private ImageView topViewRight;
    private ImageView avatar;
    private TextView account;
    private EditText nickname;
    private Button save;

    /**
     * Stays null when the intent carries no extras.
     */
    private String fid = null;//用户id

    @Override
    public void initView() {
        setContentView(R.layout.activity_edite_user_info);
        topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
        topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
        topViewRight = (ImageView) findViewById(R.id.topViewRight);
        setTopView(this, true, false, "个人信息", topViewBackHome, topViewCenterText, topViewRight);
        avatar = (ImageView) findViewById(R.id.edite_user_avatar);
        account = (TextView) findViewById(R.id.edite_user_account);
        nickname = (EditText) findViewById(R.id.edite_user_nickname);
        save = (Button) findViewById(R.id.edite_user_save);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        String imgUrl = null;
        if (bundle != null) {
            fid = bundle.getString("fid");
            imgUrl = bundle.getString("img_url");
            // If the account extra is missing, string concatenation shows the label followed by
            // the text null.
            account.setText("账号：" + bundle.getString("account"));
            String name = bundle.getString("nickname");
            if (name != null) {
                nickname.setText(name);
                // Puts the cursor after the prefilled name so typing appends to it.
                nickname.setSelection(name.length());
            }
        }
        // Appending "" gives Glide a string even when imgUrl is null. The same placeholder serves
        // while loading and on error, and the image is cropped round.
        Glide.with(this).load(imgUrl + "").placeholder(R.mipmap.mrh).error(R.mipmap.mrh)
                .transform(new GlideCircleTransform(this)).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
    }

    @Override
    public void initListener() {
        topViewBackHome.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    /**
     * 提交新昵称
     */
    public void sendData(String name) {
        RequestParams params = new RequestParams();
        params.put("NickName", name);
        params.put("FID", fid);
        OrderUtil.getInstance().isCheck3(params, this);
        AsynNetUtils.postUrl(Constant.editeUserInfo, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // A null or empty reply counts as a network failure and leaves the screen open for
                // another try.
                if (response == null || "".equals(response)) {
                    Tools.showToast(EditeUserInfoActivity.this, "网络连接失败");
                    return;
                }
                BaseData baseData = JSON.parseObject(response, BaseData.class);
                if (baseData.isSuccess()) {
                    // A success that also demands authentication still counts as saved: the login
                    // helper runs, then the toast and finish follow.
                    if (baseData.isMustAuth()) {
                        Tools.getlogin(EditeUserInfoActivity.this);
                    }
                    Tools.showToast(EditeUserInfoActivity.this, "修改成功");
                    finish();
                } else {
                    // Every non-success reply goes to the shared login handler rather than showing
                    // an error message.
                    OrderUtil.getInstance().login(EditeUserInfoActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topViewBackHome) {
            finish();
        } else if (v.getId() == R.id.edite_user_save) {
            // Because of trimming, a name of only spaces is rejected like an empty one, and the
            // trimmed text is what gets sent.
            String name = nickname.getText().toString().trim();
            if ("".equals(name)) {
                Tools.showToast(this, "昵称不能为空");
            } else {
                sendData(name);
            }
        }
    }
}
