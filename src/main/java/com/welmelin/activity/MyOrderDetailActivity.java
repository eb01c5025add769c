/*
 * Shows a delivery timeline for an order in a list. initWdiges reads the order's fid from the
 * intent extras, builds the entries in getData and passes them to TimelineAdapter, then calls
 * sentData, which has an empty body. getData creates four fixed TimeLine entries and gives each
 * one a marker drawable, size, colour and visibility based on its focus flag and its position.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.adapter.TimelineAdapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.javaBean.TimeLine;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流
 */
public class MyOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView centerText;
    private ListView listView;
    private TimelineAdapter timelineAdapter;
    private ImageView topViewBackHome;
    /**
     * Holds the "fid" string extra, or null when the intent carries no extras.
     */
    private Object fid = null;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_order_details);
        initWdiges();
    }

    private void initWdiges() {
        centerText = (TextView) findViewById(R.id.topViewCenterText1);
        back = (ImageView) findViewById(R.id.topViewBackHome1);
        listView = (ListView) findViewById(R.id.listview);
        centerText.setText(R.string.s_my_order_detail);
        Bundle bundle = getIntent().getExtras();
        // Without extras a toast is shown, but the screen still builds and shows the timeline.
        if (bundle != null) {
            fid = bundle.getString("fid");
        } else {
            Tools.showToast(this, "传输的只有错误，fid不能为空");
        }

        timelineAdapter = new TimelineAdapter(this, getData());

        listView.setAdapter(timelineAdapter);

        sentData();
    }

    @Override
    public void initData() {
    }

    public void sentData() {
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topViewBackHome1) {
            finish();
        }
    }

    private List<TimeLine> getData() {
        List<TimeLine> list = new ArrayList<TimeLine>();
        // Only the first entry is focused, so it alone gets the larger marker and the blue text.
        TimeLine timeline = new TimeLine();
        timeline.setTitle("深圳龙华收件");
        timeline.setTime("2015-05-20 10:15");
        timeline.setFocus(true);
        list.add(timeline);

        timeline = new TimeLine();
        timeline.setTitle("离开深圳，发往上海");
        timeline.setTime("2015-05-21 9:25");
        timeline.setFocus(false);
        list.add(timeline);

        timeline = new TimeLine();
        timeline.setTitle("上海浦江集散中心");
        timeline.setTime("2015-05-22 12:55");
        timeline.setFocus(false);
        list.add(timeline);

        timeline = new TimeLine();
        timeline.setTitle("已收取快件");
        timeline.setTime("2015-05-25 9:30");
        timeline.setFocus(false);
        list.add(timeline);

        // The two layout params objects are each shared by every entry of their kind: 15 dp
        // markers for unfocused entries and 18 dp markers for focused ones, both with a 17.5 dp
        // left margin.
        RelativeLayout.LayoutParams layoutParamsF = new RelativeLayout.LayoutParams(OrderUtil.getInstance().dip2px(this, 15), OrderUtil.getInstance().dip2px(this, 15));
        layoutParamsF.leftMargin = OrderUtil.getInstance().dip2px(this, 17.5f);

        RelativeLayout.LayoutParams layoutParamsT = new RelativeLayout.LayoutParams(OrderUtil.getInstance().dip2px(this, 18), OrderUtil.getInstance().dip2px(this, 18));
        layoutParamsT.leftMargin = OrderUtil.getInstance().dip2px(this, 17.5f);
        for (int i = 0; i < list.size(); i++) {
            TimeLine timeline_tmp = list.get(i);
            if (timeline_tmp.isFocus()) {
                timeline_tmp.setDrawable(getResources().getDrawable(R.drawable.draw_true));
                timeline_tmp.setParams(layoutParamsT);
                timeline_tmp.setTextColor(getResources().getColor(R.color.blue2));

            } else {
                timeline_tmp.setDrawable(getResources().getDrawable(R.drawable.draw_false));
                timeline_tmp.setParams(layoutParamsF);
                timeline_tmp.setTextColor(getResources().getColor(R.color.light_grey));
            }

            // With four entries only index 3, the last one, gets View.GONE through setIsVisible;
            // the other entries get VISIBLE.
            if (i == list.size() - 1) {
                timeline_tmp.setIsVisible(View.GONE);
            } else {
                timeline_tmp.setIsVisible(View.VISIBLE);
            }
        }

        return list;
    }
}
