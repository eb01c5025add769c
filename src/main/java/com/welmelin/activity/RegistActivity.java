/*
 * Drives sign-up for a personal or company account and then logs the new user straight in. A
 * register tap copies the form into fields and fetches a server timestamp. It then AES-encrypts
 * the password with Constant.EncrptKey plus that timestamp, validates the form in isEmpty and
 * posts to Constant.reg or Constant.reg_reg depending on typeNumber. On success a second timestamp
 * is fetched, the password is re-encrypted, and sendData1 posts a login that saves the returned
 * session values through SharedPrefsUtil before opening MainActivity. The fields phone, password,
 * encrypt and TimeStamp carry state between these asynchronous callbacks, so each step reads what
 * the previous one wrote.
 */
package com.welmelin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.BaseData;
import com.welmelin.javaBean.LoginData;
import com.welmelin.javaBean.Regist;
import com.welmelin.utils.AESUtils;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.TimesCount;
import com.welmelin.utils.Tools;

import org.xutils.common.Callback;
import org.xutils.x;

public class RegistActivity extends BaseActivity implements View.OnClickListener {
    private TextView goto_login;
    private EditText phone_et, password_et, rePassword_et, registCode_et, compare_name, regist_mae;
    private Button code_btn, regist_btn;
    private String phone;
    /**
     * 1 means a personal account and 2 a company account; select() switches it, and it decides
     * both the LoginName value and the registration endpoint.
     */
    private int typeNumber = 1;
    private RadioButton person, company;
    /**
     * AES output of password keyed with EncrptKey plus TimeStamp; it is rewritten on every
     * timestamp fetch and sent as the Password parameter.
     */
    private String encrypt = "";
    private RadioGroup radioGroup = null;
    private String compareName = null, password;
    /**
     * Server timestamp from the latest fetch; it is part of the AES key and is also sent as
     * RegisterTimeStamp or LoginTimeStamp, so it has to be the same value that produced encrypt.
     */
    private String TimeStamp = "";      //时间戳
    private String rePassword, InvitionCode, registCode;
    private RelativeLayout compare;

    private ImageView sao;

    /**
     * Shared by the camera permission request and the scanner launch; both result handlers check
     * it before acting.
     */
    public static final int REQUEST_CODE = 111;

    @Override
    public void initView() {
        setContentView(R.layout.activity_regist);

        sao = (ImageView) findViewById(R.id.sao);
        sao.setOnClickListener(this);

        compare = (RelativeLayout) findViewById(R.id.compare);
        compare_name = (EditText) findViewById(R.id.compare_id);
        // The company-name row starts hidden because the default typeNumber is 1 (personal);
        // select() shows it again for the company choice.
        compare.setVisibility(View.GONE);
        regist_mae = (EditText) findViewById(R.id.regist_mae);
        initWidges();
    }

