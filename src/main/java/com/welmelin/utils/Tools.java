/*
 * Static Android helpers for starting activities with optional extras, short toasts, direct phone
 * calls, checking an 11-digit mobile number, day arithmetic on "yyyy-MM-dd" strings and a
 * network-availability check. getlogin chains several of them into a background re-login. It
 * fetches a server timestamp with xUtils, then encrypts the stored password with a key built from
 * that timestamp. It posts the credentials through AsynNetUtils and, on success, writes the
 * returned session fields into SharedPrefsUtil under fixed keys such as "Token", "Sign",
 * "TimeStamp" and "UserID". UrlAppend reads those same keys back.
 */
package com.welmelin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.welmelin.activity.LoginActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.BaseData;
import com.welmelin.javaBean.LoginData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 工具类
 */
public class Tools {

    private static Toast toast = null;

    /**
     * Activity之间的传值跳转
     * @param fromActivity
     * @param clazz
     * @param bundle
     */
    public static void goToActivity(Activity fromActivity, Class clazz, Bundle bundle) {
        // The parameter type is already Activity, so only a null fromActivity fails this check;
        // null therefore throws this RuntimeException instead of a NullPointerException.
        if (fromActivity instanceof Activity) {
            Intent intent = new Intent(fromActivity, clazz);
            if (bundle != null) {
                // Extras are copied only when a bundle is given; a null bundle starts the target
                // with no extras.
                intent.putExtras(bundle);
            }
            fromActivity.startActivity(intent);
        } else {
            throw new RuntimeException("传入的activity必须是Activity的子类");
        }
    }

