/*
 * Builds one icon-and-title tab per page of a bound ViewPager and keeps the highlighted tab in
 * step with the pager. setViewPager must run before notifyDataSetChanged or setCurrentItem,
 * because both read mViewPager. A tab click moves the pager, and the pager's page-change callback
 * reruns the selection loop over the child views.
 */
package com.torrilor.IconTabPageIndicator.tx;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrilor.iconpagerindicator.R;

/**
 * 底部图标+文字的tab条，和ViewPager绑定：点tab切页，翻页时选中对应的tab
 */
public class IconTabPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;

    public IconTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Registers this view as the pager's page-change listener through the single-listener setter,
     * then builds the tabs, so the pager must already have its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * 按adapter重建所有tab，图标来自getIconResId，文字来自getPageTitle
     */
    public void notifyDataSetChanged() {
        // Clearing first keeps exactly one tab per page when this runs again after the adapter
        // changes.
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            // The adapter must also implement IconPagerAdapter, since each tab's icon comes from
            // that cast.
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.tab_view, this, false);
            ((ImageView) tab.findViewById(R.id.tab_image)).setImageResource(((IconPagerAdapter) adapter).getIconResId(i));
            ((TextView) tab.findViewById(R.id.tab_text)).setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the strip evenly; for example, four tabs each take a
            // quarter of the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Re-marks the pager's current page on the freshly built tabs, which all start unselected.
        setCurrentItem(mViewPager.getCurrentItem());
    }

    /**
     * Marks the tab directly as well as moving the pager, so the highlight is set even if the
     * pager sends no selection callback.
     */
    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
        onPageSelected(item);
    }

    @Override
    public void onPageSelected(int position) {
        // 选中状态会传给tab里的图标和文字
        for (int i = 0; i < getChildCount(); i++) {
            // With a position in range exactly one child is selected; an out-of-range position
            // clears them all.
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
