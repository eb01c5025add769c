/*
 * Wraps a DTO payload and a cache flag on top of BaseData, with @SerializedName mapping the JSON
 * keys DTO and IsFromCached for Gson.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class HomeListPage extends BaseData implements SerializedName {

	/**
	 * No constructor fills this field, so getdTO returns null until setdTO runs.
	 */
	@SerializedName("DTO")
	private DTO dTO;

	@SerializedName("IsFromCached")
	private boolean isFromCached;

	public void setdTO(DTO dTO) {
		this.dTO = dTO;
	}

	public void setIsFromCached(boolean isFromCached) {
		this.isFromCached = isFromCached;
	}

	public DTO getdTO() {
		return dTO;
	}

	public boolean isFromCached() {
		return isFromCached;
	}

	@Override
	public String toString() {
		return "HomeListPage{" + "dTO=" + dTO + ", isFromCached="
				+ isFromCached + '}';
	}

	@Override
	public String value() {
		return null;
	}

	@Override
	public Class<? extends Annotation> annotationType() {
		return null;
	}

	/**
	 * Always returns a new empty array.
	 */
	public String[] alternate() {
		return new String[0];
	}

}
