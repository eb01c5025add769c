/*
 * Adds one OrderDTO and a from-cache flag to the fields inherited from BaseData, using the same
 * layout as the details Root.
 */
package com.welmelin.javaBean.order;

import com.welmelin.javaBean.BaseData;
import com.welmelin.javaBean.OrderDTO;

public class Root extends BaseData{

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
