/*
 * Holds four strings that Gson maps from the JSON keys Token, TimeStamp, Sign and UserID. Each has
 * a plain getter and setter, and toString prints all four.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

public class Token implements SerializedName {
    @SerializedName("Token")
    private String token;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("Sign")
    private String sign;

    @SerializedName("UserID")
    private String UserID;

    public String getToken() {
        return token;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getUserID() {
        return UserID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    /**
     * Unset fields print as the text null. For example, after only setToken("a") this returns
     * Token{token='a', timeStamp='null', sign='null', UserID='null'}.
     */
    @Override
    public String toString() {
        return "Token{" +
                "token='" + token + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", sign='" + sign + '\'' +
                ", UserID='" + UserID + '\'' +
                '}';
    }

    /**
     * Present to satisfy the SerializedName interface; this method and annotationType always
     * return null.
     */
    @Override
    public String value() {
        return null;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
