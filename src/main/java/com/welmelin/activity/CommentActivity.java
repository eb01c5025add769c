/*
 * Shows a product's customer reviews as a list that loads more pages when pulled up from the
 * bottom. initView reads the product id from the intent extras, attaches MyAdapter and sets up the
 * pull and retry listeners. initData asks for page current with three rows and parses the reply
 * into Comment. The returned entities are added to list, which MyAdapter reads directly. The
 * hasNext flag in each reply turns pulling on or off, so requests stop after the last page.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Comment;
import com.welmelin.javaBean.CommentDetails;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

//产品评论
public class CommentActivity extends BaseActivity {

    /**
     * Each response switches its mode between PULL_FROM_END and DISABLED.
     */
    private PullToRefreshListView Productcollectionlist;//展示列表
    /**
     * Sent as productinfoID. It is set once in initView and does not change after that.
     */
    private String fid = null;//id
    private ImageView topViewBackHome;
    private TextView topViewCenterText;
    private ImageView topViewRight;
    private EmptyLine empty;//无网络
    private MyAdapter myAdapter;//适配器
    /**
     * Page number, starting at 1. It is raised before each pull-up fetch. A reply for page 1
     * replaces the list instead of adding to it.
     */
    private int current = 1;//当前页数
    /**
     * Replaced by every parsed response.
     */
    private Comment comment = new Comment();//实体类
    /**
     * Holds the pages fetched so far and backs MyAdapter. It is only changed inside the network
     * callback.
     */
    private List<CommentDetails> list = new ArrayList<CommentDetails>();//数据集合
    private NodataView nodata;
    /**
     * Copied from hasNext in the reply. It decides the list mode.
     */
    private boolean hashnext = true;//是否还有下一页

    @Override
    public void initView() {
        // The layout must be set before any findViewById call in this method.
        setContentView(R.layout.comment_list);
        empty = (EmptyLine) findViewById(R.id.empty);
        nodata = (NodataView) findViewById(R.id.nodata);
        topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
        topViewRight = (ImageView) findViewById(R.id.topViewRight);
        topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
        topViewCenterText.setText("产品评论");
        topViewRight.setVisibility(View.GONE);

        topViewBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Productcollectionlist = (PullToRefreshListView) findViewById(R.id.Product_collection_list);
        // Without extras a fixed fallback id is used, so the request always has a productinfoID.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fid = bundle.getString("fid");
        } else {
            fid = "2736977c-c9f8-43e1-9a8a-caa84ec39d03";
        }
        myAdapter = new MyAdapter();
        Productcollectionlist.setAdapter(myAdapter);
        // Only the bottom pull loads more, so there is no pull-down refresh of page 1.
        Productcollectionlist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        Productcollectionlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page goes up before the fetch. A pull while on page 1 asks for page 2.
                current++;
                initData();
            }
        });
        empty.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                // A retry fetches the same page again and leaves current unchanged.
                initData();
            }
        });
        nodata.setShowText("暂时还没有客户评价过您的产品");
    }

    /**
     * 初始化数据的方法
     */
    @Override
    public void initData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("productinfoID", fid);
        requestParams.put("current", current);
        // Three rows are asked for on every call. The page size stays the same across pages.
        requestParams.put("rowCount", 3);
        AsynNetUtils.getUrl(Constant.home_details_comment, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // These steps run for every reply, so the refresh spinner stops whatever the
                // result.
                nodata.setVisibility(View.GONE);
                empty.setProGone();
                Productcollectionlist.onRefreshComplete();
                // A null or empty reply shows the EmptyLine view instead of the list.
                if (response != null && !"".equals(response)) {
                    comment = JSON.parseObject(response, Comment.class);
                    if (comment != null && comment.getdTO() != null && comment.getdTO().getEntities() != null) {
                        // When hasNext is false, pulling is disabled, so no further page requests
                        // can start.
                        hashnext = comment.getdTO().isHasNext();
                        if (hashnext) {
                            Productcollectionlist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            Productcollectionlist.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        // Example: page 1 brings 3 reviews, giving list size 3. A pull then
                        // fetches page 2 with 2 more, giving size 5.
                        if (current == 1) {
                            list.clear();
                        }
                        list.addAll(comment.getdTO().getEntities());
                        // The no-data view depends on the combined list, so an empty later page
                        // still leaves earlier reviews on screen.
                        if (list.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                        }
                        // Without this call getCount would change while the ListView still showed
                        // the old rows.
                        myAdapter.notifyDataSetChanged();
                    } else {
                        // A pull that brought no list takes its page back, so the next pull asks
                        // for it again.
                        current = Math.max(1, current - 1);
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    //适配器
    private class MyAdapter extends BaseAdapter {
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
            // The position is used as the id, so ids follow list order and are not stable across
            // reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates the row and looks up its child views only when no recycled view is passed
            // in. Reused rows take the holder from their tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.activity_home_page_details_list, parent, false);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.page_details_list_02);
                viewHolder.name = (TextView) convertView.findViewById(R.id.page_details_list_01);
                viewHolder.time = (TextView) convertView.findViewById(R.id.page_details_list_03);
                viewHolder.content = (TextView) convertView.findViewById(R.id.page_details_list_04);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CommentDetails commentDetails = list.get(position);
            // A null entry skips all binding for that row.
            if (commentDetails != null) {
                // Rounds the star level half up before the switch. For example, 3.5 gives 4 and
                // 3.4 gives 3. Results outside 1 to 5 clear the image.
                int heart = (int) (commentDetails.getStarLevel() + 0.5);
                switch (heart) {
                    default:
                        viewHolder.image.setImageDrawable(null);
                        break;
                    case 1:
                        viewHolder.image.setImageResource(R.mipmap.heart1);
                        break;
                    case 2:
                        viewHolder.image.setImageResource(R.mipmap.heart2);
                        break;
                    case 3:
                        viewHolder.image.setImageResource(R.mipmap.heart3);
                        break;
                    case 4:
                        viewHolder.image.setImageResource(R.mipmap.heart4);
                        break;
                    case 5:
                        viewHolder.image.setImageResource(R.mipmap.heart5);
                        break;
                }
                viewHolder.name.setText(commentDetails.getName());
                viewHolder.time.setText(commentDetails.getCreatedAt());
                viewHolder.content.setText(commentDetails.getContent());
            }
            return convertView;
        }
    }

    //缓存类
    class ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView time;
        public TextView content;
    }
}
