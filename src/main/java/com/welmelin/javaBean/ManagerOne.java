/*
 * Holds next and previous flags, a count and a list of Manager entries. Gson fills the lowercase
 * fields from the capitalised keys named in each @SerializedName, and ManagerTwo carries an
 * instance as its DTO.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.List;

public class ManagerOne implements SerializedName {

    /**
     * Maps the JSON key HasNext onto the lowercase field; without the annotation, Gson's default
     * would look for a key named hasNext instead.
     */
    @SerializedName("HasNext")
    private boolean hasNext;
    @SerializedName("HasPrevious")
    private boolean hasPrevious;
    @SerializedName("Count")
    private int count;
    @SerializedName("Entities")
    private List<Manager> entities;

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isHasPrevious() {
        return hasPrevious;
    }

    public int getCount() {
        return count;
    }

    public List<Manager> getEntities() {
        return entities;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Concatenating the list calls each Manager's own toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "ManagerOne{" +
                "hasNext=" + hasNext +
                ", hasPrevious=" + hasPrevious +
                ", count=" + count +
                ", entities=" + entities +
                '}';
    }

    public void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntities(List<Manager> entities) {
        this.entities = entities;
    }

    @Override
    public String value() {
        return null;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
