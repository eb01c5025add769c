/*
 * Wraps one MangerDetailsDTO together with a tag, four boolean flags and two lists, forming the
 * outer envelope around a detail record. Each field is set and read through a plain getter and
 * setter pair with no validation, so a DTO or list that was never set stays null and the flags
 * stay false.
 */
package com.welmelin.javaBean;

import java.util.List;

public class MangerDetailsRoot {

	private MangerDetailsDTO DTO;
	
	private String Tag;
	private boolean  IsFromCached;
	private boolean  IsSuccess;
	private boolean  IsAuth;
	private boolean  IsMustAuth;
	/**
	 * The setters store the list reference as given without copying it, so later changes to the
	 * caller's list show through here.
	 */
	private List<ErrorList> ErrorList;
	private List<ValidationList> ValidationList;

	public void setDTO(MangerDetailsDTO  DTO) {
		this.DTO = DTO;
	}
	public MangerDetailsDTO getDTO() {
		return this.DTO;
	}

	public void setTag(String Tag) {
		this.Tag = Tag;
	}
	public String getTag() {
		return this.Tag;
	}
	public void setIsFromCached(boolean IsFromCached) {
		this.IsFromCached = IsFromCached;
	}
	public boolean getIsFromCached() {
		return this.IsFromCached;
	}
	public void setIsSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}
	public boolean getIsSuccess() {
		return this.IsSuccess;
	}
	public void setIsAuth(boolean IsAuth) {
		this.IsAuth = IsAuth;
	}
	public boolean getIsAuth() {
		return this.IsAuth;
	}
	public void setIsMustAuth(boolean IsMustAuth) {
		this.IsMustAuth = IsMustAuth;
	}
	public boolean getIsMustAuth() {
		return this.IsMustAuth;
	}
	public void setErrorList(List<ErrorList> ErrorList) {
		this.ErrorList = ErrorList;
	}
	public List<ErrorList> getErrorList() {
		return this.ErrorList;
	}
	public void setValidationList(List<ValidationList> ValidationList) {
		this.ValidationList = ValidationList;
	}
	public List<ValidationList> getValidationList() {
		return this.ValidationList;
	}
}
