/*
 * A full-area retry prompt that starts hidden. The caller shows it after a failed request; a tap
 * anywhere hides the message, shows a spinner and calls the listener's send, and setProGone later
 * hides the spinner, restores the message and hides the whole view, ready for the next failure.
 */
package com.welmelin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 无网络提示，点击重试；默认隐藏，请求失败时由调用处setVisibility(VISIBLE)
 */
public class EmptyLine extends RelativeLayout {

    private TextView text;
    private ProgressBar progressBar;
    /**
     * May stay null, in which case a tap only switches to the spinner.
     */
    private OnSendDataListener listener;

    public interface OnSendDataListener {
        void send();
    }

    public EmptyLine(Context context) {
        super(context);
        init(context);
    }

    public EmptyLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        text = new TextView(context);
        text.setText("网络连接失败，点击重试");
        text.setTextColor(Color.parseColor("#767676"));
        text.setTextSize(14f);
        text.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_IN_PARENT);
        addView(text, textParams);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        LayoutParams proParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        proParams.addRule(CENTER_IN_PARENT);
        addView(progressBar, proParams);

        setVisibility(GONE);
        // The listener is on the whole layout, so a tap on the message or on empty space both
        // retry.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重试：显示加载圈，等调用处的回调里setProGone
                text.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.send();
                }
            }
        });
    }

    public void setOnSendDataListener(OnSendDataListener listener) {
        this.listener = listener;
    }

    /** 请求有了结果：隐藏加载圈和无网络提示 */
    public void setProGone() {
        progressBar.setVisibility(GONE);
        // Restoring the message here means the next time the view is shown it shows the message,
        // not the spinner.
        text.setVisibility(VISIBLE);
        setVisibility(GONE);
    }
}
