/*
 * Holds the top-level result of a response whose payload is a list: PrcDTOList entries, a Tag
 * string, four status flags, and ErrorList and ValidationList items. Each setter stores the
 * reference it is given, and each getter returns that same reference. There are no null checks and
 * no copying, so a caller that changes a returned list changes the state this object holds.
 */
package com.welmelin.javaBean;

import java.util.List;

@SuppressWarnings("all")
public class PrcRoot {

    private List<PrcDTOList> DTOList;
    private String Tag;
    private boolean IsFromCached;
    /**
     * Until set, the boolean flags are false and the lists are null, so a fresh instance reads as
     * unsuccessful with no payload.
     */
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;
    public void setDTOList(List<PrcDTOList> DTOList) {
        this.DTOList = DTOList;
    }
    public List<PrcDTOList> getDTOList() {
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
