/*
 * Describes one payment record and its status fields in a single flat object, unlike
 * MangerDetailsRoot and MsgRoot, which nest their record in a separate DTO. The first group of
 * fields holds the payment itself. The second group, from Tag down, repeats the tag, flags and
 * lists of the other root classes. Each member is a plain getter and setter pair that stores and
 * returns values unchanged, so nothing here checks that a payment is consistent, for example that
 * OrderInfoID and OrderNo refer to the same order.
 */
package com.welmelin.javaBean;

import java.util.List;

public class MoneyRoot {

	private String  ProductInfoName;
	private String  OrderInfoName;
	private String  PaymentTypeName;
	/**
	 * Held as a double, so a decimal such as 0.1 is stored as the nearest binary value, and sums
	 * of many amounts can drift by small fractions.
	 */
	private double  Amount;
	private String  Description; //描述
	private String  FID ; //主键
	/**
	 * Defaults to false, so a record whose flag was never set reads the same as one explicitly set
	 * to false.
	 */
	private boolean  IsPaymentIn;
	private String  OrderInfoID;
	private String  OrderNo; //订单号码 
	private String  PaymentAccount; //支付机构账号信息
	private String  PaymentAccountID; //支付机构
	private String  PaymentAccountName; //支付机构名称
	/**
	 * Stored as an unparsed string with no format check; any text is kept as given.
	 */
	private String  PaymentAt; //支付时间
	/**
	 * A string identifier kept next to PaymentTypeName. The two are set independently, and nothing
	 * keeps them in step.
	 */
	private String  PaymentTypeDID; //支付方式
	
	/**
	 * The fields from here down have the same names and types as the envelope fields in
	 * MangerDetailsRoot, Msg and MsgRoot.
	 */
	private String Tag;
	private boolean  IsFromCached;
	private boolean  IsSuccess;
	private boolean  IsAuth;
	private boolean  IsMustAuth;
	/**
	 * Both lists are stored by reference without a copy and stay null until set.
	 */
	private List<ErrorList> ErrorList;
	private List<ValidationList> ValidationList;
	
	
	public void setProductInfoName(String ProductInfoName) {
		this.ProductInfoName = ProductInfoName;
	}
	public String getProductInfoName() {
		return this.ProductInfoName;
	}
	
	public void setOrderInfoName(String OrderInfoName) {
		this.OrderInfoName = OrderInfoName;
	}
	public String getOrderInfoName() {
		return this.OrderInfoName;
	}
	
	public void setPaymentTypeName(String PaymentTypeName) {
		this.PaymentTypeName = PaymentTypeName;
	}
	public String getPaymentTypeName() {
		return this.PaymentTypeName;
	}

	public void setAmount(double Amount) {
		this.Amount = Amount;
	}
	public double getAmount() {
		return this.Amount;
	}
	public void setDescription(String Description) {
		this.Description = Description;
	}
	public String getDescription() {
		return this.Description;
	}
	public void setFID(String FID) {
		this.FID = FID;
	}
	public String getFID() {
		return this.FID;
	}
	public void setIsPaymentIn(boolean IsPaymentIn) {
		this.IsPaymentIn = IsPaymentIn;
	}
	public boolean getIsPaymentIn() {
		return this.IsPaymentIn;
	}
	public void setOrderInfoID(String OrderInfoID) {
		this.OrderInfoID = OrderInfoID;
	}
	public String getOrderInfoID() {
		return this.OrderInfoID;
	}
	public void setOrderNo(String OrderNo) {
		this.OrderNo = OrderNo;
	}
	public String getOrderNo() {
		return this.OrderNo;
	}
	public void setPaymentAccount(String PaymentAccount) {
		this.PaymentAccount = PaymentAccount;
	}
	public String getPaymentAccount() {
		return this.PaymentAccount;
	}
	public void setPaymentAccountID(String PaymentAccountID) {
		this.PaymentAccountID = PaymentAccountID;
	}
	public String getPaymentAccountID() {
		return this.PaymentAccountID;
	}
	public void setPaymentAccountName(String PaymentAccountName) {
		this.PaymentAccountName = PaymentAccountName;
	}
	public String getPaymentAccountName() {
		return this.PaymentAccountName;
	}
	public void setPaymentAt(String PaymentAt) {
		this.PaymentAt = PaymentAt;
	}
	public String getPaymentAt() {
		return this.PaymentAt;
	}
	public void setPaymentTypeDID(String PaymentTypeDID) {
		this.PaymentTypeDID = PaymentTypeDID;
	}
	public String getPaymentTypeDID() {
		return this.PaymentTypeDID;
	}
	
	public void setTag(String Tag) {
		this.Tag = Tag;
	}
	public String getTag() {
		return this.Tag;
	}
	public void setIsFromCached(boolean IsFromCached) {
		this.IsFromCached = IsFromCached;
	}
	public boolean getIsFromCached() {
		return this.IsFromCached;
	}
	public void setIsSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}
	public boolean getIsSuccess() {
		return this.IsSuccess;
	}
	public void setIsAuth(boolean IsAuth) {
		this.IsAuth = IsAuth;
	}
	public boolean getIsAuth() {
		return this.IsAuth;
	}
	public void setIsMustAuth(boolean IsMustAuth) {
		this.IsMustAuth = IsMustAuth;
	}
	public boolean getIsMustAuth() {
		return this.IsMustAuth;
	}
	public void setErrorList(List<ErrorList> ErrorList) {
		this.ErrorList = ErrorList;
	}
	public List<ErrorList> getErrorList() {
		return this.ErrorList;
	}
	public void setValidationList(List<ValidationList> ValidationList) {
		this.ValidationList = ValidationList;
	}
	public List<ValidationList> getValidationList() {
		return this.ValidationList;
	}
	
}
