/*
 * Wraps one ManagerDTO under DTO together with a Tag, cached, success and auth flags and error and
 * validation lists. ManRoot uses the same envelope around a list. Setters store and getters return
 * each value unchanged, with no checks.
 */
package com.welmelin.javaBean;

import java.util.List;

public class MagRoot {

    /**
     * A single record, not a list. It is null until setDTO runs, so a chained getDTO().getName()
     * on an unset envelope throws NullPointerException.
     */
    private ManagerDTO DTO;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;

    public void setDTO(ManagerDTO DTO) {
        this.DTO = DTO;
    }

    public ManagerDTO getDTO() {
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
