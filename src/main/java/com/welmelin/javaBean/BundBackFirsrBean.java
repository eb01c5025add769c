/*
 * Maps bank card data from JSON onto fields through Gson @SerializedName keys: bank type, card
 * kind flags, a PreBankNumber string and the usual audit fields. Accessors only store and return
 * values and nothing derives one field from another, so the card flags can all be true or all
 * false at once. It is the payload held by BunkBackFirstDTOBean.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class BundBackFirsrBean implements com.google.gson.annotations.SerializedName {
    /**
     * JSON key BankTypeDID maps here and BankTypeName to the field below; the two are set
     * separately, so a name can be present while the DID is null, or the reverse.
     */
    @SerializedName("BankTypeDID")
    private String     bankTypeDID;//银行卡类别

    @SerializedName("BankTypeName")
    private String bankTypeName;


    /**
     * Card flags are primitive booleans: a key missing from the JSON leaves the flag false, so
     * false can mean either absent or explicitly false.
     */
    @SerializedName("IsCreditCard")
    private boolean isCreditCard;//是否信用卡

    //卡的种类
    @SerializedName("IsDemondCard")
    private boolean isDemondCard;





    @SerializedName("IsGoldCard")
    private boolean isGoldCard;


    @SerializedName("IsMCCard")
    private boolean isMCCard;


    @SerializedName("IsVisaCard")
    private  boolean isVisaCard;

    /**
     * Kept as a String so leading zeros and long digit runs survive as given; nothing here checks
     * its length or content.
     */
    @SerializedName("PreBankNumber")
    private String preBankNumber;

    public String getBankTypeDID() {
        return bankTypeDID;
    }

    public void setBankTypeDID(String bankTypeDID) {
        this.bankTypeDID = bankTypeDID;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }

    public boolean isCreditCard() {
        return isCreditCard;
    }

    /**
     * Boolean setters drop the is prefix (setCreditCard, setMCCard); Gson binds by field, so these
     * names do not affect the JSON keys.
     */
    public void setCreditCard(boolean creditCard) {
        isCreditCard = creditCard;
    }

    public boolean isDemondCard() {
        return isDemondCard;
    }

    public void setDemondCard(boolean demondCard) {
        isDemondCard = demondCard;
    }

    public boolean isGoldCard() {
        return isGoldCard;
    }

    public void setGoldCard(boolean goldCard) {
        isGoldCard = goldCard;
    }

    public boolean isMCCard() {
        return isMCCard;
    }

    public void setMCCard(boolean MCCard) {
        isMCCard = MCCard;
    }

    public boolean isVisaCard() {
        return isVisaCard;
    }

    public void setVisaCard(boolean visaCard) {
        isVisaCard = visaCard;
    }

    public String getPreBankNumber() {
        return preBankNumber;
    }

    public void setPreBankNumber(String preBankNumber) {
        this.preBankNumber = preBankNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Accessor names getfID and setfID follow the field name fID, not the FID key.
     */
    public String getfID() {
        return fID;
    }

    public void setfID(String fID) {
        this.fID = fID;
    }

    public boolean isLogicDelete() {
        return isLogicDelete;
    }

    public void setLogicDelete(boolean logicDelete) {
        isLogicDelete = logicDelete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * These audit fields are declared after the accessors; declaration order changes neither
     * Gson's key mapping nor Java's access to them.
     */
    @SerializedName("CreatedAt")
    private String createdAt;

    @SerializedName("CreatedBy")
    private String createdBy;

    @SerializedName("FID")
    private String fID;

    @SerializedName("IsLogicDelete")
    private boolean isLogicDelete;


    @SerializedName("Name")
    private String name;


    @SerializedName("Remark")
    private String remark;

    /**
     * Status is an int, so a missing key reads as 0.
     */
    @SerializedName("Status")
    private int status;


    @SerializedName("UpdatedAt")
    private String updatedAt;


    @SerializedName("UpdatedBy")
    private String updatedBy;


    @Override
    public String value() {
        return null;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
