/*
 * Reads and writes strings and booleans in one app-private preferences file, and builds xUtils
 * request parameters from the login values kept there.
 */
package com.welmelin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.http.RequestParams;

/**
 * 本地保存登录信息等（SharedPreferences文件 welmelin）
 */
public class SharedPrefsUtil {

    private static final String NAME = "welmelin";

    private static SharedPreferences prefs(Context context) {
        // Android returns the same preferences instance for a given name, so every call shares one
        // state.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so an immediate
        // getValue already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * xUtils请求参数，needAuth时加上Sign、TimeStamp、Token、UserID（get放在地址上，post放在请求体里）
     */
    public static RequestParams request(String url, String method, boolean needAuth, Context context) {
        RequestParams params = new RequestParams(url);
        if (needAuth) {
            String[] keys = {"Sign", "TimeStamp", "Token", "UserID"};
            for (String key : keys) {
                // The method check ignores case; any other method, null included, puts the values
                // in the query string, and missing keys are sent as empty strings.
                if ("post".equalsIgnoreCase(method)) {
                    params.addBodyParameter(key, getValue(context, key, ""));
                } else {
                    params.addQueryStringParameter(key, getValue(context, key, ""));
                }
            }
        }
        return params;
    }
}
