/*
 * Shows text limited to three lines with a right-aligned toggle link below it. Clicking the link
 * flips expand and switches the limit between three and unlimited; setText always returns to the
 * collapsed state, and the link appears only when layout shows more than three lines.
 */
package com.welmelin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文字：超过3行时显示"展开"，点击展开/收起
 */
public class MoreTextView extends LinearLayout {

    private static final int MAX_LINE = 3;

    private TextView content;
    private TextView more;
    /**
     * False means collapsed; only the toggle flips it and setText resets it.
     */
    private boolean expand;

    public MoreTextView(Context context) {
        super(context);
        init(context);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextSize(14f);
        content.setTextColor(Color.parseColor("#666666"));
        content.setMaxLines(MAX_LINE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        more = new TextView(context);
        more.setTextSize(12f);
        more.setTextColor(Color.parseColor("#ff9900"));
        more.setGravity(Gravity.RIGHT);
        more.setText("展开");
        more.setVisibility(GONE);
        addView(more, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expand = !expand;
                content.setMaxLines(expand ? Integer.MAX_VALUE : MAX_LINE);
                more.setText(expand ? "收起" : "展开");
            }
        });
    }

    public void setText(CharSequence text) {
        // Resetting the flag, the limit and the link label before setting the text keeps a reused
        // view from opening already expanded.
        expand = false;
        content.setMaxLines(MAX_LINE);
        content.setText(text);
        more.setText("展开");
        // 排版后才知道行数
        content.post(new Runnable() {
            @Override
            public void run() {
                // Compares the laid-out line count with MAX_LINE: a five-line text shows the link,
                // a three-line one hides it.
                more.setVisibility(content.getLineCount() > MAX_LINE ? VISIBLE : GONE);
            }
        });
    }
}
