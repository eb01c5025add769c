/*
 * Holds one page of EvEnty records with next and previous page flags and a Count, and stores and
 * returns each value, including the list reference, as given. Unset flags read false, and Count
 * reads 0.
 */
package com.welmelin.javaBean;

import java.util.List;

public class EvDTO {
    private   boolean HasNext;
    private   boolean HasPrevious;
    private   int Count;
    private List<EvEnty> Entities;
    public void setHasNext(boolean HasNext) {
        this.HasNext = HasNext;
    }
    public boolean getHasNext() {
        return HasNext;
    }

    public void setHasPrevious(boolean HasPrevious) {
        this.HasPrevious = HasPrevious;
    }
    public boolean getHasPrevious() {
        return HasPrevious;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }
    public int getCount() {
        return Count;
    }

    public void setEntities(List<EvEnty> Entities) {
        this.Entities = Entities;
    }
    public List<EvEnty> getEntities() {
        return Entities;
    }
}
