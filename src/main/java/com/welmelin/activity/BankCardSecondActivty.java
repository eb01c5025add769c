/*
 * Second step of adding a bank card. It shows the card number and bank name received under the
 * keys card and cardtype. On Next it passes the text of the user_phone field to
 * BankCardThreeActivty under the key phone. The back arrow (top1) closes the screen.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.utils.Tools;

public class BankCardSecondActivty extends BaseActivity  implements View.OnClickListener{
   private ImageView back=null;
   private TextView title,username1,bankcardid,bankname,userid,userphone;
   private Button next;
   private String cardtpe=null,bankcard=null;
          @Override
    public void initView() {
        setContentView(R.layout.bank_card_second);
        next =(Button)findViewById(R.id.next);
        userphone = (TextView)findViewById(R.id.user_phone);
        userid = (TextView) findViewById(R.id.user_id);
        username1 = (TextView) findViewById(R.id.user_name1);
        bankcardid = (TextView) findViewById(R.id.bank_card_id);
        bankname = (TextView) findViewById(R.id.bank_name);
        title = (TextView) findViewById(R.id.top2);
        back =(ImageView) findViewById(R.id.top1);
        title.setText(R.string.s_add_card2);
        // Listeners are attached here already. initListener sets the back listener again, which
        // only replaces it with the same one.
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            cardtpe = bundle.getString("cardtype");
            bankcard = bundle.getString("card");
        }
              // This runs even when no extras came in; both strings then stay null and the views
              // are given null text.
              bankname.setText(cardtpe);
              bankcardid.setText(bankcard);
    }

    @Override
    public void initData() {

    }
    public void sendData(){
        Bundle bundle = new Bundle();
        // The phone is whatever text the user_phone view holds when Next is pressed; nothing here
        // checks its format.
        bundle.putString("phone",userphone.getText().toString());
        Tools.goToActivity(BankCardSecondActivty.this,BankCardThreeActivty.class,bundle);
    }
    @Override
    public void initListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top1) {
            finish();
        } else if (v.getId() == R.id.next) {
         sendData();
        }
    }
}
