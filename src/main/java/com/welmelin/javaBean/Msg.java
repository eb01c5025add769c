/*
 * Carries only the envelope fields shared by the other root classes plus one extra flag, IsTrue,
 * with no record payload. Each value is stored and returned unchanged by its getter and setter.
 * Unset flags read false, and the tag and lists read null.
 */
package com.welmelin.javaBean;

import java.util.List;

public class Msg {

	private String Tag;
	private boolean  IsFromCached;
	private boolean  IsSuccess;
	private boolean  IsAuth;
	private boolean  IsMustAuth;
	/**
	 * The one field not found in the other envelope classes; like the other flags it defaults to
	 * false.
	 */
	private boolean IsTrue;
	private List<ErrorList> ErrorList;
	private List<ValidationList> ValidationList;

	
	public void setIsTrue(boolean IsTrue) {
		this.IsTrue = IsTrue;
	}
	public boolean getIsTrue() {
		return this.IsTrue;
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
	/**
	 * Stores the caller's list reference directly, so changes made to that list later are seen
	 * here.
	 */
	public void setValidationList(List<ValidationList> ValidationList) {
		this.ValidationList = ValidationList;
	}
	public List<ValidationList> getValidationList() {
		return this.ValidationList;
	}
}
