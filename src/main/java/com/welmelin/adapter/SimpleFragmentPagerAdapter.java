/*
 * Supplies the four bottom-tab pages of a ViewPager and builds custom views for their tabs. The
 * constructor creates all four fragments up front through init. getItem, getPageTitle and
 * getTabView all use the same position to index parallel data, so the fragment list, tabTitles and
 * imageResId must keep the same order and length.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseFragment2;
import com.welmelin.fragment.AppointmentFragment;
import com.welmelin.fragment.HomeFragment;
import com.welmelin.fragment.InviteFragment;
import com.welmelin.fragment.PersonCenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部的fragmentviewpager
 *
 */

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * String resource ids: getPageTitle resolves them to text, while getTabView passes the id
     * straight to setText.
     */
    private int[] tabTitles = new int[]{R.string.fragment_homeFragment, R.string.fragment_appointMent, R.string.fragment_inviteFragment, R.string.fragment_PersonCenterFragment};

    //底部4个tab的图标
    private int[] imageResId=new int[]{R.drawable.home_buttom_bg,R.drawable.appoinment_bg,R.drawable.invate_award_bg,R.drawable.my};
    private Context context;

    private List<BaseFragment2> fragment2s;

    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        fragment2s=new ArrayList<>();
        // init appends to fragment2s, so it must run only once; a second call would make getCount
        // 8 while tabTitles and imageResId still have 4 entries.
        init();
    }

    public void init(){
        AppointmentFragment frag1=new AppointmentFragment();
        HomeFragment frag2=new HomeFragment();
        InviteFragment frag3=new InviteFragment();
        PersonCenterFragment frag4=new PersonCenterFragment();
        // The order of the add calls, not the order of creation, sets the page index: 0 Home, 1
        // Appointment, 2 Invite, 3 PersonCenter, matching tabTitles.
        fragment2s.add(frag2);
        fragment2s.add(frag1);
        fragment2s.add(frag3);
        fragment2s.add(frag4);

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is already attached for the
        // position, and it gets back the instance made in init.
        return fragment2s.get(position);
    }

    @Override
    public int getCount() {
        return fragment2s.size();
    }

    /**
     * 创建一个自定义的tab,返回给调用者。
     */
   public View getTabView(int position) {
        // Each call inflates a new view. A position outside 0..3 throws
        // ArrayIndexOutOfBoundsException from the arrays.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_indicator_hint);
        tv.setText(tabTitles[position]);
        ImageView img = (ImageView) view.findViewById(R.id.tab_indicator_icon);
        img.setImageResource(imageResId[position]);
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabTitles[position]);
    }
}
