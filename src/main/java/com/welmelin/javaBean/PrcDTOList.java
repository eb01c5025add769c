/*
 * Flat record of one product or demand entry: pricing, bidding window, region, users, images,
 * counters and audit fields. Each field is reached through a setter that assigns it and a getter
 * that returns it. No field is validated or computed from another, so related values such as
 * region IDs and names, or bidding start and end, stay consistent only if the caller sets them
 * together. Times are strings, amounts are doubles and counts are ints. A fresh object holds null,
 * 0.0, 0 and false.
 */
package com.welmelin.javaBean;

public class PrcDTOList {
    /**
     * BigImageURL and SmallImageURL are independent strings; setting one does not fill the other.
     */
    private String BigImageURL;
    private String Code;
    /**
     * CollectionNum and SkimNum are ints with no lower bound here; an unset count reads 0.
     */
    private int CollectionNum;
    private String Description;
    /**
     * IsDisplay, IsInvoice and IsMatureProduct default to false. Their getters use get with an Is
     * stem, so bean tools see names like isDisplay.
     */
    private boolean IsDisplay;
    private boolean IsInvoice;
    private boolean IsMatureProduct;
    /**
     * Fields ending in DID hold string identifiers that pass through untouched; no lookup to a
     * name happens here.
     */
    private String OnSiteTypeDID;
    private String OrderNo;
    private String ProductDemandID;
    /**
     * Kept as free text; no phone format is checked.
     */
    private String ProductManagerMobileNumber;
    private String ProductTypeDID;
    /**
     * ProductUserID, TestUserID and BiddingUserID are each paired with a name field, and this
     * class does not keep the two of a pair in step.
     */
    private String ProductUserID;
    private String ProductUserName;
    private String ProjectTypeDID;
    private String PropensityTypeDID;
    /**
     * Each region level has its ID and its name in separate fields. setRegionCityID does not
     * update RegionCityName, so a caller changing one must change both.
     */
    private String RegionCityID;
    private String RegionCityName;
    private String RegionCountryID;
    private String RegionCountryName;
    private String RegionDistrictID;
    private String RegionDistrictName;
    private String RegionProvinceID;
    private String RegionProvinceName;
    /**
     * SellingPrice, WinningPrice and BudgetPrice are doubles, so a price such as 19.99 may not be
     * stored exactly. Nothing ties the three together or keeps them non-negative.
     */
    private double SellingPrice;
    private String SellsDescription;
    /**
     * SkillsTypes is a single String; any list structure inside it is left to the code that writes
     * and reads it.
     */
    private String SkillsTypes;
    private int SkimNum;
    private String SmallImageURL;
    /**
     * StartedAt, EndedAt and FinishTime are strings with no parsing, so the class neither orders
     * them nor rejects a malformed value.
     */
    private String StartedAt;
    private String TestUserID;
    private String TestUserName;
    private double WinningPrice;
    private String WinningTime;
    /**
     * AccessControlType is an int accepted as given; it reads 0 until set.
     */
    private int AccessControlType;
    /**
     * BiddingStartedAt and BiddingEndedAt are stored independently, so an end earlier than the
     * start is kept as given.
     */
    private String BiddingEndedAt;
    private String BiddingStartedAt;
    private String BiddingUserID;
    private String BiddingUserName;
    private double BudgetPrice;
    private String EndedAt;
    private String FinishTime;
    private String CreatedAt;
    private String CreatedBy;
    private String FID;
    private boolean IsLogicDelete;
    private String Name;
    private String Remark;
    private int Status;
    private String UpdatedAt;
    private String UpdatedBy;
    /**
     * Accessors come in set-then-get pairs with no side effects, so the order in which setters are
     * called never affects any getter.
     */
    public void setAccessControlType(int AccessControlType) {
         this.AccessControlType = AccessControlType;
     }
     public int getAccessControlType() {
         return AccessControlType;
     }

    public void setBiddingEndedAt(String BiddingEndedAt) {
         this.BiddingEndedAt = BiddingEndedAt;
     }
     public String getBiddingEndedAt() {
         return BiddingEndedAt;
     }

