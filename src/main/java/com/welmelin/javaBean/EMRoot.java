/*
 * Wraps one response whose payload is an EMDTO page of EMEtry entries, along with success, auth
 * and cache flags, a tag, and lists of errors and validations. Every field is stored and returned
 * as given, and nothing links IsSuccess to the content of ErrorList, so callers must check the
 * flags and lists separately. The sample comments show ErrorList as an empty array and Tag and
 * ValidationList as null, so their getters can return null.
 */
package com.welmelin.javaBean;

import java.util.List;

public class EMRoot {
    private  EMDTO DTO;//:{},
    private   String Tag;//:null,
    private   boolean IsFromCached;//:false,
    private   boolean IsSuccess;//:true,
    private   boolean IsAuth;//:true,
    private   boolean IsMustAuth;//:false,
    private List<ErrorList> ErrorList;//:[],
    private List<ValidationList> ValidationList;//:null
    public void setDTO(EMDTO DTO) {
        this.DTO = DTO;
    }
    /**
     * Returns null if no DTO was ever set, so callers should check for null before reading the
     * page.
     */
    public EMDTO getDTO() {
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
