/*
 * Supplies the four main tabs to a fragment pager and an icon tab indicator. The constructor
 * builds the fragments once through initTab and keeps them in the public fragments list. The order
 * of that list sets the tab order, and getItem, getCount, getPageTitle and getIconResId all read
 * their answers from it.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torrilor.IconTabPageIndicator.tx.IconPagerAdapter;
import com.welmelin.R;
import com.welmelin.base.BaseFragment2;
import com.welmelin.fragment.AppointmentFragment;
import com.welmelin.fragment.HomeFragment;
import com.welmelin.fragment.InviteFragment;
import com.welmelin.fragment.PersonCenterFragment;

import java.util.ArrayList;
import java.util.List;

public class MainpagerAdatper extends FragmentPagerAdapter implements IconPagerAdapter {
    public List<BaseFragment2> fragments = new ArrayList<>();
    private Context context;
    /**
     * tabTitles and imageResId are parallel arrays. In initTab, index i of each array goes to the
     * same fragment.
     */
    private int[] tabTitles = {R.string.fragment_homeFragment, R.string.fragment_appointMent,
            R.string.fragment_inviteFragment, R.string.fragment_PersonCenterFragment};


    private int[] imageResId = {R.drawable.home_buttom_bg, R.drawable.appoinment_bg, R.drawable.invate_award_bg, R.drawable.my};

    public MainpagerAdatper(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        initTab();
    }


    public void initTab() {
        // The variable numbers do not match tab positions. frag2 takes index 0 and is added first,
        // then frag1 takes index 1, so the add order decides where each fragment appears.
        AppointmentFragment frag1 = new AppointmentFragment();
        HomeFragment frag2 = new HomeFragment();
        InviteFragment frag3 = new InviteFragment();
        PersonCenterFragment frag4 = new PersonCenterFragment();

        frag2.setTitle(context.getResources().getString(tabTitles[0]));
        frag2.setIconId(imageResId[0]);
        frag1.setTitle(context.getResources().getString(tabTitles[1]));
        frag1.setIconId(imageResId[1]);
        frag3.setTitle(context.getResources().getString(tabTitles[2]));
        frag3.setIconId(imageResId[2]);
        frag4.setTitle(context.getResources().getString(tabTitles[3]));
        frag4.setIconId(imageResId[3]);
        fragments.add(frag2);
        fragments.add(frag1);
        fragments.add(frag3);
        fragments.add(frag4);
    }


    @Override
    public BaseFragment2 getItem(int position) {
        // Returns the same instance each time from the list filled in the constructor, so a
        // position of 4 or more throws.
        return fragments.get(position);
    }

    @Override
    public int getIconResId(int index) {
        return fragments.get(index).getIconId();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
