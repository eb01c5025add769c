/*
 * Holds one page of coupon results: the entities, a count, and whether more pages follow.
 */
package com.welmelin.javaBean;

import java.util.List;

/**
 * 优惠券的一页
 */
public class CompusDTO {
    /**
     * True when the reply says another page follows.
     */
    private boolean HasNext;
    private int Count;
    private List<CompusBean> Entities;

    public boolean isHasNext() {
        return HasNext;
    }

    public void setHasNext(boolean hasNext) {
        HasNext = hasNext;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public List<CompusBean> getEntities() {
        return Entities;
    }

    public void setEntities(List<CompusBean> entities) {
        Entities = entities;
    }
}
