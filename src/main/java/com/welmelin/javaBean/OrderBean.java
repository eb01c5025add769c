package com.welmelin.javaBean;

import java.util.List;

public class OrderBean {

	private boolean IsFromCached;
	private List<Order> DTOList;

	public List<Order> getDTOList() {
		return DTOList;
	}

	public void setDTOList(List<Order> DTOList) {
		this.DTOList = DTOList;
	}

	/**
	 * The accessors isFromCached and setFromCached expose a property "fromCached", unlike
	 * getIsFromCached elsewhere.
	 */
	public boolean isFromCached() {
		return IsFromCached;
	}

	public void setFromCached(boolean fromCached) {
		IsFromCached = fromCached;
	}
}
