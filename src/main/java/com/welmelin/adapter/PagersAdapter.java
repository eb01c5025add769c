/*
 * Serves fragments from a list held by reference: one page per entry, in list order.
 */
package com.welmelin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按给定的Fragment列表分页
 */
public class PagersAdapter extends FragmentPagerAdapter {
    /**
     * The count and pages follow this list as it stands, so positions must stay below its size,
     * and changes need the adapter to be notified.
     */
    private List<Fragment> fragments;

    public PagersAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
