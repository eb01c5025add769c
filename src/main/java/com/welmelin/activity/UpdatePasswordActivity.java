/*
 * Collects the old password and a new password typed twice, checks them on the device, then posts
 * a change request to the server. initView binds the three inputs, the submit button and the back
 * icon, and sends both clicks to onClick. A submit click runs modfi, which copies the fields into
 * pass, new1 and new2 and calls sendData only when every check passes. sendData reads those same
 * fields, so it relies on modfi having filled them first. A successful reply opens the login
 * screen, and a failed one is passed to OrderUtil.login.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.BaseData;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText oldpassword;
    private TextView tx1;
    private TextView tx2;
    private TextView tx3;
    private EditText newspassword;
    private EditText nextpassword;
    private TextView update;
    private ImageView top1;
    private TextView top2;
    /**
     * Set by modfi from the inputs at each submit and read later by sendData. They keep the last
     * submitted text until the next submit.
     */
    private String pass;
    private String new1;
    private String new2;

    @Override
    public void initView() {
        setContentView(R.layout.update_password);
        tx3 = (TextView) findViewById(R.id.tx3);
        tx2 = (TextView) findViewById(R.id.tx2);
        tx1 = (TextView) findViewById(R.id.tx1);
        update = (TextView) findViewById(R.id.update);
        nextpassword = (EditText) findViewById(R.id.nextpassword);
        newspassword = (EditText) findViewById(R.id.newspassword);
        oldpassword = (EditText) findViewById(R.id.oldpassword);
        top1 = (ImageView) findViewById(R.id.top1);
        top2 = (TextView) findViewById(R.id.top2);
        top1.setOnClickListener(this);
        top2.setText("修改密码");
        update.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the request from the stored user name and user ID plus the three password fields.
     * CreatedAt and UpdatedAt each come from a separate getTimeNow call. The request is posted
     * only when Tools.ifnet reports a connection.
     */
    public void sendData() {
        String name = SharedPrefsUtil.getValue(this, "UserName", "");

        RequestParams params = new RequestParams();

        params.put("orderPaymentID", "7c3d420e-facc-4e76-b2dd-6746e551e62c");
        params.put("UserName", name);
        params.put("Password", pass);
        params.put("NewPassword", new1);
        params.put("confirmpassWord", new2);
        params.put("CreatedAt", OrderUtil.getInstance().getTimeNow());
        params.put("CreatedBy", SharedPrefsUtil.getValue(this, "UserID", ""));
        params.put("UpdatedAt", OrderUtil.getInstance().getTimeNow());
        OrderUtil.getInstance().isCheck3(params, this);
        // The connectivity check runs after the parameters are built and passed to isCheck3. With
        // no network the method only shows a toast and returns without posting.
        if (!Tools.ifnet(this)) {
            Tools.showToast(this, "网络连接失败");
            return;
        }
        AsynNetUtils.postUrl(Constant.ChangePassword, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String json) {
                // A null or empty reply is not parsed; it only reaches the log line at the end.
                if (json != null && !"".equals(json)) {
                    BaseData baseBean = JSON.parseObject(json, BaseData.class);
                    // On success the login screen is started, and the return skips the log line.
                    // When isMustAuth is also true, Tools.getlogin runs first.
                    if (baseBean.isSuccess()) {
                        if (baseBean.isMustAuth()) {
                            Tools.getlogin(UpdatePasswordActivity.this);
                        }
                        Toast.makeText(UpdatePasswordActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(UpdatePasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // A reply that parses but is not successful goes to OrderUtil.login and then
                    // falls through to the log line.
                    OrderUtil.getInstance().login(UpdatePasswordActivity.this);
                }
                Log.i("jikaeiael", "" + json);
            }
        });
    }

    @Override
    public void initListener() {
    }

    /**
     * matches() requires the whole input to fit one branch: a letter somewhere before a digit, or
     * a digit somewhere before a letter, so "abc123", "12ab" and "1abc2" all pass.
     */
    public static boolean isLetterOrDigit(String string) {
        String regex = ".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*"; //同时包含字母和数字
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(string);
        return m.matches();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button and the back icon register this listener; the default branch
        // ignores any other view.
        switch (v.getId()) {
            case R.id.update:
                modfi();
                break;
            case R.id.top1:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each with its own toast:
     * empty old password, empty new password, empty confirmation, mismatch, length, then letters
     * and digits.
     */
    public void modfi() {
        pass = oldpassword.getText().toString();
        new1 = newspassword.getText().toString();
        new2 = nextpassword.getText().toString();
        SharedPrefsUtil.getValue(this, "Password", "");
        if (pass == null || "".equals(pass)) {
            Toast.makeText(this, "旧密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (new1 == null || "".equals(new1)) {
            Tools.showToast(this, "新密码不能为空");
        } else if (new2 == null || "".equals(new2)) {
            Tools.showToast(this, "确认密码不能为空");
        } else if (!(new1.equals(new2))) {
            Toast.makeText(this, "两次输入的密码不一样", Toast.LENGTH_SHORT).show();
        } else if (new1.length() < 6 || new1.length() >= 16) {
            Tools.showToast(this, "密码的长度必须在6~15位之间");
        } else {
            // Example: "abcdef" has a valid length but no digit, so it gets the toast below, while
            // "abc123" passes and triggers sendData.
            if (isLetterOrDigit(new1)) {
                sendData();
            } else {
                Tools.showToast(this, "密码必须包含字母和数字");
            }

        }
    }
}
