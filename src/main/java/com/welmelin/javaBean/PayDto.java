/*
 * Combines an order summary with the same response fields OrderRoot carries (Tag, four flags,
 * error and validation lists) and the order's list of OrderPayment entries. Values are stored and
 * returned as given, and the list setters keep the passed references rather than copying them.
 */
package com.welmelin.javaBean;

import java.util.List;

public class PayDto {
	  private String  BriefIntroduction;
	    private String   CreatedAt;
	    private String   FID;
	    /**
	     * OrderAmount is a String here, unlike the double in OrderListItem and OrderPayment; this
	     * class never parses it, so a caller needing a number converts it and handles null or
	     * non-numeric text itself.
	     */
	    private String   OrderAmount;
	    private String   OrderNo;
	    private String   PayerID;
	    private String   ProductImageURL;
	    private String   ProductInfoName;
	    private String   ProductManagerMobile;
	    private String   ProductUserName;
	    private String   Tag;
	    /**
	     * The four flags default to false, and their getIs accessors yield property names such as
	     * isSuccess and isFromCached.
	     */
	    private boolean   IsFromCached;
	    private boolean   IsSuccess;
	    private boolean   IsAuth;
	    private boolean   IsMustAuth;
	    private List<ErrorList> ErrorList;
	    private List<ValidationList> ValidationList;
	    private List<OrderPayment> OrderPaymentList;
	    public void setBriefIntroduction(String BriefIntroduction) {
			this.BriefIntroduction = BriefIntroduction;
		}
		public String getBriefIntroduction() {
			return BriefIntroduction;
		}

		public void setCreatedAt(String CreatedAt) {
			this.CreatedAt = CreatedAt;
		}
		public String getCreatedAt() {
			return CreatedAt;
		}

		public void setFID(String FID) {
			this.FID = FID;
		}
		public String getFID() {
			return FID;
		}

		public void setOrderAmount(String OrderAmount) {
			this.OrderAmount = OrderAmount;
		}
		public String getOrderAmount() {
			return OrderAmount;
		}

		public void setOrderNo(String OrderNo) {
			this.OrderNo = OrderNo;
		}
		public String getOrderNo() {
			return OrderNo;
		}

		/**
		 * The payment list stays null until set, so code iterating getOrderPaymentList must handle
		 * null as well as an empty list.
		 */
		public void setOrderPaymentList(List<OrderPayment> OrderPaymentList) {
			this.OrderPaymentList = OrderPaymentList;
		}
		public List<OrderPayment> getOrderPaymentList() {
			return OrderPaymentList;
		}

		public void setPayerID(String PayerID) {
			this.PayerID = PayerID;
		}
		public String getPayerID() {
			return PayerID;
		}

		public void setProductImageURL(String ProductImageURL) {
			this.ProductImageURL = ProductImageURL;
		}
		public String getProductImageURL() {
			return ProductImageURL;
		}

		public void setProductInfoName(String ProductInfoName) {
			this.ProductInfoName = ProductInfoName;
		}
		public String getProductInfoName() {
			return ProductInfoName;
		}

		public void setProductManagerMobile(String ProductManagerMobile) {
			this.ProductManagerMobile = ProductManagerMobile;
		}
		public String getProductManagerMobile() {
			return ProductManagerMobile;
		}

		public void setProductUserName(String ProductUserName) {
			this.ProductUserName = ProductUserName;
		}
		public String getProductUserName() {
			return ProductUserName;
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
