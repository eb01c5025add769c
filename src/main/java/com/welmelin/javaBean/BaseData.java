/*
 * Defines the common status envelope of a network response: success, auth and must-auth flags, a
 * tag, and error and validation lists. Each field carries a Gson @SerializedName, so JSON keys
 * such as IsSuccess map onto lower-camel fields. Subclasses such as AppointTypeListBean and
 * Bystages add their payload on top. Implementing Serializable marks this class and every subclass
 * as Serializable.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 网络请求部分基本数据bean
 */

public class BaseData implements Serializable{

    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("IsAuth")
    private boolean isAuth;
    @SerializedName("IsMustAuth")
    private boolean isMustAuth;
    @SerializedName("Tag")
    private String tag;
    /**
     * The list stays null when its key is absent from the JSON, rather than becoming empty.
     */
    @SerializedName("ErrorList")
    private List<ErrorListData> errorList;
    @SerializedName("ValidationList")
    private List<ValidationListData> validationList;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsMustAuth(boolean isMustAuth) {
        this.isMustAuth = isMustAuth;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setErrorList(List<ErrorListData> errorList) {
        this.errorList = errorList;
    }

    public void setValidationList(List<ValidationListData> validationList) {
        this.validationList = validationList;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isMustAuth() {
        return isMustAuth;
    }

    public String getTag() {
        return tag;
    }

    public List<ErrorListData> getErrorList() {
        return errorList;
    }

    public List<ValidationListData> getValidationList() {
        return validationList;
    }

    /**
     * Lists print through their own toString, so each element's toString decides the output; a tag
     * of abc prints as tag='abc', and a null tag as tag='null'.
     */
    @Override
    public String toString() {
        return "BaseData{" +
                "isSuccess=" + isSuccess +
                ", isAuth=" + isAuth +
                ", isMustAuth=" + isMustAuth +
                ", tag='" + tag + '\'' +
                ", errorList=" + errorList +
                ", validationList=" + validationList +
                '}';
    }
}
