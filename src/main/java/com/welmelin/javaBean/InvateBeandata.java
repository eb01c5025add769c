/*
 * Wraps a list of InvateBean records and a cached flag on top of BaseData; isFromCached and
 * setFromCached read and write the IsFromCached field.
 */
package com.welmelin.javaBean;

import java.util.List;

public class InvateBeandata extends BaseData {

    private List<InvateBean> DTOList;
    private boolean IsFromCached;

    public List<InvateBean> getDTOList() {
        return DTOList;
    }

    public void setDTOList(List<InvateBean> DTOList) {
        this.DTOList = DTOList;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }
}
