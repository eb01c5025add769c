/*
 * Carries the fields of a login or registration reply on top of BaseData's success and auth flags,
 * each with a getter and setter.
 */
package com.welmelin.javaBean;

/**
 * 登录、注册返回的数据（Gson按字段名解析，fastjson按setter解析）
 */
public class LoginData extends BaseData {
    /**
     * Field names keep their capitals because Gson matches them to JSON keys by name; fastjson
     * goes through the setters, which fill the same fields.
     */
    private String Token;
    private String TimeStamp;
    private String Sign;
    /**
     * Kept as a String, the same type HomeDetailsActivity reads back under the "UserID" key.
     */
    private String UserID;
    private String UserName;
    private String PhoneNumber;
    private String Password;
    private String HeadPicUrl;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getHeadPicUrl() {
        return HeadPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        HeadPicUrl = headPicUrl;
    }
}
