/*
 * Wraps one QRDTO record with a tag, four boolean status flags and two lists, each stored and
 * returned as is through its own setter and getter. When unset, DTO and both lists are null and
 * every flag is false, so a reader must check for null before walking DTO or the lists.
 */
package com.welmelin.javaBean;

import java.util.List;

public class QRRoot {

	private QRDTO DTO;
	private String Tag;
	private boolean IsFromCached;
	private boolean IsSuccess;
	private boolean IsAuth;
	private boolean IsMustAuth;
	/**
	 * The field and its element type share the name ErrorList. In an expression Java resolves that
	 * name to the field, not the class, because a variable takes precedence over a type there.
	 */
	private List<ErrorList> ErrorList;
	private List<ValidationList> ValidationList;
	public void setDTO(QRDTO DTO) {
		this.DTO = DTO;
	}
	public QRDTO getDTO() {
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
