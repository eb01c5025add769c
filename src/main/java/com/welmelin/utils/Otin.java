/*
 * Lazily created single instance whose dip2px forwards to OrderUtil's, so both convert and round
 * dp identically.
 */
package com.welmelin.utils;

import android.content.Context;

/**
 * 自定义控件用的dip2px，同OrderUtil.dip2px
 */
public class Otin {

    private static Otin otin;

    public static Otin getThis() {
        if (otin == null) {
            otin = new Otin();
        }
        return otin;
    }

    public int dip2px(Context context, float dpValue) {
        return OrderUtil.getInstance().dip2px(context, dpValue);
    }
}
