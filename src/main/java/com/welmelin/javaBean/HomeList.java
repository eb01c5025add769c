/*
 * Holds one home-list item together with the paging counters of the list it came from: audit
 * fields, names and IDs for types, users and regions, bidding and winning data, prices and
 * counters. Every member is a plain field with a setter that stores the argument and a getter that
 * returns it. No method validates, converts or derives a value, so fields read null, 0, 0.0 or
 * false until set. Boolean getters follow the is/set pattern with the Is prefix dropped, while
 * most String and number accessors use get/set on the field name.
 */
package com.welmelin.javaBean;

public class HomeList {
	private String CreatedAt;
	private String CreatedBy;
	private String FID;
	private boolean IsLogicDelete;
	private String Name;
	private String Remark;
	private int Status;
	private String BigImageURL;
	private String UpdatedAt;
	private String UpdatedBy;
	/**
	 * The four paging values are independent: nothing computes total_page from total_count and
	 * pagesize, so with total_count 45 and pagesize 10, total_page stays 0 unless setTotal_page is
	 * called.
	 */
	private int page;
	private int pagesize;
	private int total_count;
	private int total_page;
	/**
	 * SellDescription and SellsDescription are separate fields with separate accessors; writing
	 * one leaves the other unchanged.
	 */
	private String SellDescription;
	private String ProductManagerMobileNumber;
	private String OnSiteTypeName;
	private String ProductDemandName;
	private String ProductTypeName;
	private String ProjectTypeName;
	private String PropensityTypeName;
	/**
	 * Stored as any int, with no mapping or check in this class.
	 */
	private int AccessControlType;
	private String BiddingEndedAt;
	private String BiddingStartedAt;
	private String BiddingUserID;
	private String BiddingUserName;
	private String BriefIntroduction;
	/**
	 * Prices are binary doubles, so sums can carry rounding, for example 0.1 + 0.2 yields
	 * 0.30000000000000004; nothing here rounds them.
	 */
	private double BudgetPrice;
	private String Code;
	private int CollectionNum;
	private String Description;
	private String EndedAt;
	private String FinishTime;
	private boolean IsDisplay;
	private boolean IsInvoice;
	private boolean IsMatureProduct;
	/**
	 * Each *DID field pairs with a matching *Name field, but the two are set separately and
	 * nothing keeps an ID and its name in step.
	 */
	private String OnSiteTypeDID;
	private String OrderNo;
	private String ProductDemandID;
	private String ProductTypeDID;
	private String ProductUserID;
	private String ProductUserName;
	private String ProjectTypeDID;
	private String PropensityTypeDID;
	/**
	 * Region IDs and names for city, country, district and province are independent strings;
	 * changing one level updates no other.
	 */
	private String RegionCityID;
	private String RegionCityName;
	private String RegionCountryID;
	private String RegionCountryName;
	private String RegionDistrictID;
	private String RegionDistrictName;
	private String RegionProvinceID;
	private String RegionProvinceName;
	private double SellingPrice;
	private String SellsDescription;
	private String SkillsTypes;
	private int SkimNum;
	private String SmallImageURL;
	private String StartedAt;
	private String TestUserID;
	private String TestUserName;
	private double WinningPrice;
	/**
	 * Two fields differ only in case: getWinningTime and setWinningTime use the lowercase
	 * winningTime, and WinningTime has no accessor in this class.
	 */
	private String WinningTime;
	private String winningTime;
	
	public String getWinningTime() {
		return winningTime;
	}

	public void setWinningTime(String winningTime) {
		this.winningTime = winningTime;
	}

	public String getCreatedAt() {
		return CreatedAt;
	}

	/**
	 * The parameter differs from the field only in case, which is why the bare assignment targets
	 * the field; renaming it to CreatedAt would turn this into a self-assignment that leaves the
	 * field unchanged.
	 */
	public void setCreatedAt(String createdAt) {
		CreatedAt = createdAt;
	}

	public String getCreatedBy() {
		return CreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}

	public String getFID() {
		return FID;
	}

	public void setFID(String fID) {
		FID = fID;
	}

	/**
	 * A true value only records the state; nothing here excludes the item from any list.
	 */
	public boolean isLogicDelete() {
		return IsLogicDelete;
	}

