/*
 * Takes a payment for one order payment through either WeChat or Alipay. initWidges reads price,
 * name, image URL and payment id from the Intent extras and shows them; the two method icons set
 * the choice held in sum, and the pay button dispatches on it. The WeChat path fetches payment
 * data in payWeChat, hands the whole response to WXPay and on success confirms with the server in
 * checkWeChat. The Alipay path fetches the order string in sendate, stores it in payInfo, runs
 * payAlipay and on success confirms through checkAirPay, which then opens MyOrderActivity. Every
 * request sends fid as orderPaymentID.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.welmelin.javaBean.Msg;
import com.welmelin.javaBean.PayTag;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.GlideCircleTransform;
import com.syhd.payandroid.alipay.client.Alipay;
import com.syhd.payandroid.weixin.WXPay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 支付页面
 *
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {

	private ImageView weChat, alipay, head;
	private TextView pay;
	/**
	 * sum holds the selected method, "1" for WeChat (the starting value) and "2" for Alipay; any
	 * other value makes the pay button do nothing.
	 */
	private String sum = "1", price = null, name = null, img_url = "";// 判断使用微信还是支付宝支付

	private ImageView topViewBackHome1;
	private TextView topViewCenterText1, pr, number, provicePrice, projectName;
	private RelativeLayout usercall;
	/**
	 * payInfo is written by sendate and read by payAlipay, so it must be set before payAlipay
	 * runs; fid is the payment id sent with every request.
	 */
	private String payInfo = "", fid = "", alipaycallback = "http://www.xxx.com", TAG = "MainActivity";

	@Override
	public void initView() {
		setContentView(R.layout.activity_pay);
		pr = (TextView) findViewById(R.id.pr);
		number = (TextView) findViewById(R.id.number);
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
		topViewBackHome1.setOnClickListener(this);
		initWidges();
	}

	public void initWidges() {
		weChat = (ImageView) findViewById(R.id.pay_07);
		alipay = (ImageView) findViewById(R.id.pay_11);
		pay = (TextView) findViewById(R.id.pay_16);
		head = (ImageView) findViewById(R.id.pay_01);
		projectName = (TextView) findViewById(R.id.pay_03);
		provicePrice = (TextView) findViewById(R.id.pay_02);
		// onClick here handles only the back arrow, and setOnClickListener keeps one listener per
		// view, so whichever of initWidges and initListener runs later decides what tapping these
		// views does.
		weChat.setOnClickListener(this);
		alipay.setOnClickListener(this);
		pay.setOnClickListener(this);
		topViewCenterText1.setText(R.string.s_jiese);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			price = bundle.getString("price");
			name = bundle.getString("name");
			img_url = bundle.getString("url");
			fid = bundle.getString("fid");
		}
		// The price appears in three places: the summary, the detail row and the pay button, whose
		// label is the confirm text followed by the price.
		provicePrice.setText(price);
		projectName.setText(name);
		number.setText(name);
		pr.setText(price);
		pay.setText("确认支付" + price);
		phoneCall(usercall, this);
		// Glide crops the image to a circle with GlideCircleTransform and shows the same fallback
		// image while loading and on error.
		Glide.with(this).load(img_url + "").placeholder(R.mipmap.mrh).error(R.mipmap.mrh).transform(new GlideCircleTransform(this)).diskCacheStrategy(DiskCacheStrategy.ALL).into(head);

	}

	@Override
	public void initData() {
	}

	@Override
	public void initListener() {
		// Each choice swaps the selected and unselected icons on both images so only one shows as
		// selected, then records the choice in sum.
		weChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				weChat.setImageResource(R.mipmap.selected);
				alipay.setImageResource(R.mipmap.no_selected);
				sum = "1";
			}
		});
		alipay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				weChat.setImageResource(R.mipmap.no_selected);
				alipay.setImageResource(R.mipmap.selected);
				sum = "2";
			}
		});
		pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Alipay goes through sendate first because payAlipay needs the order string it
				// fetches; WeChat fetches its own data inside payWeChat.
				if (sum.equals("1")) {// 微信
					payWeChat();
				} else if (sum.equals("2")) {// 支付宝
					sendate();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.topViewBackHome1) {
			this.finish();
		}

	}

	/*
	 * 支付宝支付
	 */
	public void payAlipay() {
		// Only onSuccess continues the flow, calling checkAirPay so the server confirms the
		// payment; dealing, error and cancel are only logged.
		Alipay alipay = new Alipay(this, payInfo, new Alipay.AlipayResultCallBack() {
			@Override
			public void onSuccess() {
				checkAirPay();
				Log.d(TAG, "支付成功");
			}

			@Override
			public void onDealing() {
				Log.d(TAG, "支付中");
			}

			@Override
			public void onError(int error_code) {
				Log.d(TAG, "支付错误" + error_code);
			}

			@Override
			public void onCancel() {
				Log.d(TAG, "支付取消");
			}
		});
		// 调用pay方法
		alipay.doPay();
	}

	/**
	 * Builds a 15-character id from a 10-digit month-day-hour-minute-second stamp followed by the
	 * first 5 characters of a random int, e.g. 0315142530 and 123456789 give 031514253012345.
	 */
	private String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);
		Random r = new Random();
		key = key + r.nextInt();
		key = key.substring(0, 15);
		return key;
	}

	/*
	 * 微信支付
	 */
	public void payWeChat() {
		final RequestParams requestParams = new RequestParams();
		requestParams.put("orderPaymentID", fid);
		// The params pass through OrderUtil.isCheck3 before sending, as in every request in this
		// class.
		OrderUtil.getInstance().isCheck3(requestParams, this);
		if (!Tools.ifnet(PayActivity.this)) {
			Tools.showToast(PayActivity.this, "网络连接失败");
		} else {
			AsynNetUtils.getUrl(Constant.wechart_url, requestParams, new AsynNetUtils.Callback() {
				@Override
				public void onResponse(String content) {
					if (content != null && !"".equals(content)) {
						// The whole response body is given to WXPay as its payment data without
						// parsing; only a non-empty body starts the payment.
						WXPay wxpay = new WXPay(PayActivity.this, "YOUR_WECHAT_APP_ID");
						wxpay.doPay(content, new WXPay.WXPayResultCallBack() {
							@Override
							public void onSuccess() {
								// A success reported by the client triggers checkWeChat, which
								// asks the server whether the payment is confirmed.
								checkWeChat();
								Log.d(TAG, "支付成功");
							}

							@Override
							public void onError(int error_code) {
								Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
								Log.d(TAG, "支付失败" + error_code);
							}

							@Override
							public void onCancel() {
								Toast.makeText(PayActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
								Log.d(TAG, "支付取消");
							}
						});
					}
				}
			});
		}
	}

	/*
	 * 获取支付宝支付数据
	 */
	public void sendate() {
		final RequestParams requestParams = new RequestParams();
		requestParams.put("orderPaymentID", fid);
		OrderUtil.getInstance().isCheck3(requestParams, this);
		if (!Tools.ifnet(PayActivity.this)) {
			Tools.showToast(PayActivity.this, "网络连接失败");
		} else {
			AsynNetUtils.getUrl(Constant.airPay_url, requestParams, new AsynNetUtils.Callback() {

				@Override
				public void onResponse(String content) {
					if (content != null && !content.equals("")) {
						PayTag payTag = JSON.parseObject(content, PayTag.class);
						// The failure and auth flags only trigger the login helpers; a non-null
						// tag still starts the payment.
						if (!payTag.getIsSuccess()) {
							OrderUtil.getInstance().login(PayActivity.this);
						}
						if (payTag.getIsMustAuth()) {
							Tools.getlogin(PayActivity.this);
						}
						if (payTag.getTag() != null) {
							// Stored before payAlipay, which reads payInfo when creating the
							// Alipay client.
							payInfo = payTag.getTag();// 支付数据
							payAlipay();
						}
					}
				}

			});
		}
	}

	/*
	 * 查看支付宝支付
	 */
	public void checkAirPay() {
		final RequestParams requestParams = new RequestParams();
		requestParams.put("orderPaymentID", fid);
		OrderUtil.getInstance().isCheck3(requestParams, this);
		if (!Tools.ifnet(PayActivity.this)) {
			Tools.showToast(PayActivity.this, "网络连接失败");
		} else {
			AsynNetUtils.getUrl(Constant.air_url, requestParams, new AsynNetUtils.Callback() {

				@Override
				public void onResponse(String content) {
					if (content != null && !content.equals("")) {
						Msg msg = JSON.parseObject(content, Msg.class);
						if (msg.getIsMustAuth()) {
							Tools.getlogin(PayActivity.this);
						}
						// Only a confirmed payment leads on to MyOrderActivity; otherwise the
						// server's tag text is shown as the message.
						if (msg.getIsTrue()) {
							Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
							Tools.goToActivity(PayActivity.this, MyOrderActivity.class, null);
						} else {
							Toast.makeText(PayActivity.this, msg.getTag() + "", Toast.LENGTH_SHORT).show();
						}
					}
				}

			});
		}
	}

	/*
	 * 验证微信支付
	 */
	public void checkWeChat() {
		final RequestParams requestParams = new RequestParams();
		requestParams.put("orderPaymentID", fid);
		OrderUtil.getInstance().isCheck3(requestParams, this);
		if (!Tools.ifnet(PayActivity.this)) {
			Tools.showToast(PayActivity.this, "网络连接失败");
		} else {
			AsynNetUtils.getUrl(Constant.wech_url, requestParams, new AsynNetUtils.Callback() {

				@Override
				public void onResponse(String content) {
					if (content != null && !content.equals("")) {
						Msg msg = JSON.parseObject(content, Msg.class);
						if (msg.getIsMustAuth()) {
							Tools.getlogin(PayActivity.this);
						}
						// Unlike checkAirPay, a confirmed WeChat payment only shows a toast and
						// stays on this screen.
						if (msg.getIsTrue()) {
							Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(PayActivity.this, msg.getTag() + "", Toast.LENGTH_SHORT).show();
						}
					}
				}

			});
		}
	}
}
