/*
 * Holds the details of one order as a flat set of private fields, each exposed through its own
 * get/set pair with no logic, validation or links between fields. Timestamps, type codes and names
 * are kept as the strings given, amounts as double, flags as boolean and status, progress and
 * point values as int. An instance is filled field by field and then read back, and no order of
 * calls is required. Any field never set keeps the Java default: null for strings, 0 or 0.0 for
 * numbers and false for booleans. Paging values (page, page size, totals) sit in the same object
 * beside the order data.
 */
package com.welmelin.javaBean;

/**
 * Field names start with an upper-case letter and the accessor names are built from them
 * unchanged, so field OrderNo pairs with getOrderNo and setOrderNo, and IsStaging with
 * getIsStaging and setIsStaging.
 */
public class OrderDetailDTO {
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
     * Start time is kept as unparsed text, like CreatedAt and EndedAt, so its format is whatever
     * the caller stored and nothing compares it with EndedAt.
     */
    private String StartedAt;
    /**
     * Status is a separate int from OrderStatusType, and each has its own setter, so nothing here
     * keeps the two in step.
     */
    private int Status;
    /**
     * Last-update time is plain text, set independently of CreatedAt, so an update time earlier
     * than the creation time is accepted.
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
     * Every setter names its parameter after the field it writes, so the this. prefix is what
     * sends the value to the field. Without it the parameter would be assigned to itself and the
     * field would keep its old value.
     */
    public void setOrderPaymentTypeName(String OrderPaymentTypeName) {
        this.OrderPaymentTypeName = OrderPaymentTypeName;
    }
    public String getOrderPaymentTypeName() {
        return OrderPaymentTypeName;
    }

    /**
     * The status is carried three ways: the int OrderStatusType, the OrderStatusTypeDID code and
     * this display name. Each has its own setter, so changing one leaves the other two as they
     * were.
     */
    public void setOrderStatusTypeName(String OrderStatusTypeName) {
        this.OrderStatusTypeName = OrderStatusTypeName;
    }
    public String getOrderStatusTypeName() {
        return OrderStatusTypeName;
    }

    /**
     * The image address is stored as the exact string given, with no check that it is a
     * well-formed URL.
     */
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

    /**
     * This name and ProjectPhaseTypeDID are set separately, so a caller that changes the phase
     * code must also set the name for the two to match.
     */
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
     * Stored as a plain double with no range check. This class does not fix whether the value
     * holds a fraction or a percentage.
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
     * The getter name keeps the Is from the field, so callers read this flag through
     * getIsCreateProject() and not through an is-prefixed name.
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
     * OrderAmount, PayableAmount and RealAmount are three independent doubles, and none is derived
     * from another. For example, after setOrderAmount(100.0) alone, getPayableAmount() still
     * returns 0.0.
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
     * An unset status reads as 0, so a status that was never assigned cannot be told apart from
     * one explicitly set to 0.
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
     * The int default of 0 also applies here when no value was set.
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
     * Any int is accepted, including negatives and values over 100, because no range is enforced
     * here.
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
     * The page number is a String while the totals are ints, so callers pass text such as "1" and
     * must convert it themselves. A page that was never set is null, not 0.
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
     * total_count and total_page are set independently, and total_page is not computed from
     * total_count and pagesize. For example, total_count 45 with pagesize "10" leaves total_page
     * at whatever was last set, or 0.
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
     * The primary key is an ordinary string field, and nothing here checks that it is present or
     * unique.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }
    public String getFID() {
        return FID;
    }

    /**
     * Setting this flag to true only changes the stored boolean and removes nothing.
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
