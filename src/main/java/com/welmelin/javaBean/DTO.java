/*
 * Holds one page of HomeList results with next and previous page flags and a total count. Each
 * @SerializedName maps a capitalised JSON key such as HasNext onto its lower-case field, so Gson
 * fills these fields from that JSON. getEntities returns the stored list itself, so a caller's
 * changes show up in this object.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.List;

public class DTO implements SerializedName {
	/**
	 * 是否还有下一页
	 */
	@SerializedName("HasNext")
	private boolean hasNext;

	/**
	 * 是否有上一页
	 */
	@SerializedName("HasPrevious")
	private boolean hasPrevious;

	/**
	 * 总数量
	 */
	@SerializedName("Count")
	private int count;

	/**
	 * HomeList类型的列表
	 */
	@SerializedName("Entities")
	private List<HomeList> entities;

	@Override
	public String toString() {
		// Prints all four fields; entities is printed through the list's own toString, or as null
		// if never set.
		return "DTO{" +
				"hasNext=" + hasNext +
				", hasPrevious=" + hasPrevious +
				", count=" + count +
				", entities=" + entities +
				'}';
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public void setHasPrevious(boolean hasPrevious) {
		this.hasPrevious = hasPrevious;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEntities(List<HomeList> entities) {
		this.entities = entities;
	}

	public boolean isHasNext() {

		return hasNext;
	}

	public boolean isHasPrevious() {
		return hasPrevious;
	}

	public int getCount() {
		return count;
	}

	public List<HomeList> getEntities() {
		return entities;
	}

	@Override
	public Class<? extends Annotation> annotationType() {
		return null;
	}

	@Override
	public String value() {
		return null;
	}
}
