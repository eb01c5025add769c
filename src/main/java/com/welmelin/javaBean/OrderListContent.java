/*
 * Carries one OrderDTO and a cached flag on top of BaseData. The flag's accessors are named
 * isFromCached and setFromCached.
 */
package com.welmelin.javaBean;

public class OrderListContent extends BaseData {

    private OrderDTO DTO;
    private boolean IsFromCached;

    public OrderDTO getDTO() {
        return DTO;
    }

    public void setDTO(OrderDTO DTO) {
        this.DTO = DTO;
    }



    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }

}
