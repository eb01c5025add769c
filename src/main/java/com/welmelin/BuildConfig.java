package com.welmelin;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.welmelin";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "beta2";
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "NewCloud_V1.17";
}
