/*
 * Combines the BaseData response envelope with one BundBackFirsrBean under the JSON key DTO and an
 * IsFromCached flag.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class BunkBackFirstDTOBean extends BaseData implements com.google.gson.annotations.SerializedName{
    @SerializedName("DTO")
    private BundBackFirsrBean dTO;

    public BundBackFirsrBean getdTO() {
        return dTO;
    }

    public void setdTO(BundBackFirsrBean dTO) {
        this.dTO = dTO;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }

    /**
     * BaseData has no IsFromCached key, so this field adds a new key rather than clashing with an
     * inherited one, which Gson would reject.
     */
    @SerializedName("IsFromCached")
    private boolean     IsFromCached;

    @Override
    public String value() {
        return null;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
