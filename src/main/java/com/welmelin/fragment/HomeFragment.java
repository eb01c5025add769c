/*
 * Builds the home page: a background picked from five images by a stored index, plus tiles that
 * either open HomeListActivity for a category or hand a choice to the host activity. initView runs
 * initWidges first, because random and initListener use the views it finds. The index is kept in
 * Constant.random_numebr, so it is chosen once and reused by every later view.
 */
package com.welmelin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.activity.HomeListActivity;
import com.welmelin.base.BaseFragment2;
import com.welmelin.constance.Constant;
import com.welmelin.listener.ChooseListener;

public class HomeFragment extends BaseFragment2
		implements
			 View.OnClickListener,ChooseListener{
	private View view;
	private ImageView telphone;
	private TextView textview;
	private LinearLayout home_background;
	private LinearLayout product;
	private LinearLayout software;
	private LinearLayout move;
	private LinearLayout internet;
	/**
	 * Background index, parsed back from Constant.random_numebr.
	 */
	private  int num;
	/**
	 * Host activity cast in onAttach; onClick passes the product tile's choice to it.
	 */
	private ChooseListener chooseListener;
	private ImageView city;
	private ImageView custom;
	public String background = Constant.random_numebr;
	//初始化随机函数(随机背景图)
	public void random(){
		// The index is chosen only while no value is stored, and it is then kept in
		// Constant.random_numebr, which every later view reads back.
		if(Constant.random_numebr==null||"".equals(Constant.random_numebr)){
			// Math.round gives the nearest whole number; for example, 2.6 becomes 3, which selects
			// background3.
			num=Math.round(Constant.sum) ;
			Constant.random_numebr=""+num;
		}
		num=Integer.parseInt(Constant.random_numebr);
		Resources res=getContext().getResources();
		// Indexes 0 to 4 each pick a matching image; any other value leaves the layout's own
		// background.
		switch(num){
			case 0:
				Drawable btnDrawable=res.getDrawable(R.mipmap.background0);
				home_background.setBackground(btnDrawable);
				break;
			case 1:
				Drawable btnDrawable1=res.getDrawable(R.mipmap.background1);
				home_background.setBackground(btnDrawable1);
				break;
			case 2:
				Drawable btnDrawable2=res.getDrawable(R.mipmap.background2);
				home_background.setBackground(btnDrawable2);
				break;
			case 3:
				Drawable btnDrawable3=res.getDrawable(R.mipmap.background3);
				home_background.setBackground(btnDrawable3);
				break;
			case 4:
				Drawable btnDrawable4=res.getDrawable(R.mipmap.background4);
				home_background.setBackground(btnDrawable4);
				break;
		}
	}
	public void initWidges() {
		/*标题栏打电话*/
		telphone = (ImageView) view.findViewById(R.id.acivity_top04);
		textview = (TextView) view.findViewById(R.id.acivity_top05);
		home_background = (LinearLayout) view.findViewById(R.id.home_page_05);
		product = (LinearLayout) view.findViewById(R.id.home_page_04);
		move = (LinearLayout) view.findViewById(R.id.home_page_03);
		software = (LinearLayout) view.findViewById(R.id.home_page_02);
		internet = (LinearLayout) view.findViewById(R.id.home_page_01);
		// Only the product tile routes to this fragment's onClick; initListener gives three other
		// tiles their own listeners.
		product.setOnClickListener(this);
	}
	@Override
	protected void lazyLoad() {


	}

	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params are not resolved against a
		// container.
		view = inflater.inflate(R.layout.activity_home_page, null);
		initWidges();
		random();
		initListener();
		return view;
	}
	public void initListener() {
		// Each tile passes its id value, its title and its position to HomeListActivity.
		jumps(internet,"1e3b1eb6-9d58-4418-b2ad-5bc58538a038","互联网定制",0);
		jumps(software,"f7ea1816-787f-42ac-8926-54119618d289","软件定制",1);
		jumps(move, "96e5b52f-a590-442f-bd2d-735d302d074e", "移动定制",2);
	}
	/**
	 * The parameters are final so the listener can read them when the tile is pressed; they go
	 * into the extras as Value, Text and ints.
	 */
	public void jumps(LinearLayout layout, final String value, final String text, final int index){
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Value", value);
				bundle.putString("Text", text);
				bundle.putInt("ints", index);
				Intent intent = new Intent(getActivity(),HomeListActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that is not a ChooseListener leaves this null, and the failure is swallowed.
			chooseListener =(ChooseListener)activity;
		}catch (Exception e){

		}

	}
	@Override
	public void onClick(View v) {
		// Instead of opening a list, the product tile hands choice 1 to the host activity.
		if(v.getId()==R.id.home_page_04){
			chooseListener.choose(1);
		}
	}

	@Override
	public void choose(int whichSelect) {

	}
}
