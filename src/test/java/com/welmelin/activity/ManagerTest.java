/*
 * Exercises the managers side of the app against the test server. It covers the paged managers tab
 * with sorting, name search and offline pulls; a manager's profile with reviews, favourite heart
 * and call buttons; the booking form; and the three-page my-appointments screen. Tests often add
 * rows straight into server.store() before opening a screen, then read lists through rows and
 * counts, which unwrap the pull-to-refresh list and any header adapter so that position 0 is the
 * first data row. Booking counts serve as a short fingerprint of which managers a list shows and
 * in what order.
 */
package com.welmelin.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welmelin.AppTest;
import com.welmelin.R;
import com.welmelin.constance.Constant;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Managers tab, a manager's profile, favourites, reviews, booking and my appointments. */
public class ManagerTest extends AppTest {
    /**
     * Prefix of the seeded manager IDs without their last digit; MANAGER + n gives manager n's
     * FID, so MANAGER + 2 ends in "000000000002".
     */
    private static final String MANAGER = "22222222-0000-4000-8000-00000000000";
    /**
     * Set by managersTab; tests that open a profile from a row read the intent it started from
     * this screen, so managersTab must run first.
     */
    private MainActivity main;

    // ---------------- the managers tab ----------------

    @Test
    public void theManagersTabShowsFiveAPageAndPullingUpLoadsTheNext() throws Exception {
        View tab = managersTab();
        waitFor(() -> counts(list(tab)).equals(asList("126", "98", "75", "143", "52")));
        // A first page of five, then a pull adds the last two, seven in all, after which paging is
        // switched to DISABLED so no further pull is possible.
        pull(list(tab));
        waitFor(() -> counts(list(tab)).size() == 7);
        assertEquals(asList("167", "61"), counts(list(tab)).subList(5, 7));
        assertEquals(PullToRefreshBase.Mode.DISABLED, list(tab).getMode());
    }

    @Test
    public void mostBookedAndAllWorkOnTheFirstTap() {
        View tab = managersTab();
        waitFor(() -> counts(list(tab)).size() == 5);
        // manager_list_03 must resort by booking count, highest first, on the very first tap, and
        // manager_list_02 must restore the default order the same way.
        tab.findViewById(R.id.manager_list_03).performClick();
        waitFor(() -> counts(list(tab)).equals(asList("167", "143", "126", "98", "75")));
        tab.findViewById(R.id.manager_list_02).performClick();
        waitFor(() -> counts(list(tab)).equals(asList("126", "98", "75", "143", "52")));
    }

