/*
 * Carries every field of one appointment record as plain mutable state, each exposed through a
 * setter and getter that only store or return it. Several concepts appear in up to three forms, an
 * int code, a ...DID string and a ...Name string, kept side by side with no code linking them.
 * Whoever fills the object must set each form it needs. Nothing is validated or converted:
 * timestamps and the appointment date stay raw strings.
 */
package com.welmelin.javaBean;

/**
 * Unlike Bystages, this class does not extend BaseData, so it carries no success or error fields
 * of its own; it is the element type of AppointBean's Entities list.
 */
public class Appointment {
    /**
     * An int code beside the AppointmentPeriodTypeDID and AppointmentPeriodTypeName strings; it
     * defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int AppointmentPeriodType;
    private String AppointmentPeriodTypeDID;
    private String AppointmentResultTypeDID;
    /**
     * Status code for the appointment, separate from the generic Status field further down; both
     * default to 0 and neither is derived from the other.
     */
    private int AppointmentStatus;
    private String AppointmentStatusDID;
    private String AppointmentWayTypeDID;
    /**
     * ContactName and MobilePhone are free text; no format is checked here, so an empty string,
     * null or any phone layout is stored as given.
     */
    private String ContactName;
    private String MobilePhone;
    private String ProductTypeDID;
    private String ResultContent;
    private String UMProductManagerID;
    private String UserAccountID;
    /**
     * Audit fields: CreatedAt and UpdatedAt are Strings, not date types, so ordering or comparing
     * them is plain text comparison and depends on whatever format the source used.
     */
    private String CreatedAt;
    private String CreatedBy;
    private String CreatedByUserName;
    private String FID;
    /**
     * Defaults to false, so a record built without this value reads as not logically deleted.
     */
    private boolean IsLogicDelete;
    private String Name;
    private String Remark;
    private int Status;
    private String UpdatedAt;
    private String UpdatedBy;
    private String UpdatedByUserName;
    /**
     * The date is stored as an unparsed String; any parsing or formatting has to happen in the
     * caller.
     */
    private String AppointmentDate;
    /**
     * From here down the ...Name fields pair with the ...DID fields above; setting a DID leaves
     * the matching Name unchanged, so the two can disagree if only one is updated.
     */
    private String AppointmentPeriodTypeName;
    private String AppointmentResultTypeName;
    private String AppointmentStatusName;
    private String AppointmentWayTypeName;
    private String ProductTypeName;
    private String UMProductManagerName;
    private String UserAccountName;
    /**
     * UserProductManagerMobile and UserProductManagerSmallImage are separate from MobilePhone;
     * nothing copies one into another.
     */
    private String UserProductManagerMobile;
    private String UserProductManagerSmallImage;
    /**
     * AppointmentContent is distinct from ResultContent and Remark; each is read and written only
     * through its own accessor pair.
     */
    private String AppointmentContent;

