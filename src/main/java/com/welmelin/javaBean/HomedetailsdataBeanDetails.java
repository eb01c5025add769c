package com.welmelin.javaBean;

public class HomedetailsdataBeanDetails extends BaseData {
	private HomedetailsdataBean	DTO;
	private boolean	IsFromCached;
	public HomedetailsdataBean getDTO() {
		return DTO;
	}
	public void setDTO(HomedetailsdataBean dTO) {
		DTO = dTO;
	}
	/**
	 * These accessors drop the Is prefix, yet read and write the field IsFromCached.
	 */
	public boolean isFromCached() {
		return IsFromCached;
	}
	public void setFromCached(boolean isFromCached) {
		IsFromCached = isFromCached;
	}
	
}