    @Test
    public void searchByNameKeepsItsFilterOnTheNextPageAndANameWithoutMatchShowsNoData() throws Exception {
        for (int i = 1; i <= 5; i++) {
            // Five copies of the first seeded manager, named 王1 to 王5 with booking counts 1 to 5,
            // so that a search for 王 matches more than one page.
            JSONObject m = (JSONObject) server.store().rows("Managers").get(0).clone();
            m.put("FID", "copy" + i);
            m.put("Name", "王" + i);
            m.put("AppointmentNum", i);
            server.store().rows("Managers").add(m);
        }
        View tab = managersTab();
        waitFor(() -> counts(list(tab)).size() == 5);
        search(tab, "王");
        // The first page holds a seeded match with 75 bookings and copies 1 to 4; the second page
        // adds only copy 5, so the name filter was kept for the next-page request.
        waitFor(() -> counts(list(tab)).equals(asList("75", "1", "2", "3", "4")));
        pull(list(tab));
        waitFor(() -> counts(list(tab)).size() == 6);
        assertEquals("5", counts(list(tab)).get(5));
        search(tab, "没有这个人");
        // A search with no match must empty the list and show the nodata view.
        waitFor(() -> counts(list(tab)).isEmpty() && tab.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void offlineAPullEndsAndShowsTheCachedManagersOnce() {
        View tab = managersTab();
        waitFor(() -> counts(list(tab)).size() == 5);
        server.stop();
        // With the server stopped, the pull must end its refresh and leave the five rows already
        // shown, not append them again.
        pull(list(tab));
        settle();
        assertEquals(asList("126", "98", "75", "143", "52"), counts(list(tab)));
        assertFalse(list(tab).isRefreshing());
    }

    // ---------------- a manager ----------------

    @Test
    public void aRowOpensTheProfileWithItsFirstReviewsAndFavouriteState() throws Exception {
        login();
        View tab = managersTab();
        waitFor(() -> counts(list(tab)).size() == 5);
        row(list(tab), 0).performClick();
        // Builds the profile from the intent the row tap started on main.
        ManagerdetailsActivity details = start(ManagerdetailsActivity.class, next(main));
        ImageView heart = (ImageView) details.findViewById(R.id.manager_details_08);
        // Name, both seeded reviews and the collection1 heart arrive separately, so all three are
        // awaited together.
        waitFor(() -> text(details, R.id.manager_details_07).equals("张伟")
                && rows(details.findViewById(R.id.mylistview), R.id.page_details_list_04).size() == 2
                && shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.collection1);
        assertEquals("126", text(details, R.id.manager_list_item_05));
        assertEquals("十年互联网项目管理经验，擅长企业官网与ERP项目交付。", text(details, R.id.manager_details_21));
        assertEquals(asList("沟通及时，交付稳定。", "张经理很负责，方案讲得很清楚。"),
                rows(details.findViewById(R.id.mylistview), R.id.page_details_list_04));
        // No toast means no load on the profile reported an error.
        assertNull(toast());
    }

    @Test
    public void theHeartTogglesTheFavouriteShownInMyCollectionsManagerTab() throws Exception {
        login();
        ManagerdetailsActivity details = details(2);
        // Lets the heart's state from the server load before it is toggled.
        settle();
        details.findViewById(R.id.manager_details_08).performClick();
        waitFor(() -> "恭喜，收藏成功".equals(toast()));
        MyCollectionActivity collection = start(MyCollectionActivity.class, null);
        collection.findViewById(R.id.manager_collection).performClick();
        // The new favourite (98 bookings) is listed ahead of the two seeded ones, and its row
        // passes manager 2's FID to the profile it opens.
        waitFor(() -> counts(collection.findViewById(R.id.manager_collection_list)).equals(asList("98", "75", "126")));
        row(collection.findViewById(R.id.manager_collection_list), 0).performClick();
        assertEquals(MANAGER + 2, next(collection).getStringExtra("fid"));
        details.findViewById(R.id.manager_details_08).performClick();
        waitFor(() -> "取消收藏成功".equals(toast()));
        // Tapping the heart again removes only the new favourite and leaves the two seeded ones.
        assertEquals(2, server.store().rows("ManagerFavs").size());
    }

    @Test
    public void aVisitorSeesTheProfileAndTheHeartSendsHimToLogin() {
        ManagerdetailsActivity details = details(1);
        settle();
        // A visitor can load the profile without being sent to login; only the heart requires it.
        assertNull(next(details));
        details.findViewById(R.id.manager_details_08).performClick();
        assertEquals(LoginActivity.class.getName(), next(details).getComponent().getClassName());
    }

    @Test
    public void theCallButtonPhonesTheManager() {
        ManagerdetailsActivity details = details(1);
        details.findViewById(R.id.manager_details_09).performClick();
        Intent call = next(details);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345601", call.getDataString());
        // an appointment's details call its manager, whatever number the booking gave
        AppointDetails appointment = start(AppointDetails.class, new Intent().putExtra("json",
                "{\"MobilePhone\":\"010-1234\",\"UserProductManagerMobile\":\"13912345601\"}"));
        appointment.findViewById(R.id.telphone).performClick();
        assertEquals("tel:13912345601", next(appointment).getDataString());
    }

    @Test
    public void allReviewsShowFifteenAPageAndPullingUpLoadsTheRest() throws Exception {
        // Fifteen copies of seeded review 1, dated today, bring the total to 17, so a first page
        // of 15 leaves two for the pull.
        for (int i = 0; i < 15; i++) {
            JSONObject c = (JSONObject) server.store().rows("ManagerComments").get(1).clone();
            c.put("FID", "c" + i);
            c.put("CreatedAt", LocalDate.now() + "T10:00:00");
            server.store().rows("ManagerComments").add(c);
        }
        ManagerdetailsActivity details = details(1);
        details.findViewById(R.id.comment).performClick();
        ManagerCommentActivity all = start(ManagerCommentActivity.class, next(details));
        PullToRefreshListView list = (PullToRefreshListView) all.findViewById(R.id.Product_collection_list);
        waitFor(() -> rows(list, R.id.page_details_list_04).size() == 15);
        pull(list);
        waitFor(() -> rows(list, R.id.page_details_list_04).size() == 17);
        assertEquals("张经理很负责，方案讲得很清楚。", rows(list, R.id.page_details_list_04).get(16));
    }

    @Test
    public void aFailedPullForMoreReviewsEndsTheRefreshAndOffersARetry() {
        ManagerdetailsActivity details = details(1);
        details.findViewById(R.id.comment).performClick();
        ManagerCommentActivity all = start(ManagerCommentActivity.class, next(details));
        PullToRefreshListView list = (PullToRefreshListView) all.findViewById(R.id.Product_collection_list);
        waitFor(() -> rows(list, R.id.page_details_list_04).size() == 2);
        server.stop();
        // pullUp skips the paging check in pull; the failed load must still end the refresh and
        // show the retry view.
        pullUp(list);
        waitFor(() -> all.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertFalse(list.isRefreshing());
    }

    @Test
    public void withTheServerDownTheProfileOffersARetry() {
        server.stop();
        // The server is stopped before the screen opens, so the profile's load fails and the empty
        // view offers a retry.
        ManagerdetailsActivity details = start(ManagerdetailsActivity.class, new Intent().putExtra("fid", MANAGER + 1));
        settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.empty).getVisibility());
    }

    // ---------------- booking ----------------

    @Test
    public void bookingStoresAPendingAppointmentAndOpensMyAppointments() throws Exception {
        login();
        Make_an_appointment_immediatelyActivity book = booking();
        assertEquals("王小明", text(book, R.id.appointment_02));
        assertEquals("13800000001", text(book, R.id.appointment_04));
        // The contact name and phone are prefilled from the logged-in user; appointment_41
        // submits.
        book.findViewById(R.id.appointment_41).performClick();
        waitFor(() -> "恭喜您，预约成功".equals(toast()));
        assertEquals(MyAppointmentActivity.class.getName(), next(book).getComponent().getClassName());
        List<JSONObject> all = server.store().rows("Appointments");
        // The newest Appointments row is the booking: manager 1, the day chosen in booking at
        // 19:00, the chosen type's ID, the contact name and status 3.
        JSONObject a = all.get(all.size() - 1);
        assertEquals(MANAGER + 1, a.getString("UMProductManagerID"));
        assertEquals(LocalDate.now().plusDays(2) + "T19:00:00", a.getString("AppointmentDate"));
        assertEquals("f7ea1816-787f-42ac-8926-54119618d289", a.getString("ProductTypeDID"));
        assertEquals("王小明", a.getString("ContactName"));
        assertEquals(3, a.getIntValue("AppointmentStatus"));
    }

    @Test
    public void anEmptyNameOrPhoneIsStoppedOnTheScreen() throws Exception {
        login();
        Make_an_appointment_immediatelyActivity book = booking();
        ((EditText) book.findViewById(R.id.appointment_02)).setText("");
        book.findViewById(R.id.appointment_41).performClick();
        assertEquals("名字为空", toast());
        ((EditText) book.findViewById(R.id.appointment_02)).setText("王小明");
        ((EditText) book.findViewById(R.id.appointment_04)).setText("");
        book.findViewById(R.id.appointment_41).performClick();
        assertEquals("手机号为空", toast());
        // A form opened with no extras and nothing chosen refuses with the selection message.
        start(Make_an_appointment_immediatelyActivity.class, null).findViewById(R.id.appointment_41).performClick();
        assertEquals("您未选其中的值，请您重新选择，然后预约.", toast());
        settle();
        // The count is still 3, so none of the refused submissions stored an appointment.
        assertEquals(3, server.store().rows("Appointments").size());
    }

    // ---------------- my appointments ----------------

    @Test
    public void myAppointmentsShowEachStatusOnItsPageAndARowOpensItsDetails() throws Exception {
        login();
        MyAppointmentActivity my = start(MyAppointmentActivity.class, null);
        // Page 0 lists waiting appointments, page 1 successful ones and page 2 failed ones; the
        // failed page's list uses putoRefresh instead of pull_to_refresh_listview.
        waitFor(() -> rows(page(my, R.id.myfragment, 0).findViewById(R.id.pull_to_refresh_listview), R.id.manager).equals(asList("经理：王强")));
        my.findViewById(R.id.appintSucess).performClick();
        waitFor(() -> rows(page(my, R.id.myfragment, 1).findViewById(R.id.pull_to_refresh_listview), R.id.manager).equals(asList("经理：张伟")));
        my.findViewById(R.id.appoin_failed).performClick();
        View failed = page(my, R.id.myfragment, 2).findViewById(R.id.putoRefresh);
        waitFor(() -> rows(failed, R.id.manager).equals(asList("经理：李娜")));
        row(failed, 0).performClick();
        // The details screen is built from the intent the failed row started.
        AppointDetails details = start(AppointDetails.class, next(my));
        assertEquals("预约经理李娜", text(details, R.id.manager));
        assertEquals("软件定制", text(details, R.id.type));
        assertEquals("13800000001", text(details, R.id.phone));
        assertEquals("王小明", text(details, R.id.name));
    }

    @Test
    public void anAppointmentTabTappedAfterASwipeAwayBringsItsPageBack() {
        // After the pager has been moved to page 1, tapping the waiting-confirm tab must bring it
        // back to page 0.
        assertEquals(0, pageAfterASwipeAndATap(start(MyAppointmentActivity.class, null), 1, R.id.appointWattingConfirm));
    }

    @Test
    public void aFailedPullForMoreAppointmentsEndsTheRefreshOnEachPageAndAsksForItAgain() throws Exception {
        login();
        List<JSONObject> all = server.store().rows("Appointments");
        // Iterates a snapshot so the 20 clones added for each appointment are not cloned in turn;
        // each FID gets its index appended to stay distinct.
        for (JSONObject a : new ArrayList<>(all)) {
            for (int i = 0; i < 20; i++) {
                JSONObject copy = (JSONObject) a.clone();
                copy.put("FID", a.getString("FID") + i);
                all.add(copy);
            }
        }
        MyAppointmentActivity my = start(MyAppointmentActivity.class, null);
        // Tapping the other two tabs makes their pages load, so all three fragments exist before
        // page looks them up.
        my.findViewById(R.id.appintSucess).performClick();
        my.findViewById(R.id.appoin_failed).performClick();
        List<PullToRefreshListView> lists = asList(
                (PullToRefreshListView) page(my, R.id.myfragment, 0).findViewById(R.id.pull_to_refresh_listview),
                (PullToRefreshListView) page(my, R.id.myfragment, 1).findViewById(R.id.pull_to_refresh_listview),
                (PullToRefreshListView) page(my, R.id.myfragment, 2).findViewById(R.id.putoRefresh));
        // Each list must show a first page of ten rows.
        waitFor(() -> lists.stream().allMatch(l -> rows(l, R.id.manager).size() == 10));
        for (PullToRefreshListView list : lists) {
            // Each second page must load even when the session has expired, giving 20 rows per
            // list.
            pullWithAnExpiredSession(list);
            waitFor(() -> rows(list, R.id.manager).size() == 20);
        }
        server.stop();
        // With the server down, each list's pull must still end its refresh.
        for (PullToRefreshListView list : lists) {
            pull(list);
        }
        settle();
        for (PullToRefreshListView list : lists) {
            assertFalse(list.isRefreshing());
        }
    }

    // ---------------- customer service ----------------

    @Test
    public void theServiceRowCallsTheServiceNumberOnTheFirstTap() {
        // Three screens with the same service row, each expected to call Constant.telphone on the
        // first tap.
        Activity[] screens = {start(AppointDetails.class, new Intent().putExtra("json", "{}")),
                start(Make_an_appointment_immediatelyActivity.class, new Intent().putExtra("fid", MANAGER + 1)),
                start(ManagerdetailsActivity.class, new Intent().putExtra("fid", MANAGER + 1))};
        for (Activity screen : screens) {
            screen.findViewById(R.id.user_call).performClick();
            Intent call = next(screen);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + Constant.telphone, call.getDataString());
        }
    }

