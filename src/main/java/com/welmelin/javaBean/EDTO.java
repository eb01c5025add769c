/*
 * Holds one page of Evalution entries with HasNext and HasPrevious flags and a Count. The fields
 * carry no annotations, so any name-matching JSON mapper must find keys spelled exactly as these
 * capitalised names. Values, including the list reference, are stored and returned as given.
 */
package com.welmelin.javaBean;

import java.util.List;

public class EDTO {
    private   boolean HasNext;
    private   boolean HasPrevious;
    private   int Count;
    private List<Evalution> Entities;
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

    public void setEntities(List<Evalution> Entities) {
        this.Entities = Entities;
    }
    public List<Evalution> getEntities() {
        return Entities;
    }

}
