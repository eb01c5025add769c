/*
 * Pairs a list of OrderEnty records with a single cached flag and has no paging fields.
 */
package com.welmelin.javaBean;

import java.util.List;

public class OrderBean {

	private boolean IsFromCached;
	private List<OrderEnty> DTOList;

	public List<OrderEnty> getDTOList() {
		return DTOList;
	}

	public void setDTOList(List<OrderEnty> DTOList) {
		this.DTOList = DTOList;
	}

	/**
	 * Unlike the other classes here, the flag is read with isFromCached and written with
	 * setFromCached, not getIsFromCached and setIsFromCached.
	 */
	public boolean isFromCached() {
		return IsFromCached;
	}

	public void setFromCached(boolean fromCached) {
		IsFromCached = fromCached;
	}
}
