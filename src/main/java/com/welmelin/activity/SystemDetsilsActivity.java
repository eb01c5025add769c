/*
 * Shows a single system message: initView takes its text and time from the launching extras, puts
 * them in the content and time views, wires the support-call row and makes the back arrow close
 * the screen.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * 系统详情
 */
public class SystemDetsilsActivity extends BaseActivity implements View.OnClickListener {

	private String fid = "";
	private String time1 = "";
	private String content1 = "";
	// 时间
	private TextView time;
	private TextView day;
	// 内容
	private AlignTextView content;
	private RelativeLayout usercall;
	private TextView topViewCenterText1;
	private ImageView topViewBackHome1;

	@Override
	public void initView() {
		setContentView(R.layout.system_details);
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
		time = (TextView) findViewById(R.id.time);
		day = (TextView) findViewById(R.id.day);
		content = (AlignTextView) findViewById(R.id.content);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fid = bundle.getString("fid");
			content1 = bundle.getString("content");
			time1 = bundle.getString("time");
		}
		// The two leading tabs indent the first line; without extras the content and time stay
		// empty.
		content.setText("\t\t" + content1);
		time.setText(time1);
		phoneCall(usercall, this);
		topViewBackHome1.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void onClick(View view) {
		// A press on the back arrow closes the screen; clicks from any other view id are ignored
		// here.
		if(view.getId() == R.id.topViewBackHome1){
			this.finish();
		}
	}

}
