/*
 * Hosts the user's coupons as three swipeable fragment pages (unused, used and outFasion) kept in
 * step with a three-button RadioGroup. Tapping a button recolours the tabs and moves the
 * ViewPager. Swiping calls select and checks the matching button, which runs the group listener
 * again for the page already shown. Index 0, 1 and 2 must mean the same page in fragments, radios
 * and both listeners. Every fragment attached here is cast to CouponListener.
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
import com.welmelin.fragment.coupons.CouponOutFasionFragment;
import com.welmelin.fragment.coupons.CouponUnUsedFragment;
import com.welmelin.fragment.coupons.CouponUsedFragment;
import com.welmelin.listener.CouponListener;

import java.util.ArrayList;
import java.util.List;

/*
我的优惠券的主界面
 */
public class CouponsActivity extends BaseActivity implements View.OnClickListener, CouponListener, ViewPager.OnPageChangeListener {
    private RadioGroup group;
    private FragmentManager fragmentManager;
    private ImageView topViewBackHome1;
    private TextView topViewCenterText1;
    private ViewPager viewPager;
    private List<Fragment> fragments = null;
    private RelativeLayout usercall;
    private PagersAdapter pagerAdapte;
    /**
     * Holds whichever fragment was attached last. Each attach overwrites it.
     */
    private CouponListener couponListener;
    /**
     * Indexed the same way as fragments and the pager pages: 0 unused, 1 used, 2 outFasion.
     */
    private RadioButton[] radios = null;

    @Override
    public void initView() {
        setContentView(R.layout.activity_coupons);
        usercall = (RelativeLayout) findViewById(R.id.user_call);//呼叫
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);//中间的内容
        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);//返回
        viewPager = (ViewPager) findViewById(R.id.myfragment);
        topViewBackHome1.setOnClickListener(this);//监听
        phoneCall(usercall, this);
        initWdiges();
    }

    /**
     * Runs for each attached fragment. A fragment that does not implement CouponListener makes
     * this throw a ClassCastException.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        try {
            couponListener = (CouponListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement IndexListener");
        }
    }

    private void initWdiges() {
        fragmentManager = getSupportFragmentManager();
        findViewById(R.id.coupons_TopView);
        group = (RadioGroup) findViewById(R.id.cupons_Group);
        CouponUsedFragment usedFragment = new CouponUsedFragment();
        CouponUnUsedFragment unUsedFragment = new CouponUnUsedFragment();
        CouponOutFasionFragment couponOutFasionFragment = new CouponOutFasionFragment();
        fragments = new ArrayList<>();
        // The order these are added in sets the page indexes, which radios and both listeners rely
        // on.
        fragments.add(unUsedFragment);
        fragments.add(usedFragment);
        fragments.add(couponOutFasionFragment);
        RadioButton unUsedButton = (RadioButton) findViewById(R.id.coupons_unUsed);
        RadioButton usedButton = (RadioButton) findViewById(R.id.coupons_used);
        RadioButton outFasionButton = (RadioButton) findViewById(R.id.coupons_outFasion);
        radios = new RadioButton[]{unUsedButton, usedButton, outFasionButton};
        topViewCenterText1.setText(R.string.s_list_all_3);
        group.setOnCheckedChangeListener(listener);
        // The first tab is coloured by hand because no check-change event has fired yet.
        radios[0].setTextColor(getResources().getColor(R.color.time_line_blue));
        pagerAdapte = new PagersAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapte);
        viewPager.setCurrentItem(0);
        // A limit of 3 with three pages keeps every fragment alive when it is off screen, so
        // switching pages does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // The listener is set after setCurrentItem(0), so that call does not reach onPageSelected.
        viewPager.setOnPageChangeListener(this);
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

    //得到是否是使用过的优惠券
    @Override
    public void compus(int i) {
    }

    //切换标签
    public RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Every tab is reset first, so only the checked one ends up highlighted. An id not
            // handled below leaves all three in textColor.
            radios[0].setTextColor(getResources().getColor(R.color.textColor));
            radios[1].setTextColor(getResources().getColor(R.color.textColor));
            radios[2].setTextColor(getResources().getColor(R.color.textColor));
            if (group.getCheckedRadioButtonId() == R.id.coupons_unUsed) {
                radios[0].setTextColor(getResources().getColor(R.color.time_line_blue));
                // Moving the pager leads to onPageSelected, which checks this button again. A
                // button that is already checked raises no new change, so the cycle stops.
                viewPager.setCurrentItem(0);
            } else if (group.getCheckedRadioButtonId() == R.id.coupons_used) {
                radios[1].setTextColor(getResources().getColor(R.color.time_line_blue));
                viewPager.setCurrentItem(1);
            } else if (group.getCheckedRadioButtonId() == R.id.coupons_outFasion) {
                radios[2].setTextColor(getResources().getColor(R.color.time_line_blue));
                viewPager.setCurrentItem(2);
            }
        }
    };

    //高亮选中的标签
    public void select(int i) {
        // i must be 0 to 2, or radios[i] throws.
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
        // Swiping recolours the tabs through select and checks the page's radio button.
        select(position);
        // If the button was not checked, this fires onCheckedChanged, which recolours the tabs
        // again and asks for the page already showing.
        radios[position].setChecked(true);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
