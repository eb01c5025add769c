/*
 * Shows the user's appointments in a three-page ViewPager: the waiting-confirmation, success and
 * failure fragments, in that order. A RadioGroup of tabs is kept in step with the pager. initView
 * builds the pager and the tabs, and initListener wires the back button and the tab listener using
 * fields that initView set. Tapping a tab moves the pager and recolours the tabs through select.
 * Swiping runs onPageSelected, which recolours the tabs and checks the matching one. Index 0, 1
 * and 2 mean the same page in the fragments list, the radios array and select.
 */
package com.welmelin.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.welmelin.fragment.appoinment.AppointFaileFragment;
import com.welmelin.fragment.appoinment.AppointSucessFragment;
import com.welmelin.fragment.appoinment.AppointWaiteConfirmFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener {

	private PagersAdapter pagerAdapte;
	private ViewPager viewPager;
	private FragmentManager fragmentManager;
	private ImageView topViewBackHome;
	private RadioGroup group;
	private TextView centerText;
	private RelativeLayout usercall;
	/**
	 * Filled by initRadioButtons in page order, so radios[position] is always the tab for pager
	 * page position.
	 */
	private RadioButton[] radios = null;
	private FragmentTransaction transaction;
	private RadioButton appoin_failed, appintSucess, appointWattingConfirm;
	private List<Fragment> fragments=null;
	@Override
	public void initView() {
		setContentView(R.layout.activity_my_appointment);
		initWidges();
	}

	private void initWidges() {
		topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome1);
		usercall = (RelativeLayout) findViewById(R.id.user_call);
		centerText = (TextView) findViewById(R.id.topViewCenterText1);
		centerText.setText(R.string.my_appoinit_title);
		group = (RadioGroup) findViewById(R.id.appointmentGroup);
		initRadioButtons();
		if (fragmentManager == null) {
			fragmentManager = getSupportFragmentManager();
		}
		AppointSucessFragment fragment1 = new AppointSucessFragment();
		AppointFaileFragment fragment2 = new AppointFaileFragment();
		AppointWaiteConfirmFragment fragment3=new AppointWaiteConfirmFragment();
		fragments = new ArrayList<Fragment>();
		// Added in the order waiting, success, failure, so page 0 is waiting-confirmation.
		// initRadioButtons and the switch in initListener use the same order, and all three must
		// change together.
		fragments.add(fragment3);
		fragments.add(fragment1);
		fragments.add(fragment2);

		viewPager = (ViewPager) findViewById(R.id.myfragment);
		pagerAdapte = new PagersAdapter(fragmentManager, fragments);
		viewPager.setAdapter(pagerAdapte);
		viewPager.setCurrentItem(0);
		// With only three pages, a limit of 3 keeps every fragment alive once created, so
		// switching tabs does not rebuild any page.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setOnPageChangeListener(this);
		phoneCall(usercall, this);
		
		// Highlights tab 0 by hand to match page 0, which was set above.
		select(0);
	}

	public void initRadioButtons() {
		appintSucess = (RadioButton) findViewById(R.id.appintSucess);
		appoin_failed = (RadioButton) findViewById(R.id.appoin_failed);
		appointWattingConfirm = (RadioButton) findViewById(R.id.appointWattingConfirm);
		// The order waiting, success, failure matches the fragments list, so select and
		// onPageSelected can index this array by page number.
		radios = new RadioButton[] { appointWattingConfirm, appintSucess, appoin_failed };

	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {
		topViewBackHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// 获取RadioGroup选中的id
				int rid = group.getCheckedRadioButtonId();
				int position;
				// Maps each tab id to its page index. An id not listed here leaves the pager and
				// the colours as they are.
				switch (rid) {
				case R.id.appointWattingConfirm:
					position=0;
					viewPager.setCurrentItem(position);
					select(position);
					
					break;
				case R.id.appintSucess:
					position=1;
					viewPager.setCurrentItem(position);
					select(position);
					break;
				case R.id.appoin_failed:
					position=2;
					viewPager.setCurrentItem(position);
					select(position);
					
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Resets all three tabs to textColor and then paints tab i in time_line_blue, so only one tab
	 * is highlighted. i must be 0 to 2, or the array access throws.
	 */
	public void select(int i) {
		 radios[0].setTextColor(getResources().getColor(R.color.textColor));
		 radios[1].setTextColor(getResources().getColor(R.color.textColor));
		 radios[2].setTextColor(getResources().getColor(R.color.textColor));
		 radios[i].setTextColor(getResources().getColor(R.color.time_line_blue));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		select(position);
		// A swipe also checks the matching tab, so tapping the previous tab fires a change again.
		radios[position].setChecked(true);
		// The pager is already on this page, so this call does not move it and does not fire
		// onPageSelected again. That keeps the two listeners from looping.
		viewPager.setCurrentItem(position);	
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
