/*
 * Shows the user's invited friends as a list fetched from the server ten rows per page, in a
 * pull-to-refresh list that shares one backing list with its adapter. initView builds the screen
 * and calls initWidges, which wires two triggers: pulling up from the bottom advances current and
 * calls initData, while the EmptyLine's send callback calls initData again for the same page.
 * initData sends userID, rowCount and current, and its callback parses the reply, clears the list
 * on page one, appends the entries, and switches the pull mode and the no-data view. The fields
 * current and totalPage are the state shared between the pull handler and that callback.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.InviteAdapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.EvEnty;
import com.welmelin.javaBean.EvRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

public class InvateAwardActivity extends BaseActivity implements View.OnClickListener {
    private EmptyLine emptyLine;
    private NodataView nodataView;
    private PullToRefreshListView listView;
    private InviteAdapter adapter;
    private ImageView topViewBackHome1;
    private TextView topViewCenterText1;
    /**
     * One-based page number sent as "current"; the pull listener raises it before each request and
     * the callback lowers it again, never below 1, when a reply brings no list.
     */
    private int current = 1;
    /**
     * Page count from the reply's total count with a page size of 10, used only for the empty
     * check and the page toast.
     */
    private int totalPage = 0;
    /**
     * Handed to the adapter; the callback clears and appends to this list and then calls
     * notifyDataSetChanged so the rows follow it.
     */
    private List<EvEnty> list = new ArrayList<>();
    private RelativeLayout usercall;
    private ImageView imgicon;

    @Override
    public void initView() {
        setContentView(R.layout.activity_invate_award);
        emptyLine = (EmptyLine) findViewById(R.id.empty);
        nodataView = (NodataView) findViewById(R.id.nodata);
        usercall = (RelativeLayout) findViewById(R.id.user_call);
        imgicon = (ImageView) findViewById(R.id.img_icon);

        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
        topViewBackHome1.setOnClickListener(this);

        topViewCenterText1.setText(R.string.s_list_all_4);
        //电话一键拨打
        phoneCall(usercall, this);
        initWidges();
        nodataView.setShowText("暂时还没有邀请好友噢");
    }

    @Override
    public void initListener() {
    }

    public void initWidges() {
        findViewById(R.id.invateTopView);
        listView = (PullToRefreshListView) findViewById(R.id.invateListView);
        adapter = new InviteAdapter(this, list);
        listView.setAdapter(adapter);
        // Only a pull from the bottom is enabled, since each pull loads the next page; the
        // callback turns pulling off once the reply reports no next page.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before fetching so the request asks for the following page, e.g. after
                // page 1 is shown a pull sends current = 2.
                current++;
                initData();
            }
        });
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                // Retries with current unchanged, so the page that failed is requested again.
                initData();
            }
        });
    }

    @Override
    public void initData() {
        RequestParams params = new RequestParams();
        params.put("userID", SharedPrefsUtil.getValue(this, "UserID", ""));
        // Must stay equal to the page size of 10 passed to getPageCount below, or totalPage and
        // the pages actually loaded disagree.
        params.put("rowCount", 10);
        params.put("current", current);
        OrderUtil.getInstance().isCheck3(params, this);
        AsynNetUtils.getUrl(Constant.GetUserInvitionList, params,
                new AsynNetUtils.Callback() {
                    @Override
                    public void onResponse(String response) {
                        // Progress and the refresh animation are ended first on every reply,
                        // including empty ones, so the list never stays in its refreshing state.
                        emptyLine.setProGone();
                        listView.onRefreshComplete();
                        if (null != response && !"".equals(response)) {
                            EvRoot invateBean = JSON.parseObject(response, EvRoot.class);
                            // 判断是否需要登录
                            if (null != invateBean && invateBean.getIsMustAuth() == true)
                                Tools.getlogin(InvateAwardActivity.this);
                            if (null == invateBean) {
                                // A pull that brought no list takes its page back, so the next
                                // pull asks for it again.
                                current = Math.max(1, current - 1);
                                nodataView.setVisibility(View.VISIBLE);
                            } else {
                                // A failed result calls login but does not return, so any DTO in
                                // the same reply is still shown.
                                if (!invateBean.getIsSuccess()) {
                                    OrderUtil.getInstance().login(InvateAwardActivity.this);
                                }
                                if (invateBean.getDTO() == null) {
                                    current = Math.max(1, current - 1);
                                    nodataView.setVisibility(View.VISIBLE);
                                    return;
                                }
                                totalPage = OrderUtil.getInstance().getPageCount(invateBean.getDTO().getCount(), 10);
                                if (invateBean.getDTO().getHasNext()) {
                                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                } else {
                                    listView.setMode(PullToRefreshBase.Mode.DISABLED);
                                }
                                // Page one replaces the contents instead of appending, so
                                // reloading from the start does not duplicate rows.
                                if (current == 1) {
                                    list.clear();
                                }
                                list.addAll(invateBean.getDTO().getEntities());
                                // With nothing to show, tapping the no-data view opens
                                // MainActivity with type 2 in its bundle.
                                if (totalPage == 0 || list.size() == 0) {
                                    nodataView.setVisibility(View.VISIBLE);
                                    nodataView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 2);
                                            Tools.goToActivity(InvateAwardActivity.this, MainActivity.class, bundle);
                                        }
                                    });
                                } else {
                                    // Shows the position as page over pages, e.g. current 2 and
                                    // totalPage 5 give "2/5".
                                    Toast.makeText(InvateAwardActivity.this, current + "/" + totalPage, Toast.LENGTH_SHORT).show();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A null or empty reply shows the EmptyLine, whose send callback
                            // retries the same page.
                            emptyLine.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The back icon in the top bar just closes this screen.
        if (v.getId() == R.id.topViewBackHome1) {
            finish();
        }
    }
}
