/*
 * Top level of a comment response: Gson fills dTO with a CommentTwo page from the key DTO, and
 * isFromCached from IsFromCached. Reading comments goes getdTO, then CommentTwo.getEntities, then
 * each CommentDetails. dTO is null if the key was absent.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class Comment extends BaseData implements SerializedName{

    @SerializedName("DTO")
    private CommentTwo dTO;
    @SerializedName("IsFromCached")
    private boolean isFromCached;

    @Override
    public String toString() {
        // Nests CommentTwo's toString, which in turn prints every CommentDetails entry.
        return "Comment{" +
                "dTO=" + dTO +
                ", isFromCached=" + isFromCached +
                '}';
    }

    public void setdTO(CommentTwo dTO) {
        this.dTO = dTO;
    }

    public void setIsFromCached(boolean isFromCached) {
        this.isFromCached = isFromCached;
    }

    public CommentTwo getdTO() {
        return dTO;
    }

    public boolean isFromCached() {
        return isFromCached;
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
