/*
 * Extends BaseData with a list of TypeEnty items and a cached flag, and prints both in toString.
 */
package com.welmelin.javaBean;

import java.util.ArrayList;
import java.util.List;

public class Root extends BaseData {

    /**
     * Starts as an empty ArrayList, so getdTOList returns null only after setdTOList is given
     * null.
     */
    private List<TypeEnty> dTOList = new ArrayList<>();
    private boolean isFromCached ;

    public List<TypeEnty> getdTOList() {
        return dTOList;
    }

    public void setdTOList(List<TypeEnty> dTOList) {
        this.dTOList = dTOList;
    }

    public boolean isFromCached() {
        return isFromCached;
    }

    public void setFromCached(boolean fromCached) {
        isFromCached = fromCached;
    }

    /**
     * For a fresh instance this prints Root{dTOList=[], isFromCached=false}.
     */
    @Override
    public String toString() {
        return "Root{" +
                "dTOList=" + dTOList +
                ", isFromCached=" + isFromCached +
                '}';
    }
}
