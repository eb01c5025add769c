/*
 * Holds a list of HomeList entries under the JSON key DTOList, plus the IsFromCached flag, both
 * mapped by Gson's SerializedName. The getter returns the stored list itself. A missing DTOList
 * key leaves the list null rather than empty.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.List;

public class CollectionList extends BaseData implements SerializedName{

    @SerializedName("DTOList")
    private List<HomeList> dTOList;
    @SerializedName("IsFromCached")
    private boolean isFromCached;

    public List<HomeList> getdTOList() {
        return dTOList;
    }

    public boolean isFromCached() {
        return isFromCached;
    }

    public void setdTOList(List<HomeList> dTOList) {
        this.dTOList = dTOList;
    }

    public void setIsFromCached(boolean isFromCached) {
        this.isFromCached = isFromCached;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so each HomeList entry appears as that class
        // renders it.
        return "CollectionList{" +
                "dTOList=" + dTOList +
                ", isFromCached=" + isFromCached +
                '}';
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
