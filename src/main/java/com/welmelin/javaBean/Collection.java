/*
 * Holds a true/false result and a cache flag from a response. Gson's SerializedName annotation
 * maps the JSON keys IsTrue and IsFromCached to the lower-case fields. The class also extends
 * BaseData and implements SerializedName itself.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class Collection extends BaseData implements SerializedName{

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

    @Override
    public String toString() {
        return "Collection{" +
                "isTrue=" + isTrue +
                ", isFromCached=" + isFromCached +
                '}';
    }

    /**
     * Required by the SerializedName interface that the class implements; it returns null, as
     * annotationType does.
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
