/*
 * Extends BaseData with a ProDTO page and a cached flag. The flag's accessors follow is/set
 * naming, so its property is fromCached.
 */
package com.welmelin.javaBean;

public class ProjectBean extends BaseData {
    private ProDTO DTO;
    private boolean IsFromCached;

    public ProDTO getDTO() {
        return DTO;
    }

    public void setDTO(ProDTO DTO) {
        this.DTO = DTO;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }
}
