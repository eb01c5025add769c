/*
 * Lists records from Constant.fun_url page by page in a pull-to-refresh list, ten rows per
 * request. Views are looked up in onCreateView. onActivityCreated attaches a MoneyAdapter over the
 * shared list, enables pulling from the end and registers the pull and retry listeners. lazyLoad
 * triggers the first sendData. Each response either appends its entities, first clearing the list
 * if page is 1, or rolls page back and shows the no-data view. Empty content shows the EmptyLine
 * retry view instead.
 */
package com.welmelin.fragment.moneyManage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.MoneyAdapter;
import com.welmelin.base.LazyFragment;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Captical;
import com.welmelin.javaBean.CapticalRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailFragment extends LazyFragment {
    private PullToRefreshListView moneyList;
    /**
     * The adapter reads this list directly, so the callback mutates it and calls
     * notifyDataSetChanged.
     */
    private List<Captical> list = new ArrayList<>();
    private EmptyLine emptyLine;
    private NodataView nodataView;
    private MoneyAdapter moneyAdapter;
    /**
     * Page number sent as "current", starting at 1. Only a pull increments it, and only a response
     * without a list decrements it.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_money_detail, container, false);
        emptyLine = (EmptyLine) view.findViewById(R.id.empty);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        moneyList = (PullToRefreshListView) view.findViewById(R.id.money_list);

        nodataView.setShowText("暂时没有收入和支出记录");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        moneyAdapter = new MoneyAdapter(getActivity(), list);
        moneyList.setAdapter(moneyAdapter);
        // The mode is set after the adapter is attached. The callback can later switch it to
        // DISABLED when no next page exists.
        moneyList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        moneyList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Increment before requesting: from page 2 a pull asks for current=3.
                page += 1;
                sendData(0);
            }
        });
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                // The retry path leaves page alone and asks for the same page again.
                sendData(0);
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends current=page and rowCount=10 after OrderUtil.isCheck has seen the params. The
     * asynchronous callback then updates list, mode and views.
     */
    public void sendData(final int type) {
        RequestParams params = new RequestParams();
        params.put("current", page);
        params.put("rowCount", 10);
        OrderUtil.getInstance().isCheck(params, getActivity());
        AsynNetUtils.getUrl(Constant.fun_url, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String content) {
                // Indicators stop before any branch, so a failed or empty response doesn't leave a
                // spinner running.
                emptyLine.setProGone();
                moneyList.onRefreshComplete();
                if (content != null && !"".equals(content)) {
                    CapticalRoot root = JSON.parseObject(content, CapticalRoot.class);
                    // An auth-required flag calls Tools.getlogin without stopping the handling
                    // below.
                    if(root != null && root.getIsMustAuth()){
                        Tools.getlogin(getActivity());
                    }
                    // A root, DTO and entity list must all be present. If not, the else branch
                    // undoes the page increment.
                    if (root != null&&root.getDTO()!=null&&root.getDTO().getEntities()!=null) {
                        if (!root.getIsSuccess()) {
                            OrderUtil.getInstance().login(getActivity());
                        }
                        // Paging continues only while hasNext is true; otherwise the pull gesture
                        // is disabled.
                        if (root.getDTO().getHasNext()) {
                            moneyList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            moneyList.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        // On page 1 the old rows are dropped. Any later page adds to them, so two
                        // full pages give 20 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        // Entities are appended with no further check, since the condition above
                        // already ensured the entity list is non-null.
                        list.addAll(root.getDTO().getEntities());
                        // The no-data view shows only when the combined list is empty, such as a
                        // first page that returns no entities.
                        if (list.size() == 0) {
                            nodataView.setVisibility(View.VISIBLE);
                        }
                        moneyAdapter.notifyDataSetChanged();
                    } else {
                        // A pull that brought no list takes its page back, so the next pull asks
                        // for it again.
                        page = Math.max(1, page - 1);
                        nodataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No content at all shows EmptyLine, whose listener reruns sendData.
                    emptyLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The lazy first load requests the current page, 1 on a fresh fragment.
        sendData(0);
    }
}
