/*
 * Holds the same order fields as OrderDetailDTO, with identical names and types, and a get/set
 * pair for each, with no logic between fields. Timestamps and type codes stay as the strings
 * given, amounts are doubles, flags are booleans, and status, point and progress values are ints.
 * Fields never set keep the Java defaults of null, 0, 0.0 or false, so an unset number reads the
 * same as zero. Nothing in the class copies data to or from OrderDetailDTO.
 */
package com.welmelin.javaBean;

/**
 * Each private field has a matching getter and setter whose name repeats the field name unchanged,
 * including its upper-case first letter.
 */
public class OrderEnty {
    //
//合同条款
//
    private String ContractTerms;
    //
//创建时间
//
    private String CreatedAt;
    //
//创建人
//
    private String CreatedBy;
    //
//订单描述
//
    private String Description;
    //
//结束时间
//
    private String EndedAt;
    //
//订单主键
//
    private String FID;
    //
//发票税率
//
    private double InvoiceTaxes;
    //
//发票抬头
//
    private String InvoiceTitle;
    //
//是否创建项目
//
    private boolean IsCreateProject;
    //
//是否逻辑删除
//
    private boolean IsLogicDelete;
    //
//暂存状态
//
    private boolean IsStaging;
    //
//服务名称
//
    private String Name;
    //
//订单金额
//
    private double OrderAmount;
    //
//订单编号
//
    private String OrderNo;
    //
//支付方式
//
    private String OrderPaymentTypeDID;
    //
//支付方式
//
    private String OrderPaymentTypeName;
    //
//订单状态
//
    private int OrderStatusType;
    //
//订单状态
//
    private String OrderStatusTypeDID;
    //
//订单状态
//
    private String OrderStatusTypeName;
    //
//应付金额
//
    private double PayableAmount;
    //
//收款人id
//
    private String PayeeID;
    //
//收款人姓名
//
    private String PayeeName;
    //
//付款人id
//
    private String PayerID;
    //
//付款人姓名
//
    private String PayerName;
    //
//付款方式点位
//
    private int Point;
    //
//服务主图
//
    private String ProductImageURL;
    //
//产品主键
//
    private String ProductInfoID;
    //
//产品名称
//
    private String ProductInfoName;
    //
//服务商
//
    private String ProductUserID;
    //
//服务商
//
    private String ProductUserName;
    //
//交易阶段
//
    private String ProjectPhaseTypeDID;
    //
//交易阶段
//
    private String ProjectPhaseTypeName;
    //
//实际付款金额
//
    private double RealAmount;
    //
//备注
//
    private String Remark;
    //
//订单进度
//
    private int Schedule;
    /**
     * Start time is kept as text with no parsing, so its format and its order relative to EndedAt
     * are left to the caller.
     */
    private String StartedAt;
    /**
     * Status is stored separately from OrderStatusType, and setting one does not change the other.
     */
    private int Status;
    /**
     * Update time is plain text, set independently of CreatedAt.
     */
    private String UpdatedAt;
    /**
     * Updater is stored as given, with no link to CreatedBy.
     */
    private String UpdatedBy;
    //
//页码
//
    private String page;
    //
//每页条数
//
    private String pagesize;
    ///总条数
    private int total_count;
    ///  总页数
    private int total_page;
    /**
     * The parameter shares the field's name, so this. is needed to reach the field. Without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setOrderPaymentTypeName(String OrderPaymentTypeName) {
        this.OrderPaymentTypeName = OrderPaymentTypeName;
    }
    public String getOrderPaymentTypeName() {
        return OrderPaymentTypeName;
    }

    /**
     * This display name, OrderStatusTypeDID and the int OrderStatusType are three separate fields,
     * and changing one leaves the other two untouched.
     */
    public void setOrderStatusTypeName(String OrderStatusTypeName) {
        this.OrderStatusTypeName = OrderStatusTypeName;
    }
    public String getOrderStatusTypeName() {
        return OrderStatusTypeName;
    }

    public void setProductImageURL(String ProductImageURL) {
        this.ProductImageURL = ProductImageURL;
    }
    public String getProductImageURL() {
        return ProductImageURL;
    }

