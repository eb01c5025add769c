/*
 * Initializes the xUtils library once at app start, after the base Application setup.
 */
package com.welmelin;

import android.app.Application;

import org.xutils.x;

public class WelmelinApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
