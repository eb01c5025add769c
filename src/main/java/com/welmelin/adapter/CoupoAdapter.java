/*
 * Fills one compon_item row for each CompusBean coupon, showing the amount twice with string
 * resources around it, the rule name, and the end date after the endate label. The type given at
 * construction applies to every row: 1 hides the status image, 2 shows the used stamp and 3 the
 * expired stamp. A ViewHolder stored as the row's tag lets recycled rows skip the child-view
 * lookups, which run only when a row is first inflated.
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

public class CoupoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CompusBean> list;
    /**
     * Fixed for the adapter's lifetime. With any value other than 1, 2 or 3 the image keeps
     * whatever the layout set.
     */
    private int type;
    private Context context;

    public CoupoAdapter(Context context, List<CompusBean> list, int type) {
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
        // Returns the position, not the CompusBean, so callers that need the coupon must index the
        // list themselves.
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
        CompusBean coupon = list.get(position);
        // Example: with a coupon amount of 50, the money view shows the s_pc1 text followed by 50,
        // and the title shows 50 followed by the s_pc2 text.
        viewHolder.usermoney.setText(context.getResources().getString(R.string.s_pc1) + coupon.getCouponMoney());
        viewHolder.userpass.setText(coupon.getUseRuleName());
        viewHolder.usertitle.setText(coupon.getCouponMoney() + context.getResources().getString(R.string.s_pc2));
        viewHolder.usertime.setText(context.getResources().getString(R.string.endate) + OrderUtil.getInstance().getTime(coupon.getEndDate()));
        viewHolder.types.setText("现金券");
        // Type 1 hides the image with GONE, and no branch makes it visible again. Because type
        // cannot change, recycled rows in one adapter stay consistent.
        if (type == 1) {
            viewHolder.img.setVisibility(View.GONE);
        } else if (type == 2) {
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
