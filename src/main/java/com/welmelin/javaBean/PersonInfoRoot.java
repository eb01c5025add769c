/*
 * Wraps one PersonInfo as its DTO, together with the tag, flags and error and validation lists
 * that PayRoot and PayTag also carry. Each setter assigns and each getter returns, with nothing
 * checked or copied.
 */
package com.welmelin.javaBean;

import java.util.List;

public class PersonInfoRoot {
    private PersonInfo DTO;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;
    /**
     * The DTO is kept by reference, so edits to the PersonInfo after setDTO show through getDTO.
     * It is null until set.
     */
    public void setDTO(PersonInfo DTO) {
        this.DTO = DTO;
    }
    public PersonInfo getDTO() {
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

    /**
     * getIsSuccess returns only the stored flag and is not derived from whether ErrorList is
     * empty, so the two can disagree.
     */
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
