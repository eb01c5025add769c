/*
 * Base fragment that runs setup hooks in a fixed order across the fragment lifecycle and provides
 * helpers for SharedPreferences storage and toasts. The order is init in onCreate, then initView
 * in onCreateView, then initData and initListener in onActivityCreated, so subclasses can rely on
 * the view existing before data and listeners are set up. String values go to the "userInfo"
 * preferences file. Serialized objects go to the separate "Object" file as Base64 text, and
 * readObject reverses saveObject.
 */
package com.welmelin.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public abstract class BaseFragment extends Fragment {
    /**
     * Made once by showToast and reused afterwards, so a quick second call replaces the text of
     * the showing toast instead of queuing another one.
     */
    private Toast mToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The subclass hook runs before the framework's onCreate.
        this.init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The inflater and container are ignored, so initView must build and return the whole
        // layout itself.
        return this.initView();
    }

    public abstract View initView();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the view built by initView already exists; data is loaded
        // before listeners are attached.
        this.initData();
        this.initListener();
        super.onActivityCreated(savedInstanceState);
    }

    public void init() {

    }

    ;

    public void initData() {

    }

    ;

    public void initListener() {

    }

    ;

    public boolean saveMessage(Context mContext, String name) {
        //获取SharedPreferences对象
        SharedPreferences  preferences = mContext.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        // The key and the stored value are both name, so a later getMessage(name) returns name
        // itself, or null if it was never saved.
        SharedPreferences.Editor editor=preferences.edit();
        //添加用户内容
        editor.putString(name,name);
        //提交数据存入到xml文件中
        return editor.commit();

    }

    public String getMessage(String name ,Activity mContext){
        SharedPreferences sp = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Null is returned when the key is absent.
        return sp.getString(name,null);
    }
    public String getMessage(Context mContext,String name ){
        SharedPreferences sp =mContext.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        return sp.getString(name,null);
    }


    public void showToast(String text,Context mContext) {
        if (mToast == null) {
            // Uses the application context so the cached toast does not keep the passed activity
            // alive.
            mToast = Toast.makeText(mContext.getApplicationContext(), text,
                    Toast.LENGTH_SHORT);
        }
        mToast.setText(text);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void saveObject(Object obj,String ojbName,Context mContext){
        SharedPreferences preferences = mContext.getSharedPreferences("Object", Activity.MODE_PRIVATE);
        /** 1.创建一个保存sharedPreference文件 */
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        /** 2.创建字节型数组输出流 */
        try {
            // obj must be Serializable; otherwise writeObject throws an IOException, the catch
            // below swallows it, and nothing is stored.
            ObjectOutputStream oos=new ObjectOutputStream(baos);
            /** 3:创建对象型数据流 */
            oos.writeObject(obj);
            // Flushing pushes buffered object data into baos before toByteArray reads it.
            oos.flush();
            /** 4:字节数组输出流中的obj序列化了 */
            SharedPreferences.Editor editor = preferences.edit();
            /** 5.调用编辑器 */
            editor.putString(ojbName, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
            /** 将字节数组输出流的内容转成Base64字符串保存到编辑器中 */
            editor.commit();
            /** 6:将编辑器中的数据保存到创建的对象中 */
        } catch (IOException e) {

        }

    }
    public Object readObject(String ojbName,Context mContext){
        Object object = null;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                "Object", Activity.MODE_PRIVATE);
        /** 1:读取sharedPreferences对象 */
        String string = sharedPreferences.getString(ojbName, "");
        /** 2:在sharedPreferences对象中获得保存的数据（没保存过则为空，读出null） */
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(string, Base64.DEFAULT));
        /** 3:将获取到的Base64字符串还原成字节输入流 */
        ObjectInputStream bis = null;
        /** 4:创建对象输入流 */
        try {
            bis = new ObjectInputStream(bais);
            /** 5:将字节输入流转换对象输入流 */
            try {
                // Fails with ClassNotFoundException if the stored class is no longer present;
                // object then stays null.
                object = bis.readObject();
                /** 6:将对象输入流传输到对象中 */
            } catch (ClassNotFoundException e) {

                e.printStackTrace();
            }
        } catch (StreamCorruptedException e) {

            e.printStackTrace();
        } catch (IOException e) {

            // An unknown key yields an empty byte array, so the ObjectInputStream constructor
            // fails reading the stream header and the method returns null.
            e.printStackTrace();
        }
        return object;
    }

}
