package com.welmelin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welmelin.AppTest;
import com.welmelin.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Products and buying: home tab, product list, details, favourites, images, reviews, order and payment. */
public class ProductTest extends AppTest {
    private static final String WEB = "2736977c-c9f8-43e1-9a8a-caa84ec39d03";
    private static final String COUPON = "55555555-0000-4000-8000-000000000001";
    private static final String SHOP = "11111111-0000-4000-8000-000000000002";

    private static Adapter items(ListView list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static View row(ListView list, int i) {
        return items(list).getView(i, null, list);
    }

    /** The text of one view of each row, once the list has rows. */
    private static List<String> column(ListView list, int id, int rows) {
        waitFor(() -> items(list) != null && items(list).getCount() == rows);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rows; i++) l.add(text(row(list, i), id));
        return l;
    }

    private static ListView list(PullToRefreshListView view) {
        return view.getRefreshableView();
    }

    private static HomeListActivity category(int tile) {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(tile).performClick();
        return start(HomeListActivity.class, next(main));
    }

    private static PullToRefreshListView products(HomeListActivity a) {
        return (PullToRefreshListView) a.findViewById(R.id.page_list_04);
    }

    /** Opens drop-down tab 0 (types) or 1 (sort) and taps its row. */
    private static void menu(HomeListActivity a, int tab, int position) {
        ViewGroup menu = (ViewGroup) a.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        ListView rows = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(tab);
        waitFor(() -> rows.getAdapter().getCount() > position);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }

    private static HomeDetailsActivity details(String fid) {
        HomeDetailsActivity a = start(HomeDetailsActivity.class, new Intent().putExtra("fid", fid));
        waitFor(() -> !text(a.getWindow().getDecorView(), R.id.home_details_name).isEmpty());
        return a;
    }

    private static int favouriteIcon(HomeDetailsActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.topViewRight)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> favourites(int rows) {
        MyCollectionActivity a = start(MyCollectionActivity.class, null);
        return column((ListView) a.findViewById(R.id.Product_collection_list), R.id.home_page_list_list_03, rows);
    }

