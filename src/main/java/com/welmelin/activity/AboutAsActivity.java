/*
 * Shows the about screen. initView inflates the layout, looks up its views, titles the top bar
 * with the s_list_all_6 string and hands the user_call row to the base class's phoneCall. The top
 * bar's back arrow is the only view with this activity as its click listener, and tapping it
 * closes the screen.
 */
package com.welmelin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;

import me.codeboy.android.aligntextview.AlignTextView;

public class AboutAsActivity extends BaseActivity implements View.OnClickListener {
    private AlignTextView alignTv;
    private RelativeLayout usercall;
    private ImageView imgicon;
    private TextView topViewCenterText1;
    private ImageView topViewBackHome1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_as);
        alignTv = (AlignTextView) findViewById(R.id.alignTv);
        usercall = (RelativeLayout) findViewById(R.id.user_call);
        imgicon = (ImageView) findViewById(R.id.img_icon);
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
        topViewBackHome1.setOnClickListener(this);
        topViewCenterText1.setText(R.string.s_list_all_6);
        // This runs after the lookups above because phoneCall receives the row that was just
        // found.
        phoneCall(usercall, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topViewBackHome1) {
            finish();
        }

    }
}
