/*
 * Supplies a drawable resource id for each page index, plus the page count.
 */
package com.torrilor.IconTabPageIndicator.tx;

/**
 * 给IconTabPageIndicator提供每一页的图标
 */
public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
