/*
 * Holds one review entry: its text, star level and anonymity flag, the IDs of the product, the
 * user and a manager, and display names and a picture URL stored beside those IDs. It extends the
 * empty EObject, so it inherits no state but can be passed wherever an EObject is expected. Each
 * setter stores its argument as given and each getter returns it. Unset strings stay null, ints 0
 * and booleans false.
 */
package com.welmelin.javaBean;

public class EMEtry extends EObject {
    private   String Content;//内容
    /**
     * Defaults to false, so an entry built without setting it reads as not anonymous; the user ID
     * and name fields are stored either way.
     */
    private   boolean IsAnonymity;//:false,是否匿名
    private   String ProductInfoID;//商品ID
    /**
     * No range check is made; 5 is the sample value and 0 is what an unset entry returns, so a
     * missing rating reads the same as a zero rating.
     */
    private   int StarLevel;//:5,评论星级
    private   String UserAccountID;//用户ID
    private   String UserProductManagerID;//店小二ID
    private   String CreatedAt;//:"",创建时间
    private   String CreatedBy;//:"",创建人
    /**
     * No equals or hashCode is defined, so two entries with the same FID still compare as
     * different objects.
     */
    private   String FID;//:"",主键
    private   boolean IsLogicDelete;//:false,是否逻辑删除
    private   String Name;//":"",名称
    private   String Remark;//:"",备注 
    private   int Status;//:0,状态
    private   String UpdatedAt;//:"",更新时间
    private   String UpdatedBy;//:"",更新人
    /**
     * Stored as a plain string; this class does not check that it is non-empty or well formed.
     */
    private String HeadPicUrl;
    private String ProductInfoName;
    private String UserAccountName;
    private String UserProductManagerName;
    public void setHeadPicUrl(String HeadPicUrl) {
        this.HeadPicUrl = HeadPicUrl;
    }

    public String getHeadPicUrl() {
        return HeadPicUrl;
    }

    public void setProductInfoName(String ProductInfoName) {
        this.ProductInfoName = ProductInfoName;
    }
    public String getProductInfoName() {
        return ProductInfoName;
    }

    public void setUserAccountName(String UserAccountName) {
        this.UserAccountName = UserAccountName;
    }
    public String getUserAccountName() {
        return UserAccountName;
    }

    public void setUserProductManagerName(String UserProductManagerName) {
        this.UserProductManagerName = UserProductManagerName;
    }
    public String getUserProductManagerName() {
        return UserProductManagerName;
    }
    public void setContent(String Content) {
         this.Content = Content;
     }
     public String getContent() {
         return Content;
     }

    public void setIsAnonymity(boolean IsAnonymity) {
         this.IsAnonymity = IsAnonymity;
     }
     /**
      * Java bean tools read this as a property named isAnonymity.
      */
     public boolean getIsAnonymity() {
         return IsAnonymity;
     }

    public void setProductInfoID(String ProductInfoID) {
         this.ProductInfoID = ProductInfoID;
     }
     public String getProductInfoID() {
         return ProductInfoID;
     }

    public void setStarLevel(int StarLevel) {
         this.StarLevel = StarLevel;
     }
     public int getStarLevel() {
         return StarLevel;
     }

    public void setUserAccountID(String UserAccountID) {
         this.UserAccountID = UserAccountID;
     }
     public String getUserAccountID() {
         return UserAccountID;
     }

    public void setUserProductManagerID(String UserProductManagerID) {
         this.UserProductManagerID = UserProductManagerID;
     }
     public String getUserProductManagerID() {
         return UserProductManagerID;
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
