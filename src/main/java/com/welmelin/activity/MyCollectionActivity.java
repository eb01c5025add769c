/*
 * Lets the user switch between two collection lists, products and managers, by replacing the
 * fragment in the myfragment container to match the checked tab of a RadioGroup. initView attaches
 * the tab listener. initData builds the two tabs, the two fragments and the top bar, and shows the
 * product fragment first. The listener reads radios and fragments, which only initData fills, so a
 * check change before initData would fail on null.
 */
package com.welmelin.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.fragment.myCollection.ManagerCollectionFragment;
import com.welmelin.fragment.myCollection.ProductCollectionFragment;
import com.welmelin.utils.Tools;

public class MyCollectionActivity extends BaseActivity {
	private RadioGroup group;
	/**
	 * Index 0 is the product tab and index 1 the manager tab, the same order as fragments.
	 */
	private RadioButton[] radios;
	private Fragment[] fragments;

	@Override
	public void initView() {
		setContentView(R.layout.activity_my_collection);
		initWdiges();
	}

	private void initWdiges() {
		group = (RadioGroup) findViewById(R.id.collection_Group);
		group.setOnCheckedChangeListener(listener);
	}

	@Override
	public void initData() {
		createRadio();
		ProductCollectionFragment fragment1 = new ProductCollectionFragment();
		ManagerCollectionFragment fragment2 = new ManagerCollectionFragment();
		fragments = new Fragment[] { fragment1, fragment2 };
		View topView = findViewById(R.id.my_collection_TopView);
		ImageView imageleftButton = (ImageView) topView.findViewById(R.id.topViewBackHome);
		TextView centerText = (TextView) topView.findViewById(R.id.topViewCenterText);
		centerText.setText("我的收藏");
		ImageButton imageRightButton = (ImageButton) topView.findViewById(R.id.topViewRight);
		// The right button is hidden, so the settings click handler set below cannot be reached
		// while it stays gone.
		imageRightButton.setVisibility(View.GONE);
		imageleftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		imageRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Tools.goToActivity(MyCollectionActivity.this, SettingActivity.class, null);
			}
		});
		// Starts on the product fragment, which matches the tab that createRadio colours blue.
		getSupportFragmentManager().beginTransaction().replace(R.id.myfragment, fragments[0]).commit();
	}

	@Override
	public void initListener() {

	}

	private void createRadio() {
		RadioButton Product_collection = (RadioButton) findViewById(R.id.Product_collection);
		RadioButton manager_collection = (RadioButton) findViewById(R.id.manager_collection);
		radios = new RadioButton[] { Product_collection, manager_collection };
		// Only the colour is set here to match the product fragment shown at start. The button's
		// checked state is not touched.
		radios[0].setTextColor(getResources().getColor(R.color.time_line_blue));
	}

	/**
	 * Greys both tabs, then highlights the checked one and replaces the container's fragment with
	 * its match, so each switch runs a new transaction. An id that matches neither tab leaves both
	 * tabs grey and the fragment unchanged.
	 */
	public RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			radios[0].setTextColor(getResources().getColor(R.color.textColor));
			radios[1].setTextColor(getResources().getColor(R.color.textColor));
			if (group.getCheckedRadioButtonId() == R.id.manager_collection) {
				radios[1].setTextColor(getResources().getColor(R.color.time_line_blue));
				getSupportFragmentManager().beginTransaction().replace(R.id.myfragment, fragments[1]).commit();

			} else if (group.getCheckedRadioButtonId() == R.id.Product_collection) {
				radios[0].setTextColor(getResources().getColor(R.color.time_line_blue));
				getSupportFragmentManager().beginTransaction().replace(R.id.myfragment, fragments[0]).commit();

			}
		}
	};

}
