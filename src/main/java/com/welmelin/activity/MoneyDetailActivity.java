/*
 * Shows one account transaction. initView reads the record ID and payment direction from the
 * intent, and getDate requests the record from Constant.money_detail. Its callback fills the
 * amount, description, product name and payment time. The back arrow finishes the activity.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.MoneyRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;

import java.math.BigDecimal;

public class MoneyDetailActivity extends BaseActivity implements View.OnClickListener {


    private TextView managerdetails11, cname, dealcontent, money,
            moneystate, dealtime, topViewCenterText1;
    private RelativeLayout usercall;
    private ImageView topViewBackHome1;
    /**
     * Both come from intent extras, and orderAccountInOutID is read from the "OrderInfoID" extra;
     * either is null when its extra is missing.
     */
    private String orderAccountInOutID, isPaymentIn;

    @Override
    public void initView() {
        setContentView(R.layout.money_detail);
        managerdetails11 = (TextView) findViewById(R.id.manager_details_11);
        cname = (TextView) findViewById(R.id.c_name);
        moneystate = (TextView) findViewById(R.id.money_state);
        dealtime = (TextView) findViewById(R.id.deal_time);
        dealcontent = (TextView) findViewById(R.id.deal_content);
        money = (TextView) findViewById(R.id.money);

        usercall = (RelativeLayout) findViewById(R.id.user_call);
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
        topViewBackHome1.setOnClickListener(this);
        topViewCenterText1.setText(R.string.s_list_all_1);


        phoneCall(usercall, this);
        Intent intent = getIntent();
        if (intent!= null) {
            orderAccountInOutID = intent.getStringExtra("OrderInfoID");
            isPaymentIn =  intent.getStringExtra("isPaymentIn");
        }

        getDate();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public void getDate(){
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderAccountInOutID",orderAccountInOutID);
        // Concatenating with "" sends isPaymentIn as a String even when it is null.
        requestParams.put("isPaymentIn",""+isPaymentIn);
        OrderUtil.getInstance().isCheck(requestParams,this);
        AsynNetUtils.getUrl(Constant.money_detail, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String content) {
                // A null or empty reply leaves the fields untouched, and this screen has no retry
                // view.
                if (content != null && !content.equals("")) {
                    MoneyRoot root = JSON.parseObject(content,MoneyRoot.class );
                    if(root != null){
                        // A failed result or an auth requirement triggers the matching login call,
                        // yet the fields are still filled from the same reply.
                        if(!root.getIsSuccess()){
                            OrderUtil.getInstance().login(MoneyDetailActivity.this);
                        }
                        if(root.getIsMustAuth()){
                            Tools.getlogin(MoneyDetailActivity.this);
                        }
                        // The amount is formatted by Constant.df, parsed back into a BigDecimal
                        // and printed with toPlainString, which never uses exponent notation. The
                        // formatted text must parse as a BigDecimal, or the constructor throws
                        // NumberFormatException.
                        money.setText(""+ new BigDecimal(""+Constant.df.format(root.getAmount())).toPlainString());
                        dealcontent.setText(""+ root.getDescription());
                        cname.setText(""+ root.getProductInfoName());
                        dealtime.setText(OrderUtil.getInstance().getTime2(root.getPaymentAt()));
                    }



                }
            }
        });
    }
    @Override
    public void onClick(View v) {
     if(v.getId() == R.id.topViewBackHome1){
         finish();
     }
    }
}
