/*
 * Builds an empty-state placeholder entirely in code: every constructor calls init, which makes
 * the view fill its area and centers a vertical column in it. The column holds an image sized by
 * dip2px(context, 50), a fixed "抱歉，暂无内容" title and a smaller hint line. Only the hint is kept in a
 * field, so setShowText can change its text later while the image and title stay fixed.
 */
package com.welmelin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.utils.Otin;

public class NodataView extends RelativeLayout {

    private TextView txt2;

    public NodataView(Context context) {
        super(context);
        init(context);
    }

    public NodataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NodataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * init is public and adds a new column on every call, so calling it again after construction
     * stacks a second placeholder.
     */
    public void init(Context context) {
        LayoutParams const_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // MATCH_PARENT lets the column below be centered within the whole area the view is given.
        setLayoutParams(const_params);

        LinearLayout column = new LinearLayout(getContext());
        LayoutParams params_column = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centers the column both horizontally and vertically.
        params_column.addRule(RelativeLayout.CENTER_IN_PARENT);
        column.setLayoutParams(params_column);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(context.getResources().getColor(R.color.light_gray9));


        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams img_prarms = new LinearLayout.LayoutParams(Otin.getThis().dip2px(context, 50), Otin.getThis().dip2px(context, 50));
        imageView.setLayoutParams(img_prarms);
        imageView.setImageResource(R.drawable.nodata);

        column.addView(imageView);

        TextView txt1 = new TextView(context);
        LinearLayout.LayoutParams txt1_prarms = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Otin.getThis().dip2px(context, 30));
        txt1_prarms.setMargins(0, Otin.getThis().dip2px(context, 10), 0, 0);
        txt1.setLayoutParams(txt1_prarms);
        txt1.setTextColor(Color.parseColor("#333333"));
        txt1.setText("抱歉，暂无内容");
        txt1.setTextSize(14f);
        column.addView(txt1);

        txt2 = new TextView(context);
        LinearLayout.LayoutParams txt2_prarms = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Otin.getThis().dip2px(context, 30));
        txt2_prarms.setMargins(0, Otin.getThis().dip2px(context, 1), 0, 0);
        txt2.setLayoutParams(txt2_prarms);
        txt2.setTextColor(Color.parseColor("#767676"));
        txt2.setText("服务人员比较懒，什么都没留下");
        txt2.setTextSize(11f);
        column.addView(txt2);

        // Centers the image and both texts horizontally within the column, whose width wraps its
        // widest child.
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        addView(column);
    }

    public void setShowText(String txt) {
        // txt2 is set in init, which every constructor runs, so this works on any instance.
        txt2.setText(txt);
        txt2.invalidate();
    }
}
