/*
 * Avatar displayer for the image loader: a positive width draws a white ring, and zero or less
 * passes no stroke colour.
 */
package com.welmelin.utils;

import android.graphics.Color;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * 头像圆形显示，参数为白色描边宽度(px)，0为不描边
 */
public class Displayer extends CircleBitmapDisplayer {

    public Displayer(int strokeWidth) {
        super(strokeWidth > 0 ? Color.WHITE : null, strokeWidth);
    }
}
