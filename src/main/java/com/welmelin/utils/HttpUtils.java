/*
 * Wraps xUtils HTTP calls: a GET and a POST helper turn parallel key/value lists into request
 * parameters, parse the JSON reply with Gson into the callback's type argument, and can check the
 * reply's auth flags to open login. A static two-step login fetches a tag, AES-encrypts the
 * password with a key built from it, posts the credentials, and saves the returned token fields to
 * shared preferences, which getUserInfo reads back. Instances hold the last response text, error
 * text and callback, overwritten by each request.
 */
package com.welmelin.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmelin.activity.LoginActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.BaseData;
import com.welmelin.javaBean.LoginData;
import com.welmelin.javaBean.Token;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.ParameterizedTypeUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * http请求工具类
 */
public class HttpUtils<T> {
    /**
     * Body of the latest successful response; each new reply overwrites it.
     */
    private String result;
    private String errorInfo;
    /**
     * Callback of the most recent GET or POST, replaced on every call.
     */
    private Callback.CommonCallback callback;
    private Activity activity;

    /**
     * The context must be an Activity or the cast below throws ClassCastException; a null context
     * leaves activity null, which the request methods reject.
     */
    public HttpUtils(Context context) {
        getUserInfo(context);
        activity = (Activity) context;
    }

    /**
     * Plain-string callback with one hook per outcome: body, error text, finish and cancel.
     */
    public interface RequestCallBack {
        void requestResult(String result);

        void requestError(String errorInfo);

        void requestFinished();

        void requestCancelled();
    }

    /**
     * 获取用户信息
     */
    public Token getUserInfo(Context context) {
        // Reads the four keys sendData writes after a successful login; a key not yet stored comes
        // back as an empty string.
        Token token = new Token();
        token.setSign(SharedPrefsUtil.getValue(context, "Sign", ""));
        token.setTimeStamp(SharedPrefsUtil.getValue(context, "TimeStamp", ""));
        token.setToken(SharedPrefsUtil.getValue(context, "Token", ""));
        token.setUserID(SharedPrefsUtil.getValue(context, "UserID", ""));
        return token;
    }

    /**
     * get 请求方式
     *
     * @param url            请求地址
     * @param paramtersKey   参数key
     * @param parameterValue 参数值
     * @param isJudgeLogin   是否需要判断是否需要登录
     * @param callBack       请求回调接口
     */
    public void HttpGetRequest(final String url, List<String> paramtersKey, List<String> parameterValue, final boolean isJudgeLogin, final Callback.CommonCallback callBack) {
        this.callback = callBack;

        // Since activity is typed as Activity, this test fails only when it is null, so such an
        // instance throws before any request is sent.
        if (activity instanceof Activity) {

        } else {
            throw new RuntimeException("传入的currentActivity必须是Activity的子类");
        }
        RequestParams parms = new RequestParams(url);

        // Key i pairs with value i, so parameterValue must be at least as long as paramtersKey or
        // get(i) throws; extra values are ignored.
        for (int i = 0; i < paramtersKey.size(); i++) {
            parms.addParameter(paramtersKey.get(i), parameterValue.get(i));
        }

        x.http().get(parms, new Callback.CacheCallback<String>() {


            @Override
            public void onSuccess(String result) {
                HttpUtils.this.result = result;
                Gson gson = new Gson();
                // Uses the first generic argument the callback class gives CommonCallback, so the
                // callback must fix it, as an anonymous CommonCallback<LoginData> does; Gson
                // builds that type from the body.
                T t = gson.fromJson(result, ParameterizedTypeUtil.getParameterizedType(callBack.getClass(), Callback.CommonCallback.class, 0));
                // With isJudgeLogin set, the parsed object must extend BaseData or these casts
                // throw; the login check runs before the caller's onSuccess.
                if (isJudgeLogin) {
                    boolean isAuth = ((BaseData) t).isAuth();
                    boolean mustAuth = ((BaseData) t).isMustAuth();
                    boolean isSuccess = ((BaseData) t).isSuccess();
                    isToLogin(activity, isAuth, mustAuth, isSuccess);
                }

                callBack.onSuccess(t);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                HttpUtils.this.errorInfo = ex.toString();
                callBack.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                // Returning false means a cached copy is not taken as the result.
                return false;
            }
        });
    }

