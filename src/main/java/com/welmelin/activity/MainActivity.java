/*
 * Hosts the main ViewPager and its icon tab strip, then opens the tab named by the "type" intent
 * extra, or the first tab when it is absent. It is also a ChooseListener, so other code can switch
 * tabs through choose.
 */
package com.welmelin.activity;

import android.support.v4.view.ViewPager;

import com.torrilor.IconTabPageIndicator.tx.IconTabPageIndicator;
import com.welmelin.R;
import com.welmelin.adapter.MainpagerAdatper;
import com.welmelin.base.BaseActivity;
import com.welmelin.listener.ChooseListener;

/**
 * 主页：首页、预约经理、邀请有奖、个人中心四个tab
 */
public class MainActivity extends BaseActivity implements ChooseListener {
    private ViewPager viewPager;
    private IconTabPageIndicator indicator;

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        indicator = (IconTabPageIndicator) findViewById(R.id.indicator);
    }

    @Override
    public void initData() {
        // 四个页面都保留，切换时不重建
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MainpagerAdatper(getSupportFragmentManager(), this));
        // The adapter must be set before binding, because the indicator reads it to build its
        // tabs.
        indicator.setViewPager(viewPager);
        // "type"指定打开哪个tab，2是邀请有奖
        choose(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void choose(int pos) {
        // Goes through the indicator so the pager page and the tab highlight change together.
        indicator.setCurrentItem(pos);
    }
}
