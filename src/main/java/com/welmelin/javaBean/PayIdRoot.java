/*
 * Flattens one payment entry together with response status fields. It repeats every payment field
 * of OrderPayment, adds OrderPaymentFID, ProductImageURL and ProductInfoName, and carries a Tag,
 * four flags and error and validation lists like OrderRoot and PayDto. It has no audit fields, so
 * its only FID-named field is OrderPaymentFID. Setters store and getters return values as given,
 * with no validation.
 */
package com.welmelin.javaBean;

import java.util.List;

public class PayIdRoot {

	  private String    Tag;
	    private boolean    IsFromCached;
	    private boolean    IsSuccess;
	    private boolean    IsAuth;
	    private boolean    IsMustAuth;
	    /**
	     * Both lists stay null until set, and their setters keep the caller's list rather than a
	     * copy.
	     */
	    private List<ErrorList> ErrorList;
	    private List<ValidationList> ValidationList;
	    private boolean   IsPayment;
	    private String OrderAccountInID;
	    private String OrderAccountOutID;
	    private String OrderInfoID;
	    private String OrderNo;
	    /**
	     * OrderPaymentFID has no field of this name in OrderPayment, whose identifier is FID, so
	     * copying between the two types by matching property names would leave it unset.
	     */
	    private String OrderPaymentFID;
	    private String PayableDate;
	    private String PaymentTypeDID;
	    private String ProductImageURL;
	    private String ProductInfoName;
	    private String ProjectPhaseDID;
	    private String RealDate;
	    /**
	     * Amounts are doubles and PaymentPercentage is an int, matching OrderPayment, so values
	     * move between the two types without conversion.
	     */
	    private double PayableAmount;
	    private double RealAmount;
	    private double TotalAmount;
	    private int PaymentPercentage;
	    private int PaymentPhase;
	    /**
	     * As in OrderPayment, the getIs prefix makes the derived property name isPayment.
	     */
	    public void setIsPayment(boolean IsPayment) {
			this.IsPayment = IsPayment;
		}
		public boolean getIsPayment() {
			return IsPayment;
		}

		public void setOrderAccountInID(String OrderAccountInID) {
			this.OrderAccountInID = OrderAccountInID;
		}
		public String getOrderAccountInID() {
			return OrderAccountInID;
		}

		public void setOrderAccountOutID(String OrderAccountOutID) {
			this.OrderAccountOutID = OrderAccountOutID;
		}
		public String getOrderAccountOutID() {
			return OrderAccountOutID;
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

		public void setOrderPaymentFID(String OrderPaymentFID) {
			this.OrderPaymentFID = OrderPaymentFID;
		}
		public String getOrderPaymentFID() {
			return OrderPaymentFID;
		}

		public void setPayableAmount(double PayableAmount) {
			this.PayableAmount = PayableAmount;
		}
		public double getPayableAmount() {
			return PayableAmount;
		}

		public void setPayableDate(String PayableDate) {
			this.PayableDate = PayableDate;
		}
		public String getPayableDate() {
			return PayableDate;
		}

		public void setPaymentPercentage(int PaymentPercentage) {
			this.PaymentPercentage = PaymentPercentage;
		}
		public int getPaymentPercentage() {
			return PaymentPercentage;
		}

		public void setPaymentPhase(int PaymentPhase) {
			this.PaymentPhase = PaymentPhase;
		}
		public int getPaymentPhase() {
			return PaymentPhase;
		}

		public void setPaymentTypeDID(String PaymentTypeDID) {
			this.PaymentTypeDID = PaymentTypeDID;
		}
		public String getPaymentTypeDID() {
			return PaymentTypeDID;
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

		public void setProjectPhaseDID(String ProjectPhaseDID) {
			this.ProjectPhaseDID = ProjectPhaseDID;
		}
		public String getProjectPhaseDID() {
			return ProjectPhaseDID;
		}

		public void setRealAmount(double RealAmount) {
			this.RealAmount = RealAmount;
		}
		public double getRealAmount() {
			return RealAmount;
		}

		public void setRealDate(String RealDate) {
			this.RealDate = RealDate;
		}
		public String getRealDate() {
			return RealDate;
		}

		public void setTotalAmount(double TotalAmount) {
			this.TotalAmount = TotalAmount;
		}
		public double getTotalAmount() {
			return TotalAmount;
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
		 * The list is stored by reference, so later changes to it by the caller are seen by this
		 * object as well.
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
