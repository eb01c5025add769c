/*
 * Holds one comment on a product: the text, a star level, an anonymity flag, the product and
 * account it belongs to, and creation, update, status and name fields. Gson fills each lower-case
 * field from the capitalised JSON key named in its SerializedName annotation. A field can be
 * renamed without effect, but changing an annotation string stops that key from being read.
 * Setters and getters only store and return, and toString prints every field.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class CommentDetails implements SerializedName{
    /**
     * The names sit next to productInfoID and userAccountID; nothing here checks that they match.
     */
    @SerializedName("ProductInfoName")
    private String productInfoName;
    @SerializedName("UserAccountName")
    private String userAccountName;
    @SerializedName("Content")
    private String content;
    /**
     * isAnonymity is only stored. This class still holds and prints userAccountName and
     * userAccountID whatever its value, so hiding the author depends on the code that reads this
     * flag.
     */
    @SerializedName("IsAnonymity")
    private boolean isAnonymity;
    @SerializedName("ProductInfoID")
    private String productInfoID;
    /**
     * starLevel is an int with no range check, so any value is kept. A key missing from the JSON
     * leaves it 0.
     */
    @SerializedName("StarLevel")
    private int starLevel;
    @SerializedName("UserAccountID")
    private String userAccountID;
    @SerializedName("CreatedAt")
    private String createdAt;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("FID")
    private String fID;
    @SerializedName("Name")
    private String name;
    @SerializedName("Remark")
    private String remark;
    /**
     * status is an int stored as given; no values are defined or checked here.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("UpdatedAt")
    private String updatedAt;
    @SerializedName("UpdatedBy")
    private String updatedBy;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as 'null'. For
        // example, content set to null shows as content='null', which looks the same as the text
        // null. Ints and the boolean print bare, as in starLevel=5 and isAnonymity=false.
        return "CommentDetails{" +
                "productInfoName='" + productInfoName + '\'' +
                ", userAccountName='" + userAccountName + '\'' +
                ", content='" + content + '\'' +
                ", isAnonymity=" + isAnonymity +
                ", productInfoID='" + productInfoID + '\'' +
                ", starLevel=" + starLevel +
                ", userAccountID='" + userAccountID + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", fID='" + fID + '\'' +
                ", name='" + name + '\'' +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", updatedAt='" + updatedAt + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                '}';
    }

    public void setProductInfoName(String productInfoName) {
        this.productInfoName = productInfoName;
    }

    public void setUserAccountName(String userAccountName) {
        this.userAccountName = userAccountName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsAnonymity(boolean isAnonymity) {
        this.isAnonymity = isAnonymity;
    }

    public void setProductInfoID(String productInfoID) {
        this.productInfoID = productInfoID;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setUserAccountID(String userAccountID) {
        this.userAccountID = userAccountID;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setfID(String fID) {
        this.fID = fID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getProductInfoName() {
        return productInfoName;
    }

    public String getUserAccountName() {
        return userAccountName;
    }

    public String getContent() {
        return content;
    }

    /**
     * The boolean getter is named isAnonymity, matching the field, while the setter is
     * setIsAnonymity.
     */
    public boolean isAnonymity() {
        return isAnonymity;
    }

    public String getProductInfoID() {
        return productInfoID;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public String getUserAccountID() {
        return userAccountID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getfID() {
        return fID;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public String value() {
        return null;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
