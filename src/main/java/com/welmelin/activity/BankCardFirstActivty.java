/*
 * First step of adding a bank card. The user types a card number, the server is asked which bank
 * it belongs to, and Next carries the number and the bank name on to BankCardSecondActivty. The
 * text watcher counts insertions in the user_name field and calls sendData once enough have
 * arrived. A reply is kept in bunkBackFirstDTOBean, which onClick checks before moving on.
 * initListener uses the back and next views, so it needs initView to have run first.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.BunkBackFirstDTOBean;
import com.welmelin.utils.Tools;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BankCardFirstActivty extends BaseActivity implements View.OnClickListener {
    private ImageView back=null;
    private TextView title;
    private Button next;
    private String bankcard=null;
    private EditText username,txts[];
    private BunkBackFirstDTOBean bunkBackFirstDTOBean = new BunkBackFirstDTOBean();
    private boolean hasNet;
    private ImageView imgcard;
    private TextView cardtype;
    /**
     * Counts the text insertions seen so far. It stops at 6 and doubles as the index into txts.
     */
    private int count=0;
    @Override
    public void initView() {
        setContentView(R.layout.bank_card_first);
        next =(Button)findViewById(R.id.next);
        cardtype =(TextView)findViewById(R.id.card_type);
        imgcard =(ImageView) findViewById(R.id.img_card);
        username = (EditText)findViewById(R.id.user_name);
        imgcard.setVisibility(View.GONE);
        cardtype.setVisibility(View.GONE);
        EditText edt = (EditText)findViewById(R.id.user_name);
        // All seven slots refer to the same user_name field. The array length of seven is what
        // lets the counter reach 6 and still index inside it.
        txts = new EditText[]{edt, edt, edt, edt, edt, edt, edt};
        username.addTextChangedListener(watcher);
        title = (TextView) findViewById(R.id.topViewCenterText1);
        back = (ImageView)findViewById(R.id.topViewBackHome1);
        // Network state is read once here, and the watcher uses this snapshot; sendData checks the
        // network again itself.
        hasNet = Tools.ifnet(this);
    }
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // before==0 means characters were inserted without replacing any, so deletions and
            // replacements are ignored. For example, when digits are typed one at a time, the
            // first six raise count from 0 to 6 and the seventh starts the lookup. Every insertion
            // after that starts another lookup, because count stays at 6.
            if(before==0){
                // the activity's field, not the parameter, tracks the focused box
                if(BankCardFirstActivty.this.count<6){
                    txts[++BankCardFirstActivty.this.count].requestFocus();

                }else{
                    bankcard=username.getText().toString();
                    if(hasNet){
                        sendData();
                    }else{
                          Tools.showToast(BankCardFirstActivty.this,"网络连接失败");
                    }
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void sendData() {
        // GET request to GetByBankCardNumber with the card number as bankCardNumber.
        final RequestParams requestParams = new RequestParams(Constant.GetByBankCardNumber);
        // Reads the field again, so a call uses the current text rather than the value the watcher
        // stored.
        bankcard=username.getText().toString();
        requestParams.addParameter("bankCardNumber", bankcard);
        if (Tools.ifnet(this)) {
            x.http().get(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    if (s != null && !"".equals(s)) {
                        // The reply is stored even when it reports failure, but onClick only moves
                        // on when getdTO is non-null.
                        bunkBackFirstDTOBean = gson.fromJson(s,new TypeToken<BunkBackFirstDTOBean>(){}.getType());
                        if (bunkBackFirstDTOBean!=null  && bunkBackFirstDTOBean.isSuccess()) {
                              imgcard.setVisibility(View.VISIBLE);
                              cardtype.setVisibility(View.VISIBLE);
                              cardtype.setText(bunkBackFirstDTOBean.getdTO().getBankTypeName());
                        }else if (bunkBackFirstDTOBean != null && bunkBackFirstDTOBean.getErrorList() != null
                                && bunkBackFirstDTOBean.getErrorList().size() > 0) {
                              // Shows the first server error.
                              Tools.showToast(BankCardFirstActivty.this,bunkBackFirstDTOBean.getErrorList().get(0).getValue());
                        }
                    }else{
                      // A null or empty body gets the same network-failure message as having no
                      // connection.
                      Tools.showToast(BankCardFirstActivty.this,"网络连接失败");
                    }
                }
                @Override
                public void onError(Throwable throwable, boolean b) {

                }
                @Override
                public void onCancelled(Callback.CancelledException e) {

                }
                @Override
                public void onFinished() {
                }
            });
        } else {
              Tools.showToast(BankCardFirstActivty.this, "网络连接失败");
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.topViewBackHome1){
            finish();
        }else if(v.getId()==R.id.next && bunkBackFirstDTOBean!=null && bunkBackFirstDTOBean.getdTO()!=null){
            Bundle bundle = new Bundle();
            bundle.putString("card",bankcard);
            bundle.putString("cardtype",bunkBackFirstDTOBean.getdTO().getBankTypeName());
            Tools.goToActivity(BankCardFirstActivty.this,BankCardSecondActivty.class,bundle);
            }
        }
}
