/*
 * Binds a list of OrderPayment instalments into a ListView using two row layouts. Paid rows show
 * an ordinal label and the formatted payment date; unpaid rows show an ordinal label, the amount
 * and a pay button. getItemViewType picks the layout from getIsPayment, and getView inflates or
 * recycles a view of that type, keeps its widgets in a holder set as the tag, then fills them.
 * Tapping pay starts PayActivity with price, name, url and fid extras. url is read only at click
 * time, so setUrl may run after binding.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.activity.PayActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.OrderPayment;
import com.welmelin.utils.OrderUtil;

import java.math.BigDecimal;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

    private Context context;

    /**
     * The constructor stores this reference without copying it, so callers change the list and
     * then notify the adapter; row numbers come from list indexes.
     */
    private List<OrderPayment> list;

    private LayoutInflater inflater;
    /**
     * View type ids must lie in 0..getViewTypeCount()-1: here 0 for paid rows and 1 for unpaid
     * ones.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;

    private String url;

    public void setUrl(String url){
        this.url=url;
    }

    public OrderAdapter(Context context, List<OrderPayment> list) {
        this.list = list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the row index itself, not the OrderPayment; code that needs the payment reads
        // list by position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        OrderPayment payment = list.get(position);
        // Example: a payment whose getIsPayment() is true uses item_runrank1 (type 0), and one
        // whose value is false uses item_runrank2 (type 1).
        if (payment.getIsPayment()) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        int type=getItemViewType(position);
        // ListView only hands back a convertView that was inflated for the same view type, so the
        // tag cast below matches the holder created in this branch.
        if (convertView==null){
            inflater=LayoutInflater.from(context);
            switch (type){
                case TYPE_1: {
                    convertView = inflater.inflate(R.layout.item_runrank1, viewGroup, false);
                    holder1 = new ViewHolder1();
                    holder1.name1 = (TextView) convertView.findViewById(R.id.pay_name);
                    holder1.time1 = (TextView) convertView.findViewById(R.id.pay_time);
                    convertView.setTag(holder1);
                }
                    break;
                case TYPE_2:{
                    convertView = inflater.inflate(R.layout.item_runrank2, viewGroup, false);
                    holder2 = new ViewHolder2();
                    holder2.name2 = (TextView) convertView.findViewById(R.id.pay_name2);
                    holder2.money2 = (TextView) convertView.findViewById(R.id.pay_moeny2);
                    holder2.pay = (Button) convertView.findViewById(R.id.pay_button);
                    convertView.setTag(holder2);
                }
                break;
            }
        }else {
            switch (type){
                case TYPE_1:
                    holder1=(ViewHolder1)convertView.getTag();
                    break;
                case TYPE_2:
                    holder2=(ViewHolder2)convertView.getTag();
            }
        }

        OrderPayment payment = list.get(position);
        switch (type){
            case TYPE_1:
                // Rows are numbered from 1, so position 0 shows instalment 1.
                holder1.name1.setText("付第"+String.valueOf(position+1)+"笔款的时间");
                holder1.time1.setText(OrderUtil.getInstance().getTime2(payment.getRealDate()));
                break;
            case TYPE_2:
                holder2.name2.setText("第"+String.valueOf(position+1)+"笔款待支付");
                holder2.money2.setText("￥"+payment.getRealAmount());
                // The listener is replaced on every bind, so a recycled button always acts on this
                // row's payment and position, which the listener captures.
                holder2.pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, PayActivity.class);
                        Bundle bundle=new Bundle();
                        // The amount is formatted by Constant.df, reparsed as a BigDecimal and
                        // printed with toPlainString, which never uses exponent notation, then
                        // prefixed with the yuan sign.
                        bundle.putString("price","￥"+new BigDecimal(""+Constant.df.format(payment.getRealAmount())+"").toPlainString());
                        bundle.putString("name","第"+String.valueOf(position+1)+"期");
                        // Concatenation turns a null url into the text "null" rather than passing
                        // null.
                        bundle.putString("url",""+url);
                        bundle.putString("fid",""+payment.getFID());
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                });
                break;
        }

        return convertView;
    }

    public class ViewHolder1 {
        TextView name1;
        TextView time1;
    }

    public class ViewHolder2 {
        TextView name2;
        TextView money2;
        Button pay;
    }
}
