/*
 * Holds one response envelope: an EvDTO payload, a tag string, four flags for cache origin,
 * success and authorization state, and lists of ErrorList and ValidationList entries. Each setter
 * stores its argument as given and each getter returns it, so nothing is checked or derived here;
 * flags stay false and references stay null until set.
 */
package com.welmelin.javaBean;

import java.util.List;

public class EvRoot {
	    private EvDTO DTO;

	    private String Tag;

	    private boolean IsFromCached;

	    private boolean IsSuccess;

	    private boolean IsAuth;

	    private boolean IsMustAuth;

	    /**
	     * The setter keeps the caller's list reference, so later changes to that list show through
	     * getErrorList; a null argument is stored as is.
	     */
	    private List<ErrorList> ErrorList;

	    private List<ValidationList> ValidationList;

	    public void setDTO(EvDTO DTO){
	        this.DTO = DTO;
	    }
	    public EvDTO getDTO(){
	        return this.DTO;
	    }
	    public void setTag(String Tag){
	        this.Tag = Tag;
	    }
	    public String getTag(){
	        return this.Tag;
	    }
	    public void setIsFromCached(boolean IsFromCached){
	        this.IsFromCached = IsFromCached;
	    }
	    public boolean getIsFromCached(){
	        return this.IsFromCached;
	    }
	    public void setIsSuccess(boolean IsSuccess){
	        this.IsSuccess = IsSuccess;
	    }
	    public boolean getIsSuccess(){
	        return this.IsSuccess;
	    }
	    public void setIsAuth(boolean IsAuth){
	        this.IsAuth = IsAuth;
	    }
	    public boolean getIsAuth(){
	        return this.IsAuth;
	    }
	    public void setIsMustAuth(boolean IsMustAuth){
	        this.IsMustAuth = IsMustAuth;
	    }
	    public boolean getIsMustAuth(){
	        return this.IsMustAuth;
	    }
	    public void setErrorList(List<ErrorList> ErrorList){
	        this.ErrorList = ErrorList;
	    }
	    public List<ErrorList> getErrorList(){
	        return this.ErrorList;
	    }
	    public void setValidationList(List<ValidationList> ValidationList){
	        this.ValidationList = ValidationList;
	    }
	    public List<ValidationList> getValidationList(){
	        return this.ValidationList;
	    }

}
