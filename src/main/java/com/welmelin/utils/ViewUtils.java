/*
 * Drives a tab bar in which parallel arrays of fragments and radio buttons and a list of radio IDs
 * map each tab index to its fragment. createRadios stores the container view ID, shows tab 0 and
 * installs a listener that finds the checked button's ID in radioIds and passes its index to
 * changFragment. changFragment highlights the chosen radio and swaps its fragment into the
 * container. initTopView separately binds a toolbar's left image and center title.
 */
package com.welmelin.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmelin.R;

import java.util.ArrayList;

public class ViewUtils {

    private int container;
    private FragmentTransaction transaction;
    private Fragment[] fragments;
    private RadioButton[] radios;
    private ArrayList<Integer> radioIds;
    private FragmentManager manager;
    private Context context;
    private RightViewAction action;
    private View view;
    private Activity currentActicviy;

    private ImageView leftView;

    private TextView centerTextView;

    /**
     *
     * @param fragments fragment数组
     * @param radios    radioButton数组
     * @param radioIds  radioId的集合
     * @param manager   fragment管理器
     * @param context   当前上下文
     */
    public ViewUtils(Fragment[] fragments, RadioButton[] radios, ArrayList<Integer> radioIds, FragmentManager manager, Context context){
        this.fragments=fragments;
        this.radios=radios;
        this.radioIds=radioIds;
        this.manager=manager;
        this.context=context;

    }


    public void setRightViewAction(RightViewAction action){
        this.action=action;
    }

    /**
     * 初始化上方工具条
     */
    public void initTopView(View view, int leftView, int centerText,int  rightView,String content){
        // The stored context must be an Activity, or this cast throws ClassCastException.
        Activity context=(Activity)(this.context);
        this.leftView=(ImageView)view.findViewById(leftView);
        // centerText must be the ID of a TextView inside view; a missing ID yields null and
        // setText then throws.
        centerTextView=(TextView)view.findViewById(centerText);
        centerTextView.setText(content);

    }


    /**
     * 生成单选按钮
     *
     * @param radioGroup 单选按钮组
     * @param Container  添加Fragment的容器
     */
    public void createRadios(RadioGroup radioGroup, int Container) {
        // The container must be stored before changFragment(0), because the replace transaction
        // reads it.
        this.container = Container;
        changFragment(0);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                // Index i in radioIds must correspond to index i in fragments and radios; a
                // checked ID that is not in the list changes nothing.
                for (int i = 0; i < radioIds.size(); i++) {
                    if (radioButtonId == radioIds.get(i)) {
                        changFragment(i);
                        break;
                    }
                }
            }
        });
    }


    /**
     * 切换Fragment，并更新单选按钮的文字颜色
     *
     * @param position 传入位置下标
     */
    public void changFragment(int position) {
        // Resets the first fragments.length radios, so radios needs at least that many entries,
        // and position must be a valid index into both arrays.
        for (int i = 0; i < fragments.length; i++) {
            radios[i].setTextColor(context.getResources().getColor(R.color.textColor));
        }
        radios[position].setTextColor(context.getResources().getColor(R.color.light_blue));
        transaction = manager.beginTransaction();
        // replace removes the fragment currently in the container, so only the selected tab's
        // fragment stays attached.
        transaction.replace(container, fragments[position]);
        // commit only schedules the transaction, and it throws IllegalStateException if called
        // after the activity's state has been saved.
        transaction.commit();
    }

    public interface RightViewAction{
        void setAction();
    }
}
