/*
 * Describes a single message entry, one element of the Entities list in MsgDTO. Its fields split
 * into the message content and read state, followed by a group of record fields, CreatedAt through
 * UpdatedBy, with the same names and types as those in MangerDetailsDTO. Each accessor stores or
 * returns its field unchanged, so strings default to null, the ints to 0 and the booleans to
 * false.
 */
package com.welmelin.javaBean;

public class MsgEntry {

	private String Body;
	private String NotificationInfoName;
	/**
	 * Both an int NotificationType and a string NotificationTypeDID are kept. Their setters are
	 * independent, so the two can disagree.
	 */
	private int NotificationType;//类型
	private String NotificationTypeDID;
	private String RelateID;
	private String UserAccountName;
	/**
	 * IsRead and ReadDate are set separately; setting IsRead does not fill in ReadDate.
	 */
	private boolean IsRead;
	private String NotificationInfoID;
	/**
	 * Kept as raw text with no date parsing, and stays null for an entry that was never given a
	 * date.
	 */
	private String ReadDate;
	private String  UserAccountID;
	private String CreatedAt;
	private String  CreatedBy;
	private String  FID;
	private boolean  IsLogicDelete;
	private String  Name;
	private String  Remark;
	/**
	 * No range check; any int is accepted.
	 */
	private int  Status;
	private String UpdatedAt;
	private String  UpdatedBy;

	
	
	public void setBody(String Body) {
		this.Body = Body;
	}
	public String getBody() {
		return this.Body;
	}
	public void setNotificationInfoName(String NotificationInfoName) {
		this.NotificationInfoName = NotificationInfoName;
	}
	public String getNotificationInfoName() {
		return this.NotificationInfoName;
	}
	
	public void setNotificationType(int NotificationType) {
		this.NotificationType = NotificationType;
	}
	public int getNotificationType() {
		return this.NotificationType;
	}
	public void setNotificationTypeDID(String NotificationTypeDID) {
		this.NotificationTypeDID = NotificationTypeDID;
	}
	public String getNotificationTypeDID() {
		return this.NotificationTypeDID;
	}
	public void setRelateID(String RelateID) {
		this.RelateID = RelateID;
	}
	public String getRelateID() {
		return this.RelateID;
	}
	public void setUserAccountName(String UserAccountName) {
		this.UserAccountName = UserAccountName;
	}
	public String getUserAccountName() {
		return this.UserAccountName;
	}
	/**
	 * Uses the getIsX and setIsX naming, as every class here with IsX fields does except
	 * OrderBean.
	 */
	public void setIsRead(boolean IsRead) {
		this.IsRead = IsRead;
	}
	public boolean getIsRead() {
		return this.IsRead;
	}
	
	public void setNotificationInfoID(String NotificationInfoID) {
		this.NotificationInfoID = NotificationInfoID;
	}
	public String getNotificationInfoID() {
		return this.NotificationInfoID;
	}
	public void setReadDate(String ReadDate) {
		this.ReadDate = ReadDate;
	}
	public String getReadDate() {
		return this.ReadDate;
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
