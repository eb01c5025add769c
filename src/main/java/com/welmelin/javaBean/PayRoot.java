/*
 * Holds one response envelope: a PayDto payload plus a tag, four status flags and two lists. Each
 * field is set and read through a matching plain accessor, with no checks, copying or derived
 * state.
 */
package com.welmelin.javaBean;

import java.util.List;

public class PayRoot {
    /**
     * The JavaBeans property name is DTO, because a leading run of capitals is kept as is. It
     * reads null until setDTO runs.
     */
    private PayDto DTO;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;
    public void setDTO(PayDto DTO) {
        this.DTO = DTO;
    }
    public PayDto getDTO() {
        return DTO;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }
    public String getTag() {
        return Tag;
    }

    /**
     * Boolean accessors use the get prefix with an Is stem, so bean tools see properties such as
     * isFromCached. Any flag not yet set reads false.
     */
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
     * The list is stored by reference, so later changes the caller makes to it show through
     * getErrorList.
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
