/*
 * 替身：代替外部库 com.loveplusplus.update 的 UpdateChecker（检查更新）。
 * 后台取 version.json（{"url":..,"versionCode":n,"updateMessage":..}），与本应用的 versionCode 比较：
 * 更新则弹框（“立即更新”用浏览器打开 url），否则提示已是最新；取不到或解析失败提示检查更新失败。
 */
package com.loveplusplus.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.logic.http.AsynNetUtils;

public class UpdateChecker {

    public static void checkForDialog(final Context context, String versionJsonUrl) {
        AsynNetUtils.get(versionJsonUrl, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                int versionCode;
                String updateMessage;
                final String url;
                int current;
                try {
                    JSONObject json = JSON.parseObject(response);
                    versionCode = json.getIntValue("versionCode");
                    updateMessage = json.getString("updateMessage");
                    url = json.getString("url");
                    current = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (versionCode > current) {
                    new AlertDialog.Builder(context)
                            .setTitle("发现新版本")
                            .setMessage(updateMessage)
                            .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Choosing the update only opens url with an ACTION_VIEW
                                    // intent, so a browser or another app fetches the file; the
                                    // library's own dialog downloads the package itself instead.
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                }
                            })
                            .setNegativeButton("以后再说", null)
                            .show();
                } else {
                    Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
