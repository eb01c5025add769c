/*
 * Adds a list of TypeEnty items and an IsFromCached flag to the BaseData response envelope, so one
 * object carries both the status fields and the payload.
 */
package com.welmelin.javaBean;

import java.util.List;

public class AppointTypeListBean extends BaseData {
    private List<TypeEnty> DTOList;
    private boolean IsFromCached;


    public List<TypeEnty> getDTOList() {
        return DTOList;
    }

    public void setDTOList(List<TypeEnty> DTOList) {
        this.DTOList = DTOList;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }}
