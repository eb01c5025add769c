/*
 * Element type of ProDTO's Entities list. It carries image URLs, plus IDs and names for the item,
 * its product, product manager, phase type and payer. It also holds a payable amount, start and
 * finish times, and integer phase-type and schedule values. It repeats the Tag, status flags,
 * ErrorList and ValidationList found on the root wrappers, so each entry can carry its own status.
 * Every accessor is a plain store or read, with no validation or copying.
 */
package com.welmelin.javaBean;

import java.util.List;

@SuppressWarnings("all")
public class ProEnty {

    /**
     * Both image URLs are raw strings; nothing here checks their form, and either stays null if
     * never set.
     */
    private String BigImageURL;
    private String SmallImageURL;
    private String FID;
    private String Name;
    /**
     * Each ID field has a matching Name field, but the two are set separately, so nothing keeps a
     * name consistent with its ID.
     */
    private String ProductInfoID;
    private String ProductInfoName;
    private String ProductManagerID;
    private String ProductManagerName;
    private String ProjectPhaseTypeDID;
    private String ProjectPhaseTypeName;
    private String PayerID;
    private String PayerName;
    /**
     * PayableAmount is held as a double and reads 0.0 until set.
     */
    private double PayableAmount;
    /**
     * StartedAt and FinishTime are unparsed strings, so their format is whatever the setter
     * receives, and no order between them is enforced.
     */
    private String StartedAt;
    private String FinishTime;
    /**
     * ProjectPhaseType is an int kept beside the strings ProjectPhaseTypeDID and
     * ProjectPhaseTypeName, and the three are set independently. An unset int reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int ProjectPhaseType;
    /**
     * Schedule is a plain int with no range check in its setter, so any value, negatives included,
     * is stored as given.
     */
    private int Schedule;
    /**
     * The fields from here on mirror the status block of PrcRoot and ProRoot, and they default to
     * null lists and false flags.
     */
    private List<ErrorList> ErrorList;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;
    private List<ValidationList> ValidationList;
    public void setBigImageURL(String BigImageURL) {
        this.BigImageURL = BigImageURL;
    }
    public String getBigImageURL() {
        return BigImageURL;
    }

    public void setSmallImageURL(String SmallImageURL) {
        this.SmallImageURL = SmallImageURL;
    }
    public String getSmallImageURL() {
        return SmallImageURL;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }
    public String getFID() {
        return FID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
    public String getName() {
        return Name;
    }

    public void setProductInfoID(String ProductInfoID) {
        this.ProductInfoID = ProductInfoID;
    }
    public String getProductInfoID() {
        return ProductInfoID;
    }
    public void setProductInfoName(String ProductInfoName) {
        this.ProductInfoName = ProductInfoName;
    }
    public String getProductInfoName() {
        return ProductInfoName;
    }

    public void setProductManagerID(String ProductManagerID) {
        this.ProductManagerID = ProductManagerID;
    }
    public String getProductManagerID() {
        return ProductManagerID;
    }

    public void setProductManagerName(String ProductManagerName) {
        this.ProductManagerName = ProductManagerName;
    }
    public String getProductManagerName() {
        return ProductManagerName;
    }

    public void setProjectPhaseTypeDID(String ProjectPhaseTypeDID) {
        this.ProjectPhaseTypeDID = ProjectPhaseTypeDID;
    }
    public String getProjectPhaseTypeDID() {
        return ProjectPhaseTypeDID;
    }

    public void setProjectPhaseTypeName(String ProjectPhaseTypeName) {
        this.ProjectPhaseTypeName = ProjectPhaseTypeName;
    }
    public String getProjectPhaseTypeName() {
        return ProjectPhaseTypeName;
    }

    public void setPayerID(String PayerID) {
        this.PayerID = PayerID;
    }
    public String getPayerID() {
        return PayerID;
    }

    public void setPayerName(String PayerName) {
        this.PayerName = PayerName;
    }
    public String getPayerName() {
        return PayerName;
    }

    public void setPayableAmount(double PayableAmount) {
        this.PayableAmount = PayableAmount;
    }
    public double getPayableAmount() {
        return PayableAmount;
    }

    public void setStartedAt(String StartedAt) {
        this.StartedAt = StartedAt;
    }
    public String getStartedAt() {
        return StartedAt;
    }

    public void setFinishTime(String FinishTime) {
        this.FinishTime = FinishTime;
    }
    public String getFinishTime() {
        return FinishTime;
    }

    public void setProjectPhaseType(int ProjectPhaseType) {
        this.ProjectPhaseType = ProjectPhaseType;
    }
    public int getProjectPhaseType() {
        return ProjectPhaseType;
    }

    public void setSchedule(int Schedule) {
        this.Schedule = Schedule;
    }
    public int getSchedule() {
        return Schedule;
    }

    /**
     * The list reference is stored directly, so later changes to the caller's list show through
     * getErrorList.
     */
    public void setErrorList(List<ErrorList> ErrorList) {
        this.ErrorList = ErrorList;
    }
    public List<ErrorList> getErrorList() {
        return ErrorList;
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

    public void setValidationList(List<ValidationList> ValidationList) {
        this.ValidationList = ValidationList;
    }
    public List<ValidationList> getValidationList() {
        return ValidationList;
    }

}
