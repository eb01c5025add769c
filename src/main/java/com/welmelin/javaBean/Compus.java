/*
 * Holds a CompusDTO under DTO and an IsFromCached flag, with no SerializedName annotations. A
 * mapper that uses field names as keys would therefore look for keys spelled DTO and IsFromCached.
 */
package com.welmelin.javaBean;

public class Compus extends BaseData{

    private CompusDTO DTO;
    private boolean IsFromCached;

    public CompusDTO getDTO() {
        return DTO;
    }

    public void setDTO(CompusDTO DTO) {
        this.DTO = DTO;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }
}
