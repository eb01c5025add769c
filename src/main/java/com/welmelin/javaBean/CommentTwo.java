/*
 * One page of comments: Gson fills hasNext, hasPrevious and count from HasNext, HasPrevious and
 * Count, and fills entities with CommentDetails from Entities. count is stored on its own and is
 * not derived from the list size, so the two can differ. For example, a count of 20 can arrive
 * with 10 entities on this page.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.List;

public class CommentTwo implements SerializedName {

    @SerializedName("HasNext")
    private boolean hasNext;
    @SerializedName("HasPrevious")
    private boolean hasPrevious;
    @SerializedName("Count")
    private int count;
    @SerializedName("Entities")
    private List<CommentDetails> entities;

    @Override
    public String toString() {
        // Prints hasPrevious under the label asPrevious; its accessors are setAsPrevious and
        // isAsPrevious.
        return "CommentTwo{" +
                "hasNext=" + hasNext +
                ", asPrevious=" + hasPrevious +
                ", count=" + count +
                ", entities=" + entities +
                '}';
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setAsPrevious(boolean asPrevious) {
        this.hasPrevious = asPrevious;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntities(List<CommentDetails> entities) {
        this.entities = entities;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isAsPrevious() {
        return hasPrevious;
    }

    public int getCount() {
        return count;
    }

    public List<CommentDetails> getEntities() {
        return entities;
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
