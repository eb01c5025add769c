/*
 * Carries everything one timeline row shows, already in the types the views take: text, a color,
 * the dot's drawable and layout params, and the line's visibility.
 */
package com.welmelin.javaBean;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

/**
 * 物流时间轴的一项
 */
public class TimeLine {
    private String title;
    private String time;
    private boolean focus;
    private Drawable drawable;
    /**
     * Applied to the row's image as given, so each entry decides the dot's size and placement.
     */
    private RelativeLayout.LayoutParams params;
    /**
     * A resolved color value, not a resource id, because the adapter passes it straight to
     * setTextColor.
     */
    private int textColor;
    /**
     * Holds a View visibility constant such as VISIBLE or GONE for the row's connecting line.
     */
    private int isVisible;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public RelativeLayout.LayoutParams getParams() {
        return params;
    }

    public void setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }
}