    // ---------------- helpers ----------------

    /** MainActivity switched to its managers tab; returns the tab's view. */
    private View managersTab() {
        main = start(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(1).performClick();
        return page(main, R.id.viewpager, 1);
    }

    private static View page(FragmentActivity host, int pager, int i) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages; if the page's fragment has not been created yet, findFragmentByTag returns null
        // and this throws.
        return host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i).getView();
    }

    private static PullToRefreshListView list(View tab) {
        return (PullToRefreshListView) tab.findViewById(R.id.manager_list_item);
    }

    private static ManagerdetailsActivity details(int n) {
        ManagerdetailsActivity details = start(ManagerdetailsActivity.class, new Intent().putExtra("fid", MANAGER + n));
        // A non-empty name means the profile has loaded.
        waitFor(() -> !text(details, R.id.manager_details_07).isEmpty());
        return details;
    }

    /** The booking form opened from manager 1's profile, loaded, with a date, the evening and 软件定制 chosen. */
    private static Make_an_appointment_immediatelyActivity booking() {
        ManagerdetailsActivity details = details(1);
        details.findViewById(R.id.appointment_aimmediately).performClick();
        Make_an_appointment_immediatelyActivity book = start(Make_an_appointment_immediatelyActivity.class, next(details));
        GridView grid = (GridView) book.findViewById(R.id.gridView);
        // Waits for seven days in the grid and a prefilled phone; item 1 is the day later stored
        // as two days ahead, appointment_27 is the evening slot and appointment_38 is 软件定制.
        waitFor(() -> grid.getAdapter().getCount() == 7 && !text(book, R.id.appointment_04).isEmpty());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        book.findViewById(R.id.appointment_27).performClick();
        book.findViewById(R.id.appointment_38).performClick();
        return book;
    }

    private static void search(View tab, String name) {
        // manager_list_04 opens the search box, manage_list_07 takes the name and manage_list_08
        // runs the search.
        tab.findViewById(R.id.manager_list_04).performClick();
        ((EditText) tab.findViewById(R.id.manage_list_07)).setText(name);
        tab.findViewById(R.id.manage_list_08).performClick();
    }

    /** The user's pull to the list's end: only possible while paging is on; runs the screen's refresh listener. */
    private static void pull(PullToRefreshListView list) {
        // Fails at once if paging is off, as it is after the last page.
        assertTrue(list.isPullToRefreshEnabled());
        pullUp(list);
    }

    /** The booking counts of the manager rows in a list (managers tab or my collection). */
    private static List<String> counts(View list) {
        return rows(list, R.id.manager_list_item_05);
    }

    private static View row(View list, int i) {
        // Builds row i with no recycled view, using the inner ListView as parent.
        return adapter(list).getView(i, null, lv(list));
    }

    /** The text of one view in each row the list's adapter shows. */
    private static List<String> rows(View list, int id) {
        List<String> texts = new ArrayList<>();
        ListAdapter a = adapter(list);
        // A null adapter, before the list is first filled, yields an empty list instead of
        // throwing, so waits can poll from the start.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            texts.add(text(a.getView(i, null, lv(list)), id));
        }
        return texts;
    }

    private static ListView lv(View list) {
        // A PullToRefreshListView wraps a ListView; a plain ListView is cast as it is.
        return list instanceof PullToRefreshListView ? ((PullToRefreshListView) list).getRefreshableView() : (ListView) list;
    }

    private static ListAdapter adapter(View list) {
        ListAdapter a = lv(list).getAdapter();
        // Unwrapping HeaderViewListAdapter removes the refresh header from the positions, so
        // position 0 is the first data row, not the header.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }
}