    @Test
    public void aCategoryTileListsFiveProductsAPageAndPullingUpLoadsTheLastPage() throws Exception {
        HomeListActivity a = category(R.id.home_page_01);
        PullToRefreshListView view = products(a);
        assertEquals(Arrays.asList("企业官网定制", "电商平台开发", "在线教育平台", "微信公众号开发", "企业门户网站"),
                column(list(view), R.id.home_page_list_list_03, 5));
        assertEquals("12800.00", text(row(list(view), 0), R.id.home_page_list_list_05));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, view.getMode());
        pullUp(view);
        assertEquals(Arrays.asList("小程序商城", "数据可视化大屏"), column(list(view), R.id.home_page_list_list_03, 7).subList(5, 7));
        assertEquals(PullToRefreshBase.Mode.DISABLED, view.getMode());
    }

    @Test
    public void aCategoryWithoutProductsSaysSo() {
        HomeListActivity a = category(R.id.home_page_03);
        View nodata = a.findViewById(R.id.nodata);
        waitFor(() -> nodata.getVisibility() == View.VISIBLE);
        assertEquals("暂时还没有移动定制的产品", ((TextView) ((ViewGroup) ((ViewGroup) nodata).getChildAt(0)).getChildAt(2)).getText().toString());
        assertEquals(0, items(list(products(a))).getCount());
    }

    @Test
    public void theSortAndTypeMenusReorderAndRefilterEveryPage() throws Exception {
        HomeListActivity a = category(R.id.home_page_01);
        PullToRefreshListView view = products(a);
        column(list(view), R.id.home_page_list_list_03, 5);
        menu(a, 1, 4); // 价格排序↓
        assertEquals(Arrays.asList("39800.00", "29800.00", "25800.00", "19800.00", "15800.00"),
                column(list(view), R.id.home_page_list_list_05, 5));
        pullUp(view);
        assertEquals(Arrays.asList("12800.00", "6800.00"), column(list(view), R.id.home_page_list_list_05, 7).subList(5, 7));
        menu(a, 0, 1); // 软件定制, still by price, highest first
        assertEquals(Arrays.asList("ERP管理系统", "CRM客户管理系统"), column(list(view), R.id.home_page_list_list_03, 2));
        assertEquals(PullToRefreshBase.Mode.DISABLED, view.getMode());
    }

    @Test
    public void aListRowOpensTheDetailsWhichCountTheVisit() throws Exception {
        login();
        HomeListActivity list = category(R.id.home_page_01);
        column(list(products(list)), R.id.home_page_list_list_03, 5);
        row(list(products(list)), 1).performClick();
        Intent open = next(list);
        assertEquals(SHOP, open.getStringExtra("fid"));
        int skims = server.store().byId("Products", SHOP).getIntValue("SkimNum");
        HomeDetailsActivity a = start(HomeDetailsActivity.class, open);
        waitFor(() -> "电商平台开发".equals(text(a.getWindow().getDecorView(), R.id.home_details_name)));
        assertEquals("￥29800.00", text(a.getWindow().getDecorView(), R.id.home_details_price));
        waitFor(() -> server.store().byId("Products", SHOP).getIntValue("SkimNum") == skims + 1);
    }

    @Test
    public void theFavouriteToggleAddsTheProductToMyCollectionAndTakesItOut() throws Exception {
        login();
        HomeDetailsActivity a = details(SHOP);
        settle();
        assertEquals(R.mipmap.collection, favouriteIcon(a));
        a.findViewById(R.id.topViewRight).performClick();
        waitFor(() -> "恭喜，收藏成功".equals(toast()));
        assertEquals(R.mipmap.collection1, favouriteIcon(a));

        MyCollectionActivity mine = start(MyCollectionActivity.class, null);
        ListView rows = (ListView) mine.findViewById(R.id.Product_collection_list);
        assertEquals(Arrays.asList("电商平台开发", "在线教育平台", "企业官网定制"), column(rows, R.id.home_page_list_list_03, 3));
        row(rows, 0).findViewById(R.id.home_page_list_list_01).performClick();
        HomeDetailsActivity again = start(HomeDetailsActivity.class, next(mine));
        waitFor(() -> favouriteIcon(again) == R.mipmap.collection1);
        again.findViewById(R.id.topViewRight).performClick();
        waitFor(() -> "取消收藏成功".equals(toast()));
        assertEquals(Arrays.asList("在线教育平台", "企业官网定制"), favourites(2));
    }

    @Test
    public void aGuestSeesTheDetailsAndIsSentToLoginOnlyToFavourite() {
        HomeDetailsActivity a = details(WEB);
        settle();
        assertEquals(null, next(a));
        assertEquals(R.mipmap.collection, favouriteIcon(a));
        a.findViewById(R.id.topViewRight).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void theDetailsOpenTheProductImagesAndItsReviewsThreeAPage() throws Exception {
        HomeDetailsActivity a = details(WEB);
        a.findViewById(R.id.home_details_project).performClick();
        HomeDetailsOrderActivity images = start(HomeDetailsOrderActivity.class, next(a));
        assertEquals("企业官网定制", text(images.getWindow().getDecorView(), R.id.project_name));
        ListView imageRows = (ListView) images.findViewById(R.id.project_img_list);
        waitFor(() -> items(imageRows) != null && items(imageRows).getCount() == 2);

        a.findViewById(R.id.home_details_comment).performClick();
        CommentActivity reviews = start(CommentActivity.class, next(a));
        PullToRefreshListView view = (PullToRefreshListView) reviews.findViewById(R.id.Product_collection_list);
        assertEquals(Arrays.asList("价格稍高，但质量不错。", "需求理解到位，推荐！", "整体满意，沟通顺畅。"),
                column(list(view), R.id.page_details_list_04, 3));
        assertEquals("匿名用户", text(row(list(view), 2), R.id.page_details_list_01));
        pullUp(view);
        assertEquals("页面设计很漂亮，交付准时。", column(list(view), R.id.page_details_list_04, 4).get(3));
        assertEquals(PullToRefreshBase.Mode.DISABLED, view.getMode());
    }

    @Test
    public void aFailedPullForMoreReviewsEndsTheRefreshAndOffersARetry() {
        HomeDetailsActivity a = details(WEB);
        a.findViewById(R.id.home_details_comment).performClick();
        CommentActivity reviews = start(CommentActivity.class, next(a));
        PullToRefreshListView view = (PullToRefreshListView) reviews.findViewById(R.id.Product_collection_list);
        column(list(view), R.id.page_details_list_04, 3);
        server.stop();
        pullUp(view);
        waitFor(() -> reviews.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertFalse(view.isRefreshing());
    }

    private static SubmitOrderActivity submit(String fid) {
        HomeDetailsActivity a = details(fid);
        a.findViewById(R.id.home_details_buy).performClick();
        return start(SubmitOrderActivity.class, next(a));
    }

    /** Starts the screen the order screen asked for, lets the action run, and hands its result back. */
    private static <T extends Activity> void answer(SubmitOrderActivity submit, Class<T> type, Consumer<T> action) {
        Intent asked = next(submit);
        T child = start(type, new Intent(asked));
        action.accept(child);
        shadowOf(submit).receiveResult(asked, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps 支付 on the order screen and returns the payment screen it opens. */
    private static Intent order(SubmitOrderActivity submit) {
        submit.findViewById(R.id.submit_order_12).performClick();
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = next(submit)) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        return pay[0];
    }

    /** The stored payments of the order that the payment screen pays, by phase: [RealAmount, IsPayment] each. */
    private List<String> payments(Intent pay) {
        JSONObject first = server.store().byId("OrderPayments", pay.getStringExtra("fid"));
        List<String> l = new ArrayList<>();
        for (JSONObject p : server.store().rows("OrderPayments")) {
            if (p.getString("OrderInfoID").equals(first.getString("OrderInfoID"))) {
                l.add(p.getDoubleValue("RealAmount") + (p.getBooleanValue("IsPayment") ? " paid" : " unpaid"));
            }
        }
        return l;
    }

    private JSONObject storedOrder(Intent pay) {
        return server.store().byId("Orders", server.store().byId("OrderPayments", pay.getStringExtra("fid")).getString("OrderInfoID"));
    }

    @Test
    public void buyingInInstalmentsWithACouponStoresAnUnpaidOrder() throws Exception {
        login();
        SubmitOrderActivity submit = submit(WEB);
        View screen = submit.getWindow().getDecorView();
        assertEquals("企业官网定制", text(screen, R.id.submit_order_01));
        submit.findViewById(R.id.pay_finish).performClick();
        answer(submit, ByStagesActivity.class, stages -> {
            ListView plans = (ListView) stages.findViewById(R.id.listview1);
            assertEquals(Arrays.asList("全款", "分期付款"), column(plans, R.id.content, 2));
            row(plans, 1).performClick();
        });
        assertEquals("分三期", text(screen, R.id.pay_finish));
        assertEquals(Arrays.asList("￥3840.0", "￥3840.0", "￥5120.0"), column((ListView) submit.findViewById(R.id.list_view), R.id.two, 3));
        submit.findViewById(R.id.submit_order_09).performClick();
        answer(submit, CopponsActivity.class, coupons -> {
            assertEquals(Arrays.asList("满1000元可用"), column((ListView) coupons.findViewById(R.id.coupon_17), R.id.user_pass, 1));
            coupons.findViewById(R.id.coupon_16).performClick();
        });
        Intent pay = order(submit);
        assertEquals(Arrays.asList("3740.0 unpaid", "3840.0 unpaid", "5120.0 unpaid"), payments(pay));
        assertEquals(12700, storedOrder(pay).getDoubleValue("PayableAmount"), 0);
        assertEquals(true, server.store().byId("Coupons", COUPON).getBooleanValue("IsUsed"));

        PayActivity payScreen = start(PayActivity.class, pay);
        assertEquals("￥3840.0", text(payScreen.getWindow().getDecorView(), R.id.pr));
        assertEquals("第一期", text(payScreen.getWindow().getDecorView(), R.id.number));
        payScreen.findViewById(R.id.pay_16).performClick();
        waitFor(() -> "支付失败".equals(toast()));
        payScreen.checkWeChat();
        waitFor(() -> "订单未支付".equals(toast()));

        MyOrderActivity orders = start(MyOrderActivity.class, null);
        ListView rows = list((PullToRefreshListView) orders.findViewById(R.id.my_order_detail));
        column(rows, R.id.orderListtitle1, 5);
        ((RadioButton) orders.findViewById(R.id.order_noPay)).setChecked(true);
        assertEquals(Arrays.asList("企业官网定制", "电商平台开发"), column(rows, R.id.orderListtitle1, 2));
        assertEquals("待支付", text(row(rows, 0), R.id.orderStatus));
        assertEquals("￥12700.00", text(row(rows, 0), R.id.order_totalPrice1));
    }

    @Test
    public void backingOutOfTheCouponsAfterAPlanOrdersTheFullPaymentShown() throws Exception {
        login();
        SubmitOrderActivity submit = submit(WEB);
        submit.findViewById(R.id.pay_finish).performClick();
        answer(submit, ByStagesActivity.class, stages -> {
            ListView plans = (ListView) stages.findViewById(R.id.listview1);
            column(plans, R.id.content, 2);
            row(plans, 1).performClick();
        });
        submit.findViewById(R.id.submit_order_09).performClick();
        answer(submit, CopponsActivity.class, coupons -> coupons.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("全款", text(submit.getWindow().getDecorView(), R.id.pay_finish));
        assertEquals(Arrays.asList("12800.0 unpaid"), payments(order(submit)));
    }

    @Test
    public void withoutAPlanOrCouponTheOrderIsOneFullPayment() throws Exception {
        login();
        Intent pay = order(submit(WEB));
        assertEquals("￥12800.00", pay.getStringExtra("price"));
        assertEquals("全款", pay.getStringExtra("name"));
        assertEquals(Arrays.asList("12800.0 unpaid"), payments(pay));
        assertEquals("00000000-0000-0000-0000-000000000000", storedOrder(pay).getString("UserCouponID"));
        assertEquals(false, server.store().byId("Coupons", COUPON).getBooleanValue("IsUsed"));
    }
}
