/*
 * Holds one person-and-item record: name parts, mobile number, account name and ID, counters, an
 * average grade, an image URL and text, plus creation, update, status and deletion fields. Each
 * field has a setter that stores the value and a getter that returns it. There is no validation,
 * conversion or link between fields. Unset ints read 0, the double 0.0, the boolean false and the
 * strings null.
 */
package com.welmelin.javaBean;

public class CollectManger {

    /**
     * FirstName, MiddleName and LastName are kept apart and never joined here; Name further down
     * is a separate field.
     */
    private String FirstName;
    private String LastName;
    private String MiddleName;
    private String MobileNumber;
    private String UserAccountName;
    /**
     * Counts are plain ints that accept any value, negatives included.
     */
    private int AppointmentNum;
    /**
     * The average grade is stored as given; it is not computed from any count in this class.
     */
    private double AverageGrade;
    /**
     * The URL is kept as text; nothing here checks its form.
     */
    private String BigImageURL;
    private int CollectionNum;
    private String Description;
    private String UserAccountID;
    /**
     * Timestamps are raw strings, so ordering or comparing them depends on a text format that this
     * class does not fix.
     */
    private String CreatedAt;
    private String CreatedBy;
    private String FID;
    /**
     * A deletion flag only: setting it true removes nothing and leaves every other field readable.
     */
    private boolean IsLogicDelete;
    private String Name;
    private String Remark;
    /**
     * Status is an int stored as given; no values are defined or checked here.
     */
    private int Status;
    /**
     * UpdatedAt and UpdatedBy change only through their own setters. No other setter touches them,
     * so editing a field does not record an update.
     */
    private String UpdatedAt;
    private String UpdatedBy;


    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setMiddleName(String MiddleName) {
        this.MiddleName = MiddleName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getMobileNumber() {
        return MobileNumber;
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

    public void setAverageGrade(double AverageGrade) {
        this.AverageGrade = AverageGrade;
    }

    public double getAverageGrade() {
        return AverageGrade;
    }

    public void setBigImageURL(String BigImageURL) {
        this.BigImageURL = BigImageURL;
    }

    public String getBigImageURL() {
        return BigImageURL;
    }

    public void setCollectionNum(int CollectionNum) {
        this.CollectionNum = CollectionNum;
    }

    public int getCollectionNum() {
        return CollectionNum;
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
