/*
 * Holds one payment entry of an order as a mutable bean whose setters and getters store and return
 * each field as given, with no checks. PayDto keeps these in its OrderPaymentList, so one order's
 * payments form a list of OrderPayment values. Fields cover audit data (creation, update, FID,
 * Status, logical delete) and the payment itself: accounts, dates, phase, percentage and the
 * payable, real and total amounts.
 */
package com.welmelin.javaBean;

public class OrderPayment {

	private String CreatedAt;
	private String CreatedBy;
	private String FID;
	private boolean IsLogicDelete;
	private String Name;
	private String Remark;
	private int Status;
	private String UpdatedAt;
	private String UpdatedBy;
	private boolean IsPayment;
	/**
	 * The in and out account references are plain strings; nothing checks that they differ or are
	 * set.
	 */
	private String OrderAccountInID;
	private String OrderAccountOutID;
	private String OrderInfoID;
	private String OrderNo;
	/**
	 * PayableDate and RealDate are strings, so a payment is not marked paid by comparing dates
	 * here; IsPayment is set on its own.
	 */
	private String PayableDate;
	private String PaymentTypeDID;
	private String ProjectPhaseDID;
	private String RealDate;
	private double PayableAmount;
	private double RealAmount;
	private double TotalAmount;
	/**
	 * PaymentPercentage and PaymentPhase are ints, so a share such as 33.5 cannot be held, and
	 * nothing ties the percentage to PayableAmount or TotalAmount.
	 */
	private int PaymentPercentage;
	private int PaymentPhase;
	/**
	 * Boolean accessors here use a getIs prefix, so introspection derives isPayment and
	 * isLogicDelete as property names, unlike the isX style in OrderListItem.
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


	public void setCreatedAt(String CreatedAt) {
		this.CreatedAt = CreatedAt;
	}
	public String getCreatedAt() {
		return CreatedAt;
	}

	public void setCreatedBy(String CreatedBy) {
		this.CreatedBy = CreatedBy;
	}
	public String getCreatedBy() {
		return CreatedBy;
	}

	public void setFID(String FID) {
		this.FID = FID;
	}
	public String getFID() {
		return FID;
	}

	public void setIsLogicDelete(boolean IsLogicDelete) {
		this.IsLogicDelete = IsLogicDelete;
	}
	public boolean getIsLogicDelete() {
		return IsLogicDelete;
	}

	public void setName(String Name) {
		this.Name = Name;
	}
	public String getName() {
		return Name;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}
	public String getRemark() {
		return Remark;
	}

	public void setStatus(int Status) {
		this.Status = Status;
	}
	public int getStatus() {
		return Status;
	}

	public void setUpdatedAt(String UpdatedAt) {
		this.UpdatedAt = UpdatedAt;
	}
	public String getUpdatedAt() {
		return UpdatedAt;
	}

	public void setUpdatedBy(String UpdatedBy) {
		this.UpdatedBy = UpdatedBy;
	}
	public String getUpdatedBy() {
		return UpdatedBy;
	}

}
