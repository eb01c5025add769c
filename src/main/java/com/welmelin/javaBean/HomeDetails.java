/*
 * Wraps a HomeList payload and a cache flag on top of BaseData, with @SerializedName mapping the
 * JSON keys DTO and IsFromCached onto the lowercase fields for Gson.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class HomeDetails extends BaseData implements SerializedName {

	@SerializedName("DTO")
	private HomeList dTO;

	@SerializedName("IsFromCached")
	private boolean isFromCached;

	public HomeDetails() {
		super();
		// Starts with an empty HomeList, so getdTO returns non-null until setdTO is given null.
		dTO = new HomeList();
	}

	@Override
	public String toString() {
		return "HomeDetails{" + "dTO=" + dTO + ", isFromCached=" + isFromCached
				+ "}";
	}

	public void setIsFromCached(boolean isFromCached) {
		this.isFromCached = isFromCached;
	}

	public void setdTO(HomeList dTO) {
		this.dTO = dTO;
	}

	public HomeList getdTO() {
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
