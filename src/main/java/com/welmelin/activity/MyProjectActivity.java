/*
 * Lists the user's projects page by page, filtered by a project phase and a product manager chosen
 * from two drop-down menus. initView binds the views and calls initWidges, which seeds both filter
 * lists with an All entry, builds the menus, and then fetches the phases (sendData1) and the
 * managers (sendData2). The manager callback starts the first project request. sendData reads the
 * selected positions chooseId and chooseId2 and the page counter CurrentPage, which the menu
 * listeners, the pull-to-load listener and the retry view also change. MyAdapter draws each
 * project row and opens ProProcessActivity on tap.
 */
package com.welmelin.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.Adapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.ManRoot;
import com.welmelin.javaBean.ProEnty;
import com.welmelin.javaBean.ProRoot;
import com.welmelin.javaBean.TypeEnty;
import com.welmelin.javaBean.TypeRoot;
import com.welmelin.utils.ACache;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.DropDownMenu;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 我的项目
 */
public class MyProjectActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private RelativeLayout usercall;
	private DropDownMenu dropDownMenu;
	private PullToRefreshListView pullToRefreshListView;
	private TextView topViewCenterText1;
	private ImageView topViewBackHome1;
	private EmptyLine emptyLine;
	private NodataView nodataView;
	private View view, view2;
	// headers是指选项栏分类项目数组
	private String headers[] = { "全部", "全部" };
	private PopupWindow popupWindow, popupWindow2;
	/**
	 * Projects shown by MyAdapter; a page-1 response replaces its contents and later pages append
	 * to it.
	 */
	private List<ProEnty> list = new ArrayList<>();
	/**
	 * Phase filter entries: index 0 is the All entry added in initAll and server entries follow,
	 * so a menu position indexes this list directly.
	 */
	private List<TypeEnty> list2 = new ArrayList<>();
	/**
	 * Manager filter entries, built the same way as list2.
	 */
	private List<TypeEnty> list3 = new ArrayList<>();
	private ListView lv_group, lv_group2;
	private GroupAdapter groupAdapter;
	private GroupAdapter2 groupAdapter2;
	private MyAdapter prodatper;
	/**
	 * One-based page number sent as current; pulls raise it and filter changes reset it to 1.
	 */
	private int CurrentPage = 1;
	/**
	 * Selected positions in list2 and list3; 0 selects the All entry.
	 */
	private int chooseId = 0, chooseId2 = 0;
	private Boolean flag = false;
	/**
	 * Page count derived from the last response's total at 5 rows per page.
	 */
	private int totalPage = 0;
	/**
	 * Holds the last phase and manager responses under proeject_t1 and proeject_t2, so the menus
	 * can still be filled when a request returns nothing.
	 */
	private ACache mCache;
	@Override
	public void initView() {
		mCache = ACache.get(this);
		setContentView(R.layout.activity_my_project);
		emptyLine = (EmptyLine) findViewById(R.id.empty);
		nodataView = (NodataView) findViewById(R.id.nodata);
		dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.myProjectListView);
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
		topViewCenterText1.setText(R.string.project_all1);
		phoneCall(usercall, this);
		topViewBackHome1.setOnClickListener(this);
		initWidges();
		// Only pulling up from the list end loads more; sendData switches this to DISABLED when
		// the server reports no next page, and back when it reports one.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Advancing before the request makes sendData ask for the next page, and
						// the rows are appended because the page is no longer 1.
						CurrentPage = CurrentPage + 1;
						sendData();
					}
				});
		nodataView.setShowText("您暂时还没有项目");

		// Retrying from the empty-line view repeats the request for the current page and filters.
		emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {

			@Override
			public void send() {

				sendData();

			}
		});

	}

	private void initWidges() {

		prodatper = new MyAdapter(this, list);
		pullToRefreshListView.setAdapter(prodatper);
		pullToRefreshListView.setRefreshing(false);
		select(0);
		// initAll must run before either request, because it puts the All entry at index 0 of
		// list2 and list3, and sendData reads that index with the starting positions of 0.
		initAll();
		sendData1();
		sendData2();
	}
	/**
	 * The two menu content views, in the same order as headers.
	 */
	private List<View> viewList = new ArrayList<>();
	/**
	 * list22 holds display texts parallel to list2, and list33 holds texts parallel to list3, so a
	 * clicked position maps to the same index in both lists.
	 */
	private List<String> list22 = new ArrayList<>();
	private List<String> list33 = new ArrayList<>();
	private Adapter proAdapter,manAdapter;
	public void initAll() {
		
        TypeEnty enty=new TypeEnty();
       
        
        enty.setText("全部");

   	    // The All entry carries this quoted literal as its filter value, and sendData sends it
   	    // unchanged as projectphasetypeDID.
   	    enty.setValue("\"\"");
   	    list2.add(enty);
   	    TypeEnty enty2=new TypeEnty();
      
        enty2.setText("全部");

   	    enty2.setValue("\"\"");
   	    list3.add(enty2);
   	    // Menu list for phases; its adapter reads list22, which fills once sendData1 answers.
   	    ListView phaseView = new ListView(this);
		phaseView.setDividerHeight(0);
		proAdapter= new Adapter(MyProjectActivity.this, list22, R.layout.item_list_drop_down);;
		phaseView.setAdapter(proAdapter);
		
		ListView managerView = new ListView(this);
		managerView.setDividerHeight(0);
		manAdapter= new Adapter(MyProjectActivity.this, list33, R.layout.item_list_drop_down);;
		managerView.setAdapter(manAdapter);

		viewList.add(phaseView);
		viewList.add(managerView);
		phaseView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Records the phase position, marks it checked and shows its text on the tab, or
				// the header for All. It then restarts from page 1, so the list is replaced rather
				// than appended.
				chooseId=position;
				proAdapter.setChecked(position);
				dropDownMenu.setTabText(position == 0 ? headers[0] : list22.get(position));
				CurrentPage = 1;
				sendData();
				dropDownMenu.closeMenu();
			
				
			}
		});
		managerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Same steps as the phase menu, for the manager position in chooseId2.
				chooseId2=position;
				manAdapter.setChecked(position);
				dropDownMenu.setTabText(position == 0 ? headers[1] : list33.get(position));
				dropDownMenu.closeMenu();
				CurrentPage = 1;
				sendData();
			
				
			}
		});
		// A blank TextView is passed as the menu's content view; the project list is the separate
		// myProjectListView from the layout.
		TextView contentView = new TextView(this);
		dropDownMenu.setDropDownMenu(Arrays.asList(headers), viewList, contentView);

	
	}
	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topViewBackHome1:
			finish();
			break;
		}
	}

	public void select(int i) {


	}

	/**
	 * Requests one page of 5 projects for the selected phase and manager values. For example,
	 * after two pulls with All chosen, current is 3; if the response has an entity list the rows
	 * are appended, and if it has none the page steps back to 2.
	 */
	public void sendData() {

		RequestParams params = new RequestParams();

		params.put("projectphasetypeDID", list2.get(chooseId).getValue());
		params.put("productManagerID", list3.get(chooseId2).getValue());
		params.put("current", CurrentPage);
		params.put("rowCount", 5);
		OrderUtil.getInstance().isCheck3(params, MyProjectActivity.this);
		AsynNetUtils.getUrl(Constant.pro_url, params,
				new AsynNetUtils.Callback() {

					@Override
					public void onResponse(String ro) {
						// Every response first stops the progress and refresh indicators and hides
						// the no-data view, so each branch below only has to show the view it
						// needs.
						emptyLine.setProGone();
						nodataView.setVisibility(View.GONE);
						pullToRefreshListView.onRefreshComplete();
						if (ro != null && !"".equals(ro)) {
							ProRoot root = JSON.parseObject(ro, ProRoot.class);
							if(root.getIsMustAuth()){
								Tools.getlogin(MyProjectActivity.this);
							}
							if (root != null&&root.getDTO()!=null&&root.getDTO().getEntities()!=null) {
								if(!root.getIsSuccess()){
									OrderUtil.getInstance().login(MyProjectActivity.this);
									
								}
								// totalPage is used only by the toast and the no-data check below.
								totalPage =OrderUtil.getInstance().getPageCount(root.getDTO().getCount(), 5);

								if (root.getDTO().getHasNext()) {
									pullToRefreshListView
											.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
								} else {
									pullToRefreshListView
											.setMode(PullToRefreshBase.Mode.DISABLED);
								}
								// Page 1 means a first load or a new filter, so the old rows are
								// dropped.
								if (CurrentPage == 1) {
									list.clear();
								}
								list.addAll(root.getDTO().getEntities());
								if(!root.getIsSuccess()){
									OrderUtil.getInstance().login(MyProjectActivity.this);
									
								}
								
								if (prodatper != null) {
									prodatper.notifyDataSetChanged();
								}
								// Shows "current/total", for example "2/3". A count that gives
								// zero pages, or an empty list, shows the no-data view.
								if(totalPage!=0&&list.size()!=0){
									Toast.makeText(MyProjectActivity.this, CurrentPage+"/"+totalPage,Toast.LENGTH_SHORT).show();
									
								}else{
									nodataView.setVisibility(View.VISIBLE);
								}

							}else{
								// A pull that brought no list takes its page back, so the next
								// pull asks for it again.
								CurrentPage = Math.max(1, CurrentPage - 1);
								nodataView.setVisibility(View.VISIBLE);
							}

						} else {
							// An empty or null body shows the retry line instead of the no-data
							// view.
							emptyLine.setVisibility(View.VISIBLE);
						}

					}

				});

	}

	/**
	 * Fetches phase types into list2 and their texts into list22. When the body is empty it falls
	 * back to the cached copy, and it returns without changes if none exists. The body it uses,
	 * fresh or cached, is then stored again.
	 */
	public void sendData1() {

		RequestParams params1 = new RequestParams();
		OrderUtil.getInstance().isCheck3(params1, MyProjectActivity.this);
		AsynNetUtils.getUrl(Constant.pro_type, params1,
				new AsynNetUtils.Callback() {

					@Override
					public void onResponse(String ro) {
						Log.i("jikaeiael", "" + ro);
						// 请求失败时使用缓存的数据
						if (ro != null && !"".equals(ro)) {
						}else{
							ro=mCache.getAsString("proeject_t1");
							if(ro==null){
								return;
							}
						}
						mCache.put("proeject_t1", ro);
							
							TypeRoot root = JSON.parseObject(ro, TypeRoot.class);
							if (root != null ) {
								if(!root.getIsSuccess()){
									OrderUtil.getInstance().login(MyProjectActivity.this);
									
								}
								if(root.getIsMustAuth()){
									Tools.getlogin(MyProjectActivity.this);
								}
								if (root.getDTOList() != null) {
									// Server entries follow the All entry. The loop below copies
									// every text of list2, All included, into list22, so list22
									// stays index-aligned with list2.
									list2.addAll(root.getDTOList());
									if(!root.getIsSuccess()){
										OrderUtil.getInstance().login(MyProjectActivity.this);
										
									}
									
									if (list2.size() != 0) {
										for (int i = 0; i < list2.size(); i++) {
											list22.add(list2.get(i).getText());
										}
										
										proAdapter
												.notifyDataSetChanged();

									}
									
								}
									

							}
					

					}

				});

	}

	/**
	 * Fetches product managers into list3 and list33, with the same cache fallback under
	 * proeject_t2.
	 */
	public void sendData2() {

		RequestParams params2 = new RequestParams();
		OrderUtil.getInstance().isCheck3(params2, MyProjectActivity.this);
		AsynNetUtils.getUrl(Constant.manger_url3,
				params2, new AsynNetUtils.Callback() {

					@Override
					public void onResponse(String ro) {
						// The first project load starts here, before list3 is filled. chooseId2 is
						// still 0 at this point, so it reads only the All entry added by initAll.
						// The call runs on every response, including those where the method
						// returns early for lack of a cached copy.
						sendData();
						// 请求失败时使用缓存的数据
						if (ro != null && !"".equals(ro)) {
						}else{
							ro=mCache.getAsString("proeject_t2");
							if(ro==null){
								return;
							}
							
						}
						mCache.put("proeject_t2", ro);
							ManRoot managerTwo = JSON
									.parseObject(ro, ManRoot.class);

							if (managerTwo != null) {
								if(!managerTwo.getIsSuccess()){
									OrderUtil.getInstance().login(MyProjectActivity.this);
									
								}
								if(managerTwo.getIsMustAuth()){
									Tools.getlogin(MyProjectActivity.this);
								}
								if (managerTwo.getDTOList() != null) {
									list3.addAll(managerTwo.getDTOList());
									if(!managerTwo.getIsSuccess()){
										OrderUtil.getInstance().login(MyProjectActivity.this);
										
									}
									
									if (list3.size() != 0) {
										for (int i = 0; i < list3.size(); i++) {
											list33.add(list3.get(i).getText());
										}
										
										manAdapter
												.notifyDataSetChanged();
										// This reset comes after the request at the top of this
										// callback has already been built with the page counter.
										CurrentPage = 1;
									}

								}
									

							}

					}

				});

	}

	/**
	 * Draws TypeEnty rows with pro_pop_item. The row whose position equals chooseId2 gets blue
	 * text on the bottom background colour; the others get the normal text colour on white.
	 */
	public class GroupAdapter2 extends BaseAdapter {

		private Context context;
		private List<TypeEnty> list;

		public GroupAdapter2(Context context, List<TypeEnty> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder viewHolder;
			// Each row is inflated once and reused through the ViewHolder stored in its tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.pro_pop_item, null);
				viewHolder.line = (LinearLayout) convertView
						.findViewById(R.id.linet);
				viewHolder.textView = (TextView) convertView
						.findViewById(R.id.pro_name);

				convertView.setTag(viewHolder);
			}
			TypeEnty enty = list.get(position);
			viewHolder = (ViewHolder) convertView.getTag();
			viewHolder.textView.setText(enty.getText());
			if (chooseId2 == position) {
				viewHolder.textView.setTextColor(context.getResources()
						.getColor(R.color.manger_blue));
				viewHolder.line.setBackgroundColor(context.getResources()
						.getColor(R.color.bootomBackground));
			} else {
				viewHolder.textView.setTextColor(context.getResources()
						.getColor(R.color.text_color));
				viewHolder.line.setBackgroundColor(context.getResources()
						.getColor(R.color.white));
			}

			return convertView;
		}

		class ViewHolder {
			LinearLayout line;
			TextView textView;
		}

	}

	/**
	 * Same drawing as GroupAdapter2, except that the highlighted row follows chooseId.
	 */
	public class GroupAdapter extends BaseAdapter {

		private Context context;
		private List<TypeEnty> list;

		public GroupAdapter(Context context, List<TypeEnty> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.pro_pop_item, null);
				viewHolder.line = (LinearLayout) convertView
						.findViewById(R.id.linet);
				viewHolder.textView = (TextView) convertView
						.findViewById(R.id.pro_name);

				convertView.setTag(viewHolder);
			}
			viewHolder = (ViewHolder) convertView.getTag();
			viewHolder.textView.setText(list.get(position).getText());
			if (chooseId == position) {
				viewHolder.textView.setTextColor(context.getResources()
						.getColor(R.color.manger_blue));
				viewHolder.line.setBackgroundColor(context.getResources()
						.getColor(R.color.bootomBackground));
			} else {
				viewHolder.textView.setTextColor(context.getResources()
						.getColor(R.color.text_color));
				viewHolder.line.setBackgroundColor(context.getResources()
						.getColor(R.color.white));
			}

			return convertView;
		}

		class ViewHolder {
			LinearLayout line;
			TextView textView;
		}
	}

	/**
	 * Binds each ProEnty to a my_project_list_item row. It holds the activity's own list, so
	 * calling notifyDataSetChanged after sendData changes that list is enough to redraw.
	 */
	private class MyAdapter extends BaseAdapter {
		private Context context;
		private List<ProEnty> list;

		public MyAdapter(Context context, List<ProEnty> list) {
			super();
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.my_project_list_item, null);
				holder.project_listImageView = (ImageView) convertView
						.findViewById(R.id.project_listImageView);
				holder.myproject_Listtitle1 = (TextView) convertView
						.findViewById(R.id.myproject_Listtitle1);
				holder.myProject_Status = (TextView) convertView
						.findViewById(R.id.myProject_Status);
				holder.project_number = (TextView) convertView
						.findViewById(R.id.project_number);
				holder.order_name = (TextView) convertView
						.findViewById(R.id.order_name);
				holder.project_startTime = (TextView) convertView
						.findViewById(R.id.project_startTime);
				holder.project_deadLine = (TextView) convertView
						.findViewById(R.id.project_deadLine);
				holder.lien = (LinearLayout) convertView
						.findViewById(R.id.de_line1);
				convertView.setTag(holder);
			}
			holder = (ViewHolder) convertView.getTag();
			final ProEnty proEnty = list.get(position);
			// Concatenating with an empty string writes a null field as the text null instead of
			// throwing.
			holder.myproject_Listtitle1.setText("" + proEnty.getProductInfoName());
			holder.myProject_Status.setText("" + proEnty.getProjectPhaseTypeName());
			holder.order_name.setText("" + proEnty.getProductManagerName());

			// The amount is formatted with Constant.df, then parsed again as a BigDecimal and
			// printed with toPlainString, so it shows no exponent.
			holder.project_number.setText(
					new BigDecimal(""+Constant.df.format(proEnty.getPayableAmount()))
							.toPlainString());
			holder.project_startTime.setText(
					OrderUtil.getInstance().getTime(proEnty.getStartedAt()));
			holder.project_deadLine.setText(
					OrderUtil.getInstance().getTime(proEnty.getFinishTime()));
			// The deadline line is hidden when getTimeSheldu yields a question mark for the finish
			// time.
			if ("?".equals(OrderUtil.getInstance().getTimeSheldu(proEnty.getFinishTime()))) {
				holder.lien.setVisibility(View.GONE);
			} else {
				holder.lien.setVisibility(View.VISIBLE);
			}
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(MyProjectActivity.this,
							ProProcessActivity.class);

					// The second put under pro replaces the string one, so the receiver gets the
					// value getSchedule returns. end carries the same getTimeSheldu text that
					// decides the deadline line.
					intent.putExtra("fid", proEnty.getFID());
					intent.putExtra("pro", ""+proEnty.getSchedule());

					intent.putExtra("pro", proEnty.getSchedule());

					intent.putExtra("proType", proEnty.getProjectPhaseTypeName());
					intent.putExtra(
							"end",
							OrderUtil.getInstance().getTimeSheldu(
									proEnty.getFinishTime()));

					startActivity(intent);

				}
			});
			// The mr image shows while loading and on failure, and ALL keeps both the source and
			// the resized images on disk.
			Glide.with(MyProjectActivity.this)
					.load(""+proEnty.getBigImageURL())
					.placeholder(R.mipmap.mr).error(R.mipmap.mr)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(holder.project_listImageView);

			return convertView;
		}

	}

	/**
	 * Row holder used by MyAdapter; the group adapters use their own nested holders.
	 */
	class ViewHolder {
		private TextView myproject_Listtitle1, myProject_Status, project_number,
				order_name, project_startTime, project_deadLine;
		private ImageView project_listImageView;
		private LinearLayout lien;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

}
