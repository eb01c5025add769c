/*
 * Holds one money-movement record, plus the response flags and error and validation lists that
 * travel with it. Each private field has a setter that stores the value and a getter that returns
 * it unchanged. No method checks or converts anything, so every value read back is exactly what
 * was last set. A field never set reads as its default: 0.0 for Amount, false for the booleans,
 * and null for the strings and lists. Instances of this class are gathered in CapticalDTO's
 * Entities list.
 */
package com.welmelin.javaBean;

import java.util.List;

public class Captical {

    private double Amount;
    private String Description;
    private String FID;
    /**
     * Read through getIsPaymentIn. It stays false unless set, so an unset record reads the same as
     * one set to false on purpose.
     */
    private boolean IsPaymentIn;
    private String OrderInfoID;
    private String OrderNo;
    private String PaymentAccount;
    private String PaymentAccountID;
    private String PaymentAccountName;
    /**
     * The payment time is kept as raw text; nothing here parses it or checks its format.
     */
    private String PaymentAt;
    private String PaymentTypeDID;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    /**
     * Both lists are stored and returned as the same reference the caller passed, with no copy.
     * Later changes to the passed list therefore show through getErrorList and getValidationList,
     * and a null list stays null.
     */
    private List<ErrorList> ErrorList;
    private List<ValidationList> ValidationList;

    /**
     * Accepts any double, including negative values, without a check.
     */
    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public double getAmount() {
        return Amount;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDescription() {
        return Description;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFID() {
        return FID;
    }

    public void setIsPaymentIn(boolean IsPaymentIn) {
        this.IsPaymentIn = IsPaymentIn;
    }

    public boolean getIsPaymentIn() {
        return IsPaymentIn;
    }

    public void setOrderInfoID(String OrderInfoID) {
        this.OrderInfoID = OrderInfoID;
    }

    public String getOrderInfoID() {
        return OrderInfoID;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setPaymentAccount(String PaymentAccount) {
        this.PaymentAccount = PaymentAccount;
    }

    public String getPaymentAccount() {
        return PaymentAccount;
    }

    public void setPaymentAccountID(String PaymentAccountID) {
        this.PaymentAccountID = PaymentAccountID;
    }

    public String getPaymentAccountID() {
        return PaymentAccountID;
    }

    public void setPaymentAccountName(String PaymentAccountName) {
        this.PaymentAccountName = PaymentAccountName;
    }

    public String getPaymentAccountName() {
        return PaymentAccountName;
    }

    public void setPaymentAt(String PaymentAt) {
        this.PaymentAt = PaymentAt;
    }

    public String getPaymentAt() {
        return PaymentAt;
    }

    public void setPaymentTypeDID(String PaymentTypeDID) {
        this.PaymentTypeDID = PaymentTypeDID;
    }

    public String getPaymentTypeDID() {
        return PaymentTypeDID;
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
