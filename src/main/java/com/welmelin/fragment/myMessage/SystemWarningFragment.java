/*
 * Shows notifications of type 1 in a list that loads five at a time, one page for each pull from
 * the end, and marks each row as read or unread. Tapping a row reports it through nofiy, sets
 * isget and opens a detail screen; from then on, each onStart requests the current page again.
 * sendData's callback replaces the current page's rows and everything after them in the list the
 * adapter also holds, so such a reload refreshes that page without doubling it. Failed requests
 * step page back, never below 1.
 */
package com.welmelin.fragment.myMessage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.activity.SystemDetsilsActivity;
import com.welmelin.base.LazyFragment;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.MsgEntry;
import com.welmelin.javaBean.MsgRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

public class SystemWarningFragment extends LazyFragment {
    private View view;
    private PullToRefreshListView pullToRefreshListView;
    private List<MsgEntry> list;
    private EmptyLine emptyLine;
    private Madpaer adapter;
    private int totalPage = 0, page = 1;
    private NodataView nodataView;
    /**
     * Starts false and is set only by a row tap. Nothing here sets it back, so after the first
     * detail screen is opened, every later onStart reloads.
     */
    private boolean isget = false;

    /**
     * 系统提醒
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_system_warning, container, false);
        emptyLine = (EmptyLine) view.findViewById(R.id.empty);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.system_message_list_item);
        // Pulling is allowed only at the list's end, so each pull requests the next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // page advances before the request is sent, and the failure branches in the
                // callback step it back.
                page++;
                sendData();
            }
        });
        nodataView.setShowText("暂时没有系统消息提醒");
        return view;
    }

    @Override
    public void onStart() {
        // This runs when the fragment starts again, such as on return from the detail activity.
        // Only the current page is requested, so only rows from index (page-1)*5 onward are
        // refreshed. For example, with page 3, rows 10 onward are reloaded and rows 0–9 stay as
        // they were.
        if (isget) {
            sendData();
        }
        super.onStart();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        list = new ArrayList<>();
        adapter = new Madpaer(getActivity(), list);
        // The adapter holds this same list instance that sendData edits in place, so
        // notifyDataSetChanged is enough to show the changes.
        pullToRefreshListView.setAdapter(adapter);
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                sendData();
            }
        });

        super.onActivityCreated(savedInstanceState);
    }

    public void sendData() {
        RequestParams p = new RequestParams();
        p.put("current", page);
        // This 5 is also used in getPageCount and in the (page-1)*5 offset below; all three must
        // change together.
        p.put("rowCount", 5);
        p.put("notificationType", 1);
        OrderUtil.getInstance().isCheck3(p, getActivity());
        AsynNetUtils.getUrl(Constant.NotificationReceiver, p, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // The progress indicator, the no-data view and the pull spinner are reset on every
                // response before any branch runs.
                emptyLine.setProGone();
                nodataView.setVisibility(View.GONE);
                pullToRefreshListView.onRefreshComplete();
                if (response == null || "".equals(response)) {
                    // A page that brought no list is taken back, so the next pull asks for it
                    // again; the retry reloads the page before it in place.
                    page = Math.max(1, page - 1);
                    emptyLine.setVisibility(View.VISIBLE);
                } else {
                    MsgRoot msgRoot = JSON.parseObject(response, MsgRoot.class);
                    if (msgRoot != null) {
                        if (msgRoot.getIsMustAuth()) {
                            Tools.getlogin(getActivity());
                        }
                        if (msgRoot.getDTO() != null && msgRoot.getDTO().getEntities() != null) {
                            if (!msgRoot.getIsSuccess()) {
                                OrderUtil.getInstance().login(getActivity());
                            }
                            totalPage = OrderUtil.getInstance().getPageCount(msgRoot.getDTO().getCount(), 5);
                            // Without a next page, pulling is disabled, so page stops growing.
                            if (msgRoot.getDTO().getHasNext()) {
                                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            } else {
                                pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                            }
                            // This page's rows and any after it are replaced, in place, because
                            // the adapter holds this list instance: page 1 replaces all rows, a
                            // later page appends, and onStart's reload of the page does not add
                            // its rows twice.
                            list.subList(Math.min((page - 1) * 5, list.size()), list.size()).clear();
                            // Example with page 3 and 12 rows held (10 from pages 1–2 and 2 from
                            // page 3): the clear starts at index 10 and drops those 2 rows before
                            // the fresh page 3 rows are added. With page 4 and 15 rows, it starts
                            // at 15 and removes nothing. The min keeps the start inside the list
                            // when earlier pages left fewer rows than 5 per page.
                            list.addAll(msgRoot.getDTO().getEntities());
                            if (getActivity() != null) {
                                // With nothing to show, the method returns before notifying the
                                // adapter. Otherwise the toast shows, for example, "3/4".
                                if (totalPage == 0 || list.size() == 0) {
                                    nodataView.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Toast.makeText(getActivity(), "" + page + "/" + totalPage,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A missing list, like a null parse result, steps page back. Math.max
                            // keeps a failure on page 1 at page 1.
                            page = Math.max(1, page - 1);
                            nodataView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        page = Math.max(1, page - 1);
                        nodataView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        sendData();
    }

    /**
     * Adapter over the fragment's shared list; each row's id is its position.
     */
    class Madpaer extends BaseAdapter {

