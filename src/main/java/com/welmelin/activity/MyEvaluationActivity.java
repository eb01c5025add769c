/*
 * Lists reviews in a pull-to-refresh list with two tabs. Tab 0 loads product reviews from
 * Constant.chap_url into list and RangeAdapter, and tab 1 loads manager reviews from
 * Constant.manger_url into list2 and RangeMAdapter. type records the tab and page holds the page
 * to request. A tab change resets page to 1, a pull from the end increments it, and sendData1 or
 * sendData2 fetches ten rows for that page and appends them. Page 1 clears the list and sets that
 * tab's adapter, which is how the shared list view switches content.
 */
package com.welmelin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.RangeAdapter;
import com.welmelin.adapter.RangeMAdapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.EMEtry;
import com.welmelin.javaBean.EMRoot;
import com.welmelin.javaBean.ERoot;
import com.welmelin.javaBean.Evalution;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluationActivity extends BaseActivity implements View.OnClickListener {

	private ImageView topViewBackHome1;
	private TextView topViewCenterText1;
	private RelativeLayout usercall;
	private RadioButton orderAll, orderNoPay;
	private RadioGroup group;
	private RadioButton[] radios = null;
	private PullToRefreshListView pullToRefreshListView;
	private List<Evalution> list;
	private List<EMEtry> list2;
	private RangeAdapter rangeAdapter = null;
	private RangeMAdapter rangeMAdapter = null;
	private NodataView nodataView;
	/**
	 * 0 means product reviews and 1 means manager reviews. The tab listener sets it, and the pull
	 * and retry handlers read it to choose the request.
	 */
	private int type = 0;
	private EmptyLine emptyLine;
	/**
	 * Page counts from the last manager (totalPage1) and product (totalPage2) responses. They feed
	 * the page toast and the no-data check.
	 */
	private int totalPage2 = 0, totalPage1 = 0;
	/**
	 * The 1-based page for the next request. A value of 1 also means the list is cleared first.
	 */
	private int page = 1;

	@Override
	public void initView() {
		setContentView(R.layout.activity_my_evaluation);
		emptyLine = (EmptyLine) findViewById(R.id.empty);
		nodataView = (NodataView) findViewById(R.id.nodata);
		group = (RadioGroup) findViewById(R.id.orderGroup);
		orderAll = (RadioButton) findViewById(R.id.order_all);
		orderNoPay = (RadioButton) findViewById(R.id.order_noPay);
		radios = new RadioButton[] { orderAll, orderNoPay };
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.invateListView);
		topViewCenterText1.setText(R.string.s_list_all_5);
		topViewBackHome1.setOnClickListener(this);
		phoneCall(usercall, this);
		initWidges();
	}

	public void initWidges() {
		list = new ArrayList<Evalution>();
		list2 = new ArrayList<EMEtry>();
		rangeAdapter = new RangeAdapter(MyEvaluationActivity.this, list);
		rangeMAdapter = new RangeMAdapter(MyEvaluationActivity.this, list2);
		// Pulling is allowed only from the end, so a pull loads the next page instead of reloading
		// the first.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Increments before the request, so a pull while on page 1 asks for page 2. A
				// response without a list takes the step back.
				page++;
				if (type == 0) {
					sendData1();
				} else {
					sendData2();
				}
			}
		});
		// The retry leaves page unchanged, so it repeats the request that came back empty.
		emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
			@Override
			public void send() {
				if (type == 0) {
					sendData1();
				} else {
					sendData2();
				}
			}
		});
		group.setOnCheckedChangeListener(listen);
		// The first load is product reviews, with type still 0 and page 1, and then tab 0 is
		// highlighted.
		sendData1();
		shooseId(0);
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

	/**
	 * 所有评论
	 */
	public void sendData1() {
		// The two tabs share one list view, so page 1 clears the old entries and sets this tab's
		// adapter.
		if (page == 1) {
			list.clear();
			pullToRefreshListView.setAdapter(rangeAdapter);
		}
		RequestParams params = new RequestParams();
		String urer_id = SharedPrefsUtil.getValue(this, "UserID", "");
		params.put("UserID", urer_id);
		params.put("current", page + "");
		// Ten rows per page. The same 10 is passed to getPageCount below, so the two must change
		// together.
		params.put("rowCount", "10");
		OrderUtil.getInstance().isCheck3(params, this);
		AsynNetUtils.getUrl(Constant.chap_url, params, new AsynNetUtils.Callback() {
			@Override
			public void onResponse(String chap) {
				// Clears the loading and no-data states before reading the body. Each branch below
				// shows again whichever state applies.
				emptyLine.setProGone();
				nodataView.setVisibility(View.GONE);
				pullToRefreshListView.onRefreshComplete();
				// A null or empty body shows the EmptyLine and its retry instead of being parsed.
				if (chap != null && !"".equals(chap)) {
					ERoot root = JSON.parseObject(chap, ERoot.class);
					// A false isSuccess calls OrderUtil.login and a true isMustAuth calls
					// Tools.getlogin. Neither one stops the list handling that follows.
					if (!root.getIsSuccess()) {
						OrderUtil.getInstance().login(MyEvaluationActivity.this);
					}
					if (root.getIsMustAuth()) {
						Tools.getlogin(MyEvaluationActivity.this);
					}
					if (root.getDTO() != null && root.getDTO().getEntities() != null) {
						list.addAll(root.getDTO().getEntities());
						// The result becomes the second number in the toast: page 2 with a count
						// that yields 5 shows "2/5".
						totalPage2 = OrderUtil.getInstance().getPageCount(root.getDTO().getCount(), 10);// 网络分页计算页码
						// hasNext decides whether another pull from the end is allowed. When there
						// is no next page, pulling stays off until a tab change turns it back on.
						if (root.getDTO().getHasNext()) {
							pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
						} else
							pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
						rangeAdapter.notifyDataSetChanged();
						// The toast shows only when the page count is non-zero and the list has
						// entries. Otherwise the no-data view is shown.
						if (totalPage2 != 0 && list.size() != 0) {
							Toast.makeText(MyEvaluationActivity.this, page + "/" + totalPage2, Toast.LENGTH_SHORT)
									.show();
						} else {
							nodataView.setVisibility(View.VISIBLE);
						}
					} else {
						// A pull that brought no list takes its page back, so the next pull asks
						// for it again.
						page = Math.max(1, page - 1);
						nodataView.setVisibility(View.VISIBLE);
					}
				} else {
					emptyLine.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * 经理评论
	 */
	public void sendData2() {
		// Same flow as sendData1, but for manager reviews, using list2, RangeMAdapter and
		// totalPage1. Here isSuccess is checked only when the response carries a list.
		if (page == 1) {
			list2.clear();
			pullToRefreshListView.setAdapter(rangeMAdapter);
		}
		RequestParams params = new RequestParams();
		String urer_id = SharedPrefsUtil.getValue(this, "UserID", "");
		params.put("UserID", urer_id);
		params.put("current", page + "");
		params.put("rowCount", "10");
		OrderUtil.getInstance().isCheck3(params, this);
		AsynNetUtils.getUrl(Constant.manger_url, params, new AsynNetUtils.Callback() {
			@Override
			public void onResponse(String chap) {
				emptyLine.setProGone();
				nodataView.setVisibility(View.GONE);
				pullToRefreshListView.onRefreshComplete();
				if (chap != null && !"".equals(chap)) {
					EMRoot root = JSON.parseObject(chap, EMRoot.class);
					if (root.getIsMustAuth()) {
						Tools.getlogin(MyEvaluationActivity.this);
					}
					if (root != null && root.getDTO() != null && root.getDTO().getEntities() != null) {

						list2.addAll(root.getDTO().getEntities());
						totalPage1 = OrderUtil.getInstance().getPageCount(root.getDTO().getCount(), 10);// 网络分页计算页码
						if (!root.getIsSuccess()) {
							OrderUtil.getInstance().login(MyEvaluationActivity.this);
						}
						if (root.getDTO().getHasNext()) {
							pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
						} else
							pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
						rangeMAdapter.notifyDataSetChanged();
						if (totalPage1 != 0 && list2.size() != 0) {
							Toast.makeText(MyEvaluationActivity.this, page + "/" + totalPage1, Toast.LENGTH_SHORT)
									.show();
						} else {
							nodataView.setVisibility(View.VISIBLE);
						}
					} else {
						// A pull that brought no list takes its page back, so the next pull asks
						// for it again.
						page = Math.max(1, page - 1);
						nodataView.setVisibility(View.VISIBLE);
					}
				} else {
					emptyLine.setVisibility(View.VISIBLE);
				}

			}
		});

	}

	/**
	 * 按钮的选中与未中
	 * 
	 * @param i 选中按钮的下标
	 */
	public void shooseId(int i) {
		// Selected tab gets details_blue, the others black1. The no-data text follows the
		// selected tab: 0 product reviews, 1 manager reviews.
		for (int j = 0; j < radios.length; j++) {
			if (i == j) {
				radios[j].setTextColor(getResources().getColor(R.color.details_blue));
			} else {
				radios[j].setTextColor(getResources().getColor(R.color.black1));
			}
			radios[j].invalidate();
		}
		// Only the text changes here. Whether nodataView is visible is decided by the response
		// handlers.
		nodataView.setShowText(i == 0 ? "您的产品暂时还没有客户评价过" : "您暂时还没有客户评价过");
	}

	/**
	 * Each tab change sets page to 1, reloads from scratch and turns pulling back on in case
	 * hasNext had turned it off. type is set after the request call, because only the pull and
	 * retry handlers read it.
	 */
	private RadioGroup.OnCheckedChangeListener listen = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			int rid = group.getCheckedRadioButtonId();
			switch (rid) {
			case R.id.order_all:
				shooseId(0);
				page = 1;
				sendData1();
				pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
				type = 0;
				break;
			case R.id.order_noPay:
				page = 1;
				sendData2();
				pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
				shooseId(1);
				type = 1;
				break;
			}
		}
	};
}
