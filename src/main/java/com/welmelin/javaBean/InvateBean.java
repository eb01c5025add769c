/*
 * Holds one record of forty-one values (names, contact strings, counters, flags and audit strings)
 * as private fields. Each field has a setter that stores its argument as given and a getter that
 * returns it unchanged. Nothing here validates, converts or links one field to another, so the
 * object is filled and read one field at a time, in any order. InvateBeandata holds a list of
 * these as its DTOList. A field never set keeps its Java default: null for strings, 0 for ints,
 * 0.0 for the double and false for the booleans.
 */
package com.welmelin.javaBean;

/**
 * No constructor is declared, so the implicit no-argument one gives an instance with every field
 * at its default. A reflective mapper such as Gson can create it that way and then set the fields
 * by name.
 */
public class InvateBean {

    /**
     * Field names keep their leading capital. If Gson fills this class with its default naming,
     * each JSON key must match a field name exactly, so renaming any field changes which key feeds
     * it, while getter and setter names play no part.
     */
    private String HeadPicUrl;
    private String Account;
    private String FID;
    private String FirstName;
    private String LastName;
    private String MiddleName;
    private String Name;
    /**
     * Status, SexType and UserType are bare ints with no range check; an unset one reads as 0,
     * which looks the same as an explicit 0.
     */
    private int Status;
    private String PhoneNumber;
    /**
     * VisitNum, FollowNum, FansNum, Credit and Point change only through their setters; nothing
     * here increments them, sums them or keeps them non-negative.
     */
    private int VisitNum;
    private int FollowNum;
    private String SafetyPassword;
    private String Password;
    private String SelfIintroduction;
    private String IDCard;
    private String Address;
    private int FansNum;
    private String MobileNumber;
    private String QQ;
    private String WeChat;
    private String Email;
    /**
     * BirthDay and the audit timestamps below are raw Strings that this class never parses, so
     * their format is whatever the setter was given.
     */
    private String BirthDay;
    private String UpdatedBy;
    private String UpdatedAt;
    private String CreatedBy;
    private String CreatedAt;
    private String UserAccountSelfRelateID;
    /**
     * The Is flags are primitive booleans and cannot be null, so to a caller an absent value and
     * an explicit false look identical.
     */
    private boolean IsDelivery;
    private int FreeTime;
    private int UserType;
    /**
     * Set independently of UserType; nothing here keeps the two consistent.
     */
    private String UserTypeDID;
    private int SexType;
    private String ThemeColor;
    private boolean IsNamCertification;
    private boolean IsIntention;
    private int Credit;
    private int Point;
    /**
     * One String despite the List in its name; this class never splits or parses it into separate
     * IDs.
     */
    private String RoleIDList;
    /**
     * A double, so decimal amounts are stored as binary approximations, and sums or comparisons
     * made with it carry that rounding.
     */
    private double HourlyWage;
    private boolean IsLogicDelete;
    private String Remark;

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

    /**
     * Named getIsDelivery rather than isDelivery; java.beans introspection still accepts it as a
     * boolean read method and reports the property as isDelivery.
     */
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

    public String getUpdatedBy() {
        return UpdatedBy;
    }
}
