/*
 * Shows an order summary for one product and lets the user pick a coupon and a payment plan before
 * asking the server for a payment order. initView reads name, price and productId from the extras
 * and fills the plan list with a single full-payment row. The coupon and plan screens are started
 * for results, and onActivityResult stores the returned coupon id in coupId and the plan id in
 * fid, rebuilding the rows from the plan's json. getpayId posts productId, coupId and fid, and on
 * success opens PayActivity with the first row's name and amount.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Bystages;
import com.welmelin.javaBean.PayIdRoot;
import com.welmelin.utils.MyListView;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends BaseActivity implements
		View.OnClickListener {
	private ImageView topview_homeback;
	private TextView home_center;
	private TextView submitorder01;
	private TextView submitorder02;
	private TextView submitorder12;
	private TextView submitorder09;
	private TextView submitorder11;
	// 分期界面
	private TextView payfinish;
	private MyListView listview;
	private RelativeLayout relativeLayout;
	// 传过来的数据
	private String name = null;
	private String price = null;
	private String productId = null;

	/**
	 * Parallel arrays of equal length, rebuilt together by initMoney and read by the adapter;
	 * index 0 is the payment due first.
	 */
	private String[] names = null;
	private String[] moneys = null;
	private String fid = null;
	/**
	 * Label shown on the plan button; getTitle also writes it directly.
	 */
	private String oder_buyes = "";
	private List<Bystages> list = new ArrayList<Bystages>();
	/**
	 * Holds the last parsed reply; the callback clears it first so each response is judged on its
	 * own.
	 */
	private PayIdRoot payIdRoot = null;
	/**
	 * Coupon id returned by the coupon picker; null until one is chosen.
	 */
	private String coupId = null;

	@Override
	public void initView() {
		setContentView(R.layout.submit_ticket_activity);
		topview_homeback = (ImageView) findViewById(R.id.topViewBackHome1);
		home_center = (TextView) findViewById(R.id.topViewCenterText1);
		relativeLayout = (RelativeLayout) findViewById(R.id.user_call);
		relativeLayout.setVisibility(View.GONE);
		home_center.setText("提交订单");
		topview_homeback.setOnClickListener(this);
		submitorder12 = (TextView) findViewById(R.id.submit_order_12);
		submitorder11 = (TextView) findViewById(R.id.submit_order_11);
		listview = (MyListView) findViewById(R.id.list_view);
		payfinish = (TextView) findViewById(R.id.pay_finish);
		submitorder09 = (TextView) findViewById(R.id.submit_order_09);
		submitorder02 = (TextView) findViewById(R.id.submit_order_02);
		submitorder01 = (TextView) findViewById(R.id.submit_order_01);
		submitorder12.setOnClickListener(this);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			name = bundle.getString("name");
			submitorder01.setText(name);
			price = bundle.getString("sellingPrice");
			submitorder02.setText("￥" + price);
			productId = bundle.getString("productId");
		}
		payfinish.setOnClickListener(this);
		submitorder09.setOnClickListener(this);
		// Must run after price is read, because the full-payment row is built from price.
		initMoney("all");
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.topViewBackHome1:
			this.finish();
			break;
		case R.id.submit_order_09:
			Intent intent = new Intent(SubmitOrderActivity.this,
					CopponsActivity.class);
			// The coupon screen gets the raw price string, without the currency sign.
			intent.putExtra("price", price);
			SubmitOrderActivity.this.startActivityForResult(intent, 11);
			break;
		// 分期
		case R.id.pay_finish:
			Intent intent1 = new Intent(SubmitOrderActivity.this,
					ByStagesActivity.class);
			intent1.putExtra("productId", productId);
			SubmitOrderActivity.this.startActivityForResult(intent1, 10);
			break;
		// 支付
		case R.id.submit_order_12:
			getpayId();
			break;
		}
	}

	/**
	 * Replaces a null id with a fixed identifier so the server always receives a value for an
	 * unchosen coupon or plan.
	 */
	public String getNull(String str) {
		if (str == null) {
			return "00000000-0000-0000-0000-000000000000";
		} else {
			return str;
		}
	}

	/**
	 * 获取支付订单
	 */
	public void getpayId() {
		RequestParams params = new RequestParams();
		params.put("ProductInfoID", productId);
		// The substituted value is written back into the fields, so after a submit they are no
		// longer null.
		coupId = getNull(coupId);
		fid = getNull(fid);
		params.put("UserCouponID", coupId);
		params.put("OrderPaymentTypeDID", fid);
		OrderUtil.getInstance().isCheck3(params, SubmitOrderActivity.this);
		if (!Tools.ifnet(SubmitOrderActivity.this)) {
			Tools.showToast(SubmitOrderActivity.this, "网络连接失败");
		} else {
			AsynNetUtils.postUrl(Constant.order_id_url, params,
					new AsynNetUtils.Callback() {
						@Override
						public void onResponse(String response) {
							// A failed reply must not fall back on the previous order's payment id.
							payIdRoot = null;
							if (response != null && !response.equals("")) {
								payIdRoot = JSON.parseObject(response,
										PayIdRoot.class);
							}
							if (payIdRoot != null) {
								if (payIdRoot.getIsSuccess()) {
									if (payIdRoot.getIsMustAuth()) {
										Tools.getlogin(SubmitOrderActivity.this);
									}
									Bundle bundle = new Bundle();
									// The first row is what is charged now: the full price, or the
									// first instalment when a plan was chosen.
									bundle.putString("price", moneys[0]);
									bundle.putString("name", names[0]);
									bundle.putString("url",
											payIdRoot.getProductImageURL());
									bundle.putString("fid",
											payIdRoot.getOrderPaymentFID());
									Tools.goToActivity(SubmitOrderActivity.this,
											PayActivity.class, bundle);
								} else {
									OrderUtil.getInstance().login(
											SubmitOrderActivity.this);
								}
							}
						}
					});
		}
	}

	class StargesAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reads the arrays live, so the adapter has to be replaced, as initMoney does,
			// whenever names and moneys are reassigned.
			return names.length;
		}

		@Override
		public Object getItem(int position) {

			return names[position];
		}

		@Override
		public long getItemId(int p) {
			return p;
		}

		@Override
		public View getView(int p, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Row views are recycled: the holder is built once per inflated view and found again
			// through its tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.submit_ticket_activity_list, parent, false);
				holder.two = (TextView) convertView.findViewById(R.id.two);
				holder.typestafrs = (TextView) convertView
						.findViewById(R.id.type_stafrs);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.typestafrs.setText(names[p]);
			holder.two.setText(moneys[p]);
			return convertView;
		}

		public class ViewHolder {
			private TextView typestafrs;
			private TextView two;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Plan screen result, where json lists the instalments and fid is the plan id; these two
		// branches read data, so they rely on the picker returning an intent.
		if (requestCode == 10 && resultCode == 9) {
			String json = data.getStringExtra("json");
			fid = data.getStringExtra("fid");
			initMoney(json);
		} else if (requestCode == 11 && resultCode == 12) {
			// A coupon result only changes coupId; the displayed amounts stay as they were.
			coupId = data.getStringExtra("fid");
		} else {
			// Every other outcome resets the display to full payment, and fid with it. coupId keeps
			// whatever value it already had.
			fid = null;
			initMoney("all");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 计算交的费用
	 */
	public void initMoney(String json) {
		// A null json leaves the current rows and labels unchanged.
		if (json != null) {
			if ("all".equals(json)) {
				names = new String[1];
				moneys = new String[1];
				names[0] = "全款";
				moneys[0] = "￥" + price;
				oder_buyes = "全款";
			} else {
				// Expects comma-separated entries of the form label:percent; only the part after
				// the colon is used, as a percentage of price.
				String[] tep = json.split(",");
				names = new String[tep.length];
				moneys = new String[tep.length];
				// The title is picked by the last index, so two entries select the second plan
				// title.
				oder_buyes = getTitle(tep.length - 1);
				// 计算出每次应该支付的钱
				for (int i = 0; i < tep.length; i++) {
					String[] tp = tep[i].split(":");
					names[i] = getInt(i);
					// Example: price "1000" and json "a:30,b:70" give "￥300.0" and "￥700.0", since
					// String.valueOf of a double keeps the ".0".
					moneys[i] = "￥"
							+ (String.valueOf((Double.parseDouble(tp[1]) * Double
							.parseDouble(price)) / 100));
				}
			}
			SubmitOrderActivity.StargesAdapter stargesAdapter = new SubmitOrderActivity.StargesAdapter();
			listview.setAdapter(stargesAdapter);
			payfinish.setText(oder_buyes);
			// The amount due now always comes from the first row.
			submitorder11.setText(moneys[0]);
		}
	}

	/**
	 * 获取文字
	 */
	public String getTitle(int i) {
		if (i == 0) {
			oder_buyes = getResources().getString(R.string.teyhpewf1);
		} else if (1 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf2);
		} else if (2 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf3);
		} else if (3 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf4);
		} else if (4 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf5);
		} else if (5 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf6);
		} else if (6 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf7);
		} else if (7 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf8);
		} else if (8 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf9);
		} else if (9 == i) {
			oder_buyes = getResources().getString(R.string.teyhpewf10);
		}
		return oder_buyes;
	}
	/**
	 * Maps a zero-based instalment index from 0 to 9 to its row label; any other index gives an
	 * empty string.
	 */
	public String getInt(int i) {
		String name = "";
		if (i == 0) {
			name = getResources().getString(R.string.teyhpew1);
		} else if (1 == i) {
			name = getResources().getString(R.string.teyhpew2);
		} else if (2 == i) {
			name = getResources().getString(R.string.teyhpew3);
		} else if (3 == i) {
			name = getResources().getString(R.string.teyhpew4);
		} else if (4 == i) {
			name = getResources().getString(R.string.teyhpew5);
		} else if (5 == i) {
			name = getResources().getString(R.string.teyhpew6);
		} else if (6 == i) {
			name = getResources().getString(R.string.teyhpew7);
		} else if (7 == i) {
			name = getResources().getString(R.string.teyhpew8);
		} else if (8 == i) {
			name = getResources().getString(R.string.teyhpew9);
		} else if (9 == i) {
			name = getResources().getString(R.string.teyhpew10);
		}
		return name;
	}
}
