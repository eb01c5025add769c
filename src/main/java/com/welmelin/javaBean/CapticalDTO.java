/*
 * Wraps one page of Captical records, with flags for a next and a previous page and a Count. The
 * setters store values as given, and nothing ties Count to the size of Entities.
 */
package com.welmelin.javaBean;

import java.util.List;

public class CapticalDTO {
    private boolean HasNext;
    private boolean HasPrevious;
    private int Count;
    private List<Captical> Entities;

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

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setEntities(List<Captical> Entities) {
        this.Entities = Entities;
    }

    public List<Captical> getEntities() {
        return Entities;
    }
}
