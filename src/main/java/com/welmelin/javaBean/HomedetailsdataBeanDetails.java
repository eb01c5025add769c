/*
 * Pairs a DTO from the detsils subpackage with a cached flag on top of BaseData; both are plain
 * stored fields, null and false until set.
 */
package com.welmelin.javaBean;

import com.welmelin.javaBean.detsils.DTO;

public class HomedetailsdataBeanDetails extends BaseData {
	private DTO	DTO;
	private boolean	IsFromCached;
	public DTO getDTO() {
		return DTO;
	}
	public void setDTO(DTO dTO) {
		DTO = dTO;
	}
	public boolean isFromCached() {
		return IsFromCached;
	}
	public void setFromCached(boolean isFromCached) {
		IsFromCached = isFromCached;
	}
	
}
