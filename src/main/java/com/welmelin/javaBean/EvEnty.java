/*
 * Holds one user account record: login and contact details, names, profile data, counters for
 * fans, follows and visits, and the audit fields for creation, update and logical deletion. Each
 * setter stores its argument as given and each getter returns it, and no field is checked,
 * converted or derived from another. Unset strings read null, ints 0, the double 0.0 and booleans
 * false, so a caller cannot tell an absent value from a real zero or false. Field names are used
 * as they stand, and any JSON mapping that matches by name depends on them.
 */
package com.welmelin.javaBean;

public class EvEnty {
    private String Account;
    private String Address;
    /**
     * Kept as a raw string; any date parsing or age calculation is left to callers.
     */
    private String BirthDay;
    /**
     * Plain int with no range check; 0 is also its unset value.
     */
    private int Credit;
    private String Email;
    /**
     * Plain stored count; setting it does not change FollowNum or VisitNum, and nothing in this
     * class increments it.
     */
    private int FansNum;
    /**
     * FirstName, MiddleName and LastName are stored apart from NickName and Name, and no method
     * here joins them into a full name.
     */
    private String FirstName;
    private int FollowNum;
    /**
     * Stored as an int whose unit this class does not fix, so callers must agree on what a number
     * means.
     */
    private int FreeTime;
    private String HeadPicUrl;
    /**
     * Held as a double with no fixed number of decimals; formatting it for display is up to the
     * caller.
     */
    private double HourlyWage;
    private String IDCard;
    /**
     * IsDelivery, IsIntention and IsNamCertification default to false until set. Bean tools read
     * their getIs getters as properties named isDelivery, isIntention and isNamCertification.
     */
    private boolean IsDelivery;
    private boolean IsIntention;
    private boolean IsNamCertification;
    private String LastName;
    private String MiddleName;
    /**
     * MobileNumber and PhoneNumber are separate strings with no format check.
     */
    private String MobileNumber;
    private String NickName;
    private String Password;
    private String PhoneNumber;
    private int Point;
    private String QQ;
    /**
     * A single String, not a list; if it holds several role IDs, splitting them is left to
     * callers.
     */
    private String RoleIDList;
    private String SafetyPassword;
    private String SelfIintroduction;
    /**
     * Numeric code with no range check; 0 is both the default and a value that can be stored.
     */
    private int SexType;
    private String ThemeColor;
    private String UserAccountSelfRelateID;
    /**
     * UserType and UserTypeDID are set independently, and nothing keeps the code and its ID in
     * step.
     */
    private int UserType;
    private String UserTypeDID;
    private int VisitNum;
    private String WeChat;
    /**
     * The audit timestamps are raw strings, so ordering CreatedAt against UpdatedAt needs parsing
     * by the caller.
     */
    private String CreatedAt;//创建时间
    private String CreatedBy;//创建人
    /**
     * No equals or hashCode is defined, so two records with the same FID are still different
     * objects to collections.
     */
    private String FID;//主键
    /**
     * Defaults to false; the flag is only stored, and no method in this class filters on it.
     */
    private boolean IsLogicDelete;//是否逻辑删除
    private String Name;//名称
    private String Remark;//备注
    /**
     * 0 is both the sample value and the default, so an unset status reads the same as status 0.
     */
    private int Status;//状态
    private String UpdatedAt;//更新时间
    private String UpdatedBy;//更新人

    public void setAccount(String Account) {
        this.Account = Account;
    }
    public String getAccount() {
        return Account;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }
    public String getAddress() {
        return Address;
    }

    public void setBirthDay(String BirthDay) {
        this.BirthDay = BirthDay;
    }
    public String getBirthDay() {
        return BirthDay;
    }

    public void setCredit(int Credit) {
        this.Credit = Credit;
    }
    public int getCredit() {
        return Credit;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }
    public String getEmail() {
        return Email;
    }

    public void setFansNum(int FansNum) {
        this.FansNum = FansNum;
    }
    public int getFansNum() {
        return FansNum;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }
    public String getFirstName() {
        return FirstName;
    }

    public void setFollowNum(int FollowNum) {
        this.FollowNum = FollowNum;
    }
    public int getFollowNum() {
        return FollowNum;
    }

    public void setFreeTime(int FreeTime) {
        this.FreeTime = FreeTime;
    }
    public int getFreeTime() {
        return FreeTime;
    }

    public void setHeadPicUrl(String HeadPicUrl) {
        this.HeadPicUrl = HeadPicUrl;
    }
    public String getHeadPicUrl() {
        return HeadPicUrl;
    }

    public void setHourlyWage(double HourlyWage) {
        this.HourlyWage = HourlyWage;
    }
    public double getHourlyWage() {
        return HourlyWage;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }
    public String getIDCard() {
        return IDCard;
    }

    public void setIsDelivery(boolean IsDelivery) {
        this.IsDelivery = IsDelivery;
    }
    public boolean getIsDelivery() {
        return IsDelivery;
    }

    public void setIsIntention(boolean IsIntention) {
        this.IsIntention = IsIntention;
    }
    public boolean getIsIntention() {
        return IsIntention;
    }

    public void setIsNamCertification(boolean IsNamCertification) {
        this.IsNamCertification = IsNamCertification;
    }
    public boolean getIsNamCertification() {
        return IsNamCertification;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }
    public String getLastName() {
        return LastName;
    }

    public void setMiddleName(String MiddleName) {
        this.MiddleName = MiddleName;
    }
    public String getMiddleName() {
        return MiddleName;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }
    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }
    public String getNickName() {
        return NickName;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
    public String getPassword() {
        return Password;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }
    public int getPoint() {
        return Point;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }
    public String getQQ() {
        return QQ;
    }

    public void setRoleIDList(String RoleIDList) {
        this.RoleIDList = RoleIDList;
    }
    public String getRoleIDList() {
        return RoleIDList;
    }

    public void setSafetyPassword(String SafetyPassword) {
        this.SafetyPassword = SafetyPassword;
    }
    public String getSafetyPassword() {
        return SafetyPassword;
    }

    public void setSelfIintroduction(String SelfIintroduction) {
        this.SelfIintroduction = SelfIintroduction;
    }
    public String getSelfIintroduction() {
        return SelfIintroduction;
    }

    public void setSexType(int SexType) {
        this.SexType = SexType;
    }
    public int getSexType() {
        return SexType;
    }

    public void setThemeColor(String ThemeColor) {
        this.ThemeColor = ThemeColor;
    }
    public String getThemeColor() {
        return ThemeColor;
    }

    public void setUserAccountSelfRelateID(String UserAccountSelfRelateID) {
        this.UserAccountSelfRelateID = UserAccountSelfRelateID;
    }
    public String getUserAccountSelfRelateID() {
        return UserAccountSelfRelateID;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }
    public int getUserType() {
        return UserType;
    }

    public void setUserTypeDID(String UserTypeDID) {
        this.UserTypeDID = UserTypeDID;
    }
    public String getUserTypeDID() {
        return UserTypeDID;
    }

    public void setVisitNum(int VisitNum) {
        this.VisitNum = VisitNum;
    }
    public int getVisitNum() {
        return VisitNum;
    }

    public void setWeChat(String WeChat) {
        this.WeChat = WeChat;
    }
    public String getWeChat() {
        return WeChat;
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
    /**
     * Like every getter here, returns the stored value, or null if setUpdatedBy was never called.
     */
    public String getUpdatedBy() {
        return UpdatedBy;
    }
}
