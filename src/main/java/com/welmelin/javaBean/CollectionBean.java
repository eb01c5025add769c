/*
 * Same shape as Collection: Gson fills isTrue and isFromCached from the keys IsTrue and
 * IsFromCached, and the accessors read and write those two fields. Here the cache setter is named
 * setFromCached, and there is no toString.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class CollectionBean extends BaseData implements SerializedName {

    @SerializedName("IsTrue")
    private boolean isTrue;
    @SerializedName("IsFromCached")
    private boolean isFromCached;

    public boolean isTrue() {
        return isTrue;
    }

    public void setIsTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public boolean isFromCached() {
        return isFromCached;
    }

    public void setFromCached(boolean fromCached) {
        isFromCached = fromCached;
    }

    @Override
    public String value() {
        return null;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
