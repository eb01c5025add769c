/*
 * Shows the user's messages in a two-page ViewPager, with system warnings at index 0 and process
 * reminders at index 1. A RadioGroup of two tabs is kept in step with the pager. Checking a tab
 * moves the pager and recolours the tabs in the listener. Swiping runs onPageSelected, which
 * recolours through select and checks the matching tab. Both paths use one index for fragments,
 * radios and pages, so those three orders must stay aligned.
 */
package com.welmelin.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.adapter.PagersAdapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.fragment.myMessage.ProcessRemindingFragment;
import com.welmelin.fragment.myMessage.SystemWarningFragment;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener {
	private PagersAdapter pagerAdapte;
	private ViewPager viewPager;
	private FragmentManager fragmentManager;
	/**
	 * One fragment per page: index 0 is system warnings and index 1 is process reminders.
	 */
	private List<Fragment> fragments;
	private ImageView topViewBackHome1;
	private TextView topViewCenterText1;
	private RelativeLayout usercall;
	private RadioGroup group;
	private RadioButton[] radios=null;
	@Override
	public void initView() {
		setContentView(R.layout.activity_my_message);
		usercall=(RelativeLayout)findViewById(R.id.user_call);
		topViewCenterText1=(TextView)findViewById(R.id.topViewCenterText1);
		topViewBackHome1=(ImageView)findViewById(R.id.topViewBackHome1);
		topViewBackHome1.setOnClickListener(this);
		initWdiges();
	}
	private void initWdiges(){
		fragmentManager = getSupportFragmentManager();
		group = (RadioGroup) findViewById(R.id.myMessage_Group);
		SystemWarningFragment fragment1 = new SystemWarningFragment();
		ProcessRemindingFragment fragment2 = new ProcessRemindingFragment();
		fragments = new ArrayList<Fragment>();
		//每个Fragment对应一个viewpage
		fragments.add(fragment1);
		fragments.add(fragment2);

		RadioButton systemWarning = (RadioButton) findViewById(R.id.myMessage_systemWarning);
		RadioButton processReminding = (RadioButton) findViewById(R.id.myMessage_processReminding);
		// Same order as fragments, so radios[position] is the tab for pager page position.
		radios=new RadioButton[]{systemWarning,processReminding};
		group.setOnCheckedChangeListener(listener);
		viewPager = (ViewPager) findViewById(R.id.myfragment);
		// Highlights tab 0 by hand to match the starting page 0. Later changes go through select
		// or the listener.
		radios[0].setTextColor(getResources().getColor(R.color.time_line_blue));
		topViewCenterText1.setText(R.string.s_list_all_2);
		pagerAdapte = new PagersAdapter(fragmentManager, fragments);
		viewPager.setAdapter(pagerAdapte);
		// A limit of 3 covers more than the one other page, so both fragments stay alive while
		// switching.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(this);
		phoneCall(usercall, this);
	}
	/**
	 * Resets both tabs to textColor and then paints tab i blue. i must be 0 or 1, or the array
	 * access throws.
	 */
	public void select(int i) {
		 radios[0].setTextColor(getResources().getColor(R.color.textColor));
		 radios[1].setTextColor(getResources().getColor(R.color.textColor));
		 radios[i].setTextColor(getResources().getColor(R.color.time_line_blue));
	}
	@Override
	public void initData() {
	}

	@Override
	public void initListener() {
		
	}
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.topViewBackHome1){
			finish();
		}
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	@Override
	public void onPageSelected(int position) {
		select(position);
		// A swipe also checks the matching tab, so tapping the previous tab fires a change again.
		radios[position].setChecked(true);
		// The pager is already on this page, so this call neither moves it nor fires
		// onPageSelected again.
		viewPager.setCurrentItem(position);
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	/**
	 * Does its own colouring instead of calling select, then moves the pager. When the change came
	 * from a swipe, the pager is already on that page, so setCurrentItem does nothing and the
	 * chain of callbacks ends here.
	 */
	public RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			radios[0].setTextColor(getResources().getColor(R.color.textColor));
			radios[1].setTextColor(getResources().getColor(R.color.textColor));
			if (group.getCheckedRadioButtonId() == R.id.myMessage_systemWarning) {
				radios[0].setTextColor(getResources().getColor(R.color.time_line_blue));
				viewPager.setCurrentItem(0);

			} else if (group.getCheckedRadioButtonId() == R.id.myMessage_processReminding) {
				radios[1].setTextColor(getResources().getColor(R.color.time_line_blue));
				viewPager.setCurrentItem(1);
			}
		}
	};

}
