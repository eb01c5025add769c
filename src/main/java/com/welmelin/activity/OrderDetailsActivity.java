/*
 * Shows one order's details. initView binds the views, reads the order id and product id from the
 * launching Intent's extras and then calls sentData, which fetches the order from the server and
 * fills the header fields and the payment list. The fetched PayDto is kept in orderDetailDTO, and
 * onClick reads it for the manager's phone number, so that action only works once the response has
 * arrived. Tapping the product row opens HomeDetailsActivity with the product id, and the back
 * arrow finishes the activity.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.OrderAdapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.OrderPayment;
import com.welmelin.javaBean.PayDto;
import com.welmelin.javaBean.PayRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;

import java.util.List;

/**
 * 订单详情
 *
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout name1, telphone, managernumber;
	private ImageView topViewBackHome1, projectimg;
	private TextView topViewCenterText1, ordernumber, starttime, projectname, projectprice, projectcontent;
	private ListView listorder;
	private List<OrderPayment> list;
	private RelativeLayout usercall;
	/**
	 * fid identifies the order sent to the server, while pro_id is only forwarded to the product
	 * detail screen; both stay null when no extras were passed.
	 */
	private String fid, pro_id = null;
	/**
	 * Null until a response with a DTO arrives; onClick checks it before reading the manager's
	 * mobile number.
	 */
	private PayDto orderDetailDTO;

	@Override
	public void initView() {
		setContentView(R.layout.order_detail);
		name1 = (LinearLayout) findViewById(R.id.name1);
		listorder = (ListView) findViewById(R.id.list_order);
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);

		starttime = (TextView) findViewById(R.id.start_time);
		ordernumber = (TextView) findViewById(R.id.order_number);
		telphone = (LinearLayout) findViewById(R.id.telphone);
		managernumber = (LinearLayout) findViewById(R.id.manager_number);

		projectprice = (TextView) findViewById(R.id.project_price);
		projectcontent = (TextView) findViewById(R.id.project_content);
		projectname = (TextView) findViewById(R.id.project_name);
		projectimg = (ImageView) findViewById(R.id.project_img);

		name1.setOnClickListener(this);
		// sentData below runs after these reads, so fid must be set here first; without extras a
		// toast is shown but the request is still sent with a null fid.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fid = bundle.getString("fid");
			pro_id = bundle.getString("pro_fid");
		} else {
			Tools.showToast(this, "传输的只有错误，fid不能为空");
		}
		topViewCenterText1.setText(R.string.endate2);
		topViewBackHome1.setOnClickListener(this);
		sentData();

		managernumber.setOnClickListener(this);
		usercall.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	public void sentData() {
		RequestParams params = new RequestParams();
		params.put("fid", fid);
		// The stored user id defaults to an empty string when none has been saved.
		params.put("userID", SharedPrefsUtil.getValue(this, "UserID", ""));
		OrderUtil.getInstance().isCheck3(params, this);
		if (!Tools.ifnet(this)) {
			Tools.showToast(this, "网络连接失败");
		} else {
			AsynNetUtils.getUrl(Constant.producet_url, params, new AsynNetUtils.Callback() {

				@Override
				public void onResponse(String content) {
					// Null or empty responses are ignored, leaving the views as the layout defines
					// them.
					if (content != null && !"".equals(content)) {
						PayRoot root = JSON.parseObject(content, PayRoot.class);
						if (root.getDTO() != null) {
							// The failure and auth flags only trigger the login helpers; the
							// fields below are still filled from the same DTO.
							if (!root.getIsSuccess()) {
								OrderUtil.getInstance().login(OrderDetailsActivity.this);
							}
							if (root.getIsMustAuth()) {
								Tools.getlogin(OrderDetailsActivity.this);
							}
							orderDetailDTO = root.getDTO();
							ordernumber.setText(orderDetailDTO.getOrderNo());
							starttime.setText(OrderUtil.getInstance().getTime2(orderDetailDTO.getCreatedAt()));
							// The same fallback image is shown while loading and when loading
							// fails; the URL is also handed to the adapter so the payment rows can
							// use it.
							Glide.with(OrderDetailsActivity.this).load(orderDetailDTO.getProductImageURL() + "").placeholder(R.mipmap.mr).error(R.mipmap.mr).diskCacheStrategy(DiskCacheStrategy.ALL).into(projectimg);
							projectcontent.setText(orderDetailDTO.getBriefIntroduction() + "");
							projectprice.setText(orderDetailDTO.getOrderAmount() + "");
							projectname.setText(orderDetailDTO.getProductInfoName() + "");
							// Without a payment list no adapter is set and the list stays empty.
							if (orderDetailDTO.getOrderPaymentList() != null) {
								list = orderDetailDTO.getOrderPaymentList();
								OrderAdapter orderAdapter = new OrderAdapter(OrderDetailsActivity.this, list);
								orderAdapter.setUrl(orderDetailDTO.getProductImageURL() + "");
								listorder.setAdapter(orderAdapter);
							}
						}
					}
				}

			});
		}
	}

	@Override
	public void initListener() {

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.topViewBackHome1) {
			this.finish();
		} else if (v.getId() == R.id.name1) {// 跳转到详情界面
			Bundle bundle = new Bundle();
			bundle.putString("fid", pro_id);
			Tools.goToActivity(this, HomeDetailsActivity.class, bundle);
		} else if (v.getId() == R.id.manager_number && orderDetailDTO != null) {// 打电话
			if (Tools.isMobile(orderDetailDTO.getProductManagerMobile())) {
				Tools.makePhoneCall(this, orderDetailDTO.getProductManagerMobile());
			} else {
				Tools.showToast(this, "该经理的手机号不正确");
			}
		} else if (v.getId() == R.id.user_call) {
			// 客服电话，与其他页面的客服电话一栏相同
			Tools.makePhoneCall(this, Constant.telphone);
		}
	}

}
