/*
 * Shows pages of comments for the product whose ID arrives in the "fid" extra, fifteen per
 * request. Pulling from the end raises current and calls initData. Its reply clears list when
 * current is 1 and otherwise appends, then turns paging off when the server reports no next page.
 * EmptyLine appears on an empty reply and its retry button reloads the current page; NodataView
 * appears when no entities come back or the list stays empty.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Comment;
import com.welmelin.javaBean.CommentDetails;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 经理评论 Comment list
 */

public class ManagerCommentActivity extends BaseActivity{

	private ImageView topViewBackHome, topViewRight;
	private TextView topViewCenterText;
	private PullToRefreshListView Productcollectionlist;

	private MyAdapter myAdapter;
	private String fid = null;// 产品ID
	/**
	 * One-based page index. It is raised before each pull-up request and stepped back, never below
	 * 1, when that request returns no list.
	 */
	private int current = 1;

	private EmptyLine empty;
	private NodataView nodata;


	private List<CommentDetails> list = new ArrayList<>();

	@Override
	public void initView() {

		setContentView(R.layout.comment_list);

		empty = (EmptyLine) findViewById(R.id.empty);
		nodata = (NodataView) findViewById(R.id.nodata); //设置没有值显示
		topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
		topViewRight = (ImageView) findViewById(R.id.topViewRight);
		topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
		topViewCenterText.setText("经理评论");
		topViewRight.setVisibility(View.GONE);
		topViewBackHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		Productcollectionlist = (PullToRefreshListView) findViewById(R.id.Product_collection_list);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fid = bundle.getString("fid");//产品id
		}

		myAdapter = new MyAdapter();
		Productcollectionlist.setAdapter(myAdapter);

		//********************************************************上下拉刷新*************************************************
		Productcollectionlist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

		Productcollectionlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				current++;
				initData();
			}
		});

		//********************************************************************************************************

		empty.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
			@Override
			public void send() {
				// Retry keeps current unchanged, so it requests the same page that produced the
				// empty reply.
				initData();
			}
		}); //加载失败的时候   供点击重新加载

		nodata.setShowText("暂时还没有客户评价过");
	}

	@Override
	public void initData() {
		RequestParams params = new RequestParams();
		params.put("productinfoID", fid);
		params.put("current", current);
		params.put("rowCount", 15);


		AsynNetUtils.getUrl(Constant.manger_url, params, new AsynNetUtils.Callback() {
			@Override
			public void onResponse(String content) {
				// Both indicators are hidden and the pull is finished first, so every reply, even
				// an empty one, stops the spinner before the code decides what to show.
				nodata.setVisibility(View.GONE);
				empty.setProGone();  //隐藏无网络提示
				Productcollectionlist.onRefreshComplete();  //刷新完成
				if (content != null && !"".equals(content)) {

				} else {
					// An empty reply does not step current back, unlike a reply without a list, so
					// the retry button asks for that same raised page.
					empty.setVisibility(View.VISIBLE); //显示无网络的提示
					return;
				}
				Comment comment = JSON.parseObject(content, Comment.class);
				if (comment == null||comment.getdTO()==null||comment.getdTO().getEntities() == null) {
					// A pull that brought no list takes its page back, so the next pull asks for it again.
					current = Math.max(1, current - 1);
					nodata.setVisibility(View.VISIBLE);
					return;
				}

				boolean hashnext = comment.getdTO().isHasNext();
				if (hashnext) {

					Productcollectionlist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
				} else {
					Productcollectionlist.setMode(PullToRefreshBase.Mode.DISABLED);
				}

				// Page 1 replaces the list and later pages append, so reloading page 1 does not
				// duplicate rows.
				if(current==1)
				{
					list.clear();  //如果是第一页 即等于1，则清除集合

				}
				list.addAll(comment.getdTO().getEntities()); //添加到集合

				if (list.size()==0) {
					nodata.setVisibility(View.VISIBLE);
				}
				myAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void initListener() {

	}


	class ViewHolder {
		public ImageView image;
		public TextView content, name, time;
	}

	private class MyAdapter extends BaseAdapter {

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
				convertView = getLayoutInflater().inflate(
						R.layout.activity_home_page_details_list, parent, false);
				holder.image = (ImageView) convertView
						.findViewById(R.id.page_details_list_02);
				holder.name = (TextView) convertView
						.findViewById(R.id.page_details_list_01);
				holder.time = (TextView) convertView
						.findViewById(R.id.page_details_list_03);
				holder.content = (TextView) convertView
						.findViewById(R.id.page_details_list_04);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			CommentDetails details = list.get(position);
			// A null entry leaves the recycled row showing whatever it displayed before.
			if (details != null) {

				double star = details.getStarLevel();

				// Adding 0.5 before the int cast rounds half up for non-negative levels. For
				// example, 3.5 becomes 4, 4.4 becomes 4, and 0.4 becomes 0, which falls to the
				// default case.
				int star1 = (int) (star + 0.5);    //确保四舍五入

				// Only levels 1 to 5 set an image. Any other value clears it.
				switch (star1)
				{
					case 1:
						holder.image.setImageResource(R.mipmap.heart1);
						break;
					case 2:
						holder.image.setImageResource(R.mipmap.heart2);
						break;
					case 3:
						holder.image.setImageResource(R.mipmap.heart3);
						break;
					case 4:
						holder.image.setImageResource(R.mipmap.heart4);
						break;
					case 5:
						holder.image.setImageResource(R.mipmap.heart5);
						break;
					default:
						// Clearing matters because rows are reused: without it, a recycled row
						// would keep the hearts of the comment it showed last.
						holder.image.setImageDrawable(null);
						break;

				}

				holder.name.setText(details.getName());
				holder.time.setText(details.getCreatedAt());
				holder.content.setText(details.getContent());

			}
			return convertView;
		}
	}
}
