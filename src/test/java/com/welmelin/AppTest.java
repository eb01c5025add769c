package com.welmelin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welmelin.constance.Constant;
import com.welmelin.server.Server;
import com.welmelin.utils.AESUtils;
import com.welmelin.utils.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Common ground of the tests: a fresh replacement server per test, reached through the proxy settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc12345";
    protected Server server;

    @Before
    public void startServer() {
        server = Server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** Lets pending replies arrive for a while, for checks that something did not happen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        } else {
            intent.setClass(RuntimeEnvironment.getApplication(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Pulls up to the list's end as the user does: the list refreshes, and the screen's own refresh listener runs. */
    public static void pullUp(PullToRefreshListView list) {
        list.setRefreshing(false);
        PullToRefreshBase.OnRefreshListener<ListView> listener = ReflectionHelpers.getField(list, "mOnRefreshListener");
        listener.onRefresh(list);
    }

    /** A pull whose reply is refused for a stale session brings no list; once logged in again, the list is pulled once more. */
    public static void pullWithAnExpiredSession(PullToRefreshListView list) {
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "Token", "stale");
        pullUp(list);
        waitFor(() -> !list.isRefreshing()
                && !"stale".equals(SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), "Token", "")));
        pullUp(list);
    }

    /** Swipes the screen's pager to page {@code swipedTo}, then taps {@code tab}: the page shown after the tap. */
    public static int pageAfterASwipeAndATap(Activity screen, int swipedTo, int tab) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.myfragment);
        pager.setCurrentItem(swipedTo);
        screen.findViewById(tab).performClick();
        return pager.getCurrentItem();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs the seeded customer in through the server, and stores the session as LoginActivity does. */
    public static JSONObject login(String phone, String password) throws Exception {
        String tag = JSON.parseObject(http(Constant.timeStamp, "")).getString("Tag");
        String body = "LoginName=" + phone + "&Password="
                + URLEncoder.encode(AESUtils.Encrypt(password, Constant.EncrptKey + tag), "UTF-8")
                + "&LoginTimeStamp=" + tag;
        JSONObject reply = JSON.parseObject(http(Constant.login_url, body));
        for (String key : new String[]{"Token", "TimeStamp", "Sign", "UserID"}) {
            SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), key, reply.getString(key));
        }
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "UserName", phone);
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "Password", password);
        return reply;
    }

    public static JSONObject login() throws Exception {
        return login(PHONE, PASSWORD);
    }

    /** A plain request to the server, as the app's client makes it (through the proxy). */
    public static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (!form.isEmpty()) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
