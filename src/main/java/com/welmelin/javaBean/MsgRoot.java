/*
 * Wraps a MsgDTO page of messages with the same tag, four flags and two lists used by the other
 * envelope classes. Reaching a message takes two steps, getDTO and then getEntities, and either
 * can return null if it was never set, so callers walking down must check both levels.
 */
package com.welmelin.javaBean;

import java.util.List;

public class MsgRoot {

	/**
	 * Stays null until setDTO is called.
	 */
	private MsgDTO DTO;
	
	private String Tag;
	private boolean  IsFromCached;
	private boolean  IsSuccess;
	private boolean  IsAuth;
	private boolean  IsMustAuth;
	private List<ErrorList> ErrorList;
	private List<ValidationList> ValidationList;

	public void setDTO(MsgDTO  DTO) {
		this.DTO = DTO;
	}
	public MsgDTO getDTO() {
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
