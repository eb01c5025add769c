/*
 * Wraps an order response: an OrderDTO payload plus a Tag, four status flags and lists of
 * ErrorList and ValidationList entries. Setters store what they receive, and the lists keep the
 * caller's references, so later changes to a passed list show through the getters.
 */
package com.welmelin.javaBean;

import java.util.List;

public class OrderRoot {

	private OrderDTO DTO;
	private String Tag;
	private boolean IsFromCached;
	private boolean IsSuccess;
	private boolean IsAuth;
	private boolean IsMustAuth;
	private List<ErrorList> ErrorList;
	private List<ValidationList> ValidationList;
	/**
	 * DTO stays null until set, so a caller must check it before reading the payload even when
	 * IsSuccess is true.
	 */
	public void setDTO(OrderDTO DTO) {
		this.DTO = DTO;
	}
	public OrderDTO getDTO() {
		return DTO;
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
