/*
 * Adds two Gson-mapped flags to BaseData, filled from the JSON keys IsTrue and IsFromCached.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class Regist extends BaseData implements SerializedName {
    @SerializedName("IsTrue")
    private boolean isTrue;

    @SerializedName("IsFromCached")
    private boolean isFromCached;

    public boolean isTrue() {
        return isTrue;
    }

    public boolean isFromCached() {
        return isFromCached;
    }

    public void setIsTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public void setIsFromCached(boolean isFromCached) {
        this.isFromCached = isFromCached;
    }

    /**
     * Present because the class implements the SerializedName annotation type; this method and
     * annotationType always return null.
     */
    @Override
    public String value() {
        return null;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
