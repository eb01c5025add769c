/*
 * Carries one evaluation record: the product it refers to, its text, a star level, an anonymity
 * flag, the user account, and audit fields for creation, update, status and logical deletion.
 * Every field has a plain setter and getter with no validation or conversion, so values come back
 * exactly as stored.
 */
package com.welmelin.javaBean;

public class Evalution {
	private String ProductInfoName;
	private String SmallImageURL;
	private String Content;
	/**
	 * Only a stored flag; nothing in this class hides UserAccountName or UserAccountID when it is
	 * true.
	 */
	private boolean IsAnonymity;
	private String ProductInfoID;
	/**
	 * Any int is accepted and no range is enforced here; it reads 0 until setStarLevel is called.
	 */
	private int StarLevel;
	private String UserAccountID;
	private String UserAccountName;
	/**
	 * Timestamps stay as raw strings; nothing here parses, orders or compares them.
	 */
	private String CreatedAt;
	private String CreatedBy;
	private String FID;
	/**
	 * A flag only: setting it deletes nothing, and the getters keep returning the other fields
	 * unchanged.
	 */
	private boolean IsLogicDelete;
	private String Name;
	private String Remark;
	/**
	 * An unchecked int, 0 by default.
	 */
	private int Status;
	private String UpdatedAt;
	private String UpdatedBy;
	public void setProductInfoName(String ProductInfoName) {
		this.ProductInfoName = ProductInfoName;
	}
	public String getProductInfoName() {
		return this.ProductInfoName;
	}
	public void setSmallImageURL(String SmallImageURL) {
		this.SmallImageURL = SmallImageURL;
	}
	public String getSmallImageURL() {
		return this.SmallImageURL;
	}
	public void setContent(String Content) {
		this.Content = Content;
	}
	public String getContent() {
		return this.Content;
	}
	public void setIsAnonymity(boolean IsAnonymity) {
		this.IsAnonymity = IsAnonymity;
	}
	public boolean getIsAnonymity() {
		return this.IsAnonymity;
	}
	public void setProductInfoID(String ProductInfoID) {
		this.ProductInfoID = ProductInfoID;
	}
	public String getProductInfoID() {
		return this.ProductInfoID;
	}
	/**
	 * Stores the value without clamping, so 7 or -1 would be kept as given.
	 */
	public void setStarLevel(int StarLevel) {
		this.StarLevel = StarLevel;
	}
	public int getStarLevel() {
		return this.StarLevel;
	}
	public void setUserAccountID(String UserAccountID) {
		this.UserAccountID = UserAccountID;
	}
	public String getUserAccountID() {
		return this.UserAccountID;
	}
	public void setUserAccountName(String UserAccountName) {
		this.UserAccountName = UserAccountName;
	}
	public String getUserAccountName() {
		return this.UserAccountName;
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
