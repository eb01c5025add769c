/*
 * Lists one user's appointments for status value 1, ten per page, and loads the next page when the
 * list is pulled from the bottom. onCreateView finds the views and onActivityCreated attaches the
 * adapter and a retry hook. lazyLoad then calls sendData, whose network callback fills the list
 * that MyAdapter shares, or shows the empty or no-data view. Each pull raises page and fetches
 * again, until the server reports no further page.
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
 * 预约成功的人
 */
public class AppointSucessFragment extends LazyFragment {
    private View view;

    /**
     * Shown when the response body is null or empty; its send listener asks again for the current
     * page.
     */
    private EmptyLine empty;
    private NodataView nodataView;
    private PullToRefreshListView listView;
    private MyAdapter myAdapter;

    /**
     * Must set every view field before sendData's callback can run, because that callback uses
     * empty, listView and nodataView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_appoint_sucess, container, false);
        empty = (EmptyLine) view.findViewById(R.id.empty);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh_listview);
        // Only a pull from the bottom is allowed, so a pull always fetches the next page and never
        // reloads page one.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before sending, so a pull from page 1 requests current "2".
                page++;
                sendData();
            }
        });
        nodataView.setShowText("您暂时还没有预约成功的经理");
        return view;
    }

    /**
     * One-based page number sent as "current"; it grows only through pulls and shrinks only when a
     * response has no list.
     */
    private int page = 1;
    /**
     * Rows from every page loaded so far; the fragment owns this list and MyAdapter reads it
     * directly.
     */
    private List<Appointment> list = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        myAdapter = new MyAdapter(getActivity());
        listView.setAdapter(myAdapter);
        // The retry keeps page as it is, so a failed pull to page 2 is asked for again as page 2.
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
     * leads to the no-data view.
     */
    private int totalPage = 0;

    public void sendData() {
        RequestParams params = new RequestParams();
        params.put("appointmentstatus", 1);
        params.put("current", page + "");
        params.put("rowCount", "10");

        OrderUtil.getInstance().isCheck3(params, getActivity());
        AsynNetUtils.getUrl(Constant.PaggingUserAppointment, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String content) {
                // Both spinners stop first, whatever the response holds.
                empty.setProGone();
                listView.onRefreshComplete();
                if (null != content && !"".equals(content)) {
                    AppointmentBean bean = JSON.parseObject(content, AppointmentBean.class);
                    // Neither login request here nor the one below stops processing, so any list
                    // in the response is still shown.
                    if (bean != null && bean.getIsMustAuth()) {
                        //重新发送登陆请求
                        Tools.getlogin(getActivity());
                    }
                    if (bean != null && bean.getDTO() != null && bean.getDTO().getEntities() != null) {
                        if (!bean.getIsSuccess() && getActivity() != null) {
                            OrderUtil.getInstance().login(getActivity());
                        }

                        totalPage = OrderUtil.getInstance().getPageCount(bean.getDTO().getCount(), 10);
                        // When hasNext is false, pulling is disabled, so page stops at the last
                        // page the server has.
                        if (bean.getDTO().getHasNext()) {
                            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            listView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        // Page one replaces the rows and later pages append: 10 rows from page 1
                        // plus 10 from page 2 make getCount return 20.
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
            // The position serves as the id, so ids change whenever page one replaces the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when no recycled view is offered; its child views are cached
            // in a ViewHolder tag.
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

            // Both strings come from the same appointment date, one as a 24-hour time and one as a
            // date, and they are joined by a tab in the text set below.
            String time = OrderUtil.getInstance().getTime24(appo.getAppointmentDate());
            String date = OrderUtil.getInstance().getTime(appo.getAppointmentDate());
            OrderUtil.getInstance().getWeek(date);

            // Appending "" turns a missing image address into the text "null" before Glide gets
            // it; mrh is shown while loading and on error, and the picture is drawn as a circle.
            Glide.with(getActivity()).load(appo.getUserProductManagerSmallImage() + "").placeholder(R.mipmap.mrh).error(R.mipmap.mrh).transform(new GlideCircleTransform(context)).into(viewHolder.head);


            viewHolder.time.setText("预约时间:" + date + "\t" + time);

            // The listener is set again on every bind, so a recycled row opens the appointment it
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
