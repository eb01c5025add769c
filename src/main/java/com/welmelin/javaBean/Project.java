/*
 * Flat record that gathers paging values, audit fields, project and product details, and order,
 * payment and invoice fields in one object. Fields are declared in several places among the
 * accessors, which has no effect, since any method can use any field of the class wherever it is
 * declared. Each accessor reads or writes one field with no checks; string fields accept null, and
 * numeric and boolean fields start at 0, 0.0 or false. Unlike the other beans here, setter
 * parameters use lower-case names and boolean accessors follow the is/set pattern.
 */
package com.welmelin.javaBean;

public class Project {
    /**
     * total_page and total_count are ints while page and pagesize are strings, so a caller doing
     * page arithmetic must parse page and pagesize itself. total_page is not computed from
     * total_count and pagesize, so it holds only what was set.
     */
    private int total_page;
    private String page;
    private String pagesize;
    private int total_count;
    /**
     * CreatedAt and UpdatedAt are unparsed strings, so no order between them is checked.
     */
    private String CreatedAt;
    private String CreatedBy;
    private String FID;
    /**
     * IsLogicDelete is exposed through isLogicDelete and setLogicDelete, so under JavaBeans naming
     * its property is logicDelete, not IsLogicDelete.
     */
    private boolean IsLogicDelete;
    private String Name;
    private String Remark;
    /**
     * Status and OrderStatusType are ints that default to 0, so an unset value looks the same as
     * an explicit 0.
     */
    private int Status;
    private String UpdatedAt;
    private String UpdatedBy;
    private String ProductInfoID;
    private String ProductName;
    private String ProjectPhaseTypeDID;
    private int Schedule;
    private String StartedAt;
    /**
     * RealAmount, OrderAmount, PayableAmount and InvoiceTaxes are separate doubles, and none is
     * derived from another. For example, setting OrderAmount to 100.0 leaves PayableAmount at
     * whatever it held, which is 0.0 on a fresh object.
     */
    private double RealAmount;
    private String PayerName;
    private String ProjectPhaseTypeName;
    private  String ProductInfoName;
    /**
     * The order status is held as an int code, a name string and a DID string (OrderStatusTypeDID,
     * declared further down). Each is set on its own, so they can disagree.
     */
    private int OrderStatusType;
    private String  OrderNo;
    private String OrderStatusTypeName;
    private double OrderAmount;
    private String PayerID;
    private String PayeeName;
    private double PayableAmount;
    private String PayeeID;
    private String OrderPaymentTypeName;
    private String OrderPaymentTypeDID;

    public String getOrderPaymentTypeName() {
        return OrderPaymentTypeName;
    }

    /**
     * Setters without "this." assign the capitalized field from the lower-case parameter; this
     * works only because the two names differ in case.
     */
    public void setOrderPaymentTypeName(String orderPaymentTypeName) {
        OrderPaymentTypeName = orderPaymentTypeName;
    }

    public String getOrderStatusTypeName() {
        return OrderStatusTypeName;
    }

    public void setOrderStatusTypeName(String orderStatusTypeName) {
        OrderStatusTypeName = orderStatusTypeName;
    }

    /**
     * getProductImageURL reads a field declared just below these accessors, which is legal because
     * field order does not limit method access.
     */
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

    private String ProductImageURL;
    private double InvoiceTaxes;
    private String ContractTerms;
    private String EndedAt;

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

    private String Description;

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
     * Under JavaBeans naming, isCreateProject and setCreateProject map to a property named
     * createProject, and isStaging and setStaging map to staging.
     */
    public boolean isCreateProject() {
        return IsCreateProject;
    }

    public void setCreateProject(boolean createProject) {
        IsCreateProject = createProject;
    }

    public boolean isStaging() {
        return IsStaging;
    }

    public void setStaging(boolean staging) {
        IsStaging = staging;
    }

    private boolean IsCreateProject;
    private String InvoiceTitle;
    private boolean IsStaging;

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

    /**
     * Point is declared with OrderStatusTypeDID near the end of the field list and, like the other
     * ints, starts at 0.
     */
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

    private String OrderStatusTypeDID;
    private int Point;

    /**
     * The paging fields are the only ones with lower-case names, so any mapping by field name sees
     * page, pagesize, total_count and total_page exactly as spelled.
     */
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

    /**
     * setFID uses this.FID because its parameter has the same name as the field; without the
     * qualifier, the assignment would write the parameter to itself.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }

    public boolean isLogicDelete() {
        return IsLogicDelete;
    }

    public void setLogicDelete(boolean logicDelete) {
        IsLogicDelete = logicDelete;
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
