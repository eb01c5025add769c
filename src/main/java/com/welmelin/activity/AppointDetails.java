/*
 * Shows one appointment that arrives as JSON under the intent key json. initView parses it with
 * fastjson into an Appointment. It then fills in the creation time, manager name, user name and
 * phone, a date-weekday-clock line, the product type and a round manager photo. The parsed
 * appointment stays in a field so that onClick can later dial the manager's mobile number from the
 * phone icon.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.javaBean.Appointment;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.GlideCircleTransform;

public class AppointDetails extends BaseActivity implements View.OnClickListener {

    private ImageView topViewBackHome1;
    private TextView topViewCenterText1;
    private RelativeLayout usercall;
    private String json;
    private Appointment appointment;
    private TextView createtime, manager, time, type,name,phone;
    private ImageView head,telphone;

    @Override
    public void initView() {
        setContentView(R.layout.appoint_details);
        usercall = (RelativeLayout) findViewById(R.id.user_call);
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
        createtime = (TextView) findViewById(R.id.create_time);
        type = (TextView) findViewById(R.id.type);
        time = (TextView) findViewById(R.id.time);
        phone = (TextView) findViewById(R.id.phone);
        name = (TextView) findViewById(R.id.name);
        telphone = (ImageView)findViewById(R.id.telphone);
        telphone.setOnClickListener(this);
        manager = (TextView) findViewById(R.id.manager);
        head = (ImageView) findViewById(R.id.head);
        topViewBackHome1.setOnClickListener(this);
        topViewCenterText1.setText(R.string.my_appoinit_title);
        phoneCall(usercall, this);
        Intent intent = getIntent();
        if (intent != null) {
            json = intent.getStringExtra("json");
            // The json extra must hold an Appointment: the lines below and the phone-icon branch
            // of onClick read this object without a null check.
            appointment = JSON.parseObject(json, Appointment.class);
            createtime.setText(OrderUtil.getInstance().getTime2(appointment.getCreatedAt()));
            manager.setText("预约经理" + appointment.getUMProductManagerName());
            // Concatenating with an empty string turns any value into text, so a null field is
            // shown as the word null.
            name.setText(""+appointment.getUserAccountName());
            phone.setText(""+appointment.getMobilePhone());
            // The date string from getTime is also the input to getWeek, so the weekday comes from
            // the formatted date rather than the raw value. The three parts are joined with tabs.
            String date = OrderUtil.getInstance().getTime(appointment.getAppointmentDate());
            String week = OrderUtil.getInstance().getWeek(date);
            String clock = OrderUtil.getInstance().getTime4(appointment.getAppointmentDate());
            time.setText(date + "\t" + week + "\t" + clock);
            type.setText(""+appointment.getProductTypeName());
            // Loads the manager's small image cropped to a circle. The mrh image is shown while it
            // loads and if loading fails, and Glide's disk cache uses the ALL strategy.
            Glide.with(this).load("" + appointment.getUserProductManagerSmallImage()).placeholder(R.mipmap.mrh)
                    .error(R.mipmap.mrh).transform(new GlideCircleTransform(this))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(head);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topViewBackHome1) {
            finish();
        } else if (v.getId() == R.id.user_call) {
            phoneCall(usercall, this);
        }else if(v.getId()==R.id.telphone){
            // Dials the manager's number, only when Tools.isMobile accepts it.
            if(Tools.isMobile(appointment.getUserProductManagerMobile())) {
                Tools.makePhoneCall(this,appointment.getUserProductManagerMobile()+"");
            }
        }
    }



}
