/*
 * Shows the footprints screen: initView inflates my_tracks and looks up its pull-to-refresh list,
 * call area, delete and refresh icons, and title-bar views. No listeners are attached and no data
 * is loaded, so the list stays empty.
 */
package com.welmelin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;

/*
 * 我的足迹
 */
public class MyTrackActivity extends BaseActivity implements View.OnClickListener{
	private RelativeLayout usercall;
	private PullToRefreshListView pulltorefreshlistview;
	private ImageView topViewBackHome1;
	private TextView topViewCenterText1;
	private ImageView delete,refresh;
	@Override
	public void initView() {
		setContentView(R.layout.my_tracks);
		pulltorefreshlistview = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_listview);
		usercall = (RelativeLayout)findViewById(R.id.user_call);
		delete = (ImageView) findViewById(R.id.delete);
		refresh = (ImageView) findViewById(R.id.refresh);
		topViewCenterText1=(TextView)findViewById(R.id.topViewCenterText1);
		topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initListener() {
		
	}

	/**
	 * Does nothing for any view, and initView attaches this activity to no view.
	 */
	@Override
	public void onClick(View v) {
		
	}

}