    private void initWidges() {
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        goto_login = (TextView) findViewById(R.id.goto_login);
        phone_et = (EditText) findViewById(R.id.registUserPhone);
        password_et = (EditText) findViewById(R.id.regist_userPassword);
        rePassword_et = (EditText) findViewById(R.id.regist_rePassword);
        registCode_et = (EditText) findViewById(R.id.regist_code);
        code_btn = (Button) findViewById(R.id.Code_btn);
        regist_btn = (Button) findViewById(R.id.regist_btn);
        person = (RadioButton) findViewById(R.id.r_person);
        company = (RadioButton) findViewById(R.id.r_conpany);

        goto_login.setOnClickListener(this);
        goto_login.setText(Html.fromHtml("<u>" + getResources().getString(R.string.s_has) + "</u>"));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The looked-up button is only used for the log line below; the real work happens
                // in select().
                RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                String currentSelected = rb.getText().toString();
                System.out.println("现在选中是:" + currentSelected);
                select(group.getCheckedRadioButtonId());
            }
        });
    }


    /**
     * Relies on initView having run first, since the buttons wired here are only assigned there.
     */
    @Override
    public void initData() {
        // 注册按钮
         regist_btn.setOnClickListener(this);
        // 获取验证码按钮
        code_btn.setOnClickListener(this);
        goto_login.setOnClickListener(this);
    }


    /**
     * Static and takes the activity only for showing toasts; the number is sent as is with
     * shortMsgType 1 over GET.
     */
    public static void getCode(final Activity activity, String phone) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("mobileNumber", phone);
        requestParams.put("shortMsgType", 1);

        AsynNetUtils.getUrl(Constant.SendSmsCode, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // A null or empty response is dropped without feedback.
                if (response != null && !"".equals(response)) {
                    if (response != null && !"".equals(response)) {
                        Regist regist = JSON.parseObject(response, Regist.class);
                        // On failure only the first validation message is shown; an empty
                        // validation list shows nothing.
                        if (regist.isTrue()) {
                            Tools.showToast(activity, "验证码发送成功");
                        } else if (regist.getValidationList().size() > 0) {
                            Tools.showToast(activity, String.valueOf(regist.getValidationList().get(0).getValue()));
                        }
                    }
                }
            }
        });
    }
    /**
     * 注册成功之后直接登陆
     */
    public void sendData1() {
        // Expects requestTimeStamp() to have just set TimeStamp and encrypt, so the login carries
        // a fresh timestamp and a password encrypted with it.
        RequestParams requestParams1 = new RequestParams();
        requestParams1.put("LoginName", phone);
        requestParams1.put("Password", encrypt);
        requestParams1.put("LoginTimeStamp", TimeStamp);
        // Without a network connection only a toast appears and no login is sent.
        if (!Tools.ifnet(this)) {
            Tools.showToast(this, "网络连接失败");
        } else {
            AsynNetUtils.postUrl(Constant.login_url, requestParams1, new AsynNetUtils.Callback() {
                @Override
                public void onResponse(String response) {
                    if ("".equals(response) || response == null) {
                        Tools.showToast(RegistActivity.this, "网络连接失败");
                    } else {
                        // A non-success reply with an empty error list ends silently.
                        LoginData loginData = JSON.parseObject(response, LoginData.class);
                        if (loginData != null) {
                            if (loginData.isSuccess()) {
                                // Saves the session values from the reply; Password stores the
                                // form value rather than encrypt, and UserName stores the phone
                                // number.
                                SharedPrefsUtil.putValue(RegistActivity.this, "compareName", loginData.getUserName());
                                SharedPrefsUtil.putValue(RegistActivity.this, "Password", password);
                                SharedPrefsUtil.putValue(RegistActivity.this, "UserName", phone);
                                SharedPrefsUtil.putValue(RegistActivity.this, "Token", loginData.getToken());
                                SharedPrefsUtil.putValue(RegistActivity.this, "TimeStamp", loginData.getTimeStamp());
                                SharedPrefsUtil.putValue(RegistActivity.this, "Sign", loginData.getSign());
                                SharedPrefsUtil.putValue(RegistActivity.this, "UserID", loginData.getUserID());
                                SharedPrefsUtil.putValue(RegistActivity.this, "url", loginData.getHeadPicUrl());
                                Tools.showToast(RegistActivity.this, "登陆成功");
                                Tools.goToActivity(RegistActivity.this, MainActivity.class, null);
                            } else if (loginData.getErrorList().size() > 0) {
                                Tools.showToast(RegistActivity.this, loginData.getErrorList().get(0).getValue());
                            }
                        }
                    }
                }
            });
        }
    }
    /**
     * 重新获取时间戳之后直接登陆
     */
    public void requestTimeStamp() {
        // Uses xUtils instead of AsynNetUtils and reads the timestamp from the tag of BaseData;
        // onError and onCancelled are empty, so a failed fetch ends the flow after the
        // registration toast without logging in.
        x.http().get(new org.xutils.http.RequestParams(Constant.timeStamp), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    BaseData baseData = JSON.parseObject(result, BaseData.class);
                    TimeStamp = baseData.getTag();
                    String realKeySecret = Constant.EncrptKey + TimeStamp;
                    try {
                        // If encryption throws, the catch skips sendData1, so no login is
                        // attempted.
                        encrypt = AESUtils.Encrypt(password, realKeySecret);
                        sendData1();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void initListener() {
    }

    /**
     * 提交短信验证码和get时间戳以后进行请求数据
     */
    public void sendData(String url) {
        // Validation runs here, after the timestamp has already been fetched; isEmpty shows its
        // own toast and, for type 2, fills compareName, which the LoginName branch below needs.
        if (!isEmpty()) return;
        RequestParams params = new RequestParams();
        if (typeNumber == 1) {
            params.put("LoginName", phone);
        } else if (typeNumber == 2) {
            params.put("LoginName", compareName);
        }
        params.put("Password", encrypt);
        params.put("MobileNumber", phone);
        params.put("RegisterTimeStamp", TimeStamp);
        params.put("UserType", typeNumber + "");
        params.put("VerifyCode", registCode);
        // Read at send time, so a code placed in regist_mae by the scanner is included; a blank
        // field leaves the parameter out.
        InvitionCode = regist_mae.getText().toString();
        if (InvitionCode != null && !"".equals(InvitionCode)) {
            params.put("InvitionCode", InvitionCode);
        }

        AsynNetUtils.postUrl(url, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String content) {
                // A null reply is ignored silently, while an empty one shows the network-failure
                // toast.
                if (content != null) {
                    Log.i("result", content);
                    if (content != null && !"".equals(content)) {
                        Regist regist = JSON.parseObject(content, Regist.class);
                        // Success starts a second timestamp fetch and login instead of reusing the
                        // registration timestamp.
                        if (regist.isSuccess()) {
                            Tools.showToast(RegistActivity.this, "注册成功");
                            requestTimeStamp();
                        } else {
                            // Both lists are checked, so up to two toasts can appear for one
                            // failed attempt.
                            if (regist.getErrorList().size() > 0) {
                                Tools.showToast(RegistActivity.this, regist.getErrorList().get(0).getValue().toString());
                            }
                            if (regist.getValidationList().size() > 0) {
                                Tools.showToast(RegistActivity.this, regist.getValidationList().get(0).getValue().toString());
                            }
                        }
                    } else {
                        Tools.showToast(RegistActivity.this, "网络请求失败");
                    }
                }
            }

        });
    }

    /**
     * 获取时间戳
     */

    public void requestTimeStamp(String url) {

        // Entry point of the register flow: fetch the timestamp, encrypt the password, then choose
        // the endpoint, e.g. typeNumber 2 leads to sendData(Constant.reg_reg); a null or empty
        // reply stops the flow without feedback.
        AsynNetUtils.get(url, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                if (response != null && !"".equals(response)) {
                    Gson gson = new Gson();
                    BaseData baseData = JSON.parseObject(response, BaseData.class);
                    TimeStamp = baseData.getTag();
                    String realKeySecret = Constant.EncrptKey + TimeStamp;

                    try {
                        // Unlike the no-argument variant, an exception here does not stop the
                        // request: sendData still runs with encrypt unchanged.
                        encrypt = AESUtils.Encrypt(password, realKeySecret);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (typeNumber == 1) {
                        sendData(Constant.reg);
                    } else if (typeNumber == 2) {
                        sendData(Constant.reg_reg);
                    }
                }
            }
        });
    }


    // 为空的提示信息可以直接添加
    private boolean isEmpty() {

        // 判断注册的类型
        if (typeNumber == 2) {
            // Returns true only when every check passes; checks run in order and the first failure
            // shows its toast and returns false.
            compareName = compare_name.getText().toString();
            if (compareName == null || "".equals(compareName)) {
                Tools.showToast(RegistActivity.this, "公司名称不能为空");
                return false;
            }
        }
        // A phone that is empty or not exactly 11 characters long returns false without any toast.
        if (phone != null && !"".equals(phone)) {
            // 手机号必须是11位
            if (phone.length() == 11) {
                if (password != null  && password.length() > 0) {
                    // 密码的长度必须是6~15之间
                    if (password.length() >= 6 && password.length() < 15) {

                        // 判断密码是不是必须包含字母和数字
                        boolean has = false;
                        has = isLetterOrDigit(password);
                        if (has) {
                            if (rePassword != null && rePassword.length() > 0) {
                                // Both values were trimmed in onClick, so surrounding spaces do
                                // not cause a mismatch.
                                if (password.equals(rePassword)) {
                                    if (!"".equals(registCode) && registCode != null) {
                                        return true;
                                    } else {
                                        Tools.showToast(this, "验证码不能为空");
                                    }
                                } else {
                                    Tools.showToast(RegistActivity.this, "两次输入的密码不能匹配");
                                }
                            } else {
                                Tools.showToast(RegistActivity.this, "确认密码不能为空");
                            }
                        } else {
                            Tools.showToast(RegistActivity.this, "密码必须包含字母和数字");
                        }
                    } else {
                        Tools.showToast(RegistActivity.this, "密码的长度必须在6~15位之间");
                    }
                } else {
                    Tools.showToast(RegistActivity.this, "密码不能为空");
                }
            }
        }
        return false;
    }

    /**
     * 以下判断必须包含数字和字母
     *
     */
    public static boolean isLetterOrDigit(String str) {
        // Matches when some ASCII letter comes before some digit or the other way round: "abc123"
        // matches the first branch, "1a" the second, "abcdef" neither.
        String regex = ".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*";
        return str.matches(regex);
    }



    @Override
    public void onClick(View v) {
        // 跳转到登陆
        if (v.getId() == R.id.goto_login) {
            Tools.goToActivity(RegistActivity.this, LoginActivity.class, null);
        } else if (v.getId() == R.id.Code_btn) {
            // Untrimmed here, unlike the register branch, and only checked for being non-empty,
            // not for length.
            phone = phone_et.getText().toString();
            if (phone != null && !"".equals(phone)) {
                getCode(this, phone);
                // A new TimesCount is started on each tap with a non-empty phone, given 60000,
                // 1000 and code_btn.
                new TimesCount(60000, 1000, code_btn).start();
            } else {
                Tools.showToast(RegistActivity.this, "手机号不能为空");
            }
        } else if (v.getId() == R.id.regist_btn) {

            // The form is copied into fields here because the async callbacks later read these
            // fields, not the EditTexts.
            phone = phone_et.getText().toString().trim();
            password = password_et.getText().toString().trim();
            rePassword = rePassword_et.getText().toString().trim();
            registCode = registCode_et.getText().toString().trim();
             requestTimeStamp(Constant.timeStamp);
        } else if (v.getId() == R.id.sao) {
            // 没有相机权限时先申请，授权后在onRequestPermissionsResult()中再打开扫码界面
            if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Only CAMERA is checked, but storage is requested too; the result handler looks
                // only at the first grant, which is CAMERA.
                String[] permissions = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
                requestPermissions(permissions, REQUEST_CODE);
                return;
            }
            Intent intent = new Intent();
            // 通过Action打开扫码界面，结果在onActivityResult()中处理
            intent.setAction("com.logo.camera.suer.ok");
            // The scanner's reply arrives in onActivityResult under REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 监听RadioGroup的状态改变事件
     */
    public void select(int id) {

        // 重新设置为未选中状态
        person.setTextColor(getResources().getColor(R.color.white));
        company.setTextColor(getResources().getColor(R.color.white));
        // Both buttons are reset first so the previous choice loses its highlight; the 6 dp left
        // padding, converted by dip2px, is set after each setButtonDrawable call.
        person.setButtonDrawable(R.mipmap.icon_company);
        person.setPadding(OrderUtil.getInstance().dip2px(this, 6), 0, 0, 0);
        company.setButtonDrawable(R.mipmap.icon_company);
        company.setPadding(OrderUtil.getInstance().dip2px(this, 6), 0, 0, 0);

        // Only the checked id gets the highlight colour and icon_regist; any other id leaves both
        // buttons reset and typeNumber unchanged.
        if (id == R.id.r_person) {
            person.setTextColor(getResources().getColor(R.color.light_blue1));
            person.setButtonDrawable(R.mipmap.icon_regist);
            compare.setVisibility(View.GONE);
            typeNumber = 1;
        } else if (id == R.id.r_conpany) {
            company.setTextColor(getResources().getColor(R.color.light_blue1));
            company.setButtonDrawable(R.mipmap.icon_regist);
            typeNumber = 2;
            compare.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If CAMERA is granted, calling onClick(sao) again reruns the scan branch, which now
        // passes the permission check; a denial does nothing.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onClick(sao);
        }
    }

    /**
     * 获取扫码结果，作为邀请码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a missing Intent or missing extras leaves the field
        // untouched.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // Strings of up to 11 characters go into the invitation field, e.g. 11
                    // characters are accepted and 12 rejected; a null string is rejected too.
                    if (result != null && result.length() <= 11) {
                        regist_mae.setText(result);
                    } else {
                        Toast.makeText(RegistActivity.this, "非正常的邀请码", Toast.LENGTH_LONG).show();
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(RegistActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
