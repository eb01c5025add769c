/*
 * Hosts three money-management pages in a ViewPager with a radio-button tab bar: index 0 is the
 * money detail fragment, 1 is outcome and 2 is income. Tapping a tab moves the pager, and swiping
 * the pager checks the matching tab, so the two controls stay in step both ways. The selected tab
 * is coloured time_line_blue and the other tabs use textColor.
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
import com.welmelin.fragment.moneyManage.IncomFragment;
import com.welmelin.fragment.moneyManage.MoneyDetailFragment;
import com.welmelin.fragment.moneyManage.OutcomFragment;

import java.util.ArrayList;
import java.util.List;

public class MoneyManagementActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private RadioGroup group;
    private ViewPager viewpager;
    private RadioButton moneyDetail;// 资金明细
    private RadioButton money_outcome;
    private RadioButton money_incom;
    /**
     * Order matters: the list index is the pager position, and select, listener and onPageSelected
     * all assume that 0, 1 and 2 map to detail, outcome and income.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private RelativeLayout usercall;
    private PagersAdapter pagerAdapte;
    private ImageView topViewBackHome1;
    private TextView topViewCenterText1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_money_management);
        usercall = (RelativeLayout) findViewById(R.id.user_call);
        viewpager = (ViewPager) findViewById(R.id.myfragment);
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
        topViewBackHome1.setOnClickListener(this);

        initWidge();
    }

    private void initWidge() {

        MoneyDetailFragment moneyDetailFragment = new MoneyDetailFragment();
        OutcomFragment money_outcomeFragment = new OutcomFragment();
        IncomFragment money_incomFragment = new IncomFragment();
        fragments = new ArrayList<Fragment>();
        fragments.add(moneyDetailFragment);
        fragments.add(money_outcomeFragment);
        fragments.add(money_incomFragment);

        group = (RadioGroup) findViewById(R.id.MoneyManager_Group);
        moneyDetail = (RadioButton) findViewById(R.id.moneyDetail);
        money_outcome = (RadioButton) findViewById(R.id.money_outcome);
        money_incom = (RadioButton) findViewById(R.id.money_incom);
        fragmentManager = getSupportFragmentManager();
        group.setOnCheckedChangeListener(listener);
        topViewCenterText1.setText(R.string.s_list_all_1);
        // Matches setCurrentItem(0) below, so the first tab starts highlighted before any page
        // event fires.
        moneyDetail.setTextColor(getResources().getColor(R.color.time_line_blue));

        pagerAdapte = new PagersAdapter(fragmentManager, fragments);
        viewpager.setAdapter(pagerAdapte);
        // A limit of 3 covers more than the two neighbours any page has, so all three fragments
        // stay alive instead of being recreated while swiping.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(this);
        phoneCall(usercall, this);
    }

    public void select(int i) {
        // Resets all three colours first and then highlights only index i; an index outside 0 to 2
        // leaves every tab grey.
        moneyDetail.setTextColor(getResources().getColor(R.color.textColor));
        money_outcome.setTextColor(getResources().getColor(R.color.textColor));
        money_incom.setTextColor(getResources().getColor(R.color.textColor));

        if (i == 0) {
            moneyDetail.setTextColor(getResources().getColor(R.color.time_line_blue));
        } else if (i == 1) {
            money_outcome.setTextColor(getResources().getColor(R.color.time_line_blue));
        } else if (i == 2) {
            money_incom.setTextColor(getResources().getColor(R.color.time_line_blue));
        }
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
     * Reads the checked ID from the group, recolours the tabs and moves the pager to the matching
     * page.
     */
    public RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            moneyDetail.setTextColor(getResources().getColor(R.color.textColor));
            money_outcome.setTextColor(getResources().getColor(R.color.textColor));
            money_incom.setTextColor(getResources().getColor(R.color.textColor));
            if (group.getCheckedRadioButtonId() == R.id.moneyDetail) {
                moneyDetail.setTextColor(getResources().getColor(R.color.time_line_blue));
                viewpager.setCurrentItem(0);
            } else if (group.getCheckedRadioButtonId() == R.id.money_outcome) {
                money_outcome.setTextColor(getResources().getColor(R.color.time_line_blue));
                viewpager.setCurrentItem(1);
            } else if (group.getCheckedRadioButtonId() == R.id.money_incom) {
                money_incom.setTextColor(getResources().getColor(R.color.time_line_blue));
                viewpager.setCurrentItem(2);
            }
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // Example: swiping to page 1 colours the outcome tab and checks it. The check listener
        // then recolours the tabs again and calls setCurrentItem(1) on the page already shown. i
        // indexes a three-entry array, so the pager must hold at most three pages.
        select(i);
        // A swipe also checks the matching tab, so tapping the previous tab fires a change again.
        new RadioButton[]{moneyDetail, money_outcome, money_incom}[i].setChecked(true);
        // Requests the page that is already current.
        viewpager.setCurrentItem(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
