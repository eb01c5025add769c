/*
 * Holds one page of EMEtry entries with HasNext and HasPrevious flags and a Count. Every value,
 * including the list reference, is stored and returned as given. Unset flags read false, and Count
 * reads 0.
 */
package com.welmelin.javaBean;

import java.util.List;

public class EMDTO {
    private int Count;
    private List<EMEtry> Entities;
    private boolean HasNext;
    private boolean HasPrevious;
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

    public void setEntities(List<EMEtry> Entities) {
        this.Entities = Entities;
    }
    public List<EMEtry> getEntities() {
        return Entities;
    }

}
