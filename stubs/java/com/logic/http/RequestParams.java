/*
 * 替身：代替外部库 com.logic.http 的 RequestParams（无仓库提供）。
 * 按加入顺序保存参数；AsynNetUtils 把它们拼成 GET 查询串或 POST 表单体（UTF-8 urlencoded）。
 */
package com.logic.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public RequestParams() {
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        params.put(key, String.valueOf(value));
    }

    /**
     * 编码成 key1=v1&key2=v2（UTF-8），null 值记作空串
     */
    String encode() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=');
                String v = e.getValue();
                sb.append(URLEncoder.encode(v == null ? "" : v, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }
}
