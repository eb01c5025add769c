/*
 * Holds the top-level result of a response whose payload is a single ProDTO page rather than a
 * list. It also carries the same Tag, four status flags, ErrorList and ValidationList that PrcRoot
 * has. Setters store references as given and getters return them unchanged, so the ProDTO and the
 * lists are shared with whoever passed them in.
 */
package com.welmelin.javaBean;

import java.util.List;

@SuppressWarnings("all")
public class ProRoot {

    /**
     * DTO stays null until setDTO is called, so calling getDTO().getEntities() on a fresh instance
     * throws NullPointerException.
     */
    private ProDTO DTO;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;
    public void setDTO(ProDTO DTO) {
        this.DTO = DTO;
    }
    public ProDTO getDTO() {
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
