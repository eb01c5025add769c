/*
 * Holds a list of Bystages items with its own copy of the response envelope: tag, cache, success
 * and auth flags, and error and validation lists. The class does not extend BaseData, yet each
 * Bystages element does. Every item in DTOList therefore carries envelope fields of its own beside
 * the list-level ones, and nothing keeps the two sets in step.
 */
package com.welmelin.javaBean;

import java.util.List;

public class ByStagesBeanList {
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;
    /**
     * Null until set; an empty list and a missing list are different states that callers have to
     * tell apart.
     */
    private List<Bystages> DTOList;

    public void setDTOList(List<Bystages> DTOList) {
        this.DTOList = DTOList;
    }

    public List<Bystages> getDTOList() {
        return this.DTOList;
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
