/*
 * Shows notifications of type 2 in a list that loads five at a time, one page for each pull from
 * the end of the list. lazyLoad and each pull call sendData, which sends the page number and waits
 * for an asynchronous response. The callback fills the list that the adapter also holds: page 1
 * clears it first and later pages append. Pulling turns off once the server reports no next page.
 * onCreateView must run before the callback touches the views, and onActivityCreated creates the
 * list and adapter that the callback fills.
 */
package com.welmelin.fragment.myMessage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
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

public class ProcessRemindingFragment extends LazyFragment {

    /**
     * 流程提醒
     */
    private View view;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * page is the 1-based page to request next. totalPage is recomputed from each response and is
     * used only for the toast and the no-data check.
     */
    private int page = 1, totalPage = 0;
    private List<MsgEntry> list;
    private EmptyLine emptyLine;
    private Madpaer madpaer;
    private NodataView nodataView;

    @Override
    protected void lazyLoad() {
        sendData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_process_reminding, container, false);
        emptyLine = (EmptyLine) view.findViewById(R.id.empty);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.process_message_list);
        // Pulling is allowed only at the list's end, so a pull always means "load the next page",
        // never "reload from the top".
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
        nodataView.setShowText("暂时没有消息提醒");
        return view;
    }

    public void sendData() {
        RequestParams p = new RequestParams();
        p.put("current", page);
        // This 5 must match the 5 passed to getPageCount below, or the page total in the toast
        // would not match the rows the server returns.
        p.put("rowCount", 5);
        p.put("notificationType", 2);
        OrderUtil.getInstance().isCheck3(p, getActivity());
        AsynNetUtils.getUrl(Constant.NotificationReceiver, p, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // Whatever the response, the progress indicator, the no-data view and the pull
                // spinner are reset first, so each later branch only has to show what applies to
                // it.
                emptyLine.setProGone();
                nodataView.setVisibility(View.GONE);
                pullToRefreshListView.onRefreshComplete();
                // An empty or null response leaves page unchanged, so the retry from emptyLine
                // asks for that same page again.
                if (response == null || "".equals(response)) {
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
                            // Once the server reports no next page, pulling is disabled, which
                            // stops page from growing past the last page.
                            if (msgRoot.getDTO().getHasNext()) {
                                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            } else {
                                pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                            }
                            // Page 1 replaces all rows, so reloading from the start drops old
                            // entries; any other page appends. For example, after pages 1 and 2
                            // the list holds up to 10 entries.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(msgRoot.getDTO().getEntities());
                            if (getActivity() != null) {
                                // With nothing to show, the method returns before notifying the
                                // adapter, and the no-data view covers the list. Otherwise a toast
                                // such as "2/4" shows the page just loaded against the total. When
                                // the fragment has no activity, the toast is skipped but the
                                // adapter is still notified.
                                if (totalPage == 0 || list.size() == 0) {
                                    nodataView.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Toast.makeText(getActivity(), "" + page + "/" + totalPage,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                            madpaer.notifyDataSetChanged();
                        } else {
                            // A pull that brought no list takes its page back, so the next pull
                            // asks for that page again.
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The adapter gets this same list instance that sendData clears and fills, so
        // notifyDataSetChanged is enough to show new rows. Assigning a new list to this field
        // would leave the adapter showing the old one.
        list = new ArrayList<>();
        madpaer = new Madpaer(getActivity(), list);
        // The retry in the empty view calls sendData with page unchanged.
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                sendData();
            }
        });
        pullToRefreshListView.setAdapter(madpaer);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Adapter over the fragment's shared list: the row count and items come straight from that
     * list, and each row's id is its position.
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
            // A row view is inflated once and its two text views are cached in its tag. A recycled
            // convertView skips the inflate and the lookups and only gets new text.
            if (convertView == null) {
                viewHodler = new ViewHodler();
                convertView = LayoutInflater.from(context).inflate(R.layout.process_list, null);
                viewHodler.time = (TextView) convertView.findViewById(R.id.time);
                viewHodler.content = (TextView) convertView.findViewById(R.id.content);
                convertView.setTag(viewHodler);
            }
            viewHodler = (ViewHodler) convertView.getTag();
            MsgEntry entry = list.get(position);
            // The creation time is formatted by OrderUtil.getTime2, and the body is shown as it
            // arrives.
            viewHodler.time.setText(OrderUtil.getInstance().getTime2(entry.getCreatedAt()));
            viewHodler.content.setText(entry.getBody());
            return convertView;
        }

        class ViewHodler {
            private TextView time, content;
        }
    }
}
