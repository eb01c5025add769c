/*
 * Lists Captical account records as income or expense rows, each with a signed, formatted amount
 * and a payment time. A tap on a row opens MoneyDetailActivity for that record. getView binds each
 * row through a reused ViewHolder. It also attaches a fresh click listener that captures the
 * record at that position.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.activity.MoneyDetailActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Captical;
import com.welmelin.utils.OrderUtil;

import java.math.BigDecimal;
import java.util.List;

public class MoneyAdapter extends BaseAdapter {
    private List<Captical> list;
    private Context context;

    public MoneyAdapter(Context context, List<Captical> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the Captical record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.money_item, null);
            viewHolder = new ViewHolder();
            viewHolder.captialmoney = (TextView) convertView.findViewById(R.id.captial_money);
            viewHolder.captialtime = (TextView) convertView.findViewById(R.id.captial_time);
            viewHolder.captialtitle = (TextView) convertView.findViewById(R.id.captial_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Captical captical = list.get(position);
        // Income rows get a plus sign and red text, all others a minus sign and green. The amount
        // is formatted with Constant.df and then passed through BigDecimal.toPlainString, so no
        // exponent form appears. Example: if df yields 12.50, the row shows +12.50.
        if (captical.getIsPaymentIn()) {
            viewHolder.captialtitle.setText("用户收入");
            viewHolder.captialmoney.setText(("+" + new BigDecimal(Constant.df.format(captical.getAmount())).toPlainString()));
            viewHolder.captialmoney.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            viewHolder.captialtitle.setText("用户支出");
            viewHolder.captialmoney.setText(("-" + new BigDecimal(Constant.df.format(captical.getAmount())).toPlainString()));
            viewHolder.captialmoney.setTextColor(context.getResources().getColor(R.color.green));
        }
        viewHolder.captialtime.setText(OrderUtil.getInstance().getTime(captical.getPaymentAt()));
        // A new listener is set on every bind and replaces the one from the row's earlier use, so
        // a recycled row opens the record it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MoneyDetailActivity.class);
                // The detail screen gets the record's FID under the key OrderInfoID, and the
                // income flag as its String.valueOf text under isPaymentIn.
                intent.putExtra("OrderInfoID", captical.getFID());
                intent.putExtra("isPaymentIn", String.valueOf(captical.getIsPaymentIn()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView captialmoney;
        private TextView captialtime;
        private TextView captialtitle;
    }
}
