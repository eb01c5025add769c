/*
 * Robolectric tests for my orders, an order's details with its instalments, reviews, my projects
 * with their drop-down filters, and fund records, run against the AppTest server store. The shows
 * helper waits for a screen value and then compares it. listView, adapter, row and column read
 * list rows by binding them through the adapter, not by reading laid-out children. nodata and
 * dialled read the empty-state text and the last started call. filter, choices and choose reach
 * into the drop-down menu by child position, so they depend on its view tree. Tests often change
 * store rows before starting a screen, and some stop the server to make the next request fail.
 */
package com.welmelin.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welmelin.AppTest;
import com.welmelin.R;
import com.welmelin.adapter.PagersAdapter;
import com.welmelin.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** My orders, an order's details, reviews, my projects and fund records. */
public class OrderTest extends AppTest {
    /** Waits until the screen shows the expected value (a missing row counts as not yet), then compares. */
    private static <T> void shows(T expected, Supplier<T> actual) {
        // The supplier is run inside the wait, and an IndexOutOfBoundsException, thrown while a
        // list is still shorter than the index asked for, counts as not yet.
        try {
            waitFor(() -> {
                try {
                    return expected.equals(actual.get());
                } catch (IndexOutOfBoundsException e) {
                    return false;
                }
            });
        } catch (AssertionError e) {
            // If waitFor gives up with an AssertionError, the supplier runs once more so the
            // failure shows expected and actual values; that last call may still throw an
            // IndexOutOfBoundsException.
            assertEquals(expected, actual.get());
        }
    }

    private static ListView listView(View list) {
        // A PullToRefreshListView wraps the real ListView; any other view type fails the cast.
        return list instanceof ListView ? (ListView) list : ((PullToRefreshListView) list).getRefreshableView();
    }

