/*
 * Third step of adding a bank card. It reads the phone number passed under phone and lets the user
 * start a 60-second countdown on the time_num label by tapping it. The back arrow closes the
 * screen.
 */
package com.welmelin.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.utils.TimesCount;
import com.welmelin.utils.Tools;

public class BankCardThreeActivty  extends BaseActivity implements View.OnClickListener{
    private Button next;
    private ImageView back =null;
    private TextView timenum,title;
    private EditText username;
    private String phone=null;
    private Handler mHandler = new Handler();
    private int i = 60;
    private TextView timeNum;
    @Override
    public void initView() {
        setContentView(R.layout.bank_card_three);
        next =(Button)findViewById(R.id.next);
        timenum = (TextView)findViewById(R.id.time_num);
        username=(EditText)findViewById(R.id.user_name);
        back = (ImageView) findViewById(R.id.topViewBackHome1);
        title = (TextView)findViewById(R.id.topViewCenterText1);
        title.setText(R.string.s_add_card2);
        // This is null when the previous screen passed no phone extra; onClick checks for that
        // case.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        timenum.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.time_num){
            // The countdown is built with 60000 ms in total and a 1000 ms step. It starts before
            // the phone check, so it runs even when the toast reports a missing number.
            new TimesCount(60000, 1000, timenum).start();
            if(phone==null){
                Tools.showToast(BankCardThreeActivty.this,"手机号错误");
            }
        }else if(v.getId()==R.id.topViewBackHome1){
            finish();
        }else if(v.getId()==R.id.next){

        }
    }
}
