/*
 * Top-level holder that carries a CapticalDTO page under DTO, plus the same Tag, cache, success,
 * auth, error and validation fields that each Captical also has. Every accessor only stores or
 * returns its field. Reaching a record goes getDTO, then getEntities, then an element, and any of
 * these steps can give null if that part was never set.
 */
package com.welmelin.javaBean;

import java.util.List;

public class CapticalRoot {
    private CapticalDTO DTO;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;

    /**
     * A null DTO is accepted and returned as null later, so callers must check it before calling
     * getEntities.
     */
    public void setDTO(CapticalDTO DTO) {
        this.DTO = DTO;
    }

    public CapticalDTO getDTO() {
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