    /**
     * 弹出Toast通知
     *
     * @param context 上下文
     * @param content 文本消息内容
     */
    public static void showToast(Context context, String content) {
        // Each call creates and shows a new LENGTH_SHORT toast.
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打电话
     *
     * @param telphone 电话号码
     */
    public static void makePhoneCall(Context context, String telphone) {
        Intent intent = new Intent();
        // ACTION_CALL places the call without showing the dialer, which Android allows only when
        // the app holds the CALL_PHONE permission; otherwise startActivity throws a
        // SecurityException.
        intent.setAction(Intent.ACTION_CALL);
        // The number is appended unescaped after the tel: scheme, e.g. "123" gives tel:123.
        intent.setData(Uri.parse("tel:" + telphone));
        context.startActivity(intent);
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobile(String mobiles) {
        /*
        第一位必定为1，第二位必定为3、5、8、7、4，然后后面九位数字为0~9。
         */
        boolean flag = false;
        // Null and empty input return false without compiling the pattern.
        if (mobiles == null || "".equals(mobiles)) {
            return flag;
        } else {
            // matches() requires the whole string to fit, so exactly 11 digits in all: 13912345678
            // passes, while 12912345678 (second digit 2) and any 12-digit string fail.
            Pattern p = Pattern.compile("^1(3|5|7|8|4)\\d{9}");
            Matcher m = p.matcher(mobiles);
            return m.matches();

        }
    }


    /**
     * 计算时间差
     *
     * @param day 要与当前时间相差的时间
     * @return
     * @throws ParseException
     */
    public static int time(String day) throws ParseException {

        // The result is the number of days elapsed from the given date's local midnight to now, by
        // integer division of milliseconds, so partial days are dropped. A date parsed 36 hours
        // ago gives 1 and today gives 0, while tomorrow gives 0 or a negative value. Text that
        // does not start with a yyyy-MM-dd date makes parse throw ParseException to the caller.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Long c = new Date().getTime() - sf.parse(day).getTime();
        return (int) (c / 1000 / 60 / 60 / 24);
    }


    /**
     * 计算日期为星期几
     *
     * @param time
     */
    public static String judge(String time) {
        // The calendar starts at the current time, so when parsing fails below, the exception is
        // only printed and today's weekday is returned.
        Calendar calendar = Calendar.getInstance();
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        //判断星期几
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sd.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // that starts with 周日.
        return week[dayOfWeek - 1];
    }

    /**
     * Returns true only when an active network exists and reports both available and connected; no
     * active network gives false. Querying it needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean ifnet(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
            return mNetworkInfo.isConnected();
        }
        return false;
    }


    /**
     * Re-logs in with the credentials stored under "UserName" and "Password". The first step is a
     * GET to Constant.timeStamp whose tag field is the timestamp; that one value both salts the
     * encryption key and is sent as LoginTimeStamp, so the two must match.
     */
    public static void getlogin(final Activity fromActivity) {
        x.http().get(new RequestParams(Constant.timeStamp), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    BaseData baseData = JSON.parseObject(result, BaseData.class);
                    String TimeStamp = baseData.getTag();
                    // The key is Constant.EncrptKey followed by the server timestamp, so it
                    // changes with every attempt.
                    String realKeySecret = Constant.EncrptKey + TimeStamp;
                    try {
                        // Missing preferences default to empty strings. Any exception from here
                        // through the post setup is caught at the end and only printed, so the
                        // user sees no message.
                        String encrypt = AESUtils.Encrypt(SharedPrefsUtil.getValue(fromActivity, "Password",""), realKeySecret);
                        com.logic.http.RequestParams requestParams1 = new com.logic.http.RequestParams();
                        requestParams1.put("LoginName", SharedPrefsUtil.getValue(fromActivity, "UserName", ""));
                        requestParams1.put("Password", encrypt);
                        requestParams1.put("LoginTimeStamp", TimeStamp);
                        // Connectivity is checked only after the timestamp request has succeeded,
                        // right before the login post.
                        if (!ifnet(fromActivity)) {
                            showToast(fromActivity, "网络连接失败");
                        } else {
                            AsynNetUtils.postUrl(Constant.login_url, requestParams1, new AsynNetUtils.Callback() {
                                @Override
                                public void onResponse(String response) {
                                    // A null or empty response is reported with the same
                                    // connection-failure toast.
                                    if (!"".equals(response) && response != null) {
                                        final LoginData loginData = JSON.parseObject(response, LoginData.class);
                                        if (loginData != null) {
                                            if (loginData.isSuccess()) {
                                                // The stored password is replaced by the server's
                                                // Password value, which becomes the encryption input
                                                // on the next call. The Sign, TimeStamp, Token and
                                                // UserID written here are what
                                                // UrlAppend.Builder.isConfirm appends to requests.
                                                SharedPrefsUtil.putValue(fromActivity, "Password", loginData.getPassword());
                                                SharedPrefsUtil.putValue(fromActivity, "UserName", loginData.getPhoneNumber());
                                                SharedPrefsUtil.putValue(fromActivity, "Token", loginData.getToken());
                                                SharedPrefsUtil.putValue(fromActivity, "TimeStamp", loginData.getTimeStamp());
                                                SharedPrefsUtil.putValue(fromActivity, "Sign", loginData.getSign());
                                                SharedPrefsUtil.putValue(fromActivity, "UserID", loginData.getUserID());
                                                SharedPrefsUtil.putValue(fromActivity, "url", loginData.getHeadPicUrl());
                                                showToast(fromActivity, "登陆成功");
                                                // The calling activity is closed once the session
                                                // values are stored.
                                                fromActivity.finish();
                                            } else {
                                                // On a rejected login, LoginActivity is started
                                                // first, then only the first error and the first
                                                // validation message are toasted; both lists must be
                                                // non-null here.
                                                goToActivity(fromActivity, LoginActivity.class, null);
                                                if (loginData.getErrorList().size() > 0) {
                                                    showToast(fromActivity, loginData.getErrorList().get(0).getValue());
                                                }
                                                if (loginData.getValidationList().size() > 0) {
                                                    showToast(fromActivity, loginData.getValidationList().get(0).getValue());
                                                }
                                            }
                                        }
                                    } else {
                                        showToast(fromActivity, "网络连接失败");
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Errors, cancellation and completion of the timestamp request are ignored, so a
            // failed first step ends the re-login with no feedback.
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


}