    /**
     * post请求
     *
     * @param isJudgeLogin   是否需要判断是否需要登录
     */
    public void HttpPostRequest(final String url, List<String> paramtersKey, List<String> parameterValue, final boolean isJudgeLogin, final Callback.CommonCallback callBack) {
        this.callback = callBack;

        if (activity instanceof Activity) {

        } else {
            throw new RuntimeException("传入的currentActivity必须是Activity的子类");
        }
        RequestParams params = new RequestParams(url);
        // Same key/value pairing as the GET helper, but the values go into the request body.
        for (int i = 0; i < paramtersKey.size(); i++) {
            params.addBodyParameter(paramtersKey.get(i), parameterValue.get(i));
        }
        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                HttpUtils.this.result = result;
                // Here the body is parsed only when isJudgeLogin is true, and then solely for the
                // auth check.
                if (isJudgeLogin) {
                    Gson gson = new Gson();
                    T t = gson.fromJson(result, ParameterizedTypeUtil.getParameterizedType(callBack.getClass(), Callback.CommonCallback.class, 0));
                    boolean isAuth = ((BaseData) t).isAuth();
                    boolean mustAuth = ((BaseData) t).isMustAuth();
                    boolean isSuccess = ((BaseData) t).isSuccess();
                    isToLogin(activity, isAuth, mustAuth, isSuccess);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                HttpUtils.this.errorInfo = ex.toString();
                callBack.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 未登录登录
     */
    private static void isToLogin(Activity activity, boolean isAuth, boolean isMustAuth, boolean isSuccess) {
        // Login opens only when all three hold: isAuth false, mustAuth true, isSuccess false calls
        // Tools.getlogin; if isSuccess is true or auth is not required, nothing happens.
        if (!isAuth && isMustAuth && !isSuccess) {
            Tools.getlogin(activity);


        }

    }

    /**
     * 通用Get方法
     */
    public void getHttp(final RequestParams parms, final boolean isLogin) {
        x.http().get(parms, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 获取加密key
     */
    public static void requestTimeStamp(String url, final String password, final String userName, final Activity activity) {
        // Login step one: the reply's tag both completes the AES key and is sent as the login
        // timestamp.
        Callback.CacheCallback<String> callCacheback = new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }


            @Override
            public void onSuccess(String result) {
                String strNew = null;
                String key = null;
                Gson gson = new Gson();
                BaseData data = gson.fromJson(result, new TypeToken<BaseData>() {
                }.getType());

                String tads = data.getTag();
                // Example: for tag "t1" the secret is Constant.EncrptKey followed by "t1", and
                // "t1" is also passed on as key.
                String realSecret = Constant.EncrptKey + tads;

                // If encryption throws, strNew stays null and sendData still runs, posting a null
                // Password field.
                try {
                    key = tads;
                    strNew = AESUtils.Encrypt(password, realSecret);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendData(activity, userName, strNew, key, password);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed tag request only logs, so no login post is made.
                Log.i("ss", "=================链接网络失败2" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        };
        x.http().get(new RequestParams(url), callCacheback);
    }

    /**
     * Login step two; the timeStamp argument carries the tag from requestTimeStamp.
     */
    public static void sendData(final Activity activity, final String userName, String encrypt, String timeStamp, final String password) {
        RequestParams parms = new RequestParams(Constant.login_url);

        parms.addBodyParameter("LoginName", userName);
        parms.addBodyParameter("Password", encrypt);
        parms.addBodyParameter("LoginTimeStamp", timeStamp);

        x.http().post(parms, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {//返回结果


                Gson gson = new Gson();
                LoginData o = gson.fromJson(result, new TypeToken<LoginData>() {
                }.getType());
                // A null parse or success false opens LoginActivity; otherwise the entered
                // password, user name and four token fields are saved under the keys getUserInfo
                // reads.
                if (o != null && o.isSuccess()) {
                    SharedPrefsUtil.putValue(activity, "Password", password);
                    SharedPrefsUtil.putValue(activity, "UserName", userName);
                    SharedPrefsUtil.putValue(activity, "Token", o.getToken());
                    SharedPrefsUtil.putValue(activity, "TimeStamp", o.getTimeStamp());
                    SharedPrefsUtil.putValue(activity, "Sign", o.getSign());
                    SharedPrefsUtil.putValue(activity, "UserID", o.getUserID());

                } else {
                    Tools.goToActivity(activity, LoginActivity.class, null);
                }


            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("ss", "=================链接网络失败1" + throwable);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {//是否取消
            }

            @Override
            public void onFinished() {//是否执行完成
            }
        });
    }

}
