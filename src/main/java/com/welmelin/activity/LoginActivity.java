/*
 * Logs the user in: it checks the name and password locally, fetches a timestamp from the server,
 * AES-encrypts the password with a key made of Constant.EncrptKey followed by that timestamp, and
 * posts name, ciphertext and timestamp to the login URL. Control runs from onClick to login to
 * requestTimeStamp and, once the timestamp arrives, to sendData; userName, passWord, encrypt and
 * TimeStamp are fields carried across these asynchronous steps. On success the reply's session
 * values are saved to shared preferences and MainActivity opens; on failure the first error and
 * first validation message are toasted.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.BaseData;
import com.welmelin.javaBean.LoginData;
import com.welmelin.utils.AESUtils;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.x;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText login_userName;
    private EditText login_password;
    private TextView forgetPassword;
    private Button login;
    private TextView regist;
    private String userName;
    private String passWord;
    private String encrypt;
    /**
     * Empty until requestTimeStamp's success callback sets it; it is both the key suffix and the
     * LoginTimeStamp parameter, so both come from the same server reply.
     */
    private String TimeStamp = "";
    private LoginData loginData;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
        login_userName = (EditText) findViewById(R.id.login_userName);
        login_password = (EditText) findViewById(R.id.login_password);
        forgetPassword = (TextView) findViewById(R.id.forgetPassword);
        // Prefills the name that a previous successful login saved under "UserName".
        String name = SharedPrefsUtil.getValue(this, "UserName", "");
        if (!name.equals("")) {
            login_userName.setText(name);
        }

        login = (Button) findViewById(R.id.login);
        regist = (TextView) findViewById(R.id.regist);
        regist.setOnClickListener(this);
        regist.setText(Html.fromHtml("<u><font color=\"#ffffff\" size=\"20\">"
                + getResources().getString(R.string.login_regist) + "</font></u>"));
        login.setOnClickListener(this);

        forgetPassword.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 验证密码是否包含字母和数字
     */
    public static boolean isLetterOrDigit(String str) {
        // Matches only when the whole string holds at least one ASCII letter and one digit in
        // either order, e.g. "abc123" and "1a" match while "abcdef" and "123456" do not; letters
        // outside a-z and A-Z do not count.
        String regex = ".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    private void login() {
        userName = login_userName.getText().toString().trim();
        passWord = login_password.getText().toString().trim();
        if (null != userName && userName.length() > 0) {
            if (null != passWord && passWord.length() > 0) {
                // Accepts 6 to 15 characters after trimming, so a 16-character password is
                // rejected.
                if (passWord.length() >= 6 && passWord.length() < 16) {
                    if (isLetterOrDigit(passWord)) {
                        // This ciphertext uses whatever TimeStamp holds now, empty on the first
                        // attempt; the value sendData posts is recomputed in requestTimeStamp's
                        // callback with the fresh timestamp.
                        String secret = Constant.EncrptKey;
                        String iv = TimeStamp;
                        String realKeySecret = secret + iv;
                        try {
                            encrypt = AESUtils.Encrypt(passWord, realKeySecret);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) {
                            Toast.makeText(getApplicationContext(), "用户名或者密码不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // The login request is sent only after the timestamp comes back, from
                            // requestTimeStamp's callback.
                            requestTimeStamp();
                        }
                    } else {
                        Tools.showToast(this, "密码必须包含字母和数字");
                    }
                } else {
                    Tools.showToast(this, "密码的长度必须在6~15位之间");
                }
            } else {
                Tools.showToast(this, "密码不能为空");
            }
        } else {
            Tools.showToast(this, "用户名不能为空");
        }
    }

    @Override
    public void initListener() {
    }

    public void sendData() {
        RequestParams params = new RequestParams();
        params.put("LoginName", userName);
        // Carries the AES ciphertext, not the typed password.
        params.put("Password", encrypt);
        // The same timestamp that was appended to the key when encrypt was computed.
        params.put("LoginTimeStamp", TimeStamp);
        AsynNetUtils.postUrl(Constant.login_url, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // A null or empty reply is reported as a network failure and nothing is saved.
                if (null == response || "".equals(response)) {
                    // 弹窗提示连接服务器失败
                    Tools.showToast(LoginActivity.this, "网络连接失败");
                } else {
                    //解析
                    loginData = JSON.parseObject(response, LoginData.class);
                    if (null != loginData) {
                        if (loginData.isSuccess()) {
                            // 成功后先保存密码
                            SharedPrefsUtil.putValue(LoginActivity.this, "Password", passWord);
                            SharedPrefsUtil.putValue(LoginActivity.this, "UserName", userName);
                            SharedPrefsUtil.putValue(LoginActivity.this, "compareName", loginData.getUserName());
                            SharedPrefsUtil.putValue(LoginActivity.this, "Token", loginData.getToken());
                            SharedPrefsUtil.putValue(LoginActivity.this, "TimeStamp", loginData.getTimeStamp());
                            SharedPrefsUtil.putValue(LoginActivity.this, "Sign", loginData.getSign());
                            SharedPrefsUtil.putValue(LoginActivity.this, "UserID", loginData.getUserID());
                            SharedPrefsUtil.putValue(LoginActivity.this, "url", loginData.getHeadPicUrl());

                            Tools.showToast(LoginActivity.this, "登陆成功");
                            Tools.goToActivity(LoginActivity.this, MainActivity.class, null);
                        } else {
                            // When both lists have entries, two toasts are shown one after the
                            // other.
                            if (loginData.getErrorList().size() > 0) {
                                Tools.showToast(LoginActivity.this,
                                        loginData.getErrorList().get(0).getValue());
                            }
                            if (loginData.getValidationList().size() > 0) {
                                Tools.showToast(LoginActivity.this,
                                        loginData.getValidationList().get(0).getValue());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 请求服务器获取时间戳
     */
    public void requestTimeStamp() {
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(Constant.timeStamp);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A null body ends the flow here, so no login request is sent.
                if (null != result) {
                    BaseData baseData = JSON.parseObject(result, BaseData.class);
                    // The reply's tag becomes the timestamp that is used both in the key and as a
                    // request field.
                    TimeStamp = baseData.getTag();
                    String secret = Constant.EncrptKey;
                    String iv = TimeStamp;
                    String realKeySecret = secret + iv;
                    try {
                        encrypt = AESUtils.Encrypt(passWord, realKeySecret);
                        // Reached only if encryption did not throw; on an exception the trace is
                        // printed and no request or message follows.
                        sendData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.forgetPassword) {
            Tools.goToActivity(LoginActivity.this, ForgetPasswordOneActivity.class, null);
        } else if (v.getId() == R.id.regist) {
            Tools.goToActivity(LoginActivity.this, RegistActivity.class, null);
        } else if (v.getId() == R.id.login) {
            login();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the home screen as a new task instead of returning to an earlier screen;
        // super is still called for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
