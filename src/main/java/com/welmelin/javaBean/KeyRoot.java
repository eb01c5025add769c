/*
 * Bundles string values named for a bucket, object key, access key pair, token, expiration,
 * default folder and endpoint. It carries the same Tag, cached, success and auth flags and error
 * and validation lists as MagRoot and ManRoot. Each setter stores its argument and each getter
 * returns it, with no checks, derived values or required call order, so a caller reads whatever
 * was last set.
 */
package com.welmelin.javaBean;

import java.util.List;

public class KeyRoot {

    private String BucketName;
    private String ObjectKey;
    private String AccessKeyID;
    private String AccessKeySecret;
    private String AccessToken;
    /**
     * Kept as a raw String that this class never parses or compares, so deciding whether the
     * values have expired is left to the caller.
     */
    private String Expiration;
    private String DefaultFolderName;
    private String Endpoint;
    private String Tag;
    private boolean IsFromCached;
    /**
     * These primitive flags default to false, so a response missing IsSuccess reads the same as an
     * explicit failure.
     */
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    /**
     * The field shares its name with its element type, which Java allows because type and variable
     * names are looked up separately. It is null until set, and setErrorList keeps the caller's
     * list reference, so later changes to that list show through getErrorList.
     */
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;

    public void setBucketName(String BucketName) {
        this.BucketName = BucketName;
    }

    public String getBucketName() {
        return BucketName;
    }

    public void setObjectKey(String ObjectKey) {
        this.ObjectKey = ObjectKey;
    }

    public String getObjectKey() {
        return ObjectKey;
    }

    public void setAccessKeyID(String AccessKeyID) {
        this.AccessKeyID = AccessKeyID;
    }

    public String getAccessKeyID() {
        return AccessKeyID;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setDefaultFolderName(String DefaultFolderName) {
        this.DefaultFolderName = DefaultFolderName;
    }

    public String getDefaultFolderName() {
        return DefaultFolderName;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }

    public String getEndpoint() {
        return Endpoint;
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
