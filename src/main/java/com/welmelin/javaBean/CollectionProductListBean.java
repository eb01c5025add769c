/*
 * Holds a list of PrcDTOList entries under the JSON key DTOList and the IsFromCached flag, both
 * named for Gson through SerializedName. The accessors read and write the fields directly, storing
 * and returning the list reference without a copy.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.List;

public class CollectionProductListBean extends BaseData implements SerializedName {

    @SerializedName("DTOList")
    private List<PrcDTOList> dTOList;
    @SerializedName("IsFromCached")
    private boolean isFromCached;

    public List<PrcDTOList> getdTOList() {
        return dTOList;
    }

    public void setdTOList(List<PrcDTOList> dTOList) {
        this.dTOList = dTOList;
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
