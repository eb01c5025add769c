/*
 * Extends BaseData with one list of TypeEnty items, filled from the JSON key DTOList.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.List;

public class TypeData extends BaseData implements SerializedName {
    @SerializedName("DTOList")
    private List<TypeEnty> dTOList;

    public List<TypeEnty> getdTOList() {
        return dTOList;
    }

    public void setdTOList(List<TypeEnty> dTOList) {
        this.dTOList = dTOList;
    }

    @Override
    public String toString() {
        return "TypeData{" +
                "dTOList=" + dTOList +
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
