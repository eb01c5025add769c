/*
 * Holds one coupon record as plain mutable state: each private field has a setter and getter that
 * store and return it with no checks or conversion. Unset fields keep Java's defaults: null for
 * strings, 0 for numbers, false for booleans. Dates and times are raw strings, so parsing them, or
 * checking StartDate against EndDate, is left to callers. The last four fields are set and read
 * like the rest, and nothing ties CouponTypeName to CouponTypeDID or UseRuleName to UseRuleDID, so
 * callers must keep each pair in step.
 */
package com.welmelin.javaBean;

//优惠券CompusBean
public class CompusBean {
    private   String StartDate;//" :"",生效时间
    private   String UseRuleDID;//" :"",生效规则ID
    /**
     * Held as a double, so the value keeps no fixed number of decimals; showing it as 100.00 needs
     * formatting by the caller.
     */
    private   double CouponMoney;//"100.00",优惠券金额
    /**
     * This numeric code is stored apart from CouponTypeDID and CouponTypeName, and setting one
     * does not change the others.
     */
    private   int CouponType;//1,优惠券类型
    private   String CouponTypeDID;//" :"",优惠券类型ID
    private   String EndDate;//" :"",失效时间
    /**
     * Defaults to false, so a coupon built without calling setIsUsed reads as unused.
     */
    private   boolean IsUsed;//True,是否已消耗
    private   String Password;//" :"",密码
    private   String UsedAt;//" :"",使用时间
    private   String UserAccountID;//" :"",领取用户ID
    private   String CreatedAt;//" :"",创建时间
    private   String CreatedBy;//" :"",创建人
    /**
     * No equals or hashCode is defined, so two beans with the same FID are still different objects
     * to collections and comparisons.
     */
    private   String FID;//" :"",主键
    /**
     * Defaults to false; the flag is only stored, and no method in this class filters on it.
     */
    private   boolean IsLogicDelete;//false,是否逻辑删除
    private   String Name;//": ",名称
    private   String Remark;//" :"",备注
    /**
     * Plain int with no range check; 0 is both the default and the sample value, so an unset
     * status reads the same as status 0.
     */
    private   int Status;//0 ,状态
    private   String UpdatedAt;//" : "",更新时间
    private   String UpdatedBy;//" : "",更新人

    /**
     * Stays 0 until setUseRuleValue is called.
     */
    private int UseRuleValue;
    private String UserAccountName;
    private String UseRuleName;
    private String CouponTypeName;

    public void setCouponTypeName(String CouponTypeName) {
        this.CouponTypeName = CouponTypeName;
    }
    public String getCouponTypeName() {
        return CouponTypeName;
    }

    public void setUseRuleName(String UseRuleName) {
        this.UseRuleName = UseRuleName;
    }
    public String getUseRuleName() {
        return UseRuleName;
    }

    public void setUseRuleValue(int UseRuleValue) {
        this.UseRuleValue = UseRuleValue;
    }
    public int getUseRuleValue() {
        return UseRuleValue;
    }

    public void setUserAccountName(String UserAccountName) {
        this.UserAccountName = UserAccountName;
    }
    public String getUserAccountName() {
        return UserAccountName;
    }
    public void setCouponMoney(double CouponMoney) {
        this.CouponMoney = CouponMoney;
    }
    public double getCouponMoney() {
        return CouponMoney;
    }

    public void setCouponType(int CouponType) {
        this.CouponType = CouponType;
    }
    public int getCouponType() {
        return CouponType;
    }

    public void setCouponTypeDID(String CouponTypeDID) {
        this.CouponTypeDID = CouponTypeDID;
    }
    public String getCouponTypeDID() {
        return CouponTypeDID;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }
    public String getEndDate() {
        return EndDate;
    }

    public void setIsUsed(boolean IsUsed) {
        this.IsUsed = IsUsed;
    }
    /**
     * Java bean tools read getIsUsed as a property named isUsed, not used.
     */
    public boolean getIsUsed() {
        return IsUsed;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
    public String getPassword() {
        return Password;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }
    public String getStartDate() {
        return StartDate;
    }

    public void setUseRuleDID(String UseRuleDID) {
        this.UseRuleDID = UseRuleDID;
    }
    public String getUseRuleDID() {
        return UseRuleDID;
    }

    public void setUsedAt(String UsedAt) {
        this.UsedAt = UsedAt;
    }
    public String getUsedAt() {
        return UsedAt;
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
