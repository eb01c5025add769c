/*
 * Pairs a ManagerOne under the key DTO with an IsFromCached flag on top of BaseData; Gson uses the
 * @SerializedName values to fill the lowercase fields from capitalised keys.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class ManagerTwo extends BaseData implements SerializedName {
    /**
     * Gson binds the field directly, so the accessor names getdTO and setdTO play no part in
     * parsing.
     */
    @SerializedName("DTO")
    private ManagerOne dTO;
    @SerializedName("IsFromCached")
    private boolean isFromCached;

    @Override
    public String toString() {
        return "ManagerTwo{" +
                "dTO=" + dTO +
                ", isFromCached=" + isFromCached +
                '}';
    }

    public void setdTO(ManagerOne dTO) {
        this.dTO = dTO;
    }

    public void setIsFromCached(boolean isFromCached) {
        this.isFromCached = isFromCached;
    }

    public ManagerOne getdTO() {
        return dTO;
    }

    public boolean isFromCached() {
        return isFromCached;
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
