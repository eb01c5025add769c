/*
 * Shows the expired coupons (stateType 3) in a pull-to-refresh list that loads ten rows per page
 * from the coupon endpoint. The first request starts from lazyLoad. Each pull from the list end
 * raises page and requests again, and the EmptyLine retry repeats the request for the current
 * page. Every response goes through the callback in compus1, which fills the list that the
 * CouponAdapter from onActivityCreated reads. So the views found in onCreateView and the list and
 * adapter made in onActivityCreated must exist before a response arrives.
 */
package com.welmelin.fragment.coupons;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.CouponAdapter;
import com.welmelin.base.LazyFragment;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Compus;
import com.welmelin.javaBean.CompusBean;
import com.welmelin.listener.CouponListener;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

/**
 * -已过期
 */
public class CouponOutFasionFragment extends LazyFragment implements CouponListener {
	private PullToRefreshListView listView = null;
	private CouponAdapter adapter = null;
	/**
	 * Backs the adapter directly: page one replaces its contents and later pages append to it.
	 */
	private List<CompusBean> list;
	private EmptyLine emptyLine;
	/**
	 * One-based page sent as current; it is raised before each pull and lowered again when a
	 * response brings no entity list.
	 */
	private int page = 1;
	/**
	 * Page count from the last response that had an entity list, used in the page toast and tested
	 * for zero.
	 */
	private int totalPage = 0;
	private NodataView nodataView;
	private CouponListener couponListener;

	@Override
	protected void lazyLoad() {	compus1(3);	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view=inflater.inflate(R.layout.fragment_coupon_out_fasion, container, false);

		listView = (PullToRefreshListView) view.findViewById(R.id.reshrese);
		emptyLine = (EmptyLine) view.findViewById(R.id.empty);
		// Only pulling up from the list end loads more; there is no pull-down reload.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		nodataView = (NodataView) view.findViewById(R.id.nodata);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// The page moves forward before the request, so the call asks for the next ten
				// rows.
				page++;
				compus1(3);
			}
		});
		nodataView.setShowText("暂时还没有过期的优惠券");
		return view;
	}
	/* (non-Javadoc)
	 * @See android.app.Fragment#onActivityCreated(android.os.Bundle)
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		list = new ArrayList<CompusBean>();
		emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {

			@Override
			public void send() {
				compus1(3);
			}
		});
		// The adapter holds this same list object, so addAll in the callback followed by
		// notifyDataSetChanged is how new rows appear.
		adapter = new CouponAdapter(getActivity(), list,3);
		listView.setAdapter(adapter);
		super.onActivityCreated(savedInstanceState);
	}



	@Override
	public void onAttach(Activity activity) {
		try {
			// Attaching to an activity that does not implement CouponListener throws
			// ClassCastException here.
			couponListener = (CouponListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement IndexListener");
		}
		super.onAttach(activity);
	}




	@Override
	public void compus(int stateType) {
	}
	//优惠券列表
	public void compus1(int stateType) {
		RequestParams params = new RequestParams();
		params.put("stateType", stateType);//过期是3，待使用1，已使用2
		params.put("current", page);
		params.put("rowCount", 10);
		OrderUtil.getInstance().isCheck3(params,getActivity());
		AsynNetUtils.getUrl(Constant.compus_url, params, new AsynNetUtils.Callback() {

			@Override
			public void onResponse(String content) {
				// Progress and the pull animation stop before any parsing, so both end whatever
				// the body holds.
				emptyLine.setProGone();
				listView.onRefreshComplete();
				if (content != null&&!"".equals(content)) {
					Compus compus = JSON.parseObject(content, Compus.class);
					// A mustAuth response opens login but does not stop the list from being filled
					// below.
					if(compus!=null&&compus.isMustAuth()){
						Tools.getlogin(getActivity());
					}
					if(compus!=null&&compus.getDTO()!=null&&compus.getDTO().getEntities()!=null){
						if(!compus.isSuccess()){
							OrderUtil.getInstance().login(getActivity());
						}
						// The 10 matches the rowCount sent with the request.
						totalPage = OrderUtil.getInstance().getPageCount(compus.getDTO().getCount(), 10);
						if (compus.getDTO().isHasNext()) {
							listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
						}else{
							listView.setMode(PullToRefreshBase.Mode.DISABLED);//将刷新设置为不可用
						}
						// Page one clears first, so a retry or reload of the first page does not
						// duplicate rows.
						if (page==1) {
							list.clear();
						}
						list.addAll(compus.getDTO().getEntities());
						if(getActivity()!=null){
							// An empty result shows the no-data view and returns before the
							// adapter is notified. When the fragment has no activity, this check
							// and the toast are skipped, but the adapter is still notified.
							if(totalPage==0||list.size()==0){
								nodataView.setVisibility(View.VISIBLE);
								return;
							}
							// Shows progress such as "2/5" after the second of five pages.
							Toast.makeText(getActivity(), page+"/"+totalPage, Toast.LENGTH_SHORT).show();
						}
						adapter.notifyDataSetChanged();
					}else{
						// A pull that brought no list takes its page back, so the next pull
						// asks for it again.
						page = Math.max(1, page - 1);
						nodataView.setVisibility(View.VISIBLE);
					}

				}	else{
					// A null or empty body shows the retry line, whose send callback requests the
					// same page again.
					emptyLine.setVisibility(View.VISIBLE);
				}

			}
		});

	}
}
