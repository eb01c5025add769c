/*
 * Lets the user pick a payment plan for the product whose id arrives under productId. sendData
 * fetches the plans from get_diivdy_url and fills the shared list, which two adapters show: plan
 * names in listview1 and remarks in listview2. However the screen closes, it sets result code 9
 * with the extras json, fid and ProductInfoID. Tapping a plan returns that plan's value and FID.
 * The back arrow or back key returns json all, plus the first plan's FID when any plan was loaded.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.ByStagesBeanList;
import com.welmelin.javaBean.Bystages;
import com.welmelin.utils.MyListView;
import com.welmelin.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ByStagesActivity extends BaseActivity implements View.OnClickListener {

    private ImageView tophome_back;
    private TextView tophome_center;
    private RelativeLayout relativeLayout;
    private MyListView listview1, listview2;
    /**
     * Product id from the intent. It is sent as ProductInfoID in the request and echoed back in
     * every result.
     */
    private String produceId = null;
    /**
     * Shared by both adapters, so position n in listview1 and in listview2 refers to the same
     * plan.
     */
    private List<Bystages> list = new ArrayList<>();
    private String json = "";

    @Override
    public void initView() {
        setContentView(R.layout.by_stages);
        tophome_back = (ImageView) findViewById(R.id.topViewBackHome1);
        tophome_center = (TextView) findViewById(R.id.topViewCenterText1);
        relativeLayout = (RelativeLayout) findViewById(R.id.user_call);
        tophome_center.setText("支付方式");
        tophome_back.setOnClickListener(this);
        relativeLayout.setVisibility(View.GONE);
        listview2 = (MyListView) findViewById(R.id.listview2);
        listview1 = (MyListView) findViewById(R.id.listview1);
        Intent intent = getIntent();
        if (intent != null) {
            produceId = intent.getStringExtra("productId");

        }
        // The request starts as soon as the views exist, so produceId must be read before this
        // call.
        sendData();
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
            case R.id.topViewBackHome1:
                // Gives the same result as the back key in onKeyDown: json all, the first plan's
                // FID when the list is non-empty, and the product id.
                Intent intent = new Intent();
                intent.putExtra("json", "all");
                if (list != null && list.size() > 0) {
                    intent.putExtra("fid", list.get(0).getFID());
                }
                intent.putExtra("ProductInfoID", produceId);
                setResult(9, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key and returning true keeps the default back handling from finishing the
        // screen with no result set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("json", "all");
            if (list != null && list.size() > 0) {
                intent.putExtra("fid", list.get(0).getFID());
            }
            intent.putExtra("ProductInfoID", produceId);
            setResult(9, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void sendData() {
        // Cleared first so that a repeated call replaces the plans instead of appending
        // duplicates.
        list.clear();
        RequestParams params = new RequestParams();
        params.put("ProductInfoID", produceId);
        if (Tools.ifnet(ByStagesActivity.this)) {
            AsynNetUtils.getUrl(Constant.get_diivdy_url, params, new AsynNetUtils.Callback() {
                @Override
                public void onResponse(String response) {
                    if (response != null && !"".equals(response)) {
                        // A failed reply (IsSuccess false) leaves the list empty and sets no
                        // adapter, so both lists stay blank. The list is filled before the
                        // adapters are created, so their counts are right from the start.
                        ByStagesBeanList root = JSON.parseObject(response, ByStagesBeanList.class);
                        if (root.getIsSuccess()) {
                            list.addAll(root.getDTOList());
                            json = response;
                            StargesAdapter stargesAdapter = new StargesAdapter();
                            listview1.setAdapter(stargesAdapter);
                            MyAdapter myAdapter = new MyAdapter();
                            listview2.setAdapter(myAdapter);
                        }
                    }
                }
            });
        } else {
            Tools.showToast(ByStagesActivity.this, "网络连接失败");
        }
    }

    class StargesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.by_stages_list, parent, false);
                holder.content = (TextView) convertView.findViewById(R.id.content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final Bystages bys = list.get(position);
            // The listener is set on every bind, not only at inflation, because a recycled row
            // must return the plan now at this position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("json", bys.getValue());
                    intent.putExtra("fid", bys.getFID());
                    intent.putExtra("ProductInfoID", produceId);
                    setResult(9, intent);
                    finish();
                }
            });
            holder.content.setText(bys.getName());
            return convertView;
        }

        /**
         * Keeps the row's text view in the row's tag so that recycled rows skip findViewById.
         */
        class ViewHolder {
            public TextView content;
        }
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, unlike StargesAdapter, so layout parameters from
                // the row's root element are not applied.
                convertView = getLayoutInflater().inflate(R.layout.by_stages_item, null, false);
                holder.rules = (TextView) convertView.findViewById(R.id.rules);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Bystages bys = list.get(position);
            if (bys != null && !"".equals(bys)) {
                holder.rules.setText(bys.getRemark());
            }
            return convertView;
        }

        class ViewHolder {
            public TextView rules;
        }
    }
}
