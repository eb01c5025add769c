/*
 * Robolectric tests drive the coupon, message, invitation, settings, about, scan and bank-card
 * screens, plus several detail screens, against the test server held in AppTest's server field.
 * Tests that need extra data add rows to the server's store before starting a screen, and many
 * build expected values from the same store rows afterwards. Most tests log in, start an activity,
 * wait until a condition on freshly bound rows holds, then click and assert. Four static helpers
 * do the reading: page finds the view behind a pager tab, rows binds every adapter row, icon
 * reports which resource a row's icon was loaded from, and decode turns a QR bitmap back into text
 * with ZXing.
 */
package com.welmelin.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logo.camera.ScannerActivity;
import com.welmelin.AppTest;
import com.welmelin.R;
import com.welmelin.adapter.PagersAdapter;
import com.welmelin.constance.Constant;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons, messages, invitations, settings, about, scan, bank card and the screens nothing starts. */
public class MoreTest extends AppTest {
    /**
     * Id of the coupon row that the first test spends in an order; its store row also supplies the
     * expected end date on the used tab.
     */
    private static final String USED_COUPON = "55555555-0000-4000-8000-000000000001";

    /** The view of page i of a ViewPager filled by PagersAdapter. */
    private static View page(Activity activity, int i) {
        // Both casts fail with a ClassCastException if the screen's view under myfragment is not a
        // ViewPager backed by PagersAdapter.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.myfragment);
        return ((PagersAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The rows of a (pull-to-refresh) list, made by its adapter. */
    private static List<View> rows(View root, int id) {
        View view = root.findViewById(id);
        // The id may point at a plain ListView or at a PullToRefreshListView, which wraps the real
        // list; the adapter lives on the wrapped list, so getRefreshableView is needed. Any other
        // view type fails the cast.
        ListView list = view instanceof ListView ? (ListView) view : ((PullToRefreshListView) view).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        // ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added,
        // and those extra rows would be counted; the wrapped adapter holds only the data rows.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<View> rows = new ArrayList<>();
        // Each row is bound by calling getView with a null convertView, so the result reflects the
        // adapter's data when rows is called, not what the list last laid out; clicking a returned
        // row runs the listeners bound in this call.
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    private static int icon(View row) {
        // Robolectric's drawable shadow records the resource id a drawable was created from, so a
        // test can compare a row's icon with R.mipmap constants.
        return shadowOf(((ImageView) row.findViewById(R.id.imageView3)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Pixels are copied row by row with a stride of w, handed to ZXing as luminance, binarized and
     * decoded as a QR code; if ZXing finds no code it throws, and the test fails.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void aCouponUsedInAnOrderMovesFromUnusedToUsed() throws Exception {
        // The returned session supplies the Token and UserID that the raw order request below must
        // carry.
        JSONObject session = login();
        CouponsActivity before = start(CouponsActivity.class, null);
        // This user starts with two unused coupons; the first row's title is read only after the
        // list has filled.
        waitFor(() -> rows(page(before, 0), R.id.reshrese).size() == 2);
        assertEquals("500.0元优惠券", text(rows(page(before, 0), R.id.reshrese).get(0), R.id.user_title));
        // 和SubmitOrderActivity一样提交订单（AddOrderInfo），用掉满1000元可用的100元券
        JSONObject order = JSON.parseObject(http(Constant.order_id_url, "ProductInfoID=2736977c-c9f8-43e1-9a8a-caa84ec39d03"
                + "&UserCouponID=" + USED_COUPON + "&OrderPaymentTypeDID=00000000-0000-0000-0000-000000000000"
                + "&Token=" + session.getString("Token") + "&UserID=" + session.getString("UserID")));
        // The server must accept the order, otherwise the coupon would not move and the waits
        // below would never hold.
        assertTrue(order.getBooleanValue("IsSuccess"));

        // A new activity is started, so both tabs are loaded again from the server after the
        // order.
        CouponsActivity after = start(CouponsActivity.class, null);
        // The unused tab shrinks from two coupons to one.
        waitFor(() -> rows(page(after, 0), R.id.reshrese).size() == 1);
        after.findViewById(R.id.coupons_used).performClick();
        waitFor(() -> rows(page(after, 1), R.id.reshrese).size() == 2);
        // The used row shows only the first ten characters of the coupon's stored EndDate.
        String end = server.store().byId("Coupons", USED_COUPON).getString("EndDate").substring(0, 10);
        assertEquals(end, text(rows(page(after, 1), R.id.reshrese).get(0), R.id.user_time));
    }

    @Test
    public void couponPagesHoldTenAPageAskedForAgainAfterAnExpiredSessionAndAnEmptyPageSaysSo() throws Exception {
        login("13800000002", PASSWORD);
        // Eleven copies of coupon ...0005 are added; FID suffixes run "10" to "20" (10 + i for i
        // from 0 to 10), so every new id keeps the same length and stays unique.
        for (int i = 0; i < 11; i++) {
            // The copy gets its own FID; putting the FID on the stored row itself would change the
            // original coupon.
            JSONObject coupon = (JSONObject) server.store().byId("Coupons", "55555555-0000-4000-8000-000000000005").clone();
            coupon.put("FID", "55555555-1111-4000-8000-0000000000" + (10 + i));
            server.store().rows("Coupons").add(coupon);
        }
        CouponsActivity activity = start(CouponsActivity.class, null);
        // Twelve unused coupons (one existing plus eleven added) at ten a page: the first load
        // shows ten.
        waitFor(() -> rows(page(activity, 0), R.id.reshrese).size() == 10);
        // Twelve rows at ten a page make two pages, so the first load toasts "1/2".
        assertEquals("1/2", toast());
        pullWithAnExpiredSession((PullToRefreshListView) page(activity, 0).findViewById(R.id.reshrese));
        // All twelve rows must appear after the pull, so page two is appended to page one rather
        // than replacing it.
        waitFor(() -> rows(page(activity, 0), R.id.reshrese).size() == 12);
        activity.findViewById(R.id.coupons_used).performClick();
        // This user has no used coupons, so the used page must show its nodata view.
        waitFor(() -> page(activity, 1).findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(page(activity, 1), R.id.reshrese).size());
        // after a swipe back to the unused coupons, the used tab opens its page again
        assertEquals(1, pageAfterASwipeAndATap(activity, 0, R.id.coupons_used));
    }

    @Test
    public void aTapMarksASystemMessageReadBeforeItOpensAndProcessRemindersListToo() throws Exception {
        login();
        // Built through an ActivityController instead of start so the test can take the screen
        // through pause, stop and resume below.
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class).setup();
        MyMessageActivity activity = controller.get();
        waitFor(() -> rows(page(activity, 0), R.id.system_message_list_item).size() == 3);
        List<View> rows = rows(page(activity, 0), R.id.system_message_list_item);
        // Before any tap, the first of the three system messages has the unread icon and the
        // second the read one.
        assertEquals(R.mipmap.news_one_no, icon(rows.get(0)));
        assertEquals(R.mipmap.news_read, icon(rows.get(1)));

        rows.get(0).performClick();
        JSONObject message = server.store().byId("Notifications", "66666666-0000-4000-8000-000000000001");
        // The store row's IsRead flag must turn true, which shows that the server was told before
        // the details screen is opened.
        waitFor(() -> message.getBooleanValue("IsRead"));
        // next(activity) is the intent the tap started; the details screen shows the message body
        // after two tabs.
        SystemDetsilsActivity details = start(SystemDetsilsActivity.class, next(activity));
        assertEquals("\t\t" + message.getString("Body"), text(details, R.id.content));
        // Stopping and resuming the list screen, as after returning from details, must reload it
        // so the first row now has the read icon.
        controller.pause().stop().restart().resume();
        waitFor(() -> icon(rows(page(activity, 0), R.id.system_message_list_item).get(0)) == R.mipmap.news_read);

        activity.findViewById(R.id.myMessage_processReminding).performClick();
        // The process reminders tab loads its own three messages on page 1.
        waitFor(() -> rows(page(activity, 1), R.id.process_message_list).size() == 3);
        assertEquals(server.store().byId("Notifications", "66666666-0000-4000-8000-000000000006").getString("Body"),
                text(rows(page(activity, 1), R.id.process_message_list).get(0), R.id.content));
    }

    @Test
    public void aMessageTabTappedAfterASwipeAwayBringsItsPageBack() {
        // After a swipe to page 1, tapping the system-warning tab must bring the pager back to
        // page 0.
        assertEquals(0, pageAfterASwipeAndATap(start(MyMessageActivity.class, null), 1, R.id.myMessage_systemWarning));
    }

    @Test
    public void aSecondPageOfMessagesReloadsInPlaceAndAFailedPullEndsTheRefreshAndIsAskedForAgain() throws Exception {
        login();
        // Type 1 copies row 2 eight times and type 2 copies row 3 three times; the "-i" suffix
        // keeps each FID and NotificationInfoID unique, and IsRead false makes every copy unread.
        List<JSONObject> all = server.store().rows("Notifications");
        for (int type = 1; type <= 2; type++) {
            JSONObject one = all.get(type == 1 ? 2 : 3);
            for (int i = 0; i < (type == 1 ? 8 : 3); i++) {
                JSONObject copy = (JSONObject) one.clone();
                copy.put("FID", one.getString("FID") + "-" + i);
                copy.put("NotificationInfoID", one.getString("NotificationInfoID") + "-" + i);
                copy.put("IsRead", false);
                all.add(copy);
            }
        }
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class).setup();
        MyMessageActivity activity = controller.get();
        PullToRefreshListView system = (PullToRefreshListView) page(activity, 0).findViewById(R.id.system_message_list_item);
        // The system list shows five a page, so the first load has five rows and one pull brings
        // ten.
        waitFor(() -> rows(page(activity, 0), R.id.system_message_list_item).size() == 5);
        pullUp(system);
        waitFor(() -> rows(page(activity, 0), R.id.system_message_list_item).size() == 10);
        // Taps the tenth row, which came from page two.
        rows(page(activity, 0), R.id.system_message_list_item).get(9).performClick();
        controller.pause().stop().restart().resume();
        // The wait ends on either outcome so that the assertion below can tell them apart: the
        // resume must reload the two pages in place, keeping exactly ten rows and not appending a
        // third page.
        waitFor(() -> rows(page(activity, 0), R.id.system_message_list_item).size() > 10
                || icon(rows(page(activity, 0), R.id.system_message_list_item).get(9)) == R.mipmap.news_read);
        assertEquals(10, rows(page(activity, 0), R.id.system_message_list_item).size());
        pullWithAnExpiredSession(system);
        // The pull for page three adds the eleventh message, and the nodata view must stay hidden
        // while rows exist.
        waitFor(() -> rows(page(activity, 0), R.id.system_message_list_item).size() == 11);
        assertEquals(View.GONE, page(activity, 0).findViewById(R.id.nodata).getVisibility());

        activity.findViewById(R.id.myMessage_processReminding).performClick();
        // The process list also loads five a page; its pull after an expired session must add the
        // sixth row.
        waitFor(() -> rows(page(activity, 1), R.id.process_message_list).size() == 5);
        PullToRefreshListView process = (PullToRefreshListView) page(activity, 1).findViewById(R.id.process_message_list);
        pullWithAnExpiredSession(process);
        waitFor(() -> rows(page(activity, 1), R.id.process_message_list).size() == 6);
        // With the server stopped, both pulls below fail; settle lets pending work finish, and
        // neither list may be left refreshing.
        server.stop();
        pullUp(system);
        pullUp(process);
        settle();
        assertFalse(system.isRefreshing());
        assertFalse(process.isRefreshing());
    }

    @Test
    public void theInvitePageShowsMyNumberAsQrCodeCopiesItAndSharesTheDownloadAddress() throws Exception {
        login();
        // Started with type 2, MainActivity must show the share QR image and the share name view.
        MainActivity activity = start(MainActivity.class, new Intent().putExtra("type", 2));
        ImageView qr = (ImageView) activity.findViewById(R.id.share);
        // The QR drawable and the phone text arrive separately, so the wait covers both.
        waitFor(() -> qr.getDrawable() != null && PHONE.equals(text(activity, R.id.share_name)));
        // The drawn QR code must decode to the user's phone number.
        assertEquals(PHONE, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        // A long click on the number copies it to the system clipboard and toasts.
        activity.findViewById(R.id.share_name).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PHONE, clipboard.getText().toString());
        assertEquals("复制成功", toast());

        activity.findViewById(R.id.invited5).performClick();
        // The share dialog keeps its address in a private urlText field, read by reflection.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals("http://app.service.example/FileDirectory/download.html",
                ((TextView) ReflectionHelpers.getField(share, "urlText")).getText().toString());
    }

    @Test
    public void aRefusedReplyKeepsShowingMyInviteCode() throws Exception {
        login();
        ImageView before = (ImageView) start(MainActivity.class, new Intent().putExtra("type", 2)).findViewById(R.id.share);
        waitFor(() -> before.getDrawable() != null);
        // A stale token is stored after the first screen has loaded, so the second screen's
        // request is refused.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "Token", "stale");
        ImageView qr = (ImageView) start(MainActivity.class, new Intent().putExtra("type", 2)).findViewById(R.id.share);
        waitFor(() -> qr.getDrawable() != null);
        // Even with the refused reply, the second screen must still draw a QR code of the phone
        // number.
        assertEquals(PHONE, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    @Test
    public void invitationAwardsListTheFriendsWhoRegisteredWithMyCode() throws Exception {
        login();
        InvateAwardActivity activity = start(InvateAwardActivity.class, null);
        // Exactly one friend has registered with this user's code.
        waitFor(() -> rows(activity.getWindow().getDecorView(), R.id.invateListView).size() == 1);
        View row = rows(activity.getWindow().getDecorView(), R.id.invateListView).get(0);
        // The friend's number is shown masked, with only its first three and last four digits
        // visible.
        assertEquals("138****0002", text(row, R.id.invate_content));
        String registered = server.store().byId("Users", "33333333-0000-4000-8000-000000000002").getString("CreatedAt");
        // The registration time is the stored CreatedAt with its 'T' replaced by a space.
        assertEquals(registered.replace('T', ' '), text(row, R.id.timer));
        // a pull that gets no reply ends its refresh and offers a retry
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.invateListView);
        // With the server stopped, the pull gets no reply; the empty view must appear and the list
        // must stop refreshing.
        server.stop();
        pullUp(list);
        waitFor(() -> activity.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertFalse(list.isRefreshing());
    }

    @Test
    public void settingsShowTheVersionOfferANewerOneAndClearTheImageCache() {
        SettingActivity activity = start(SettingActivity.class, null);
        // The version name is fixed by the build; raising the store's versionCode to 18 makes the
        // check offer an update.
        assertEquals("NewCloud_V1.17", text(activity, R.id.app_version_name));
        server.store().version().put("versionCode", 18);
        activity.findViewById(R.id.up_check).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message must be the store's updateMessage.
        assertEquals(server.store().version().getString("updateMessage"), shadowOf(dialog).getMessage().toString());

        // Clearing the image cache toasts and closes the settings screen.
        activity.findViewById(R.id.settingClear).performClick();
        assertEquals("图片缓存已清除", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheCompanyText() {
        // Needs no login: the title and text come from the layout and resources.
        AboutAsActivity activity = start(AboutAsActivity.class, null);
        assertEquals("关于我们", text(activity, R.id.topViewCenterText1));
        assertTrue(text(activity, R.id.alignTv).contains("一站式服务"));
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, which the QR encoding and the PNG
     * written below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanShowsTheDecodedTextAndReturnsIt() throws Exception {
        ImageView code = new ImageView(RuntimeEnvironment.getApplication());
        // Renders a 200 by 200 QR code of the phone number into the image view, then writes it to
        // a temporary PNG file.
        OrderUtil.getInstance().createQRImage(PHONE, 200, 200, null, code);
        File image = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            ((BitmapDrawable) code.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image path is passed through the scanner.image system property; the finally block
        // clears it so later tests do not see it.
        System.setProperty("scanner.image", image.getPath());
        try {
            Scan scan = start(Scan.class, null);
            scan.findViewById(R.id.topViewRight).performClick();
            // Without the camera permission, the first tap only starts a permission request, and
            // nothing else is queued.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(scan).getAction());
            assertNull(next(scan));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // The permission is granted in the shadow application first, then the activity's
            // callback is run with its own request code.
            scan.onRequestPermissionsResult(Scan.REQUEST_CODE, new String[]{Manifest.permission.CAMERA},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            Intent request = next(scan);
            assertEquals("com.logo.camera.suer", request.getAction());
            // The scanner is created from a copy of the request, and its result is fed back to
            // Scan as the answer to that request.
            ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, new Intent(request)).create().get();
            shadowOf(scan).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            assertEquals("解析结果:" + PHONE, toast());
            // Scan must toast the decoded text, finish with result code 23 and return the text in
            // the "name" extra.
            assertEquals(23, shadowOf(scan).getResultCode());
            assertEquals(PHONE, shadowOf(scan).getResultIntent().getStringExtra("name"));
        } finally {
            System.clearProperty("scanner.image");
        }
    }

    @Test
    public void aBankCardIsLookedUpByItsNumberAndCarriedThroughTheThreeSteps() {
        BankCardFirstActivty first = start(BankCardFirstActivty.class, null);
        // With no card number typed, next starts nothing.
        first.findViewById(R.id.next).performClick();
        assertNull(next(first));
        // Digits are appended one at a time so a listener on the field sees each change, as during
        // typing.
        for (char c : "6222021234567890".toCharArray()) {
            ((EditText) first.findViewById(R.id.user_name)).append(String.valueOf(c));
        }
        // The card type view shows the bank found for the number.
        waitFor(() -> "中国工商银行".equals(text(first, R.id.card_type)));
        assertEquals(View.VISIBLE, first.findViewById(R.id.card_type).getVisibility());
        first.findViewById(R.id.next).performClick();

        // The second step receives the bank name and card number through the intent the first step
        // started.
        BankCardSecondActivty second = start(BankCardSecondActivty.class, next(first));
        assertEquals("中国工商银行", text(second, R.id.bank_name));
        assertEquals("6222021234567890", text(second, R.id.bank_card_id));
        ((EditText) second.findViewById(R.id.user_phone)).setText(PHONE);
        second.findViewById(R.id.next).performClick();

        BankCardThreeActivty third = start(BankCardThreeActivty.class, next(second));
        // Tapping the code button starts a countdown shown as "60秒", with no toast.
        third.findViewById(R.id.time_num).performClick();
        settle();
        assertEquals("60秒", text(third, R.id.time_num));
        assertNull(toast());

        BankCardFirstActivty unknown = start(BankCardFirstActivty.class, null);
        // Seven nines match no bank, so a toast must say the bank was not found.
        for (int i = 0; i < 7; i++) {
            ((EditText) unknown.findViewById(R.id.user_name)).append("9");
        }
        waitFor(() -> "未找到该卡所属银行".equals(toast()));
    }

    @Test
    public void theScreensNothingStartsOpenFromAnIntent() {
        // Opened with fid "1", the detail screen must bind four timeline rows, and the last row
        // hides its connecting line.
        MyOrderDetailActivity detail = start(MyOrderDetailActivity.class, new Intent().putExtra("fid", "1"));
        List<View> timeline = rows(detail.getWindow().getDecorView(), R.id.listview);
        assertEquals(4, timeline.size());
        assertEquals("深圳龙华收件", text(timeline.get(0), R.id.timeline_title));
        assertEquals(View.GONE, timeline.get(3).findViewById(R.id.timeline_line).getVisibility());
        assertEquals("我的足迹", text(start(MyTrackActivity.class, null), R.id.topViewCenterText1));
        assertEquals("提交预约", text(start(AppointmentActivity.class, null), R.id.appointment_41));
        assertEquals("邀请有奖", text(start(HomeInvited.class, null), R.id.topViewCenterText1));
    }
}
