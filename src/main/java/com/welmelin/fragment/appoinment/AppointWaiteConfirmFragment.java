/*
 * Presents one user's appointments for status value 3 as a list that loads ten rows per page and
 * fetches more when pulled from the bottom. onCreateView finds the views, onActivityCreated
 * attaches the adapter and a retry hook, and lazyLoad starts the first sendData. The network
 * callback adds rows to list, which MyAdapter reads, or shows the empty or no-data view. Pulls
 * keep raising page until a response says there is no next page.
 */
package com.welmelin.fragment.appoinment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.activity.AppointDetails;
import com.welmelin.base.LazyFragment;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Appointment;
import com.welmelin.javaBean.AppointmentBean;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.GlideCircleTransform;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已经预约待确认的
 */
public class AppointWaiteConfirmFragment extends LazyFragment {

    /**
     * Made visible when the response body is null or empty; its send listener repeats the request
     * with the current page.
     */
    private EmptyLine empty;

    private PullToRefreshListView listView;
    private MyAdapter myAdapter;
    private NodataView nodataView;

    /**
     * Must assign every view field before sendData's callback runs, because that callback uses
     * empty, listView and nodataView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appoint_sucess, container, false);
        empty = (EmptyLine) view.findViewById(R.id.empty);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh_listview);
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh_listview);
        // Pulling is allowed only from the bottom, so it always means the next page rather than a
        // reload of page one.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request, so a pull while on page 1 sends current "2".
                page++;
                sendData();
            }
        });

        nodataView.setShowText("您暂时还没有预约过经理");
        return view;
    }

    /**
     * One-based page sent as "current"; it grows only through pulls and drops back only when a
     * response has no list.
     */
    private int page = 1;
    /**
     * Rows of all pages loaded so far, in arrival order; the fragment owns this list and the
     * adapter reads it directly.
     */
    private List<Appointment> list = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        myAdapter = new MyAdapter(getActivity());
        listView.setAdapter(myAdapter);
        // The retry keeps page unchanged, so a failed pull to page 2 is asked for again as page 2.
        empty.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                sendData();
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Worked out from the total count at ten rows per page, the same 10 sent as rowCount; zero
     * brings up the no-data view.
     */
    private int totalPage = 0;

    public void sendData() {
        RequestParams params = new RequestParams();
        params.put("appointmentstatus", 3);
        params.put("current", page + "");
        params.put("rowCount", "10");

        OrderUtil.getInstance().isCheck3(params, getActivity());
        AsynNetUtils.getUrl(Constant.PaggingUserAppointment, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String content) {
                // Both the progress and the pull spinners stop before the response is examined.
                empty.setProGone();
                listView.onRefreshComplete();
                if (null != content && !"".equals(content)) {
                    AppointmentBean bean = JSON.parseObject(content, AppointmentBean.class);
                    // Neither login request here nor the one below ends processing, so a list in
                    // the same response is still shown.
                    if (bean != null && bean.getIsMustAuth()) {
                        //重新发送登陆请求
                        Tools.getlogin(getActivity());
                    }
                    if (bean != null && bean.getDTO() != null && bean.getDTO().getEntities() != null) {
                        if (!bean.getIsSuccess() && getActivity() != null) {
                            OrderUtil.getInstance().login(getActivity());
                        }

                        totalPage = OrderUtil.getInstance().getPageCount(bean.getDTO().getCount(), 10);
                        // With hasNext false the pull is disabled, so page cannot go beyond the
                        // server's last page.
                        if (bean.getDTO().getHasNext()) {
                            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            listView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        // Page one replaces the rows and later pages append: 10 from page 1 plus
                        // 10 from page 2 leave 20 rows for getCount.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getDTO().getEntities());
                        if (getActivity() != null && (totalPage == 0 || list.size() == 0)) {
                            nodataView.setVisibility(View.VISIBLE);
                        } else {
                            myAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A pull that brought no list takes its page back, so the next pull asks
                        // for it again.
                        page = Math.max(1, page - 1);
                        nodataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On this path page is not stepped back, unlike in the branch above.
                    empty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void lazyLoad() {
        sendData();
    }

    class MyAdapter extends BaseAdapter {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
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
            // The position serves as the id, so ids shift whenever page one replaces the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when no recycled view is offered; its child views are cached
            // in a ViewHolder tag for later binds.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.appoint, null);
                viewHolder.head = (ImageView) convertView.findViewById(R.id.head);
                viewHolder.manager = (TextView) convertView.findViewById(R.id.manager);
                viewHolder.time = (TextView) convertView.findViewById(R.id.time);
                viewHolder.type = (TextView) convertView.findViewById(R.id.type);
                convertView.setTag(viewHolder);
            }
            viewHolder = (ViewHolder) convertView.getTag();

            final Appointment appo = list.get(position);

            viewHolder.manager.setText("经理：" + appo.getUMProductManagerName());
            viewHolder.type.setText("服务类型:" + appo.getProductTypeName());

            // Both strings come from the same appointment date, one as a date and one as a 24-hour
            // time, and they are joined by a tab below.
            String date = OrderUtil.getInstance().getTime(appo.getAppointmentDate());
            String time = OrderUtil.getInstance().getTime24(appo.getAppointmentDate());
            OrderUtil.getInstance().getWeek(date);
            // Appending "" means Glide gets the text "null" instead of null when the address is
            // missing; mrh is shown while loading and on error, and the picture is drawn as a
            // circle.
            Glide.with(getActivity()).load(appo.getUserProductManagerSmallImage() + "").placeholder(R.mipmap.mrh).error(R.mipmap.mrh).transform(new GlideCircleTransform(context)).into(viewHolder.head);
            viewHolder.time.setText("预约时间:" + date + "\t" + time);

            // The listener is replaced on every bind, so a recycled row opens the appointment it
            // now shows; the row is passed to AppointDetails as JSON under "json".
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AppointDetails.class);
                    String jsonString = JSON.toJSONString(appo);
                    intent.putExtra("json", jsonString);
                    startActivity(intent);
                }
            });
            return convertView;

        }


    }

    class ViewHolder {
        public ImageView head;
        public TextView manager;
        public TextView time;
        public TextView type;
    }

}
