/*
 * Plain record of one user's profile: account and contact details, names, social counters, flags
 * and audit fields. Each field is private and has a getter and a setter that only assign or return
 * it. No value is checked, converted or derived, so text fields such as BirthDay or CreatedAt keep
 * whatever string they were given. An object built without setters holds null strings, zero
 * numbers and false flags. PersonInfoRoot carries one of these as its DTO.
 */
package com.welmelin.javaBean;

public class PersonInfo {
    private String InvitationCode;
    /**
     * The bean property name comes from the accessor names, so it is invicationNum, not the field
     * name. A rename has to change both accessors together to keep that property name.
     */
    private int InvicationNum;
    private String UserAccountSelfRelateName;
    private String UserTypeName;
    private String Account;
    private String Address;
    /**
     * Held as a string with no parsing, so its format is whatever the caller supplies. Nothing
     * here rejects an empty or malformed value.
     */
    private String BirthDay;
    /**
     * Credit, FansNum, FollowNum, FreeTime, Point and VisitNum are plain ints with no range check.
     * Negative values are stored as given, and any that is unset reads 0.
     */
    private int Credit;
    private String Email;
    private int FansNum;
    private String FirstName;
    private int FollowNum;
    private int FreeTime;
    private String HeadPicUrl;
    /**
     * Stored as a binary double, so a value such as 12.3 may not be held exactly. An unset wage
     * reads 0.0, which cannot be told apart from an explicit zero.
     */
    private double HourlyWage;
    private String IDCard;
    /**
     * The three Is flags default to false, so a missing value and an explicit false look the same
     * to getIsDelivery, getIsIntention and getIsNamCertification.
     */
    private boolean IsDelivery;
    private boolean IsIntention;
    private boolean IsNamCertification;
    private String LastName;
    private String MiddleName;
    private String MobileNumber;
    private String NickName;
    private String Password;
    private String PhoneNumber;
    private int Point;
    private String QQ;
    /**
     * RoleIDList is one String, not a list; any separator between IDs is left to the code that
     * fills and reads it.
     */
    private String RoleIDList;
    private String SafetyPassword;
    private String SelfIintroduction;
    /**
     * SexType, UserType and Status are ints with no set of allowed values here, so any number is
     * accepted. Each reads 0 before its setter runs.
     */
    private int SexType;
    private String ThemeColor;
    private String UserAccountSelfRelateID;
    private int UserType;
    private String UserTypeDID;
    private int VisitNum;
    private String WeChat;
    private String CreatedAt;
    private String CreatedBy;
    private String FID;
    /**
     * IsLogicDelete is only a flag held here. Nothing in this class reacts to it, so leaving out
     * records that carry it is up to the code that reads them.
     */
    private boolean IsLogicDelete;
    private String Name;
    private String Remark;
    private int Status;
    private String UpdatedAt;
    private String UpdatedBy;
    /**
     * Every accessor pair follows the same pattern: the setter assigns the argument and the getter
     * returns the field, with no side effects, so the calls can come in any order.
     */
    public void setInvicationNum(int InvicationNum) {
         this.InvicationNum = InvicationNum;
     }
     public int getInvicationNum() {
         return InvicationNum;
     }

    public void setInvitationCode(String InvitationCode) {
         this.InvitationCode = InvitationCode;
     }
     public String getInvitationCode() {
         return InvitationCode;
     }

    public void setUserAccountSelfRelateName(String UserAccountSelfRelateName) {
         this.UserAccountSelfRelateName = UserAccountSelfRelateName;
     }
     public String getUserAccountSelfRelateName() {
         return UserAccountSelfRelateName;
     }

    public void setUserTypeName(String UserTypeName) {
         this.UserTypeName = UserTypeName;
     }
     public String getUserTypeName() {
         return UserTypeName;
     }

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

    /**
     * Boolean getters use get rather than is, which gives bean properties named isDelivery and
     * similar under the JavaBeans rules.
     */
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

    /**
     * The accessor names repeat the field's spelling SelfIintroduction, so the derived bean
     * property name is selfIintroduction.
     */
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

    /**
     * CreatedAt and UpdatedAt are strings, so comparing them orders by characters, not by time,
     * unless every writer uses one fixed format.
     */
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
     * FID, like IDCard and QQ, starts with two capitals, so its JavaBeans property name stays FID
     * rather than being lower-cased.
     */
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

    /**
     * Status reads 0 until set, the same value as an explicit 0.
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

    /**
     * UpdatedBy and CreatedBy are free text; this class does not link them to Account or FID.
     */
    public void setUpdatedBy(String UpdatedBy) {
         this.UpdatedBy = UpdatedBy;
     }
     public String getUpdatedBy() {
         return UpdatedBy;
     }

}
