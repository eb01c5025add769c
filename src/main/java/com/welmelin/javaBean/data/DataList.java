/*
 * Adds a list of Data entries and a from-cache flag to the fields inherited from BaseData.
 */
package com.welmelin.javaBean.data;

import com.welmelin.javaBean.BaseData;

import java.util.List;

public class DataList extends BaseData {

    /**
     * Holds whatever list the caller sets, which may be null.
     */
    private List<Data> DTOList;
    private boolean IsFromCached;

    public List<Data> getDTOList() {
        return DTOList;
    }

    public void setDTOList(List<Data> DTOList) {
        this.DTOList = DTOList;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    /**
     * Under JavaBeans naming this pair exposes the property fromCached.
     */
    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }
}
