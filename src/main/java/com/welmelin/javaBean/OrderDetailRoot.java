/*
 * Wraps one OrderDetailDTO together with a response tag, four boolean flags and lists of error and
 * validation entries. It stores exactly what its setters receive and hands the same references
 * back from its getters.
 */
package com.welmelin.javaBean;

import java.util.List;

public class OrderDetailRoot {
    //
    //订单详情
    //
    private OrderDetailDTO DTO;
    //
    //响应状态码
    //
    private String Tag;
    /**
     * The four flags are independent booleans that default to false, so an instance whose
     * IsSuccess was never set reads as unsuccessful.
     */
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    //
    //返回错误列表
    //
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;

    public void setDTO(OrderDetailDTO DTO) {
        this.DTO = DTO;
    }
    public OrderDetailDTO getDTO() {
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

    /**
     * The list is kept by reference, not copied, so later changes a caller makes to it show
     * through getErrorList().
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
