/*
 * Holds one order's data as a mutable bean with no behaviour beyond field access: each private
 * field has a public getter and setter that return or store the value as given, and nothing
 * validates, converts or links values. Order, payment, product, project-phase, invoice and audit
 * values sit beside paging values (page, pagesize, total_count, total_page), so one instance can
 * carry both a row and paging totals. Unset fields keep Java defaults: null strings, 0 for numbers
 * and false for flags.
 */
package com.welmelin.javaBean;

public class OrderListItem {

	/**
	 * Field names start with a capital letter, while bean introspection takes property names from
	 * the accessors, so the two spellings differ: getOrderNo yields orderNo, but getFID stays FID
	 * because its first two letters are both capitals.
	 */
	private String OrderNo;
	/**
	 * Each ...DID string and its matching ...Name string (status, payment type, project phase) is
	 * a separate field, and setting one never updates the other.
	 */
	private String OrderStatusTypeDID;
	private String OrderPaymentTypeName;
	private String OrderStatusTypeName;
	private String OrderPaymentTypeDID;
	private String ProductImageURL;
	private String ProductInfoName;
	private String ProjectPhaseTypeName;
	private String ContractTerms;
	private String Description;
	private String EndedAt;
	private String InvoiceTitle;
	private String PayeeID;
	private String PayeeName;
	private String PayerID;
	private String PayerName;
	private String ProductInfoID;
	private String ProductName;
	private String ProjectPhaseTypeDID;
	private String StartedAt;
	/**
	 * page and pagesize are text while total_count and total_page are ints; no parsing happens
	 * here, so a caller comparing page with total_page must convert first.
	 */
	private String page;
	private String pagesize;
	/**
	 * OrderStatusType is an int kept apart from OrderStatusTypeDID and OrderStatusTypeName with no
	 * check that they agree, and it reads 0 until set.
	 */
	private int OrderStatusType;	
	private int Point;
	private int Schedule;
	private int Status;
	private int total_count;
	private int total_page;
	private boolean IsCreateProject;
	private boolean IsStaging;
	/**
	 * Money values are doubles with no rounding or currency handling here; OrderAmount,
	 * PayableAmount, RealAmount and InvoiceTaxes are stored independently, so no relation among
	 * them is enforced.
	 */
	private double InvoiceTaxes;
	private double OrderAmount;
	private double PayableAmount;
	private double RealAmount;
	/**
	 * Audit timestamps are plain strings, so no date format is checked and ordering them means
	 * parsing outside this class.
	 */
	private String CreatedAt;
	private String CreatedBy;
	private String FID;
	
	
	private boolean IsLogicDelete;
	private String Name;
	private String Remark;
	
	private String UpdatedAt;
	private String UpdatedBy;
	