    public void setBiddingStartedAt(String BiddingStartedAt) {
         this.BiddingStartedAt = BiddingStartedAt;
     }
     public String getBiddingStartedAt() {
         return BiddingStartedAt;
     }

    public void setBiddingUserID(String BiddingUserID) {
         this.BiddingUserID = BiddingUserID;
     }
     public String getBiddingUserID() {
         return BiddingUserID;
     }

    public void setBiddingUserName(String BiddingUserName) {
         this.BiddingUserName = BiddingUserName;
     }
     public String getBiddingUserName() {
         return BiddingUserName;
     }

    public void setBigImageURL(String BigImageURL) {
         this.BigImageURL = BigImageURL;
     }
     public String getBigImageURL() {
         return BigImageURL;
     }

    /**
     * An unset budget reads 0.0, which looks the same as a budget explicitly set to zero.
     */
    public void setBudgetPrice(double BudgetPrice) {
         this.BudgetPrice = BudgetPrice;
     }
     public double getBudgetPrice() {
         return BudgetPrice;
     }

    public void setCode(String Code) {
         this.Code = Code;
     }
     public String getCode() {
         return Code;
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

    public void setEndedAt(String EndedAt) {
         this.EndedAt = EndedAt;
     }
     public String getEndedAt() {
         return EndedAt;
     }

    public void setFinishTime(String FinishTime) {
         this.FinishTime = FinishTime;
     }
     public String getFinishTime() {
         return FinishTime;
     }

    public void setIsDisplay(boolean IsDisplay) {
         this.IsDisplay = IsDisplay;
     }
     public boolean getIsDisplay() {
         return IsDisplay;
     }

    public void setIsInvoice(boolean IsInvoice) {
         this.IsInvoice = IsInvoice;
     }
     public boolean getIsInvoice() {
         return IsInvoice;
     }

    public void setIsMatureProduct(boolean IsMatureProduct) {
         this.IsMatureProduct = IsMatureProduct;
     }
     public boolean getIsMatureProduct() {
         return IsMatureProduct;
     }

    public void setOnSiteTypeDID(String OnSiteTypeDID) {
         this.OnSiteTypeDID = OnSiteTypeDID;
     }
     public String getOnSiteTypeDID() {
         return OnSiteTypeDID;
     }

    /**
     * OrderNo is a String, so leading zeros and letters survive unchanged.
     */
    public void setOrderNo(String OrderNo) {
         this.OrderNo = OrderNo;
     }
     public String getOrderNo() {
         return OrderNo;
     }

    public void setProductDemandID(String ProductDemandID) {
         this.ProductDemandID = ProductDemandID;
     }
     public String getProductDemandID() {
         return ProductDemandID;
     }

    public void setProductManagerMobileNumber(String ProductManagerMobileNumber) {
         this.ProductManagerMobileNumber = ProductManagerMobileNumber;
     }
     public String getProductManagerMobileNumber() {
         return ProductManagerMobileNumber;
     }

    public void setProductTypeDID(String ProductTypeDID) {
         this.ProductTypeDID = ProductTypeDID;
     }
     public String getProductTypeDID() {
         return ProductTypeDID;
     }

    public void setProductUserID(String ProductUserID) {
         this.ProductUserID = ProductUserID;
     }
     public String getProductUserID() {
         return ProductUserID;
     }

    public void setProductUserName(String ProductUserName) {
         this.ProductUserName = ProductUserName;
     }
     public String getProductUserName() {
         return ProductUserName;
     }

    public void setProjectTypeDID(String ProjectTypeDID) {
         this.ProjectTypeDID = ProjectTypeDID;
     }
     public String getProjectTypeDID() {
         return ProjectTypeDID;
     }

    public void setPropensityTypeDID(String PropensityTypeDID) {
         this.PropensityTypeDID = PropensityTypeDID;
     }
     public String getPropensityTypeDID() {
         return PropensityTypeDID;
     }

    /**
     * For example, setting RegionCityID to a new value while RegionCityName keeps the old one
     * leaves getRegionCityID and getRegionCityName describing different cities.
     */
    public void setRegionCityID(String RegionCityID) {
         this.RegionCityID = RegionCityID;
     }
     public String getRegionCityID() {
         return RegionCityID;
     }

    public void setRegionCityName(String RegionCityName) {
         this.RegionCityName = RegionCityName;
     }
     public String getRegionCityName() {
         return RegionCityName;
     }

    public void setRegionCountryID(String RegionCountryID) {
         this.RegionCountryID = RegionCountryID;
     }
     public String getRegionCountryID() {
         return RegionCountryID;
     }

    public void setRegionCountryName(String RegionCountryName) {
         this.RegionCountryName = RegionCountryName;
     }
     public String getRegionCountryName() {
         return RegionCountryName;
     }

    public void setRegionDistrictID(String RegionDistrictID) {
         this.RegionDistrictID = RegionDistrictID;
     }
     public String getRegionDistrictID() {
         return RegionDistrictID;
     }

    public void setRegionDistrictName(String RegionDistrictName) {
         this.RegionDistrictName = RegionDistrictName;
     }
     public String getRegionDistrictName() {
         return RegionDistrictName;
     }

    public void setRegionProvinceID(String RegionProvinceID) {
         this.RegionProvinceID = RegionProvinceID;
     }
     public String getRegionProvinceID() {
         return RegionProvinceID;
     }

    public void setRegionProvinceName(String RegionProvinceName) {
         this.RegionProvinceName = RegionProvinceName;
     }
     public String getRegionProvinceName() {
         return RegionProvinceName;
     }

    /**
     * The value is stored exactly as the double passed in; no rounding to two decimals is applied.
     */
    public void setSellingPrice(double SellingPrice) {
         this.SellingPrice = SellingPrice;
     }
     public double getSellingPrice() {
         return SellingPrice;
     }

    public void setSellsDescription(String SellsDescription) {
         this.SellsDescription = SellsDescription;
     }
     public String getSellsDescription() {
         return SellsDescription;
     }

    public void setSkillsTypes(String SkillsTypes) {
         this.SkillsTypes = SkillsTypes;
     }
     public String getSkillsTypes() {
         return SkillsTypes;
     }

    public void setSkimNum(int SkimNum) {
         this.SkimNum = SkimNum;
     }
     public int getSkimNum() {
         return SkimNum;
     }

    public void setSmallImageURL(String SmallImageURL) {
         this.SmallImageURL = SmallImageURL;
     }
     public String getSmallImageURL() {
         return SmallImageURL;
     }

    public void setStartedAt(String StartedAt) {
         this.StartedAt = StartedAt;
     }
     public String getStartedAt() {
         return StartedAt;
     }

    public void setTestUserID(String TestUserID) {
         this.TestUserID = TestUserID;
     }
     public String getTestUserID() {
         return TestUserID;
     }

    public void setTestUserName(String TestUserName) {
         this.TestUserName = TestUserName;
     }
     public String getTestUserName() {
         return TestUserName;
     }

    public void setWinningPrice(double WinningPrice) {
         this.WinningPrice = WinningPrice;
     }
     public double getWinningPrice() {
         return WinningPrice;
     }

    /**
     * WinningTime and WinningPrice are set separately, so one can be present while the other is
     * still null or 0.0.
     */
    public void setWinningTime(String WinningTime) {
         this.WinningTime = WinningTime;
     }
     public String getWinningTime() {
         return WinningTime;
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

    /**
     * FID begins with two capitals, so its JavaBeans property name stays FID instead of being
     * lower-cased.
     */
    public void setFID(String FID) {
         this.FID = FID;
     }
     public String getFID() {
         return FID;
     }

    /**
     * IsLogicDelete only stores the flag; nothing here hides or skips an entry marked this way.
     */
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

    /**
     * Status is an int with no fixed set of values in this class; it reads 0 before setStatus
     * runs.
     */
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

    /**
     * Like every other pair, this one assigns or returns the field with no check, so a null
     * UpdatedBy is stored as null.
     */
    public void setUpdatedBy(String UpdatedBy) {
         this.UpdatedBy = UpdatedBy;
     }
     public String getUpdatedBy() {
         return UpdatedBy;
     }

}