    /**
     * Accessors store and return the reference as is, with no trimming or null checks; setter and
     * getter names mirror the capitalized field names.
     */
    public void setAppointmentPeriodTypeName(String AppointmentPeriodTypeName) {
          this.AppointmentPeriodTypeName = AppointmentPeriodTypeName;
    } 
      public String getAppointmentPeriodTypeName() {
          return this.AppointmentPeriodTypeName;
    } 
      public void setAppointmentResultTypeName(String AppointmentResultTypeName) {
          this.AppointmentResultTypeName = AppointmentResultTypeName;
    } 
      public String getAppointmentResultTypeName() {
          return this.AppointmentResultTypeName;
    } 
      public void setAppointmentStatusName(String AppointmentStatusName) {
          this.AppointmentStatusName = AppointmentStatusName;
    } 
      public String getAppointmentStatusName() {
          return this.AppointmentStatusName;
    } 
      public void setAppointmentWayTypeName(String AppointmentWayTypeName) {
          this.AppointmentWayTypeName = AppointmentWayTypeName;
    } 
      public String getAppointmentWayTypeName() {
          return this.AppointmentWayTypeName;
    } 
      public void setProductTypeName(String ProductTypeName) {
          this.ProductTypeName = ProductTypeName;
    } 
      public String getProductTypeName() {
          return this.ProductTypeName;
    } 
      public void setUMProductManagerName(String UMProductManagerName) {
          this.UMProductManagerName = UMProductManagerName;
    } 
      public String getUMProductManagerName() {
          return this.UMProductManagerName;
    } 
      public void setUserAccountName(String UserAccountName) {
          this.UserAccountName = UserAccountName;
    } 
      public String getUserAccountName() {
          return this.UserAccountName;
    } 
      public void setUserProductManagerMobile(String UserProductManagerMobile) {
          this.UserProductManagerMobile = UserProductManagerMobile;
    } 
      public String getUserProductManagerMobile() {
          return this.UserProductManagerMobile;
    } 
      public void setUserProductManagerSmallImage(String UserProductManagerSmallImage) {
          this.UserProductManagerSmallImage = UserProductManagerSmallImage;
    } 
      public String getUserProductManagerSmallImage() {
          return this.UserProductManagerSmallImage;
    } 
      public void setAppointmentContent(String AppointmentContent) {
          this.AppointmentContent = AppointmentContent;
    } 
      public String getAppointmentContent() {
          return this.AppointmentContent;
    } 
      public void setAppointmentDate(String AppointmentDate) {
          this.AppointmentDate = AppointmentDate;
    } 
      public String getAppointmentDate() {
          return this.AppointmentDate;
    } 
      /**
       * Takes and returns a primitive int, so there is no null state; an absent value shows as 0.
       */
      public void setAppointmentPeriodType(int AppointmentPeriodType) {
          this.AppointmentPeriodType = AppointmentPeriodType;
    } 
      public int getAppointmentPeriodType() {
          return this.AppointmentPeriodType;
    } 
      public void setAppointmentPeriodTypeDID(String AppointmentPeriodTypeDID) {
          this.AppointmentPeriodTypeDID = AppointmentPeriodTypeDID;
    } 
      public String getAppointmentPeriodTypeDID() {
          return this.AppointmentPeriodTypeDID;
    } 
      public void setAppointmentResultTypeDID(String AppointmentResultTypeDID) {
          this.AppointmentResultTypeDID = AppointmentResultTypeDID;
    } 
      public String getAppointmentResultTypeDID() {
          return this.AppointmentResultTypeDID;
    } 
      /**
       * Same int handling as AppointmentPeriodType: an unset value reads as 0.
       */
      public void setAppointmentStatus(int AppointmentStatus) {
          this.AppointmentStatus = AppointmentStatus;
    } 
      public int getAppointmentStatus() {
          return this.AppointmentStatus;
    } 
      public void setAppointmentStatusDID(String AppointmentStatusDID) {
          this.AppointmentStatusDID = AppointmentStatusDID;
    } 
      public String getAppointmentStatusDID() {
          return this.AppointmentStatusDID;
    } 
      public void setAppointmentWayTypeDID(String AppointmentWayTypeDID) {
          this.AppointmentWayTypeDID = AppointmentWayTypeDID;
    } 
      public String getAppointmentWayTypeDID() {
          return this.AppointmentWayTypeDID;
    } 
      public void setContactName(String ContactName) {
          this.ContactName = ContactName;
    } 
      public String getContactName() {
          return this.ContactName;
    } 
      public void setMobilePhone(String MobilePhone) {
          this.MobilePhone = MobilePhone;
    } 
      public String getMobilePhone() {
          return this.MobilePhone;
    } 
      public void setProductTypeDID(String ProductTypeDID) {
          this.ProductTypeDID = ProductTypeDID;
    } 
      public String getProductTypeDID() {
          return this.ProductTypeDID;
    } 
      public void setResultContent(String ResultContent) {
          this.ResultContent = ResultContent;
    } 
      public String getResultContent() {
          return this.ResultContent;
    } 
      public void setUMProductManagerID(String UMProductManagerID) {
          this.UMProductManagerID = UMProductManagerID;
    } 
      public String getUMProductManagerID() {
          return this.UMProductManagerID;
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
      public void setCreatedByUserName(String CreatedByUserName) {
          this.CreatedByUserName = CreatedByUserName;
    } 
      public String getCreatedByUserName() {
          return this.CreatedByUserName;
    } 
      /**
       * FID is a plain String; nothing here enforces that it is present or unique.
       */
      public void setFID(String FID) {
          this.FID = FID;
    } 
      public String getFID() {
          return this.FID;
    } 
      /**
       * These keep the Is prefix (setIsLogicDelete, getIsLogicDelete) rather than the isX() form
       * BaseData uses, so code moving between the two classes must call different names.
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
      /**
       * Generic Status, independent of AppointmentStatus; both are ints defaulting to 0.
       */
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
      public void setUpdatedByUserName(String UpdatedByUserName) {
          this.UpdatedByUserName = UpdatedByUserName;
    } 
      public String getUpdatedByUserName() {
          return this.UpdatedByUserName;
    }

}
