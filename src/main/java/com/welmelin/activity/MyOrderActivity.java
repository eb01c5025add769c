/*
 * Shows the user's orders in a list with four tabs, loading five orders per page. Selecting a tab
 * sets type, resets CurrentPage to 1, clears the shared list and calls sendDate; pulling up at the
 * end of the list increments CurrentPage and calls sendDate for the next page. The network
 * callback adds the returned orders to the same list instance that OrderAdatper reads, then
 * refreshes the adapter and switches between the no-data and retry views. Each row's button opens
 * one of two screens, chosen by the order's status.
 */
package com.welmelin.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.OrderEnty;
import com.welmelin.javaBean.OrderRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView centerText;
    private PullToRefreshListView pullToRefreshListView = null;
    private EmptyLine emptyLine;
    private NodataView nodataView;
    private RadioGroup group;
    /**
     * The order here matches the type index: shooseId highlights radios[i] when i equals type, and
     * nodateS uses the same index.
     */
    private RadioButton[] radios = null;
    private RadioButton orderAll;
    private RadioButton orderNoPay;
    private RadioButton orderOnTheWayl;
    private RadioButton orderComplete;
    private List<OrderEnty> list = new ArrayList<OrderEnty>();
    /**
     * One-based page number sent as "current". A pull raises it, a tab switch resets it to 1, and
     * a reply without a list lowers it again, never below 1.
     */
    private int CurrentPage = 1;
    private OrderAdatper orderAdapter;
    private boolean flag = false;
    /**
     * Selected tab, from 0 to 3. It is sent as appOrderStatusType and also indexes radios and
     * nodateS.
     */
    private int type = 0;
    private int totalPage = 0;// 获取总页数
    /**
     * Empty-state messages, one per tab, indexed by type.
     */
    private String[] nodateS = {"您暂时还没有创建过订单", "您暂时还没有待支付的订单", "您暂时还没有进行中的订单", "您暂时还没有已完成的订单"};
    private RelativeLayout phoneCall;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_order);
        initWdiges();
    }

    private void initWdiges() {
        centerText = (TextView) findViewById(R.id.topViewCenterText1);
        nodataView = (NodataView) findViewById(R.id.nodata);
        emptyLine = (EmptyLine) findViewById(R.id.empty);
        group = (RadioGroup) findViewById(R.id.orderGroup);
        orderAll = (RadioButton) findViewById(R.id.order_all);
        orderNoPay = (RadioButton) findViewById(R.id.order_noPay);
        orderOnTheWayl = (RadioButton) findViewById(R.id.order_onTheWay);
        orderComplete = (RadioButton) findViewById(R.id.order_complete);
        radios = new RadioButton[]{orderAll, orderNoPay, orderOnTheWayl, orderComplete};

        back = (ImageView) findViewById(R.id.topViewBackHome1);

        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.my_order_detail);
        // Only pulling up from the bottom is enabled, and it loads the next page. The callback
        // switches this to DISABLED once the server reports no next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request goes out; if the reply brings no list, the
                // callback lowers it back.
                CurrentPage++;
                sendDate();
            }
        });
        // The adapter keeps this same list object, so clear and addAll here, followed by
        // notifyDataSetChanged, update the rows; replacing the field with a new list would detach
        // the adapter.
        orderAdapter = new OrderAdatper(this, list);
        pullToRefreshListView.setAdapter(orderAdapter);
        phoneCall = (RelativeLayout) findViewById(R.id.user_call);
        centerText.setText(R.string.s_my_order);
        // Colours the tabs and sets the empty text for the initial type 0 before the first
        // request.
        shooseId(type);
        sendDate();
        // The retry view resends the request for the current type and page.
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                sendDate();
            }
        });
        phoneCall(phoneCall, this);
    }

    @Override
    public void initData() {
    }

    /**
     * Requests one page for the current tab. The row count of 5 must equal the page size passed to
     * getPageCount in the callback.
     */
    public void sendDate() {
        RequestParams params = new RequestParams();
        params.put("appOrderStatusType", type);
        params.put("current", CurrentPage);
        params.put("rowCount", 5);
        OrderUtil.getInstance().isCheck3(params, this);
        // The tab at request time is captured so the reply can be compared with the tab that is
        // selected when it arrives.
        final int asked = type;
        AsynNetUtils.getUrl(Constant.Padding, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // A reply for a tab the user has already left is dropped.
                if (asked != type) return;
                // Ends the pull animation and hides both status views before the reply is checked.
                pullToRefreshListView.onRefreshComplete();
                emptyLine.setProGone();
                nodataView.setVisibility(View.GONE);
                // A null or empty body shows the retry line; a body without a usable entity list
                // shows the no-data view instead.
                if (response != null && !"".equals(response)) {
                    OrderRoot root = JSON.parseObject(response, OrderRoot.class);
                    if (root != null && root.getDTO() != null && root.getDTO().getEntities() != null) {
                        // A reply marked unsuccessful calls OrderUtil's login step, but its
                        // entities are still added to the list below.
                        if(!root.getIsSuccess()){
                            OrderUtil.getInstance().login(MyOrderActivity.this);
                        }
                        if(root.getIsMustAuth()){
                            Tools.getlogin(MyOrderActivity.this);
                        }
                        // Total pages come from OrderUtil, using the reply's total count and 5
                        // rows per page.
                        totalPage = OrderUtil.getInstance().getPageCount(root.getDTO().getCount(), 5);
                        // If an earlier page turned pulling off, this turns it back on whenever
                        // the server reports another page.
                        if (root.getDTO().getHasNext()) {
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else{
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        // Page 1 replaces the rows and later pages append to them. For example,
                        // page 2 of a tab adds rows 6 to 10 after rows 1 to 5.
                        if (CurrentPage == 1)
                            list.clear();
                        list.addAll(root.getDTO().getEntities());

                        orderAdapter.notifyDataSetChanged();

                        // If the list is not empty, a toast shows the progress, for example "2/3"
                        // after the second of three pages.
                        if (totalPage == 0 || list.size() == 0) {
                            nodataView.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(MyOrderActivity.this, CurrentPage + "/" + totalPage, Toast.LENGTH_SHORT).show();
                            orderAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A pull that brought no list takes its page back, so the next pull asks
                        // for it again.
                        CurrentPage = Math.max(1, CurrentPage - 1);
                        nodataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The retry line appears only when the response body is null or empty.
                    emptyLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        group.setOnCheckedChangeListener(listen);
    }

    /**
     * Every case clears the rows, sets type, goes back to page 1, recolours the tabs and sends a
     * new request. The case is chosen from the group's checked id, not from the id argument.
     */
    private RadioGroup.OnCheckedChangeListener listen = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int id) {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.order_all:
                    list.clear();
                    type = 0;
                    CurrentPage = 1;
                    shooseId(type);
                    sendDate();
                    break;
                case R.id.order_noPay:
                    list.clear();
                    type = 1;
                    CurrentPage = 1;
                    shooseId(type);
                    sendDate();
                    break;
                case R.id.order_onTheWay:
                    list.clear();
                    type = 2;
                    CurrentPage = 1;
                    shooseId(type);
                    sendDate();
                    break;
                case R.id.order_complete:
                    list.clear();
                    type = 3;
                    CurrentPage = 1;
                    // The literal 3 is the same value as the type just set.
                    shooseId(3);
                    sendDate();
                    break;
                default:
                    break;
            }
            // The list must hear of the cleared rows before it lays out again.
            orderAdapter.notifyDataSetChanged();
        }

    };

    /**
     * Highlights tab i in blue and the other tabs in black, then sets the empty text for tab i. i
     * must be between 0 and 3, or indexing nodateS throws.
     */
    public void shooseId(int i) {
        for (int j = 0; j < radios.length; j++) {
            if (i == j)
                radios[j].setTextColor(getResources().getColor(R.color.details_blue));
            else
                radios[j].setTextColor(getResources().getColor(R.color.black1));
            // Forces the button to redraw with its new text colour.
            radios[j].invalidate();
        }
        nodataView.setShowText(nodateS[i]);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topViewBackHome1) {
            finish();
        }
    }

    /**
     * Builds one row per order. It shares the activity's list, so its count follows every clear
     * and addAll done there.
     */
    private class OrderAdatper extends BaseAdapter {
        private Context context;
        private List<OrderEnty> list;

        public OrderAdatper(Context context, List<OrderEnty> list) {
            super();
            this.context = context;
            this.list = list;
        }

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
            ViewHolder viewHolder;
            // Each new row view is inflated once and its child views are cached in a ViewHolder
            // stored as the tag; recycled rows get their holder back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(MyOrderActivity.this).inflate(R.layout.order_list_item, null);

                viewHolder.orderListtitle1 = (TextView) convertView
                        .findViewById(R.id.orderListtitle1);
                viewHolder.order_bu = (TextView) convertView.findViewById(R.id.order_bu);
                viewHolder.order_number2 = (TextView) convertView
                        .findViewById(R.id.order_number2);
                viewHolder.orderStatus = (TextView) convertView.findViewById(R.id.orderStatus);
                viewHolder.order_totalPrice1 = (TextView) convertView
                        .findViewById(R.id.order_totalPrice1);
                viewHolder.order_listImageView = (ImageView) convertView.findViewById(R.id.order_listImageView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final OrderEnty dtoList = list.get(position);

            viewHolder.orderListtitle1.setText(dtoList.getProductInfoName());
            // The quantity text is the constant "1" for every row.
            viewHolder.order_number2.setText("1");
            // The amount is formatted with Constant.df, then passed through BigDecimal so
            // toPlainString prints it without an exponent, and a yuan sign is added in front.
            viewHolder.order_totalPrice1.setText("￥" + new BigDecimal("" + Constant.df.format(dtoList.getPayableAmount())).toPlainString());

            // Status 1, 2 and 3 get the s_order41 button text; status 4 and 5 get s_order8.
            final int staue = dtoList.getOrderStatusType();
            if (staue == 1) {
                viewHolder.orderStatus.setText(R.string.s_order1);
                viewHolder.order_bu.setText(R.string.s_order41);
            } else if (staue == 2) {
                viewHolder.orderStatus.setText(R.string.s_order3);
                viewHolder.order_bu.setText(R.string.s_order41);
            } else if (staue == 3) {
                viewHolder.orderStatus.setText(R.string.s_order5);
                viewHolder.order_bu.setText(R.string.s_order41);
            } else if (staue == 4) {
                viewHolder.orderStatus.setText(R.string.s_order6);
                viewHolder.order_bu.setText(R.string.s_order8);
            } else if (staue == 5) {
                viewHolder.orderStatus.setText(R.string.s_order7);
                viewHolder.order_bu.setText(R.string.s_order8);
            }
            // A new listener is set on every bind so that a recycled row acts on the order it
            // shows now, not on the order it showed before.
            viewHolder.order_bu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle toNext = new Bundle();
                    toNext.putString("fid", dtoList.getFID());
                    toNext.putString("pro_fid", dtoList.getProductInfoID());
                    // Adding "" turns a null image URL into the text "null" instead of a null
                    // extra.
                    toNext.putString("url", dtoList.getProductImageURL() + "");

                    // Status 1 to 3 opens OrderDetailsActivity. Status 4 or 5 adds the product
                    // user id as "mangerid" and opens SpokeActivity. Any other status does
                    // nothing.
                    if (staue == 1 || staue == 2 || staue == 3) {// 进订单详情
                        Tools.goToActivity(MyOrderActivity.this, OrderDetailsActivity.class, toNext);
                    } else if (staue == 4 || staue == 5) {
                        toNext.putString("mangerid", dtoList.getProductUserID());
                        Tools.goToActivity(MyOrderActivity.this, SpokeActivity.class, toNext);
                    }
                }
            });

            // The image loads with mr as both placeholder and error image, and both the source and
            // the resized image are cached on disk.
            Glide.with(MyOrderActivity.this).load(dtoList.getProductImageURL() + "")
                    .placeholder(R.mipmap.mr)
                    .error(R.mipmap.mr)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.order_listImageView);
            return convertView;
        }

        class ViewHolder {
            TextView orderListtitle1;
            TextView order_number2;
            TextView order_totalPrice1;
            ImageView order_listImageView;
            TextView order_bu;
            TextView orderStatus;
        }
    }
}
