package com.welmelin.utils;

import android.content.Context;
import android.content.Intent;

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
        private int i=0;
        public static final int FIRST=0;
        public Builder(String url){
            this.url=url;

        }


        public Builder addParams(String key,String value){
            i++;
            if(i==1){
                url+="?"+key+"="+value;
            }else{
                url+="&"+key+"="+value;
            }

            return this;
        }

        public Builder isConfirm(Context context){
            i++;
            String sign = SharedPrefsUtil.getValue(context,"Sign","");
            String timeStamp = SharedPrefsUtil.getValue(context,"TimeStamp","");
            String token = SharedPrefsUtil.getValue(context,"Token","");
            String userID = SharedPrefsUtil.getValue(context,"UserID","");
            if(sign.equals("")||timeStamp.equals("")||token.equals("")||userID.equals("")){
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }else{
                if(i==1){
                    url+="?Sign="+sign+"&TimeStamp="+timeStamp+"&Token="+token+"&UserID="+userID;
                }else{
                    url+="&Sign="+sign+"&TimeStamp="+timeStamp+"&Token="+token+"&UserID="+userID;
                }
            }


            return this;
        }


        public UrlAppend build(){
            return new UrlAppend(this);
        }


    }
}
