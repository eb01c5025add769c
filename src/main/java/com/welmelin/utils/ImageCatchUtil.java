/*
 * One lazily created instance whose only method empties Glide's memory cache at once and its disk
 * cache on a new thread.
 */
package com.welmelin.utils;

import com.bumptech.glide.Glide;

import org.xutils.x;

/**
 * 清除Glide图片缓存（应用已x.Ext.init，用x.app()做Context）
 */
public class ImageCatchUtil {

    private static ImageCatchUtil instance;

    public static ImageCatchUtil getInstance() {
        if (instance == null) {
            instance = new ImageCatchUtil();
        }
        return instance;
    }

    /** 在主线程调用：内存缓存当场清，磁盘缓存在子线程清 */
    public void clearImageAllCache() {
        Glide.get(x.app()).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires disk clearing off the main thread, while the clearMemory call
                // above must run on it.
                Glide.get(x.app()).clearDiskCache();
            }
        }).start();
    }
}