	public void setLogicDelete(boolean isLogicDelete) {
		IsLogicDelete = isLogicDelete;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getBigImageURL() {
		return BigImageURL;
	}

	/**
	 * Image URLs are stored unchecked; BigImageURL and SmallImageURL are independent of each
	 * other.
	 */
	public void setBigImageURL(String bigImageURL) {
		BigImageURL = bigImageURL;
	}

	public String getUpdatedAt() {
		return UpdatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		UpdatedAt = updatedAt;
	}

	public String getUpdatedBy() {
		return UpdatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		UpdatedBy = updatedBy;
	}

	/**
	 * Nothing checks page against total_page, so a page beyond the last is stored as given.
	 */
	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public int getTotal_count() {
		return total_count;
	}

	/**
	 * Negative or zero counts are kept as given.
	 */
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

	public int getTotal_page() {
		return total_page;
	}

	public void setTotal_page(int total_page) {
		this.total_page = total_page;
	}

	public String getSellDescription() {
		return SellDescription;
	}

	public void setSellDescription(String sellDescription) {
		SellDescription = sellDescription;
	}

	/**
	 * Holds the raw string; no format check is made on the number.
	 */
	public String getProductManagerMobileNumber() {
		return ProductManagerMobileNumber;
	}

	public void setProductManagerMobileNumber(String productManagerMobileNumber) {
		ProductManagerMobileNumber = productManagerMobileNumber;
	}

	public String getOnSiteTypeName() {
		return OnSiteTypeName;
	}

	public void setOnSiteTypeName(String onSiteTypeName) {
		OnSiteTypeName = onSiteTypeName;
	}

	public String getProductDemandName() {
		return ProductDemandName;
	}

	public void setProductDemandName(String productDemandName) {
		ProductDemandName = productDemandName;
	}

	public String getProductTypeName() {
		return ProductTypeName;
	}

	/**
	 * Type names are display text held apart from their *DID ids.
	 */
	public void setProductTypeName(String productTypeName) {
		ProductTypeName = productTypeName;
	}

	public String getProjectTypeName() {
		return ProjectTypeName;
	}

	public void setProjectTypeName(String projectTypeName) {
		ProjectTypeName = projectTypeName;
	}

	public String getPropensityTypeName() {
		return PropensityTypeName;
	}

	public void setPropensityTypeName(String propensityTypeName) {
		PropensityTypeName = propensityTypeName;
	}

	public int getAccessControlType() {
		return AccessControlType;
	}

	public void setAccessControlType(int accessControlType) {
		AccessControlType = accessControlType;
	}

	/**
	 * Bidding start and end are raw strings, so nothing here checks that BiddingStartedAt precedes
	 * BiddingEndedAt.
	 */
	public String getBiddingEndedAt() {
		return BiddingEndedAt;
	}

	public void setBiddingEndedAt(String biddingEndedAt) {
		BiddingEndedAt = biddingEndedAt;
	}

	public String getBiddingStartedAt() {
		return BiddingStartedAt;
	}

	public void setBiddingStartedAt(String biddingStartedAt) {
		BiddingStartedAt = biddingStartedAt;
	}

	public String getBiddingUserID() {
		return BiddingUserID;
	}

	/**
	 * BiddingUserID and BiddingUserName are set separately and can disagree.
	 */
	public void setBiddingUserID(String biddingUserID) {
		BiddingUserID = biddingUserID;
	}

	public String getBiddingUserName() {
		return BiddingUserName;
	}

	public void setBiddingUserName(String biddingUserName) {
		BiddingUserName = biddingUserName;
	}

	public String getBriefIntroduction() {
		return BriefIntroduction;
	}

	public void setBriefIntroduction(String briefIntroduction) {
		BriefIntroduction = briefIntroduction;
	}

	/**
	 * Returns 0.0 when never set, which cannot be told apart from a real zero budget.
	 */
	public double getBudgetPrice() {
		return BudgetPrice;
	}

	public void setBudgetPrice(double budgetPrice) {
		BudgetPrice = budgetPrice;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	/**
	 * Counters such as CollectionNum and SkimNum are plain ints with no increment logic here; each
	 * call to a setter replaces the whole value.
	 */
	public int getCollectionNum() {
		return CollectionNum;
	}

	public void setCollectionNum(int collectionNum) {
		CollectionNum = collectionNum;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getEndedAt() {
		return EndedAt;
	}

	public void setEndedAt(String endedAt) {
		EndedAt = endedAt;
	}

	/**
	 * FinishTime is a raw string like the other time fields and may stay null.
	 */
	public String getFinishTime() {
		return FinishTime;
	}

	public void setFinishTime(String finishTime) {
		FinishTime = finishTime;
	}

	/**
	 * IsDisplay is only stored; this class does not filter on it.
	 */
	public boolean isDisplay() {
		return IsDisplay;
	}

	public void setDisplay(boolean isDisplay) {
		IsDisplay = isDisplay;
	}

	public boolean isInvoice() {
		return IsInvoice;
	}

	public void setInvoice(boolean isInvoice) {
		IsInvoice = isInvoice;
	}

	public boolean isMatureProduct() {
		return IsMatureProduct;
	}

	public void setMatureProduct(boolean isMatureProduct) {
		IsMatureProduct = isMatureProduct;
	}

	public String getOnSiteTypeDID() {
		return OnSiteTypeDID;
	}

	public void setOnSiteTypeDID(String onSiteTypeDID) {
		OnSiteTypeDID = onSiteTypeDID;
	}

	/**
	 * OrderNo and Code are kept as text, so they come back exactly as stored, including any
	 * leading zeros.
	 */
	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public String getProductDemandID() {
		return ProductDemandID;
	}

	public void setProductDemandID(String productDemandID) {
		ProductDemandID = productDemandID;
	}

	public String getProductTypeDID() {
		return ProductTypeDID;
	}

	public void setProductTypeDID(String productTypeDID) {
		ProductTypeDID = productTypeDID;
	}

	public String getProductUserID() {
		return ProductUserID;
	}

	/**
	 * ProductUserID and ProductUserName, like TestUserID and TestUserName, have separate setters
	 * with no link between them.
	 */
	public void setProductUserID(String productUserID) {
		ProductUserID = productUserID;
	}

	public String getProductUserName() {
		return ProductUserName;
	}

	public void setProductUserName(String productUserName) {
		ProductUserName = productUserName;
	}

	public String getProjectTypeDID() {
		return ProjectTypeDID;
	}

	public void setProjectTypeDID(String projectTypeDID) {
		ProjectTypeDID = projectTypeDID;
	}

	public String getPropensityTypeDID() {
		return PropensityTypeDID;
	}

	public void setPropensityTypeDID(String propensityTypeDID) {
		PropensityTypeDID = propensityTypeDID;
	}

	public String getRegionCityID() {
		return RegionCityID;
	}

	public void setRegionCityID(String regionCityID) {
		RegionCityID = regionCityID;
	}

	public String getRegionCityName() {
		return RegionCityName;
	}

	public void setRegionCityName(String regionCityName) {
		RegionCityName = regionCityName;
	}

	public String getRegionCountryID() {
		return RegionCountryID;
	}

	public void setRegionCountryID(String regionCountryID) {
		RegionCountryID = regionCountryID;
	}

	public String getRegionCountryName() {
		return RegionCountryName;
	}

	public void setRegionCountryName(String regionCountryName) {
		RegionCountryName = regionCountryName;
	}

	public String getRegionDistrictID() {
		return RegionDistrictID;
	}

	public void setRegionDistrictID(String regionDistrictID) {
		RegionDistrictID = regionDistrictID;
	}

	public String getRegionDistrictName() {
		return RegionDistrictName;
	}

	public void setRegionDistrictName(String regionDistrictName) {
		RegionDistrictName = regionDistrictName;
	}

	public String getRegionProvinceID() {
		return RegionProvinceID;
	}

	public void setRegionProvinceID(String regionProvinceID) {
		RegionProvinceID = regionProvinceID;
	}

	public String getRegionProvinceName() {
		return RegionProvinceName;
	}

	public void setRegionProvinceName(String regionProvinceName) {
		RegionProvinceName = regionProvinceName;
	}

	public double getSellingPrice() {
		return SellingPrice;
	}

	public void setSellingPrice(double sellingPrice) {
		SellingPrice = sellingPrice;
	}

	public String getSellsDescription() {
		return SellsDescription;
	}

	public void setSellsDescription(String sellsDescription) {
		SellsDescription = sellsDescription;
	}

	/**
	 * SkillsTypes is one string; any list inside it is not split here.
	 */
	public String getSkillsTypes() {
		return SkillsTypes;
	}

	public void setSkillsTypes(String skillsTypes) {
		SkillsTypes = skillsTypes;
	}

	public int getSkimNum() {
		return SkimNum;
	}

	/**
	 * Any int is accepted, including negatives.
	 */
	public void setSkimNum(int skimNum) {
		SkimNum = skimNum;
	}

	public String getSmallImageURL() {
		return SmallImageURL;
	}

	public void setSmallImageURL(String smallImageURL) {
		SmallImageURL = smallImageURL;
	}

	public String getStartedAt() {
		return StartedAt;
	}

	/**
	 * StartedAt and EndedAt are raw strings with no ordering check between them.
	 */
	public void setStartedAt(String startedAt) {
		StartedAt = startedAt;
	}

	public String getTestUserID() {
		return TestUserID;
	}

	public void setTestUserID(String testUserID) {
		TestUserID = testUserID;
	}

	public String getTestUserName() {
		return TestUserName;
	}

	public void setTestUserName(String testUserName) {
		TestUserName = testUserName;
	}

	/**
	 * WinningPrice is 0.0 until set, the same as a real zero price, and it is kept apart from
	 * BudgetPrice and SellingPrice, which it never updates.
	 */
	public double getWinningPrice() {
		return WinningPrice;
	}

	public void setWinningPrice(double winningPrice) {
		WinningPrice = winningPrice;
	}

}
