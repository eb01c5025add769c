/*
 * Describes one record holding image URLs, an account name and ID, a name, an average grade,
 * collection and appointment counts, a mobile number, a description, a status and audit strings.
 * It is the element MagRoot carries as its DTO. Each field has a plain setter and getter with no
 * checks, so values come back exactly as stored, and unset ones read as null, 0, 0.0 or false.
 */
package com.welmelin.javaBean;

public class ManagerDTO {

    private String HeadPicUrl;
    private String UserAccountName;
    private String FID;
    private String Name;
    private String BigImageURL;

    public String getBigImageURL() {
        return BigImageURL;
    }

    /**
     * The lowercase parameter differs from the field name, so the bare assignment reaches the
     * field without needing this.
     */
    public void setBigImageURL(String bigImageURL) {
        BigImageURL = bigImageURL;
    }

    /**
     * Declared between methods; a field's position in the class has no effect on how it is read or
     * written.
     */
    private double AverageGrade;
    private int CollectionNum;

    /**
     * Returned as stored. Nothing here computes it from individual grades, so it is only as
     * current as the last setAverageGrade call.
     */
    public double getAverageGrade() {
        return AverageGrade;
    }

    public void setAverageGrade(double averageGrade) {
        AverageGrade = averageGrade;
    }

    public int getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        CollectionNum = collectionNum;
    }

    /**
     * Reads MobileNumber, which is declared further down; field scope covers the whole class body,
     * so the order is legal.
     */
    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    private String MobileNumber;
    /**
     * The counts are plain ints set from outside; nothing here increments them or keeps them
     * non-negative.
     */
    private int AppointmentNum;
    private String Description;
    private String UserAccountID;
    /**
     * Only records a flag; nothing in this class hides or drops the record when it is true.
     */
    private boolean IsLogicDelete;
    private String Remark;
    private int Status;
    private String UpdatedBy;
    /**
     * The audit values are raw Strings that this class never parses, so their format is whatever
     * the setter received.
     */
    private String UpdatedAt;
    private String CreatedBy;
    private String CreatedAt;

    public void setHeadPicUrl(String HeadPicUrl) {
        this.HeadPicUrl = HeadPicUrl;
    }

    public String getHeadPicUrl() {
        return HeadPicUrl;
    }

    public void setUserAccountName(String UserAccountName) {
        this.UserAccountName = UserAccountName;
    }

    public String getUserAccountName() {
        return UserAccountName;
    }

    public void setAppointmentNum(int AppointmentNum) {
        this.AppointmentNum = AppointmentNum;
    }

    public int getAppointmentNum() {
        return AppointmentNum;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDescription() {
        return Description;
    }

    public void setUserAccountID(String UserAccountID) {
        this.UserAccountID = UserAccountID;
    }

    public String getUserAccountID() {
        return UserAccountID;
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
