/*
 * Holds one page of ProEnty entities with the HasNext and HasPrevious paging flags and an int
 * Count; the accessors only store and return values.
 */
package com.welmelin.javaBean;

import java.util.List;

@SuppressWarnings("all")
public class ProDTO {

    private boolean HasNext;
    private boolean HasPrevious;
    /**
     * Count is stored separately from Entities, so nothing here keeps it equal to the list size.
     */
    private int Count;
    private List<ProEnty> Entities;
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

    public void setEntities(List<ProEnty> Entities) {
        this.Entities = Entities;
    }
    public List<ProEnty> getEntities() {
        return Entities;
    }

}
