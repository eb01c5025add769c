/*
 * Binds each CompusBean coupon to a compon_item row, showing the amount with string resources
 * before and after it, the formatted end date, and a fixed cash-coupon label. The rule-name view
 * is left as the layout set it, and the date has no label in front of it. The constructor's type
 * sets the status image for every row: 1 hides it, 2 shows the used stamp, 3 the expired stamp.
 * Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.javaBean.CompusBean;
import com.welmelin.utils.OrderUtil;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CompusBean> list;
    private int type;
    private Context context;

    public CouponAdapter(Context context, List<CompusBean> list, int type) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the coupon; look the coupon up in the list by
        // that position.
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
            convertView = inflater.inflate(R.layout.compon_item, null);
            viewHolder = new ViewHolder();
            viewHolder.usertime = (TextView) convertView.findViewById(R.id.user_time);
            viewHolder.userpass = (TextView) convertView.findViewById(R.id.user_pass);
            viewHolder.usertitle = (TextView) convertView.findViewById(R.id.user_title);
            viewHolder.usermoney = (TextView) convertView.findViewById(R.id.user_money);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.user_img);
            viewHolder.line = (LinearLayout) convertView.findViewById(R.id.conpou_line);
            viewHolder.types = (TextView) convertView.findViewById(R.id.compu_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The coupon is fetched on every bind, so new and recycled rows both show the current
        // entry.
        CompusBean coupon = list.get(position);
        viewHolder.usermoney.setText(context.getResources().getString(R.string.s_pc1) + coupon.getCouponMoney());
        viewHolder.usertitle.setText(coupon.getCouponMoney() + context.getResources().getString(R.string.s_pc2));
        // Only OrderUtil's formatted end date is shown here, with no label prefix.
        viewHolder.usertime.setText(OrderUtil.getInstance().getTime(coupon.getEndDate()));
        viewHolder.types.setText("现金券");
        // With types other than 1 to 3 the image is not touched, so it keeps its layout state.
        if (type == 1) {
            viewHolder.img.setVisibility(View.GONE);
        } else  if (type == 2) {
            viewHolder.img.setImageResource(R.mipmap.already_used);
        } else if (type == 3) {
            viewHolder.img.setImageResource(R.mipmap.expired);
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout line;
        public TextView usertime;
        public TextView userpass;
        public TextView usertitle;
        public TextView usermoney;
        public ImageView img;
        TextView types;
    }
}
