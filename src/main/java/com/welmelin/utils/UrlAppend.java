/*
 * Builds a GET URL by appending query parameters to a base URL: the first appended group starts
 * with "?" and each later one with "&", so the base must not already contain a query. Values are
 * escaped with Uri.encode, keys are not. For example, new Builder("/list").addParams("q","a
 * b").build().getUrl() gives /list?q=a%20b.
 */
package com.welmelin.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welmelin.activity.LoginActivity;

public class UrlAppend {

    private String url;

    private UrlAppend(Builder b){
        url=b.url;
    }

    public String getUrl(){
        return url;
    }

    public static class Builder{
        private String url;
        /**
         * Counts appended groups; only the value 1 right after incrementing selects the "?"
         * separator.
         */
        private int i=0;
        public static final int FIRST=0;
        public Builder(String url){
            this.url=url;

        }


        public Builder addParams(String key,String value){
            i++;
            if(i==1){
                url+="?"+key+"="+Uri.encode(value);
            }else{
                url+="&"+key+"="+Uri.encode(value);
            }

            return this;
        }

        /**
         * Appends the stored Sign, TimeStamp, Token and UserID as one group. If any of them is
         * empty, it starts LoginActivity, appends nothing and leaves the counter unchanged, so the
         * built URL lacks these parameters.
         */
        public Builder isConfirm(Context context){
            String sign = SharedPrefsUtil.getValue(context,"Sign","");
            String timeStamp = SharedPrefsUtil.getValue(context,"TimeStamp","");
            String token = SharedPrefsUtil.getValue(context,"Token","");
            String userID = SharedPrefsUtil.getValue(context,"UserID","");
            if(sign.equals("")||timeStamp.equals("")||token.equals("")||userID.equals("")){
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }else{
                i++;
                if(i==1){
                    url+="?Sign="+Uri.encode(sign)+"&TimeStamp="+Uri.encode(timeStamp)+"&Token="+Uri.encode(token)+"&UserID="+Uri.encode(userID);
                }else{
                    url+="&Sign="+Uri.encode(sign)+"&TimeStamp="+Uri.encode(timeStamp)+"&Token="+Uri.encode(token)+"&UserID="+Uri.encode(userID);
                }
            }


            return this;
        }


        public UrlAppend build(){
            return new UrlAppend(this);
        }


    }
}
