/*
 * Adds one DTO and a from-cache flag to the fields inherited from BaseData.
 */
package com.welmelin.javaBean.detsils;

import com.welmelin.javaBean.BaseData;

public class Root extends BaseData{

    /**
     * The field shares its type's name, so inside this class the type name and the field name are
     * the same word.
     */
    private DTO DTO;
    private boolean IsFromCached;

    public DTO getDTO() {
        return DTO;
    }

    public void setDTO(DTO DTO) {
        this.DTO = DTO;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }
}