    public void setProductInfoName(String ProductInfoName) {
        this.ProductInfoName = ProductInfoName;
    }
    public String getProductInfoName() {
        return ProductInfoName;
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

    public void setProjectPhaseTypeName(String ProjectPhaseTypeName) {
        this.ProjectPhaseTypeName = ProjectPhaseTypeName;
    }
    public String getProjectPhaseTypeName() {
        return ProjectPhaseTypeName;
    }
    public void setContractTerms(String ContractTerms) {
        this.ContractTerms = ContractTerms;
    }
    public String getContractTerms() {
        return ContractTerms;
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

    /**
     * A plain double with no range check, and this class does not fix its scale.
     */
    public void setInvoiceTaxes(double InvoiceTaxes) {
        this.InvoiceTaxes = InvoiceTaxes;
    }
    public double getInvoiceTaxes() {
        return InvoiceTaxes;
    }

    public void setInvoiceTitle(String InvoiceTitle) {
        this.InvoiceTitle = InvoiceTitle;
    }
    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setIsCreateProject(boolean IsCreateProject) {
        this.IsCreateProject = IsCreateProject;
    }
    /**
     * Boolean getters keep the Is from the field name, so this flag reads back as
     * getIsCreateProject().
     */
    public boolean getIsCreateProject() {
        return IsCreateProject;
    }

    public void setIsStaging(boolean IsStaging) {
        this.IsStaging = IsStaging;
    }
    public boolean getIsStaging() {
        return IsStaging;
    }

    /**
     * OrderAmount, PayableAmount and RealAmount are independent. For example, setting OrderAmount
     * to 200.0 leaves RealAmount at 0.0 until it is set itself.
     */
    public void setOrderAmount(double OrderAmount) {
        this.OrderAmount = OrderAmount;
    }
    public double getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }
    public String getOrderNo() {
        return OrderNo;
    }
    public void setOrderPaymentTypeDID(String OrderPaymentTypeDID) {
        this.OrderPaymentTypeDID = OrderPaymentTypeDID;
    }
    public String getOrderPaymentTypeDID() {
        return OrderPaymentTypeDID;
    }

    /**
     * An unset status reads as 0, the same as a status explicitly set to 0.
     */
    public void setOrderStatusType(int OrderStatusType) {
        this.OrderStatusType = OrderStatusType;
    }
    public int getOrderStatusType() {
        return OrderStatusType;
    }

    public void setOrderStatusTypeDID(String OrderStatusTypeDID) {
        this.OrderStatusTypeDID = OrderStatusTypeDID;
    }
    public String getOrderStatusTypeDID() {
        return OrderStatusTypeDID;
    }

    public void setPayableAmount(double PayableAmount) {
        this.PayableAmount = PayableAmount;
    }
    public double getPayableAmount() {
        return PayableAmount;
    }

    public void setPayeeID(String PayeeID) {
        this.PayeeID = PayeeID;
    }
    public String getPayeeID() {
        return PayeeID;
    }

    public void setPayeeName(String PayeeName) {
        this.PayeeName = PayeeName;
    }
    public String getPayeeName() {
        return PayeeName;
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

    /**
     * Point defaults to 0 when never set.
     */
    public void setPoint(int Point) {
        this.Point = Point;
    }
    public int getPoint() {
        return Point;
    }

    public void setProductInfoID(String ProductInfoID) {
        this.ProductInfoID = ProductInfoID;
    }
    public String getProductInfoID() {
        return ProductInfoID;
    }

    public void setProjectPhaseTypeDID(String ProjectPhaseTypeDID) {
        this.ProjectPhaseTypeDID = ProjectPhaseTypeDID;
    }
    public String getProjectPhaseTypeDID() {
        return ProjectPhaseTypeDID;
    }

    public void setRealAmount(double RealAmount) {
        this.RealAmount = RealAmount;
    }
    public double getRealAmount() {
        return RealAmount;
    }

    /**
     * Any int is accepted, since no range is enforced on the progress value.
     */
    public void setSchedule(int Schedule) {
        this.Schedule = Schedule;
    }
    public int getSchedule() {
        return Schedule;
    }

    public void setStartedAt(String StartedAt) {
        this.StartedAt = StartedAt;
    }
    public String getStartedAt() {
        return StartedAt;
    }

    /**
     * Page and page size are strings while the totals are ints, so callers convert them
     * themselves. An unset page is null.
     */
    public void setPage(String page) {
        this.page = page;
    }
    public String getPage() {
        return page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
    public String getPagesize() {
        return pagesize;
    }

    /**
     * total_count is not used to compute total_page. Each total holds only what was last passed to
     * its own setter.
     */
    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
    public int getTotal_page() {
        return total_page;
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
     * The key is an ordinary string, and nothing here checks that it is present or unique.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }
    public String getFID() {
        return FID;
    }

    /**
     * Setting this to true only flips the stored flag.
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
     * Any int is accepted, and an unset Status reads as 0.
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

    public void setUpdatedBy(String UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }
    public String getUpdatedBy() {
        return UpdatedBy;
    }

}
