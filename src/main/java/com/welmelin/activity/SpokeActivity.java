/*
 * Collects two reviews on one screen, one for a product and one for its manager, each with its own
 * text box and star bar, and sends them as two separate form posts. initView reads the ids and the
 * product image address from the launching extras. It then starts an asynchronous fetch of the
 * manager's portrait and loads the product image. Rating and anonymity listeners keep rate,
 * mangerRate and isAnonymous current, and both submit methods read those shared fields when the
 * button is pressed.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.MagRoot;
import com.welmelin.javaBean.Msg;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.GlideCircleTransform;

public class SpokeActivity extends BaseActivity implements View.OnClickListener {
	private EditText managercommontcontent;
	private RatingBar managercommontstar;
	private ImageView pro_img, mag_img;
	private Button submitButton;
	private CheckBox commontcheck;
	private RatingBar commontstar;
	private EditText commontcontent;
	/**
	 * Shared by both reviews: the one checkbox sets anonymity for the product comment and the
	 * manager comment alike.
	 */
	private boolean isAnonymous = false;
	/**
	 * Stays 1 until the user moves the bar, so an untouched bar submits one star.
	 */
	private int rate = 1;
	private int mangerRate = 1;
	private String fid = null;
	private String mangerid = "";
	private String pro_fid = "";
	private String img_url = "";
	private RelativeLayout usercall;
	private TextView topViewCenterText1;
	private ImageView topViewBackHome1;

	@Override
	public void initView() {
		setContentView(R.layout.spokt_layout);
		managercommontcontent = (EditText) findViewById(R.id.manager_commont_content);
		managercommontstar = (RatingBar) findViewById(R.id.manager_commont_star);
		pro_img = (ImageView) findViewById(R.id.produce_img);
		mag_img = (ImageView) findViewById(R.id.manger_img);
		submitButton = (Button) findViewById(R.id.spokt_bt);
		commontcheck = (CheckBox) findViewById(R.id.commont_check);
		commontstar = (RatingBar) findViewById(R.id.commont_star);
		commontcontent = (EditText) findViewById(R.id.commont_content);
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
		topViewBackHome1.setOnClickListener(this);
		topViewCenterText1.setText(R.string.s_bspokt_title);
		commontcheck
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
												 boolean isChecked) {
						// Stored rather than read from the view at submit time, so both request
						// builders use the last value the listener saw.
						isAnonymous = isChecked;
					}
				});

		commontstar
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

					@Override
					public void onRatingChanged(RatingBar ratingBar,
												float rating, boolean fromUser) {
						// The cast truncates, so a half-star value such as 3.5 is sent as 3.
						rate = (int) rating;
					}
				});

		managercommontstar
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

					@Override
					public void onRatingChanged(RatingBar ratingBar,
												float rating, boolean fromUser) {
						mangerRate = (int) rating;
					}
				});
		submitButton.setOnClickListener(this);
		// Without extras, fid stays null, pro_fid and mangerid stay empty and img_url stays empty,
		// and the manager lookup below then runs with an empty id.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fid = bundle.getString("fid");
			pro_fid = bundle.getString("pro_fid");
			mangerid = bundle.getString("mangerid");
			img_url = bundle.getString("url");
		}
		// Must follow the extras read, since the request is built from mangerid.
		getManagerUrl();
		// Prefixing with "" turns a null address into the text "null", so Glide always receives a
		// string; the placeholder shows while loading and the same image is shown on error.
		Glide.with(this).load("" + img_url)
				.placeholder(R.mipmap.mrh).error(R.mipmap.mrh)
				.transform(new GlideCircleTransform(this))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img);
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
		if (v.getId() == R.id.topViewBackHome1)
			this.finish();
		else if (v.getId() == R.id.spokt_bt) {
			// Both methods run on every press and validate independently: if only one text box is
			// empty, that one shows a toast and the other review is still posted.
			commont();
			commontManager();
		}
	}

	public void commont() {
		String content = commontcontent.getText().toString();
		// Only an exactly empty string is rejected; text made only of spaces passes.
		if (content.equals("")) {
			Toast.makeText(SpokeActivity.this, "评论内容不能为空",
					Toast.LENGTH_SHORT).show();
		} else {
			RequestParams params = new RequestParams();
			params.put("ProductInfoID", pro_fid);
			params.put("fid", fid);
			params.put("Content", content);
			params.put("StarLevel", rate);
			params.put("IsAnonymity", isAnonymous);
			OrderUtil.getInstance().isCheck3(params, SpokeActivity.this);
			// Connectivity is checked after the parameters are built, so an offline press builds
			// them and then shows only the network toast.
			if (!Tools.ifnet(SpokeActivity.this)) {
				Tools.showToast(SpokeActivity.this, "网络连接失败");
			} else {
				AsynNetUtils.postUrl(Constant.commont_url, params,
						new AsynNetUtils.Callback() {
							@Override
							public void onResponse(String response) {
								// Missing or empty replies, and replies that parse to null, are
								// dropped without any message.
								if (response != null && !"".equals(response)) {
									Msg msg = JSON.parseObject(response,
											Msg.class);
									if (msg != null) {
										// On success the confirmation toast shows even when a
										// login prompt is also opened; any unsuccessful reply goes
										// to the login flow instead.
										if (msg.getIsSuccess()) {
											if (msg.getIsMustAuth()) {
												Tools.getlogin(SpokeActivity.this);
											}
											Toast.makeText(SpokeActivity.this,
													"" + getString(R.string.see),
													Toast.LENGTH_SHORT).show();
										} else {
											OrderUtil.getInstance().login(
													SpokeActivity.this);
										}

									}

								}
							}
						});
			}
		}
	}

	/**
	 * Same flow as commont, but it sends the manager id and the manager star rating to a different
	 * endpoint, while the anonymity flag is the same shared field.
	 */
	public void commontManager() {
		String content = managercommontcontent.getText().toString();
		if (content.equals("")) {
			Toast.makeText(SpokeActivity.this, "评论内容不能为空",
					Toast.LENGTH_SHORT).show();
		} else {
			RequestParams params = new RequestParams();
			params.put("ProductInfoID", pro_fid);
			params.put("UserProductManagerID", mangerid);
			params.put("Content", content);
			params.put("StarLevel", mangerRate);
			params.put("IsAnonymity", isAnonymous);
			OrderUtil.getInstance().isCheck3(params, SpokeActivity.this);
			if (!Tools.ifnet(SpokeActivity.this)) {
				Tools.showToast(SpokeActivity.this, "网络连接失败");
			} else {
				AsynNetUtils.postUrl(Constant.anger_url, params,
						new AsynNetUtils.Callback() {
							@Override
							public void onResponse(String response) {
								if (response != null && !"".equals(response)) {
									Msg msg = JSON.parseObject(response,
											Msg.class);
									if (msg != null) {
										if (msg.getIsSuccess()) {
											if (msg.getIsMustAuth()) {
												Tools.getlogin(SpokeActivity.this);
											}
											Toast.makeText(SpokeActivity.this,
													"" + getString(R.string.see),
													Toast.LENGTH_SHORT).show();
										} else {
											OrderUtil.getInstance().login(
													SpokeActivity.this);
										}
									}
								}
							}
						});
			}
		}
	}

	/**
	 * Fetches manager details by mangerid and, once the reply holds a DTO, draws its large image
	 * into the round manager avatar.
	 */
	public void getManagerUrl() {
		RequestParams params = new RequestParams();
		params.put("fid", mangerid);
		if (!Tools.ifnet(SpokeActivity.this)) {
			Tools.showToast(SpokeActivity.this, "网络连接失败");
		} else {
			AsynNetUtils.getUrl(Constant.manager_detail_url, params,
					new AsynNetUtils.Callback() {
						@Override
						public void onResponse(String response) {
							if (response != null && !"".equals(response)) {
								MagRoot magRoot = JSON.parseObject(response, MagRoot.class);
								if (magRoot != null) {
									if (magRoot.getDTO() != null) {
										// An unsuccessful flag opens the login flow, but the image
										// is still loaded from the DTO afterwards.
										if (!magRoot.getIsSuccess()) {
											OrderUtil.getInstance().login(SpokeActivity.this);
										}
										Glide.with(SpokeActivity.this)
												.load("" + magRoot.getDTO().getBigImageURL())
												.placeholder(R.mipmap.mrh)
												.error(R.mipmap.mrh)
												.transform(new GlideCircleTransform(SpokeActivity.this))
												.diskCacheStrategy(DiskCacheStrategy.ALL)
												.into(mag_img);
									}
								}
							}
						}
					});
		}
	}
}
