/*
 * Follows the same envelope shape as QRRoot but carries a list of TypeEnty items instead of a
 * single record. Every field is stored and returned as given; lists are null and flags are false
 * until set.
 */
package com.welmelin.javaBean;

import java.util.List;

public class TypeRoot {

	private List<TypeEnty> DTOList;
	private String Tag;
	private boolean IsFromCached;
	private boolean IsSuccess;
	private boolean IsAuth;
	private boolean IsMustAuth;
	private List<ErrorList> ErrorList;
	private List<ValidationList> ValidationList;
	/**
	 * Under JavaBeans naming getDTOList yields the property DTOList, since two leading capitals
	 * keep their case. Root's getdTOList yields dTOList instead, so tools that match by property
	 * name treat the two differently.
	 */
	public void setDTOList(List<TypeEnty> DTOList) {
		this.DTOList = DTOList;
	}

	public List<TypeEnty> getDTOList() {
		return DTOList;
	}

	public void setTag(String Tag) {
		this.Tag = Tag;
	}
	public String getTag() {
		return Tag;
	}

	public void setIsFromCached(boolean IsFromCached) {
		this.IsFromCached = IsFromCached;
	}
	public boolean getIsFromCached() {
		return IsFromCached;
	}

	public void setIsSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}
	public boolean getIsSuccess() {
		return IsSuccess;
	}

	public void setIsAuth(boolean IsAuth) {
		this.IsAuth = IsAuth;
	}
	public boolean getIsAuth() {
		return IsAuth;
	}

	public void setIsMustAuth(boolean IsMustAuth) {
		this.IsMustAuth = IsMustAuth;
	}
	public boolean getIsMustAuth() {
		return IsMustAuth;
	}

	public void setErrorList(List<ErrorList> ErrorList) {
		this.ErrorList = ErrorList;
	}
	public List<ErrorList> getErrorList() {
		return ErrorList;
	}

	public void setValidationList(List<ValidationList> ValidationList) {
		this.ValidationList = ValidationList;
	}
	public List<ValidationList> getValidationList() {
		return ValidationList;
	}

}
