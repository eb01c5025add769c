/*
 * Shows a paged list of records from Constant.fun_in_url in a pull-to-refresh list, ten rows per
 * request. onCreateView finds the views, onActivityCreated binds the shared list to a MoneyAdapter
 * and wires the pull and retry listeners, and lazyLoad starts the first request. Each pull at the
 * list end raises page before calling sendData. The response callback appends entities, clears the
 * list only while page is 1, and turns pulling off once the server reports no next page. The
 * no-data view or the EmptyLine retry view appears when a response brings no list or no content.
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

public class IncomFragment extends LazyFragment {

    private PullToRefreshListView moneyList;
    /**
     * The adapter holds this same list object, so sendData changes it in place and then notifies
     * the adapter rather than replacing it.
     */
    private List<Captical> list = new ArrayList<Captical>();
    private EmptyLine emptyLine;
    private NodataView nodataView;
    private MoneyAdapter moneyAdapter;
    /**
     * One-based page number sent as "current". It starts at 1 and grows by one per pull, so the
     * list is cleared only while page is still 1, as on the first load.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incom, container, false);
        emptyLine = (EmptyLine) view.findViewById(R.id.empty);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        moneyList = (PullToRefreshListView) view.findViewById(R.id.money_list);
        // Pulling from the end asks for the next page instead of reloading the top.
        moneyList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        nodataView.setShowText("暂时没有收入记录");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // moneyList was assigned in onCreateView, which runs before this method, so the adapter
        // can be attached here.
        moneyAdapter = new MoneyAdapter(getActivity(), list);
        moneyList.setAdapter(moneyAdapter);

        moneyList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is raised before the request, so the pull fetches the following ten rows.
                // For example, after the first load page is 1, so the pull sends current=2.
                page += 1;
                sendData(2);
            }
        });
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                // A retry from EmptyLine resends the current page without changing it.
                sendData(2);
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds current=page and rowCount=10, passes the params through OrderUtil.isCheck, then
     * requests asynchronously. All list and view updates happen later, inside the callback.
     */
    public void sendData(final int type) {
        RequestParams params = new RequestParams();
        params.put("current", page);
        params.put("rowCount", 10);
        OrderUtil.getInstance().isCheck(params, getActivity());
        AsynNetUtils.getUrl(Constant.fun_in_url, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String content) {
                // Both loading indicators stop first, so neither stays active whichever branch
                // follows.
                emptyLine.setProGone();
                moneyList.onRefreshComplete();
                if (content != null && !"".equals(content)) {
                    CapticalRoot root = JSON.parseObject(content, CapticalRoot.class);
                        // A response that requires auth calls Tools.getlogin, and the rest of the
                        // body is still processed.
                        if(root != null && root.getIsMustAuth()){
                            Tools.getlogin(getActivity());
                        }
                    // The code below needs a parsed root with a DTO and a non-null entity list; if
                    // any of these is missing, control goes to the rollback branch.
                    if (root != null&&root.getDTO()!=null&&root.getDTO().getEntities()!=null) {
                        // When isSuccess is false, OrderUtil login is called, and the entities are
                        // still applied after it.
                        if (!root.getIsSuccess()) {
                            OrderUtil.getInstance().login(getActivity());
                        }
                        // hasNext decides whether later pulls are allowed. On a final page with
                        // hasNext false, the mode becomes DISABLED and paging ends.
                        if (root.getDTO().getHasNext()) {
                            moneyList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            moneyList.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        // Later pages append instead of replacing, so after pages 1, 2 and 3 the
                        // list holds up to 30 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        if (root.getDTO().getEntities()!= null && !"".equals(root.getDTO().getEntities())) {
                            list.addAll(root.getDTO().getEntities());
                            // The list is empty here only if nothing has accumulated, for example
                            // a first page that returns zero entities.
                            if (list.size() == 0) {
                                nodataView.setVisibility(View.VISIBLE);
                            }
                            moneyAdapter.notifyDataSetChanged();
                        } else nodataView.setVisibility(View.VISIBLE);
                    } else {
                        // A pull that brought no list takes its page back, so the next pull asks
                        // for it again.
                        page = Math.max(1, page - 1);
                        nodataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Null or empty content shows EmptyLine, whose send listener retries the
                    // request.
                    emptyLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The first load uses the current page, which is 1 unless pulls have already run.
        sendData(2);
    }
}
