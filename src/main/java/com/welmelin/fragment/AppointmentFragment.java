/*
 * Shows a paged list of managers that can be booked, fetched five rows at a time from
 * Constant.manager_list_url and drawn by MyAdapter1. The fields current, sort, num and
 * searchPhrase hold the query state. The tab buttons reset that state and ask for a fresh first
 * page, and each pull on the list raises current to fetch the next page of the same query. Each
 * reply is appended to list, and the whole list is stored in ACache under "appointment" so an
 * empty reply can fall back to the last rows seen. onActivityCreated needs the views that initView
 * finds to attach the adapter and the pull handler.
 */
package com.welmelin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.AsynNetUtils.Callback;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.activity.ManagerdetailsActivity;
import com.welmelin.base.BaseFragment2;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Manager;
import com.welmelin.javaBean.ManagerTwo;
import com.welmelin.listener.ChooseListener;
import com.welmelin.utils.ACache;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约经理
 */
public class AppointmentFragment extends BaseFragment2 implements OnClickListener,ChooseListener {
	private View view;
	private RelativeLayout call;
	private ImageView back;
	private TextView topViewCenterText1;
	private PullToRefreshListView pullToRefreshListView;
	/**
	 * Page sent to the server, starting at 1; a page 1 reply clears the list, and later pages
	 * append to it.
	 */
	private int current = 1;
	/**
	 * Column sent with order=desc; null or empty sends no sort parameter, so the all tab's "" and
	 * the search tab's null both leave ordering to the server.
	 */
	private String sort = null;
	private ManagerTwo manager = new ManagerTwo();
	private List<Manager> list = new ArrayList<Manager>();
	private RadioButton allDetail_radio;// 全部
	private RadioButton popular_radio;// 最热门
	private RadioButton search_radio;// 搜索
	/**
	 * Active tab: "1" all, "2" most popular, "3" search; the pull handler resends searchPhrase
	 * only for "3".
	 */
	private String num = "1";
	private int blue;
	private int black;
	private LinearLayout linearLayout;
	private Boolean isHasNext = false;
	private EditText editText;
	private TextView sousuo;
	private RelativeLayout user_call;
	private NodataView nodataView;
	/**
	 * Last phrase sent from the search row; pulls reuse it, and the all and popular tabs clear it.
	 */
	private String searchPhrase = null;
	private ACache mCache;
	private ChooseListener chooseListener;
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mCache = ACache.get(getActivity());
		blue = getActivity().getResources().getColor(R.color.manger_blue);
		black = getActivity().getResources().getColor(R.color.black);
		// Replaces the adapter set in initView; both read the same list, so rows already loaded
		// are kept.
		myAdapter = new MyAdapter1();
		pullToRefreshListView.setAdapter(myAdapter);
		pullToRefreshListView
				.setOnRefreshListener(new OnRefreshListener<ListView>() {
							@Override
							public void onRefresh(PullToRefreshBase<ListView> refreshView) {
								// Mode.BOTH is set and one listener serves both directions, so
								// pulling either way asks for the next page.
								current++;
								if (num.equals("1")) {
									sendData(null);
								} else if (num.equals("2")) {
									sendData(null);
								} else if(num.equals("3")) {
									sendData(searchPhrase);
								}
							}
						});
		phoneCall(call, getActivity());
	}

	@Override
	protected void lazyLoad() {
		// First load: page 1 with no name filter, and with no sort unless a tab has set one.
		sendData(null);
	}

	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.manager_list, container,false);
		call = (RelativeLayout) view.findViewById(R.id.user_call);
		back = (ImageView) view.findViewById(R.id.topViewBackHome1);
		nodataView = (NodataView) view.findViewById(R.id.nodata);
		back.setVisibility(View.GONE);
		topViewCenterText1 = (TextView) view.findViewById(R.id.topViewCenterText1);
		user_call = (RelativeLayout) view.findViewById(R.id.user_call);
		user_call.setVisibility(View.GONE);
		topViewCenterText1.setText("预约经理");
		pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.manager_list_item);
		allDetail_radio = (RadioButton) view.findViewById(R.id.manager_list_02);
		popular_radio = (RadioButton) view.findViewById(R.id.manager_list_03);
		search_radio = (RadioButton) view.findViewById(R.id.manager_list_04);
		linearLayout = (LinearLayout) view.findViewById(R.id.manage_list_06);
		// The search row stays hidden until the search tab opens it.
		linearLayout.setVisibility(View.GONE);
		editText = (EditText) view.findViewById(R.id.manage_list_07);
		sousuo = (TextView) view.findViewById(R.id.manage_list_08);
		pullToRefreshListView.setMode(Mode.BOTH);
		search_radio.setOnClickListener(this);
		popular_radio.setOnClickListener(this);
		allDetail_radio.setOnClickListener(this);
		sousuo.setOnClickListener(this);
        pullToRefreshListView.setMode(Mode.BOTH);
		pullToRefreshListView.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						current++;
						sendData(sort);
					}
				});
		myAdapter = new MyAdapter1();
		pullToRefreshListView.setAdapter(myAdapter);
		nodataView.setShowText("暂时没有预约经理的信息");
		return view;
	}

	// 获取数据
	public void sendData(String name) {
		// Query is the page, five rows per page, an optional name filter and an optional
		// descending sort.
		RequestParams requestParams = new RequestParams();
		requestParams.put("current", current);
		requestParams.put("rowCount", 5);
		if (name!=null&&!"".equals(name)) {  //搜索时
			requestParams.put("name", name);
		}
		if(sort!=null&&!"".equals(sort)){
			requestParams.put("sort",sort);
			requestParams.put("order","desc");
		}
		AsynNetUtils.getUrl(Constant.manager_list_url, requestParams, new Callback() { // 通过接口获取数据
							@Override
							public void onResponse(String response) {
								nodataView.setVisibility(View.GONE);
								pullToRefreshListView.onRefreshComplete();
								if (response!=null&&!"".equals(response)) { //有网的情况下
									manager = JSON.parseObject(response,ManagerTwo.class);
									if (manager != null&&manager.getdTO()!=null&&manager.getdTO().getEntities()!=null) {
										// hasNext decides whether pulling stays on; after the last
										// page, pulls stay off until a later reply reports more
										// pages.
										if (manager.getdTO().isHasNext()) {
											pullToRefreshListView.setMode(Mode.BOTH);
										} else {
											pullToRefreshListView.setMode(Mode.DISABLED);
										}
										// A page 1 reply starts a new query, so rows from the
										// previous query are dropped before the new ones are
										// added.
										if (current == 1) {
											list.clear();
										}
										list.addAll(manager.getdTO().getEntities());
										// The cache holds every row loaded so far; for example,
										// pages 1 and 2 give ten rows, which the offline branch
										// restores as one list.
										mCache.put("appointment",JSON.toJSONString(list));
										if (list.size() == 0) {
											nodataView.setVisibility(View.VISIBLE);
										}
										myAdapter.notifyDataSetChanged();
									} else {
										// A pull that brought no list takes its page back, so
										// the next pull asks for it again.
										current = Math.max(1, current - 1);
										nodataView.setVisibility(View.VISIBLE);
									}
								}else{    //没有网络的情况下
									// A null or empty reply is taken as no network; without a
									// cached value, the rows on screen stay as they are.
									String str = mCache.getAsString("appointment");
									if(str!=null) {
										// The cache holds the whole list, so it replaces the rows shown.
										list.clear();
										list.addAll(JSON.parseArray(str, Manager.class));
										if (list.size() == 0) {
											nodataView.setVisibility(View.VISIBLE);
										}
										myAdapter.notifyDataSetChanged();
										// Paging is turned off while cached rows are shown.
										pullToRefreshListView.setMode(Mode.DISABLED);
									}
								}
							}
						});
	}
	/**
	 * The first press on any of the three tabs or the search button comes here. It installs a
	 * dedicated handler on all four views, replacing this fragment as their listener, and then
	 * replays the press so the new handler runs it. Later presses go straight to those handlers.
	 */
	public void onClick(View v) {
		if(v.getId()==R.id.user_call){
		}
		allDetail_radio.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (num.equals("3")) {
							linearLayout.setVisibility(View.GONE);
						}
						allDetail_radio.setTextColor(blue);
						popular_radio.setTextColor(black);
						search_radio.setTextColor(black);
						// Clearing here makes the old tab's rows disappear before the reply
						// arrives; sort "" then sends no sort parameter.
						list.clear();
						num = "1";
						sort = "";
						current = 1;
						searchPhrase = null;
						sendData(null);
					}
				});

		popular_radio.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						current = 1;
						if (num.equals("3")) {
							linearLayout.setVisibility(View.GONE);
						}
						num = "2";
						allDetail_radio.setTextColor(black);
						popular_radio.setTextColor(blue);
						search_radio.setTextColor(black);
						list.clear();
						searchPhrase = null;
						// Sent as sort=AppointmentNum with order=desc.
						sort = "AppointmentNum";
						sendData(null);
					}
				});
		
		search_radio.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Only opens the search row; no request is made until the search button is
						// pressed, so the old rows stay listed.
						num = "3";
						current = 1;
						allDetail_radio.setTextColor(black);
						popular_radio.setTextColor(black);
						search_radio.setTextColor(blue);
						linearLayout.setVisibility(View.VISIBLE);
						sort = null;
					}
				});
		sousuo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The trimmed text is stored for later pulls; an empty phrase sends no name
				// filter.
				sendData(searchPhrase = editText.getText().toString().trim());
				linearLayout.setVisibility(View.GONE);
			}
		});
		v.performClick(); // 装好处理后立即执行这一次点击
	}
	private MyAdapter1 myAdapter;

	/**
	 * Rows are read straight from list, so every change to list must be followed by
	 * notifyDataSetChanged.
	 */
	class MyAdapter1 extends BaseAdapter {
		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Recycled rows keep their ViewHolder in the tag, so findViewById runs only for newly
			// inflated rows.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.manager_list_item, parent, false);
				holder.ranger = (RatingBar) convertView
						.findViewById(R.id.ranger);
				holder.text = (TextView) convertView
						.findViewById(R.id.manager_list_item_05);
				holder.imageBg = (ImageView) convertView.findViewById(R.id.match_image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final Manager manager = list.get(position);
			holder.text.setText(""+manager.getAppointmentNum()+"");
			// Rounds the average half up to whole stars: 3.5 gives 4.0 and becomes 4, while 3.4
			// gives 3.9 and becomes 3.
			int stars = (int)(manager.getAverageGrade()+0.5);
			holder.ranger.setRating(stars); //设置星级
			holder.ranger.setIsIndicator(true); //设置不可点击
			// The listener is set again on every bind, so a recycled row opens the manager it now
			// shows, by fID.
			convertView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("fid", manager.getfID());
					Intent intent = new Intent(getActivity(),ManagerdetailsActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
			// Appending "" passes the text "null" rather than null when there is no URL; the mr
			// image shows while loading and on error.
			Glide.with(getActivity()).load(manager.getBigImageURL()+"").placeholder(R.mipmap.mr).error(R.mipmap.mr).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageBg);
			return convertView;
		}
	}

	class ViewHolder {
		public RatingBar ranger;
		public TextView text;
		public ImageView imageBg;
	}

	/**
	 * If the activity is not a ChooseListener, the cast failure is ignored and chooseListener
	 * stays null.
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			chooseListener =(ChooseListener)activity;
		}catch (Exception e){

		}

	}

	@Override
	public void choose(int whichSelect) {

	}
}
