/*
 * Holds one detail record as plain mutable fields, each read and written only through a matching
 * getter and setter pair with no checks or conversion. An instance is carried inside
 * MangerDetailsRoot as its DTO, so the outer object holds the tag, flags and lists while this one
 * holds the record itself. Unset fields keep Java defaults: null for the strings, 0 for the counts
 * and Status, 0.0 for AverageGrade and false for IsLogicDelete.
 */
package com.welmelin.javaBean;

public class MangerDetailsDTO {

	private String HeadPicUrl;
	private String  UserAccountName;


	/**
	 * An int, so a count that was never set reads as 0 and cannot be told apart from a real zero.
	 */
	private int  AppointmentNum;


	/**
	 * A double, so a grade that was never set reads as 0.0, the same as a real average of zero.
	 */
	private double  AverageGrade;
	private String BigImageURL;
	private int CollectionNum;
	private String Description;
	private String MobileNumber;
	private String  UserAccountID;
	/**
	 * Timestamps are kept as raw strings with no parsing or format check, so any text is accepted
	 * as given.
	 */
	private String  CreatedAt;
	private String  CreatedBy;
	private String  FID;
	/**
	 * Defaults to false when never set.
	 */
	private boolean  IsLogicDelete;
	private String  Name;
	private String  Remark;
	/**
	 * A plain int with no range check; any value is stored as given.
	 */
	private int  Status;
	private String  UpdatedAt;
	private String  UpdatedBy;


	public void setHeadPicUrl(String HeadPicUrl) {
		this.HeadPicUrl = HeadPicUrl;
	}
	public String getHeadPicUrl() {
		return this.HeadPicUrl;
	}

	public void setUserAccountName(String UserAccountName) {
		this.UserAccountName = UserAccountName;
	}
	public String getUserAccountName() {
		return this.UserAccountName;
	}

	public void setAppointmentNum(int AppointmentNum) {
		this.AppointmentNum = AppointmentNum;
	}
	public int getAppointmentNum() {
		return this.AppointmentNum;
	}

	public void setAverageGrade(double AverageGrade) {
		this.AverageGrade = AverageGrade;
	}
	public double getAverageGrade() {
		return this.AverageGrade;
	}
	public void setBigImageURL(String BigImageURL) {
		this.BigImageURL = BigImageURL;
	}
	public String getBigImageURL() {
		return this.BigImageURL;
	}
	public void setCollectionNum(int CollectionNum) {
		this.CollectionNum = CollectionNum;
	}
	public int getCollectionNum() {
		return this.CollectionNum;
	}
	public void setDescription(String Description) {
		this.Description = Description;
	}
	public String getDescription() {
		return this.Description;
	}
	public void setMobileNumber(String MobileNumber) {
		this.MobileNumber = MobileNumber;
	}
	public String getMobileNumber() {
		return this.MobileNumber;
	}
	public void setUserAccountID(String UserAccountID) {
		this.UserAccountID = UserAccountID;
	}
	public String getUserAccountID() {
		return this.UserAccountID;
	}
	public void setCreatedAt(String CreatedAt) {
		this.CreatedAt = CreatedAt;
	}
	public String getCreatedAt() {
		return this.CreatedAt;
	}
	public void setCreatedBy(String CreatedBy) {
		this.CreatedBy = CreatedBy;
	}
	public String getCreatedBy() {
		return this.CreatedBy;
	}
	public void setFID(String FID) {
		this.FID = FID;
	}
	public String getFID() {
		return this.FID;
	}
	/**
	 * Uses the getIsX and setIsX naming that follows the field name, rather than an isX getter.
	 */
	public void setIsLogicDelete(boolean IsLogicDelete) {
		this.IsLogicDelete = IsLogicDelete;
	}
	public boolean getIsLogicDelete() {
		return this.IsLogicDelete;
	}
	public void setName(String Name) {
		this.Name = Name;
	}
	public String getName() {
		return this.Name;
	}
	public void setRemark(String Remark) {
		this.Remark = Remark;
	}
	public String getRemark() {
		return this.Remark;
	}
	public void setStatus(int Status) {
		this.Status = Status;
	}
	public int getStatus() {
		return this.Status;
	}
	public void setUpdatedAt(String UpdatedAt) {
		this.UpdatedAt = UpdatedAt;
	}
	public String getUpdatedAt() {
		return this.UpdatedAt;
	}
	public void setUpdatedBy(String UpdatedBy) {
		this.UpdatedBy = UpdatedBy;
	}
	public String getUpdatedBy() {
		return this.UpdatedBy;
	}

}
