/*
 * Carries the same tag, flag and list fields as PayRoot but no payload, so it suits a reply whose
 * only content is its status. Every accessor just stores or returns its field.
 */
package com.welmelin.javaBean;

import java.util.List;

public class PayTag {
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;
    /**
     * A null tag is kept as null; no default or trimming is applied.
     */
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

    /**
     * Both list setters keep the reference they are given, so the caller and this object share one
     * list. An unset list reads null rather than empty.
     */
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
