/*
 * Describes one entry with a Bag string, a DicGroupID, a Value, a Sequence, IsDefault and
 * IsEnabled flags, and audit fields, each exposed through a bare setter and getter. It extends
 * BaseData, so every instance also carries the success, auth, tag and error fields of a response
 * envelope beside its own.
 */
package com.welmelin.javaBean;

public class Bystages extends BaseData {
    private String FID;
    private String Bag;
    private String DicGroupID;
    /**
     * IsDefault and IsEnabled are separate flags; nothing prevents several items in a list from
     * being marked default at once.
     */
    private boolean IsDefault;
    private boolean IsEnabled;
    /**
     * Sequence is an int held as given; nothing here sorts items by it, and an unset value reads
     * as 0.
     */
    private int Sequence;
    /**
     * Value is a String, so numeric content stays text and any conversion falls to the caller.
     */
    private String Value;
    private String CreatedAt;
    private String CreatedBy;
    private boolean IsLogicDelete;
    private String Name;
    private String Remark;
    private int Status;
    private String UpdatedAt;
    private String UpdatedBy;

    public void setBag(String Bag) {
        this.Bag = Bag;
    }

    public String getBag() {
        return this.Bag;
    }

    public void setDicGroupID(String DicGroupID) {
        this.DicGroupID = DicGroupID;
    }

    public String getDicGroupID() {
        return this.DicGroupID;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    public boolean getIsDefault() {
        return this.IsDefault;
    }

    public void setIsEnabled(boolean IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public boolean getIsEnabled() {
        return this.IsEnabled;
    }

    public void setSequence(int Sequence) {
        this.Sequence = Sequence;
    }

    public int getSequence() {
        return this.Sequence;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getValue() {
        return this.Value;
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

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFID() {
        return this.FID;
    }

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
}
