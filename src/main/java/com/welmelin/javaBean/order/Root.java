package com.welmelin.javaBean.order;

import com.welmelin.javaBean.BaseData;

/**
 * Holds one DTO and a flag for whether it was served from cache.
 */
public class Root extends BaseData{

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
