/*
 * 替身：代替友盟分享示例模块的 ShareDialog（这里没有友盟分享 SDK）。
 * 一个普通对话框，显示“分享”和 setUrl 给的链接；调用方只 new 再 setUrl、从不 show()，所以 setUrl 时弹出。
 */
package com.umeng.soexample.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShareDialog extends Dialog {

    private final TextView urlText;

    public ShareDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText("分享");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        urlText = new TextView(activity);
        urlText.setTextColor(Color.DKGRAY);
        urlText.setPadding(0, pad, 0, 0);
        urlText.setTextIsSelectable(true);
        layout.addView(title);
        layout.addView(urlText);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
    }

    public void setUrl(String url) {
        urlText.setText(url);
        show();
    }
}
