/*
 * Shared helpers for screens: adding the stored login values to requests, reacting to failed
 * requests, converting server time strings, paging, dp conversion, QR drawing and sizing lists.
 * The request and login helpers read the values SharedPrefsUtil keeps, so they add parameters only
 * after a login has stored a UserID. The instance holds no state and is created on the first
 * getInstance call.
 */
package com.welmelin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.logic.http.RequestParams;
import com.welmelin.activity.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 订单、请求、时间等公用方法
 */
public class OrderUtil {

    /** 服务器时间格式 */
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private static OrderUtil instance;

    private OrderUtil() {
    }

    public static OrderUtil getInstance() {
        if (instance == null) {
            instance = new OrderUtil();
        }
        return instance;
    }

    /**
     * 请求前加上登录保存的验证参数（Sign、TimeStamp、Token、UserID），未登录时不加
     */
    public void isCheck3(RequestParams params, Activity activity) {
        // A non-empty stored UserID counts as logged in; the other three values are copied as
        // stored, empty when missing.
        String userID = SharedPrefsUtil.getValue(activity, "UserID", "");
        if (!"".equals(userID)) {
            params.put("Sign", SharedPrefsUtil.getValue(activity, "Sign", ""));
            params.put("TimeStamp", SharedPrefsUtil.getValue(activity, "TimeStamp", ""));
            params.put("Token", SharedPrefsUtil.getValue(activity, "Token", ""));
            params.put("UserID", userID);
        }
    }

    /** get请求的验证参数，同isCheck3 */
    public void isCheck(RequestParams params, Activity activity) {
        isCheck3(params, activity);
    }

    /** post请求的验证参数，同isCheck3 */
    public void isCheck2(RequestParams params, Activity activity) {
        isCheck3(params, activity);
    }

    /**
     * 请求不成功时调用：没有登录过就去登录页，已登录则提示失败
     */
    public void login(Activity activity) {
        // Same login test as isCheck3: with no stored UserID the user is sent to LoginActivity,
        // otherwise only a toast appears.
        if ("".equals(SharedPrefsUtil.getValue(activity, "UserID", ""))) {
            Tools.goToActivity(activity, LoginActivity.class, null);
        } else {
            Tools.showToast(activity, "请求失败，请稍后重试");
        }
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 总页数 */
    public int getPageCount(int total, int pageSize) {
        // Integer ceiling division: 21 items with page size 10 give 30 / 10 = 3 pages, 20 give 29
        // / 10 = 2, 0 give 0; a page size of 0 throws ArithmeticException.
        return (total + pageSize - 1) / pageSize;
    }

    /** 把服务器时间转成指定格式，解析不了返回"" */
    private String format(String time, String pattern) {
        try {
            // A new formatter is made on each call; parsing uses the device's default locale and
            // time zone, and any exception from parsing or formatting yields an empty string.
            Date date = new SimpleDateFormat(SERVER_FORMAT).parse(time);
            // Locale.CHINA fixes the wording of the am/pm marker that getTime4's pattern prints.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /** 日期 yyyy-MM-dd */
    public String getTime(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** 日期加时间 yyyy-MM-dd HH:mm */
    public String getTime2(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** 预约日期转成提交的AppointmentDate：yyyy-MM-dd */
    public String getTime3(String time) {
        // Gives exactly the same result as getTime.
        return format(time, "yyyy-MM-dd");
    }

    /** 上午/下午 hh:mm */
    public String getTime4(String time) {
        // "a" prints the am/pm marker and hh the 12-hour clock, so a server time of 13:05 becomes
        // the afternoon marker followed by 01:05.
        return format(time, "a hh:mm");
    }

    /** 24小时制 HH:mm */
    public String getTime24(String time) {
        return format(time, "HH:mm");
    }

    /** getTime得到的yyyy-MM-dd是星期几 */
    public String getWeek(String time) {
        return Tools.judge(time);
    }

    /** 当前时间，服务器格式 */
    public String getTimeNow() {
        // Device clock and time zone, written in the same pattern format parses.
        return new SimpleDateFormat(SERVER_FORMAT).format(new Date());
    }

    /** 距离项目结束还剩几天，时间未知返回"?" */
    public String getTimeSheldu(String finishTime) {
        try {
            // The milliseconds left are divided by one day in milliseconds and truncated: 36 hours
            // left gives 1, 23 hours gives 0.
            long left = new SimpleDateFormat(SERVER_FORMAT).parse(finishTime).getTime() - System.currentTimeMillis();
            // Math.max turns a finish time already past into 0 rather than a negative count.
            return String.valueOf(Math.max(0, left / (24 * 60 * 60 * 1000L)));
        } catch (ParseException | NullPointerException e) {
            return "?";
        }
    }

    /** 今天上午的预约时段已过 */
    public boolean getPm() {
        // Reads the hour in the device's time zone; from 12:00 on this returns true.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12;
    }

    /** 今天下午的预约时段也已过 */
    public boolean getCurr() {
        // True from 18:00 on, so whenever getCurr is true getPm is true as well.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 18;
    }

    /** [0]版本号 [1]版本名 */
    public String[] getAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new String[]{String.valueOf(info.versionCode), info.versionName};
        } catch (PackageManager.NameNotFoundException e) {
            return new String[]{"", ""};
        }
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size, so the drawable needs a positive
        // intrinsic width and height; createBitmap rejects zero or negative ones.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the drawable fills the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 生成二维码显示到imageView，logo调用处都传null，不使用
     */
    public void createQRImage(String content, int width, int height, Bitmap logo, ImageView imageView) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 allows non-ASCII content; MARGIN 1 keeps a one-module quiet zone around the code.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The matrix can come out larger than width by height when the code needs more
            // modules, so w and h are read back from it.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major index: module (x, y) goes to y * w + x, opaque black when set and
                    // opaque white otherwise.
                    pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            imageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On an encoding failure the image view keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    /** ScrollView里的ListView按子项撑开高度 */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view and measured with 0
            // specs, which are UNSPECIFIED, so it reports its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider sits between each pair of rows: three 100px rows with 2px dividers give 300
        // + 2 * 2 = 304px.
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
