/*
 * Lists coupons that can be used on the current order and returns a result to the screen that
 * opened it. initWidges reads the order total from the extras, sets up the click handlers and
 * calls getData. getData sends stateType 1 and orderTotal and adds the returned coupons to list,
 * which is shown through CoupoAdapter. A reply that requires authentication opens login instead.
 * The title back button, the send button and the hardware back key each finish with an Intent that
 * carries the FID of the first listed coupon, if there is one. The inner UseCouponAdapter instead
 * saves the tapped coupon's FID in shared preferences.
 */
package com.welmelin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.CoupoAdapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Compus;
import com.welmelin.javaBean.CompusBean;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;

import java.util.ArrayList;
import java.util.List;

//使用优惠券
public class CopponsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linearLayout;//输入框的点击
    private LinearLayout linearLayout1;//输入框的显示
    private ListView listView;//展示优惠券
    /**
     * Filled only by getData responses. Every exit path reads element 0 from it.
     */
    private List<CompusBean> list = new ArrayList<>();//数据的集合
    private int type = 1;
    private TextView textView;//发送按钮
    private EditText password;//密码
    private LinearLayout noeeiaa;//是否有数据
    private CoupoAdapter adapter;//适配器
    /**
     * Read from the "price" extra and sent as orderTotal. It stays null when no extras are passed.
     */
    private String price = null;//所有商品的价钱

    @Override
    public void initView() {
        setContentView(R.layout.coupon_one);
        initWidges();
    }

    //初始化控件的方法
    public void initWidges() {
        listView = (ListView) findViewById(R.id.coupon_17);
        linearLayout = (LinearLayout) findViewById(R.id.coupon_10);
        linearLayout1 = (LinearLayout) findViewById(R.id.coupon_18);
        password = (EditText) findViewById(R.id.coupon_14);
        textView = (TextView) findViewById(R.id.coupon_16);
        noeeiaa = (LinearLayout) findViewById(R.id.noeeiaa);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.user_call);
        TextView centerText = (TextView) findViewById(R.id.topViewCenterText1);
        ImageView imageView = (ImageView) findViewById(R.id.topViewBackHome1);
        imageView.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        centerText.setText("使用优惠券");
        phoneCall(relativeLayout, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            price = bundle.getString("price");
        }
        linearLayout.setOnClickListener(this);
        textView.setOnClickListener(this);
        //加载优惠券数据
        getData();
    }

    public void getData() {
        RequestParams params = new RequestParams();
        params.put("stateType", 1);
        params.put("orderTotal", price);
        // isCheck3 gets the same params object before the request is sent.
        OrderUtil.getInstance().isCheck3(params, this);
        // Without a connection only a toast is shown. The list stays empty, so every exit then
        // returns no fid extra.
        if (Tools.ifnet(this)) {
            AsynNetUtils.getUrl(Constant.GetOrderCouponLDTO, params, new AsynNetUtils.Callback() {
                @Override
                public void onResponse(String response) {
                    if (response != null && !"".equals(response)) {
                        Compus compus = JSON.parseObject(response, Compus.class);
                        // A must-auth reply goes to login and leaves list untouched.
                        if (compus.isMustAuth()) {
                            Tools.getlogin(CopponsActivity.this);
                        } else {
                            // Each call adds to list and makes a new CoupoAdapter of type 1, so a
                            // second call would list the coupons twice.
                            list.addAll(compus.getDTO().getEntities());
                            adapter = new CoupoAdapter(CopponsActivity.this, list, 1);
                            listView.setAdapter(adapter);
                        }
                    } else {
                        Tools.showToast(CopponsActivity.this, "网络连接失败");
                    }
                }
            });
        } else {
            Tools.showToast(this, "网络无法连接");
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
        switch (v.getId()) {
            case R.id.topViewBackHome1://返回按钮的监听器
                Intent intent = new Intent();
                // The FID sent back is always that of list element 0. With an empty list the
                // Intent has no fid extra.
                if (list.size() > 0) {
                    intent.putExtra("fid", list.get(0).getFID());
                }
                // Both on-screen buttons use result code 12, while the hardware back key uses 0,
                // so the caller can tell the two apart.
                setResult(12, intent);
                finish();
                break;
            case R.id.coupon_10://使用优惠券
                // Shows or hides the input area on each tap. noeeiaa is then marked for a redraw.
                if (linearLayout1.getVisibility() == View.VISIBLE) {
                    linearLayout1.setVisibility(View.GONE);
                } else {
                    linearLayout1.setVisibility(View.VISIBLE);
                }
                noeeiaa.invalidate();
                break;
            case R.id.coupon_16://发送
                Intent intent1 = new Intent();
                if (list.size() > 0) {
                    intent1.putExtra("fid", list.get(0).getFID());
                }
                setResult(12, intent1);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held key acts only once. Returning true stops the default
        // back handling from running after finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            if (list.size() > 0) {
                intent.putExtra("fid", list.get(0).getFID());
            }
            setResult(0, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //适配器的方法
    class UseCouponAdapter extends BaseAdapter {
        ViewHolder viewHolder = null;
        private Context context;
        private LayoutInflater inflater;
        private int type;
        private List<CompusBean> list;
        private CompusBean compusBean;

        public UseCouponAdapter(Context context, List<CompusBean> list, int type) {
            this.inflater = LayoutInflater.from(context);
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
                convertView = inflater.inflate(R.layout.coupon_one_list, null);
                viewHolder = new ViewHolder();
                viewHolder.coupon_03 = (TextView) convertView.findViewById(R.id.coupon_03);
                viewHolder.coupon_06 = (TextView) convertView.findViewById(R.id.coupon_06);
                viewHolder.coupon_07 = (TextView) convertView.findViewById(R.id.coupon_07);
                viewHolder.coupon_08 = (TextView) convertView.findViewById(R.id.coupon_08);
                viewHolder.coupon_04 = (TextView) convertView.findViewById(R.id.coupon_04);
                viewHolder.coupon_09 = (ImageView) convertView.findViewById(R.id.coupon_09);
                viewHolder.coupon_01 = (LinearLayout) convertView.findViewById(R.id.coupon_01);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            compusBean = list.get(position);
            // A final copy of the current bean. The compusBean field is overwritten as later rows
            // are bound, so each listener needs its own reference.
            final CompusBean clickedBean = compusBean;
            // The amount is cut to an int. For example, 20.9 shows as "￥20" and "20元优惠券".
            int money = (int) compusBean.getCouponMoney();
            viewHolder.coupon_03.setText("￥" + money);
            viewHolder.coupon_04.setText("优惠券");
            viewHolder.coupon_06.setText(money + "元优惠券");
            viewHolder.coupon_07.setText("类型");
            viewHolder.coupon_08.setText("有效时间：" + OrderUtil.getInstance().getTime(compusBean.getEndDate()));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen FID goes out under the preferences key "fid". This path finishes
                    // without calling setResult.
                    SharedPrefsUtil.putValue(CopponsActivity.this, "fid", clickedBean.getFID());
                    finish();
                }
            });
            return convertView;
        }

        class ViewHolder {
            public LinearLayout coupon_01;//背景
            public TextView coupon_03;//价格
            public TextView coupon_04;//优惠券标签
            public TextView coupon_06;//优惠券名称
            public TextView coupon_07;//优惠券类型
            public TextView coupon_08;//有效时间
            private ImageView coupon_09;//是否选中
        }
    }
}
