/*
 * Holds one flat record in forty-nine private fields, with a plain setter and getter per field
 * that store and return the value as given, with no check or conversion. Nothing ties the fields
 * together: each setter writes only its own field and each getter reads only that field back, so
 * calls can come in any order. A field that is never set keeps its Java default: null for the
 * strings, 0 for the ints, 0.0 for the double and false for the booleans. A reader therefore
 * cannot tell an unset count from a real zero, or an unset flag from a real false.
 */
package com.welmelin.javaBean;

public class QRDTO {

	/**
	 * Field names keep their leading capitals. A reflection-based mapper that matches keys to
	 * field names, as Gson does when no SerializedName is given, needs incoming keys spelled
	 * exactly like these, capitals included.
	 */
	private String AndroidDownLoadUrl;
	private String AppDownLoadUrl;
	private String IOSDownLoadUrl;
	private int InvicationNum;
	private String InvitationCode;
	private String UserAccountSelfRelateName;
	private String UserTypeName;
	private String Account;
	private String Address;
	/**
	 * Dates here and in CreatedAt and UpdatedAt are kept as text exactly as set. Nothing parses
	 * them or checks their format, so any date logic must parse them first.
	 */
	private String BirthDay;
	private int Credit;
	private String Email;
	private int FansNum;
	private String FirstName;
	private int FollowNum;
	private int FreeTime;
	private String HeadPicUrl;
	/**
	 * Stored as a double, so decimal amounts are binary approximations; for example, 0.1 + 0.2 in
	 * double arithmetic yields 0.30000000000000004.
	 */
	private double HourlyWage;
	private String IDCard;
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
	private String RoleIDList;
	private String SafetyPassword;
	private String SelfIintroduction;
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
	private boolean IsLogicDelete;
	private String Name;
	private String Remark;
	private int Status;
	private String UpdatedAt;
	private String UpdatedBy;
	public void setAndroidDownLoadUrl(String AndroidDownLoadUrl) {
		this.AndroidDownLoadUrl = AndroidDownLoadUrl;
	}
	public String getAndroidDownLoadUrl() {
		return AndroidDownLoadUrl;
	}

	public void setAppDownLoadUrl(String AppDownLoadUrl) {
		this.AppDownLoadUrl = AppDownLoadUrl;
	}
	public String getAppDownLoadUrl() {
		return AppDownLoadUrl;
	}

	/**
	 * Under JavaBeans naming this pair forms the property IOSDownLoadUrl, not iOSDownLoadUrl,
	 * because a name whose first two letters are capitals keeps its case. The same holds for
	 * IDCard, QQ and FID.
	 */
	public void setIOSDownLoadUrl(String IOSDownLoadUrl) {
		this.IOSDownLoadUrl = IOSDownLoadUrl;
	}
	public String getIOSDownLoadUrl() {
		return IOSDownLoadUrl;
	}

	/**
	 * Counts such as this, FansNum, FollowNum, Point and VisitNum are plain ints. Their setters
	 * accept negatives, and no value above 2147483647 fits.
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

	/**
	 * Names with only one leading capital, such as Account, become bean properties with a
	 * lowercase first letter, like account. Bean-based tools and the raw field names therefore
	 * differ in case.
	 */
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
	 * Boolean accessors use get rather than is, so bean introspection sees a property named
	 * isDelivery. The same pattern covers IsIntention, IsNamCertification and IsLogicDelete.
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

	/**
	 * The class has no toString override, so printing an instance shows only the class name and
	 * hash code, not this or any other field value.
	 */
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

	/**
	 * Despite the name this is a single String; any splitting into separate IDs is left to
	 * callers.
	 */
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

	/**
	 * Stored as a raw int with no range check, so any int, including a negative one, is accepted.
	 */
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

	/**
	 * Only a flag: setting it to true removes nothing, and no other method here reads it.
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
