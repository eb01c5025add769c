/*
 * Shows a project's progress. initView reads the percent and remaining days from the Intent, draws
 * the percent in a circular wave view, sizes a StepView in pixels converted from dp and calls
 * sendData1. sendData1 fetches the list of stage names, shortens them and sets the step view's
 * position from the same percent, so the wave and the steps show one value.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.TypeEnty;
import com.welmelin.javaBean.TypeRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.StepView;

import java.util.ArrayList;
import java.util.List;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * 项目进度
 *
 */
public class ProProcessActivity extends BaseActivity implements View.OnClickListener {
	private ImageView topViewBackHome1;
	private TextView topViewCenterText1, add;
	private RelativeLayout usercall;

	private StepView stepView;
	private String[] tep_name;
	private String end = "";
	/**
	 * pro is a percent, 0 when the Intent has no "pro" extra; it drives both the wave and the step
	 * position.
	 */
	private int pro = 0;

	/**
	 * Each response appends its stage entries here; sendData1 runs once, from initView.
	 */
	private List<TypeEnty> list2 = new ArrayList<TypeEnty>();

	@Override
	public void initView() {
		setContentView(R.layout.pro_process);
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
		add = (TextView) findViewById(R.id.add);
		WaveLoadingView mWaveLoadingView = (WaveLoadingView) findViewById(R.id.waveLoadingView);
		mWaveLoadingView.setShapeType(WaveLoadingView.ShapeType.CIRCLE);
		mWaveLoadingView.setBorderWidth(10);
		mWaveLoadingView.setAmplitudeRatio(60);
		mWaveLoadingView.setWaveColor(Color.parseColor("#00A0EA"));
		mWaveLoadingView.setBottomTitleColor(Color.WHITE);
		mWaveLoadingView.setCenterTitleColor(Color.WHITE);
		stepView = (StepView) findViewById(R.id.step);
		// dip2px converts each dp size to pixels for the current screen, so the step bar keeps its
		// physical size across densities.
		stepView.setMarginLeft(OrderUtil.getInstance().dip2px(ProProcessActivity.this, 23));
		stepView.setDiameter(OrderUtil.getInstance().dip2px(ProProcessActivity.this, 10));
		stepView.setDiameterBg(OrderUtil.getInstance().dip2px(ProProcessActivity.this, 14));
		stepView.setStepHeight(OrderUtil.getInstance().dip2px(ProProcessActivity.this, 10));
		stepView.setStepBgHeight(OrderUtil.getInstance().dip2px(ProProcessActivity.this, 14));
		stepView.setMarginTop(OrderUtil.getInstance().dip2px(ProProcessActivity.this, 60));
		topViewCenterText1.setText(R.string.s_pro_process);
		topViewBackHome1.setOnClickListener(this);
		phoneCall(usercall, this);
		Intent intent = getIntent();
		if (intent != null) {
			pro = intent.getIntExtra("pro", 0);
			// end is only shown, inside the remaining-days sentence set below.
			end = intent.getStringExtra("end");
			mWaveLoadingView.setCenterTitle(pro + "%");
			add.setText("距离项目结束还剩" + end + "天");
			mWaveLoadingView.setProgressValue(pro);
		}
		sendData1();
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
			this.finish();
		}
	}

	public void sendData1() {
		// No project id is sent, so the stage list returned is the same whatever project this
		// screen shows.
		RequestParams params = new RequestParams();
		if (!Tools.ifnet(ProProcessActivity.this)) {
			Tools.showToast(ProProcessActivity.this, "网络连接失败");
		} else {
			AsynNetUtils.getUrl(Constant.pro_type, params, new AsynNetUtils.Callback() {

				@Override
				public void onResponse(String content) {
					if (content != null && !content.equals("")) {
						TypeRoot root = JSON.parseObject(content, TypeRoot.class);
						list2.addAll(root.getDTOList());// 获取数据
						if (!root.getIsSuccess()) {
							OrderUtil.getInstance().login(ProProcessActivity.this);
						}
						tep_name = new String[list2.size()];
						for (int i = 0; i < list2.size(); i++) {
							String names = list2.get(i).getText();
							// Removes the stage word from each name so the labels under the steps
							// stay short.
							if (names.contains("阶段")) {
								names = names.replace("阶段", "");
							}
							tep_name[i] = names;
						}
						stepView.setStepNames(tep_name);
						int len = tep_name.length - 1;
						// Maps the percent onto step positions 0 to len: with 5 stages len is 4,
						// and pro 50 gives 50*4/100f = 2.0, the third step; pro*len is computed as
						// an int before the float division.
						float stepPercent = pro * len / 100f;
						stepView.setStepPercent(stepPercent);
					}
				}

			});
		}
	}
}