        private Context context;
        private List<MsgEntry> list;

        public Madpaer(Context context, List<MsgEntry> list) {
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
            ViewHodler viewHodler;
            // A row is inflated once and its icon and two text views are cached in its tag for
            // reuse when the row is recycled.
            if (convertView == null) {
                viewHodler = new ViewHodler();
                convertView = LayoutInflater.from(context).inflate(R.layout.system_warning_list, null);
                viewHodler.statues = (ImageView) convertView.findViewById(R.id.imageView3);
                viewHodler.time = (TextView) convertView.findViewById(R.id.time);
                viewHodler.content = (TextView) convertView.findViewById(R.id.textView);
                convertView.setTag(viewHodler);
            }
            viewHodler = (ViewHodler) convertView.getTag();
            final MsgEntry entry = list.get(position);
            // The icon follows the isRead flag from the last response. A tap does not change the
            // entry locally, so the icon changes only when a reload brings a new flag.
            if (entry.getIsRead()) {
                viewHodler.statues.setImageResource(R.mipmap.news_read);
            } else {
                viewHodler.statues.setImageResource(R.mipmap.news_one_no);
            }
            viewHodler.time.setText(OrderUtil.getInstance().getTime2(entry.getCreatedAt()));
            viewHodler.content.setText(entry.getBody());
            // A new listener is attached on every bind, so a recycled row opens the entry now at
            // its position, not the one it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fid", entry.getFID());
                    bundle.putString("content", entry.getBody());
                    bundle.putString("time", entry.getCreatedAt());
                    // The read report uses getNotificationInfoID, while the detail screen receives
                    // getFID as "fid". nofiy runs asynchronously and does not hold up the
                    // navigation.
                    nofiy(entry.getNotificationInfoID());
                    isget=true;
                    Tools.goToActivity(getActivity(), SystemDetsilsActivity.class, bundle);
                }
            });
            return convertView;
        }

        class ViewHodler {
            private TextView time, content;
            private ImageView statues;
        }
    }


    /**
     * Sends the given id as "fid" to update_msg_url only when Tools.ifnet reports a connection;
     * otherwise it shows a network-failure toast. The response is ignored, so a failed update is
     * not retried here.
     */
    public void nofiy(String fid) {
        RequestParams params = new RequestParams();
        params.put("fid", fid);
        OrderUtil.getInstance().isCheck3(params,getActivity());
        if (!Tools.ifnet(getActivity())) {
            Tools.showToast(getActivity(), "网络连接失败");
        } else {
            AsynNetUtils.getUrl(Constant.update_msg_url,params, new AsynNetUtils.Callback() {
                @Override
                public void onResponse(String response) {
                }
            });
        }
    }
}