	public String getOrderPaymentTypeName() {
		return OrderPaymentTypeName;
	}
	public void setOrderPaymentTypeName(String orderPaymentTypeName) {
		OrderPaymentTypeName = orderPaymentTypeName;
	}
	public String getOrderStatusTypeName() {
		return OrderStatusTypeName;
	}
	public void setOrderStatusTypeName(String orderStatusTypeName) {
		OrderStatusTypeName = orderStatusTypeName;
	}
	public String getProductImageURL() {
		return ProductImageURL;
	}
	public void setProductImageURL(String productImageURL) {
		ProductImageURL = productImageURL;
	}
	public String getProductInfoName() {
		return ProductInfoName;
	}
	public void setProductInfoName(String productInfoName) {
		ProductInfoName = productInfoName;
	}
	public String getProjectPhaseTypeName() {
		return ProjectPhaseTypeName;
	}
	public void setProjectPhaseTypeName(String projectPhaseTypeName) {
		ProjectPhaseTypeName = projectPhaseTypeName;
	}
	public String getContractTerms() {
		return ContractTerms;
	}
	public void setContractTerms(String contractTerms) {
		ContractTerms = contractTerms;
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
	public double getInvoiceTaxes() {
		return InvoiceTaxes;
	}
	public void setInvoiceTaxes(double invoiceTaxes) {
		InvoiceTaxes = invoiceTaxes;
	}
	public String getInvoiceTitle() {
		return InvoiceTitle;
	}
	public void setInvoiceTitle(String invoiceTitle) {
		InvoiceTitle = invoiceTitle;
	}
	/**
	 * The accessor drops the Is prefix of the field: introspection sees a boolean property named
	 * createProject, and the setter is setCreateProject, not setIsCreateProject.
	 */
	public boolean isCreateProject() {
		return IsCreateProject;
	}
	public void setCreateProject(boolean createProject) {
		IsCreateProject = createProject;
	}
	/**
	 * Same naming as isCreateProject: the derived property is staging, and it reads false until
	 * set.
	 */
	public boolean isStaging() {
		return IsStaging;
	}
	public void setStaging(boolean staging) {
		IsStaging = staging;
	}
	public double getOrderAmount() {
		return OrderAmount;
	}
	public void setOrderAmount(double orderAmount) {
		OrderAmount = orderAmount;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public String getOrderPaymentTypeDID() {
		return OrderPaymentTypeDID;
	}
	public void setOrderPaymentTypeDID(String orderPaymentTypeDID) {
		OrderPaymentTypeDID = orderPaymentTypeDID;
	}
	public int getOrderStatusType() {
		return OrderStatusType;
	}
	public void setOrderStatusType(int orderStatusType) {
		OrderStatusType = orderStatusType;
	}
	public String getOrderStatusTypeDID() {
		return OrderStatusTypeDID;
	}
	public void setOrderStatusTypeDID(String orderStatusTypeDID) {
		OrderStatusTypeDID = orderStatusTypeDID;
	}
	public double getPayableAmount() {
		return PayableAmount;
	}
	public void setPayableAmount(double payableAmount) {
		PayableAmount = payableAmount;
	}
	public String getPayeeID() {
		return PayeeID;
	}
	public void setPayeeID(String payeeID) {
		PayeeID = payeeID;
	}
	public String getPayeeName() {
		return PayeeName;
	}
	public void setPayeeName(String payeeName) {
		PayeeName = payeeName;
	}
	public String getPayerID() {
		return PayerID;
	}
	public void setPayerID(String payerID) {
		PayerID = payerID;
	}
	public String getPayerName() {
		return PayerName;
	}
	public void setPayerName(String payerName) {
		PayerName = payerName;
	}
	public int getPoint() {
		return Point;
	}
	public void setPoint(int point) {
		Point = point;
	}
	public String getProductInfoID() {
		return ProductInfoID;
	}
	public void setProductInfoID(String productInfoID) {
		ProductInfoID = productInfoID;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getProjectPhaseTypeDID() {
		return ProjectPhaseTypeDID;
	}
	public void setProjectPhaseTypeDID(String projectPhaseTypeDID) {
		ProjectPhaseTypeDID = projectPhaseTypeDID;
	}
	public double getRealAmount() {
		return RealAmount;
	}
	public void setRealAmount(double realAmount) {
		RealAmount = realAmount;
	}
	public int getSchedule() {
		return Schedule;
	}
	public void setSchedule(int schedule) {
		Schedule = schedule;
	}
	public String getStartedAt() {
		return StartedAt;
	}
	public void setStartedAt(String startedAt) {
		StartedAt = startedAt;
	}
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public String getPagesize() {
		return pagesize;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
	
	/**
	 * Underscored names pass into the derived property unchanged, so getTotal_count gives
	 * total_count and getTotal_page gives total_page.
	 */
	public int getTotal_count() {
		return total_count;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	public int getTotal_page() {
		return total_page;
	}
	public void setTotal_page(int total_page) {
		this.total_page = total_page;
	}
	public String getCreatedAt() {
		return CreatedAt;
	}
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
	 * With isLogicDelete and setLogicDelete the derived property is logicDelete, whereas
	 * OrderPayment exposes the same field through getIsLogicDelete, which yields isLogicDelete, so
	 * the two types name this value differently.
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
	
	
	
}