    private static BaseAdapter adapter(View list) {
        ListAdapter a = listView(list).getAdapter();
        // Header and footer wrapping is removed so counts and positions cover data rows only, and
        // the adapter must extend BaseAdapter.
        return (BaseAdapter) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a);
    }

    /** Row i as the list's adapter binds it. */
    private static View row(View list, int i) {
        // A null convertView makes the adapter bind row i afresh from its current data.
        return adapter(list).getView(i, null, listView(list));
    }

    /** The text with this id in each row of the list. */
    private static List<String> column(View list, int id) {
        // Reads getCount on every pass, so the result always matches the adapter's row count at
        // call time.
        List<String> l = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) {
            View v = row(list, i).findViewById(id);
            // a review's text is a MoreTextView, whose first child holds the text
            l.add(((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(0))).getText().toString());
        }
        return l;
    }

    private static String nodata(Activity a) {
        View v = a.findViewById(R.id.nodata);
        // Returns "" while the nodata view is not visible; otherwise the text sits at child 2 of
        // its first child, so a change to that layout breaks this helper.
        return v.getVisibility() != View.VISIBLE ? ""
                : ((TextView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(2)).getText().toString();
    }

    private static String dialled(Activity a) {
        // Fails with a NullPointerException if nothing was started; for example a call started for
        // the service line gives "android.intent.action.CALL tel:10086".
        Intent call = next(a);
        return call.getAction() + " " + call.getData();
    }

    @Test
    public void myOrdersShowsEachStatusPageFiveAPage() throws Exception {
        login();
        MyOrderActivity a = start(MyOrderActivity.class, null);
        View list = a.findViewById(R.id.my_order_detail);
        // The all-orders tab shows five orders a page.
        shows(Arrays.asList("电商平台开发", "企业官网定制", "在线教育平台", "CRM客户管理系统", "微信公众号开发"),
                () -> column(list, R.id.orderListtitle1));
        // The toast gives the page number and the page count, and the list only pulls from its
        // end, so more orders load by pulling up.
        assertEquals("1/2", toast());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, ((PullToRefreshListView) list).getMode());
        // Each status tab reloads the same list view; the titles, status texts, buttons and totals
        // are read from the rows bound after the switch.
        a.findViewById(R.id.order_noPay).performClick();
        shows(Arrays.asList("电商平台开发"), () -> column(list, R.id.orderListtitle1));
        assertEquals(Arrays.asList("待支付"), column(list, R.id.orderStatus));
        a.findViewById(R.id.order_onTheWay).performClick();
        shows(Arrays.asList("企业官网定制", "在线教育平台", "CRM客户管理系统"), () -> column(list, R.id.orderListtitle1));
        assertEquals(Arrays.asList("待开工", "进行中", "进行中"), column(list, R.id.orderStatus));
        a.findViewById(R.id.order_complete).performClick();
        shows(Arrays.asList("微信公众号开发", "ERP管理系统"), () -> column(list, R.id.orderListtitle1));
        assertEquals(Arrays.asList("已完成", "待评价"), column(list, R.id.orderStatus));
        assertEquals(Arrays.asList("去评价", "去评价"), column(list, R.id.order_bu));
        assertEquals(Arrays.asList("￥6700.00", "￥58000.00"), column(list, R.id.order_totalPrice1));
    }

    @Test
    public void aTabTappedWhileRowsShowLetsTheListLayOutBeforeTheReplyArrives() throws Exception {
        login();
        MyOrderActivity a = start(MyOrderActivity.class, null);
        View list = a.findViewById(R.id.my_order_detail);
        // Five rows must be on screen before the tab is tapped, so the layout below runs while old
        // rows are still bound.
        shows(5, () -> column(list, R.id.orderListtitle1).size());
        a.findViewById(R.id.order_noPay).performClick();
        // the user touches the screen again after using keys: the window tells the list, which lays out its rows
        listView(list).onTouchModeChanged(true);
        shows(Arrays.asList("电商平台开发"), () -> column(list, R.id.orderListtitle1));
    }

    @Test
    public void aStatusPageWithNoOrderShowsItsEmptyText() throws Exception {
        login();
        // Orders with OrderStatusType 1 are dropped before the screen starts; the all tab still
        // loads five, while the no-pay tab must come up empty.
        server.store().rows("Orders").removeIf(o -> o.getIntValue("OrderStatusType") == 1);
        MyOrderActivity a = start(MyOrderActivity.class, null);
        View list = a.findViewById(R.id.my_order_detail);
        shows(5, () -> column(list, R.id.orderListtitle1).size());
        a.findViewById(R.id.order_noPay).performClick();
        shows("您暂时还没有待支付的订单", () -> nodata(a));
        // The no-pay tab shows its empty text and binds no rows.
        assertEquals(0, adapter(list).getCount());
    }

    @Test
    public void orderDetailsShowInstalmentsAndOpenPayProductAndCalls() throws Exception {
        login();
        MyOrderActivity orders = start(MyOrderActivity.class, null);
        View list = orders.findViewById(R.id.my_order_detail);
        // Waits until the second row exists, then clicks that row's button.
        shows("企业官网定制", () -> column(list, R.id.orderListtitle1).get(1));
        row(list, 1).findViewById(R.id.order_bu).performClick();
        Intent opened = next(orders);
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        OrderDetailsActivity a = start(OrderDetailsActivity.class, opened);
        shows("NC20240002", () -> text(a, R.id.order_number));
        assertEquals("企业官网定制", text(a, R.id.project_name));
        assertEquals("12800", text(a, R.id.project_price));
        assertEquals("响应式企业官网，含后台内容管理", text(a, R.id.project_content));
        ListView pays = (ListView) a.findViewById(R.id.list_order);
        // This order has three instalments.
        assertEquals(3, pays.getAdapter().getCount());
        assertEquals("付第1笔款的时间", text(pays.getChildAt(0), R.id.pay_name));
        // The paid time is the stored RealDate with its 'T' replaced by a space and cut to 16
        // characters, so minutes are kept and seconds dropped.
        assertEquals(server.store().byId("OrderPayments", "44444444-1111-4000-8000-000000000021")
                .getString("RealDate").replace('T', ' ').substring(0, 16), text(pays.getChildAt(0), R.id.pay_time));
        assertEquals("第2笔款待支付", text(pays.getChildAt(1), R.id.pay_name2));
        assertEquals("￥3840.0", text(pays.getChildAt(1), R.id.pay_moeny2));

        // Clicking the second instalment's pay button passes its payment id, its period name and
        // the price with two decimals, while the list row shows one.
        pays.getChildAt(1).findViewById(R.id.pay_button).performClick();
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("44444444-1111-4000-8000-000000000022", pay.getStringExtra("fid"));
        assertEquals("第2期", pay.getStringExtra("name"));
        assertEquals("￥3840.00", pay.getStringExtra("price"));
        // The third instalment's row is bound through the adapter, and its pay button passes that
        // payment's id.
        pays.getAdapter().getView(2, null, pays).findViewById(R.id.pay_button).performClick();
        assertEquals("44444444-1111-4000-8000-000000000023", next(a).getStringExtra("fid"));
        a.findViewById(R.id.name1).performClick();
        Intent product = next(a);
        assertEquals(HomeDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2736977c-c9f8-43e1-9a8a-caa84ec39d03", product.getStringExtra("fid"));
        // The manager row and the service row each start a call intent to their number.
        a.findViewById(R.id.manager_number).performClick();
        assertEquals(Intent.ACTION_CALL + " tel:13912345601", dialled(a));
        a.findViewById(R.id.user_call).performClick();
        assertEquals(Intent.ACTION_CALL + " tel:10086", dialled(a));
    }

    @Test
    public void theManagerRowOfAnOrderThatDidNotLoadCallsNobody() throws Exception {
        login();
        // The fid matches no order the test set up, so the manager row has no number and a tap
        // must start nothing.
        OrderDetailsActivity a = start(OrderDetailsActivity.class, new Intent().putExtra("fid", "44444444-0000-4000-8000-000000000099"));
        // settle lets the failed load finish before the tap.
        settle();
        a.findViewById(R.id.manager_number).performClick();
        assertEquals(null, next(a));
    }

    @Test
    public void reviewingACompletedOrderShowsInMyReviewsAndTheProductsAndManagersLists() throws Exception {
        login();
        MyOrderActivity orders = start(MyOrderActivity.class, null);
        View list = orders.findViewById(R.id.my_order_detail);
        shows(5, () -> column(list, R.id.orderListtitle1).size());
        orders.findViewById(R.id.order_complete).performClick();
        // The second row of the completed tab is the order left to review.
        shows("ERP管理系统", () -> column(list, R.id.orderListtitle1).get(1));
        row(list, 1).findViewById(R.id.order_bu).performClick();
        SpokeActivity a = start(SpokeActivity.class, next(orders));
        ((RatingBar) a.findViewById(R.id.commont_star)).setRating(4);
        ((TextView) a.findViewById(R.id.commont_content)).setText("系统稳定，上线顺利");
        ((RatingBar) a.findViewById(R.id.manager_commont_star)).setRating(5);
        ((TextView) a.findViewById(R.id.manager_commont_content)).setText("张经理跟进及时");
        // The toast count starts at zero here, so the wait below counts only toasts from this
        // submission.
        ShadowToast.reset();
        a.findViewById(R.id.spokt_bt).performClick();
        // Submitting raises two toasts; the later one must be the thanks text.
        shows(2, ShadowToast::shownToastCount);
        assertEquals("评价成功，感谢您的反馈", toast());

        MyEvaluationActivity mine = start(MyEvaluationActivity.class, null);
        View reviews = mine.findViewById(R.id.invateListView);
        // The product review tab shows the new review first, with its order title and four stars.
        shows("系统稳定，上线顺利", () -> column(reviews, R.id.content).get(0));
        assertEquals("ERP管理系统", text(row(reviews, 0), R.id.title));
        assertEquals(4f, ((RatingBar) row(reviews, 0).findViewById(R.id.ranger)).getRating(), 0);
        mine.findViewById(R.id.order_noPay).performClick();
        // The manager review tab shows the manager review with five stars.
        shows("张经理跟进及时", () -> column(reviews, R.id.content).get(0));
        assertEquals(5f, ((RatingBar) row(reviews, 0).findViewById(R.id.ranger)).getRating(), 0);

        View product = start(CommentActivity.class, new Intent().putExtra("fid", "11111111-0000-4000-8000-000000000008"))
                .findViewById(R.id.Product_collection_list);
        // The product's comment list holds only the new review, and the manager's list shows it
        // first.
        shows(Arrays.asList("系统稳定，上线顺利"), () -> column(product, R.id.page_details_list_04));
        View manager = start(ManagerCommentActivity.class, new Intent().putExtra("fid", "22222222-0000-4000-8000-000000000001"))
                .findViewById(R.id.Product_collection_list);
        shows("张经理跟进及时", () -> column(manager, R.id.page_details_list_04).get(0));
    }

    @Test
    public void reviewPagesWithNoReviewShowTheirOwnEmptyTexts() throws Exception {
        // All of this user's product and manager reviews are removed, so both tabs of my reviews
        // are empty.
        String me = login().getString("UserID");
        server.store().rows("ProductComments").removeIf(c -> me.equals(c.getString("UserAccountID")));
        server.store().rows("ManagerComments").removeIf(c -> me.equals(c.getString("UserAccountID")));
        MyEvaluationActivity a = start(MyEvaluationActivity.class, null);
        shows("您的产品暂时还没有客户评价过", () -> nodata(a));
        a.findViewById(R.id.order_noPay).performClick();
        // Each tab has its own empty text.
        shows("您暂时还没有客户评价过", () -> nodata(a));
    }

    private static ListView filter(MyProjectActivity a, int which) {
        ViewGroup menu = (ViewGroup) a.findViewById(R.id.dropDownMenu);
        // The list for filter which is reached by position: child 2 of the menu, then child 2 of
        // that, then child which.
        return (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(which);
    }

    private static List<String> choices(MyProjectActivity a, int which) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < filter(a, which).getAdapter().getCount(); i++) {
            // Every adapter item is read as a String.
            l.add((String) filter(a, which).getAdapter().getItem(i));
        }
        return l;
    }

    /** Opens filter 0 (phase) or 1 (manager) and picks the entry with this text. */
    private static void choose(MyProjectActivity a, int which, String text) {
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(which).performClick();
        // The entry's position comes from the filter's adapter and is passed as both position and
        // id.
        int i = choices(a, which).indexOf(text);
        filter(a, which).performItemClick(null, i, i);
    }

    @Test
    public void myProjectsFilterByPhaseAndOpenTheirProgress() throws Exception {
        login();
        MyProjectActivity a = start(MyProjectActivity.class, null);
        View list = a.findViewById(R.id.myProjectListView);
        shows(Arrays.asList("企业官网定制", "在线教育平台", "CRM客户管理系统", "微信公众号开发", "ERP管理系统"),
                () -> column(list, R.id.myproject_Listtitle1));
        // The phase filter offers "全部" and five phases; the manager filter offers "全部" and four
        // managers.
        assertEquals(Arrays.asList("全部", "需求分析阶段", "设计阶段", "开发阶段", "测试阶段", "交付阶段"), choices(a, 0));
        assertEquals(Arrays.asList("全部", "张伟", "王强", "刘洋", "李娜"), choices(a, 1));
        choose(a, 0, "开发阶段");
        // Only one project is in the chosen phase, and its row shows the phase and its manager.
        shows(Arrays.asList("在线教育平台"), () -> column(list, R.id.myproject_Listtitle1));
        assertEquals("开发阶段", text(row(list, 0), R.id.myProject_Status));
        assertEquals("王强", text(row(list, 0), R.id.order_name));

        row(list, 0).performClick();
        ProProcessActivity p = start(ProProcessActivity.class, next(a));
        String finish = server.store().byId("Orders", "44444444-0000-4000-8000-000000000003").getString("FinishTime");
        // The remaining days are counted the same way, from now to the order's stored FinishTime.
        assertEquals("距离项目结束还剩" + ChronoUnit.DAYS.between(LocalDateTime.now(), LocalDateTime.parse(finish)) + "天",
                text(p, R.id.add));
        View wave = p.findViewById(R.id.waveLoadingView);
        // The wave view's private title and progress fields must both say 50.
        assertEquals("50%", ReflectionHelpers.getField(wave, "centerTitle"));
        assertEquals(50, (int) ReflectionHelpers.getField(wave, "progressValue"));
        View steps = p.findViewById(R.id.step);
        // The step names are set once the project data has loaded, so they are read only after the
        // wait.
        waitFor(() -> ReflectionHelpers.getField(steps, "stepNames") != null);
        assertArrayEquals(new String[]{"需求分析", "设计", "开发", "测试", "交付"}, ReflectionHelpers.getField(steps, "stepNames"));
        // A step percent of 2 matches the index of the third of the five step names.
        assertEquals(2f, (float) ReflectionHelpers.getField(steps, "stepPercent"), 0);
    }

    @Test
    public void aProjectFilterStartsFromPageOneAndAFilterWithNoProjectSaysSo() throws Exception {
        login();
        // A copy of order ...0002 with a new FID and an early StartedAt is added, raising the
        // project count from five to six, so the sixth project arrives only with the pull.
        JSONObject extra = (JSONObject) server.store().byId("Orders", "44444444-0000-4000-8000-000000000002").clone();
        extra.put("FID", "44444444-0000-4000-8000-000000000007");
        extra.put("StartedAt", "2000-01-01T09:00:00");
        server.store().rows("Orders").add(extra);
        MyProjectActivity a = start(MyProjectActivity.class, null);
        PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.myProjectListView);
        shows(5, () -> column(list, R.id.myproject_Listtitle1).size());
        pullWithAnExpiredSession(list);
        shows(6, () -> column(list, R.id.myproject_Listtitle1).size());
        // The manager filter must reload from page one and still include the added copy, so the
        // same title appears twice.
        choose(a, 1, "张伟");
        shows(Arrays.asList("企业官网定制", "ERP管理系统", "企业官网定制"), () -> column(list, R.id.myproject_Listtitle1));
        // No project in the test phase belongs to this manager, so the filtered list is empty and
        // shows its empty text.
        choose(a, 0, "测试阶段");
        shows("您暂时还没有项目", () -> nodata(a));
        assertEquals(0, adapter(list).getCount());
    }

    @Test
    public void aFundTabTappedAfterASwipeAwayBringsItsPageBack() {
        // After a swipe to page 2, tapping the detail tab must bring the pager back to page 0.
        assertEquals(0, pageAfterASwipeAndATap(start(MoneyManagementActivity.class, null), 2, R.id.moneyDetail));
    }

    @Test
    public void fundRecordsShowAllExpenseAndIncomeAndOpenOne() throws Exception {
        login();
        MoneyManagementActivity a = start(MoneyManagementActivity.class, null);
        // The three fund pages are fragments in one pager: all records, expenses and income.
        PagersAdapter pages = (PagersAdapter) ((ViewPager) a.findViewById(R.id.myfragment)).getAdapter();
        View all = pages.getItem(0).getView().findViewById(R.id.money_list);
        // All records list income with "+" and expenses with "-", each with two decimals.
        shows(Arrays.asList("+1000.00", "-3840.00", "+200.00", "-11940.00", "-11940.00", "-36000.00", "-6700.00", "-58000.00"),
                () -> column(all, R.id.captial_money));
        a.findViewById(R.id.money_outcome).performClick();
        View out = pages.getItem(1).getView().findViewById(R.id.money_list);
        shows(Collections.nCopies(6, "用户支出"), () -> column(out, R.id.captial_title));
        a.findViewById(R.id.money_incom).performClick();
        View in = pages.getItem(2).getView().findViewById(R.id.money_list);
        shows(Arrays.asList("+1000.00", "+200.00"), () -> column(in, R.id.captial_money));

        row(out, 0).performClick();
        Intent opened = next(a);
        // The expense's intent carries isPaymentIn as the string "false", not as a boolean.
        assertEquals("false", opened.getStringExtra("isPaymentIn"));
        MoneyDetailActivity d = start(MoneyDetailActivity.class, opened);
        // The detail screen shows the amount without a sign, along with the product name and the
        // payment's description.
        shows("3840.00", () -> text(d, R.id.money));
        assertEquals("企业官网定制", text(d, R.id.c_name));
        assertEquals("企业官网定制 首付", text(d, R.id.deal_content));
    }

    @Test
    public void aPullForMoreExpensesRefusedForAnExpiredSessionIsAskedForAgainAndAFailedPullEndsTheRefresh() throws Exception {
        login();
        List<JSONObject> outs = server.store().rows("AccountOuts");
        // Five copies of the first expense, each with its own FID, push the expense list past one
        // page of ten.
        for (int i = 0; i < 5; i++) {
            JSONObject copy = (JSONObject) outs.get(0).clone();
            copy.put("FID", "out" + i);
            outs.add(copy);
        }
        MoneyManagementActivity a = start(MoneyManagementActivity.class, null);
        a.findViewById(R.id.money_outcome).performClick();
        PagersAdapter pages = (PagersAdapter) ((ViewPager) a.findViewById(R.id.myfragment)).getAdapter();
        PullToRefreshListView out = (PullToRefreshListView) pages.getItem(1).getView().findViewById(R.id.money_list);
        shows(10, () -> adapter(out).getCount());
        pullWithAnExpiredSession(out);
        // The pull after an expired session must bring the eleventh expense.
        shows(11, () -> adapter(out).getCount());
        // With the server stopped, the next pull fails; after settle the list must no longer be
        // refreshing.
        server.stop();
        pullUp(out);
        settle();
        assertFalse(out.isRefreshing());
    }

    @Test
    public void anExpiredSessionOnTheFundRecordsLogsInAgain() throws Exception {
        login();
        // The stored token is replaced with "stale" before the screen starts, so its first request
        // is refused.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "Token", "stale");
        start(MoneyManagementActivity.class, null);
        // The wait holds once a new token has replaced the stale one, after which the latest toast
        // must report the login.
        waitFor(() -> !"stale".equals(SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), "Token", "")));
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }
}
