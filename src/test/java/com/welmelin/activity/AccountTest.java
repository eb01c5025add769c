/*
 * Drives the account screens under Robolectric against the test server from AppTest, and checks
 * both what the screens show and what the server and SharedPreferences end up holding. Each test
 * starts a screen with start, fills fields with type and clicks. It then waits for a toast or for
 * the next started screen through opened before asserting. Session state is read back through
 * pref, and the server's view of a session through user and logsIn, so a test checks that the
 * stored Token really works, not just that one was saved.
 */
package com.welmelin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welmelin.AppTest;
import com.welmelin.R;
import com.welmelin.constance.Constant;
import com.welmelin.server.Server;
import com.welmelin.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 账号：登录、注册（个人/企业，扫码邀请码）、找回密码、修改密码、个人信息、退出登录、静默重新登录 */
public class AccountTest extends AppTest {
    /**
     * FID of the customer that PHONE and PASSWORD log into; the first test checks that a login
     * stores exactly this as UserID and that its Token resolves back to it.
     */
    private static final String SEEDED_ID = "33333333-0000-4000-8000-000000000001";

    /**
     * Sets an EditText's text by view ID; the cast throws ClassCastException if the ID names some
     * other kind of view.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads a SharedPreferences value with "" as the default, so "" means the key was never
     * written or was cleared, which is how the failed-login and logout tests check that no session
     * remains.
     */
    private static String pref(String key) {
        return SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), key, "");
    }

    /** 等到界面打开下一个界面，返回它的类名 */
    private static String opened(Activity a) {
        // A one-element array because the lambda cannot assign a local; it keeps the intent that
        // ended the wait so it is not fetched a second time.
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = next(a)) != null);
        return i[0].getComponent().getClassName();
    }

    /** 服务器认这个 Token 时返回该用户的个人信息，否则 null */
    private static JSONObject user(String token) throws Exception {
        // Sends the token as a URL parameter; the user is the "DTO" object inside the JSON reply.
        return JSON.parseObject(http(Constant.SelectLargeDTOByID + "?Token=" + token, "")).getJSONObject("DTO");
    }

    private static boolean logsIn(String phone, String password) throws Exception {
        // getBooleanValue yields false when IsSuccess is absent, so a reply without the flag
        // counts as a failed login.
        return login(phone, password).getBooleanValue("IsSuccess");
    }

    /** 填手机号、取验证码（服务器打印的那个）、填密码，点注册 */
    private static void register(RegistActivity a, String phone, String rePassword) {
        type(a, R.id.registUserPhone, phone);
        a.findViewById(R.id.Code_btn).performClick();
        // The code is read only after the success toast, because before that the server may not
        // yet hold a code for this phone.
        waitFor(() -> "验证码发送成功".equals(toast()));
        type(a, R.id.regist_code, Server.smsCode(phone));
        type(a, R.id.regist_userPassword, "abc12345");
        // Only the repeat field is a parameter; anything other than "abc12345" makes the two
        // passwords differ, which the refusal test relies on.
        type(a, R.id.regist_rePassword, rePassword);
        a.findViewById(R.id.regist_btn).performClick();
    }

    @Test
    public void theSeededCustomerLogsInAndTheSessionIsStored() throws Exception {
        LoginActivity a = start(LoginActivity.class, null);
        type(a, R.id.login_userName, PHONE);
        type(a, R.id.login_password, PASSWORD);
        a.findViewById(R.id.login).performClick();
        // Login must open MainActivity, and the stored token must be one the server maps back to
        // the seeded user.
        assertEquals(MainActivity.class.getName(), opened(a));
        assertEquals(SEEDED_ID, pref("UserID"));
        assertEquals(SEEDED_ID, user(pref("Token")).getString("FID"));
        assertEquals(PASSWORD, pref("Password"));
        assertFalse(pref("TimeStamp").isEmpty() || pref("Sign").isEmpty());
    }

    @Test
    public void loginStopsAtEmptyFieldsAndShowsTheServersMessageForAWrongPassword() {
        LoginActivity a = start(LoginActivity.class, null);
        // The empty-field toasts are asserted right after the click without waiting, so the screen
        // must decide them without a server call; only the wrong-password message is waited for.
        a.findViewById(R.id.login).performClick();
        assertEquals("用户名不能为空", toast());
        type(a, R.id.login_userName, PHONE);
        a.findViewById(R.id.login).performClick();
        assertEquals("密码不能为空", toast());
        type(a, R.id.login_password, "9abc9999");
        a.findViewById(R.id.login).performClick();
        waitFor(() -> "用户名或密码错误".equals(toast()));
        // A rejected login opens no screen and leaves no Token behind.
        assertNull(next(a));
        assertEquals("", pref("Token"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCustomerRegistersWithAScannedInvitationCodeAndAppearsInTheInvitersList() throws Exception {
        // Builds a 200×200 QR image of the invitation code, with set pixels black (0) and the rest
        // white (0xffffff), and saves it as a temporary PNG named by the scanner.image property.
        BitMatrix code = new QRCodeWriter().encode("XM8888", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        File png = File.createTempFile("invite", ".png");
        ImageIO.write(image, "png", png);
        System.setProperty("scanner.image", png.getPath());
        RegistActivity a = start(RegistActivity.class, null);
        // Without camera permission the first tap only requests it, which shows up as an
        // ACTION_REQUEST_PERMISSIONS intent, and no scan starts; the scan intent appears only
        // after the grant is passed to onRequestPermissionsResult.
        a.findViewById(R.id.sao).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(a).getAction());
        assertNull(next(a));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(RegistActivity.REQUEST_CODE, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = next(a);
        // Resolves which activity handles the scan intent, builds it from a copy of that intent,
        // and returns its result code and data to the registration screen as if it had finished.
        String scanner = a.getPackageManager().resolveActivity(scan, 0).activityInfo.name;
        Activity s = Robolectric.buildActivity(Class.forName(scanner).asSubclass(Activity.class), new Intent(scan)).setup().get();
        // Cleared as soon as the scanner has run, so that no later test sees the image.
        System.clearProperty("scanner.image");
        shadowOf(a).receiveResult(scan, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("XM8888", text(a.getWindow().getDecorView(), R.id.regist_mae));

        register(a, "13900001234", "abc12345");
        assertEquals(MainActivity.class.getName(), opened(a));
        assertEquals("13900001234", pref("UserName"));
        JSONObject me = user(pref("Token"));
        // A personal registration stores UserType 1, while the enterprise test expects 2; the
        // self-relate ID must point to the seeded customer, who owns the scanned code.
        assertEquals(1, me.getIntValue("UserType"));
        assertEquals(SEEDED_ID, me.getString("UserAccountSelfRelateID"));

        // Logs in as the seeded inviter; the invite list then reports "1/1" and shows the new
        // member's phone with its middle four digits masked.
        login();
        InvateAwardActivity list = start(InvateAwardActivity.class, null);
        waitFor(() -> "1/1".equals(toast()));
        // 第 0 行是下拉刷新的头，新用户（最新邀请）在第 1 行
        ListAdapter rows = ((PullToRefreshListView) list.findViewById(R.id.invateListView)).getRefreshableView().getAdapter();
        assertEquals("139****1234", text(rows.getView(1, null, null), R.id.invate_content));
    }

    @Test
    public void anEnterpriseRegistersUnderItsCompanyNameAndLogsInByPhone() throws Exception {
        RegistActivity a = start(RegistActivity.class, null);
        // With the company option chosen, the company name becomes the Account, and the phone is
        // kept on its own as MobileNumber.
        a.findViewById(R.id.r_conpany).performClick();
        type(a, R.id.compare_id, "未来科技有限公司");
        register(a, "13900005678", "abc12345");
        assertEquals(MainActivity.class.getName(), opened(a));
        JSONObject me = user(pref("Token"));
        assertEquals(2, me.getIntValue("UserType"));
        assertEquals("未来科技有限公司", me.getString("Account"));
        assertEquals("13900005678", me.getString("MobileNumber"));
    }

    @Test
    public void registrationAndResetRefuseAWrongSmsCodeAndUnequalPasswords() throws Exception {
        RegistActivity a = start(RegistActivity.class, null);
        // "abc54321" against "abc12345" is a mismatch reported on the screen; settle lets pending
        // work finish before the toast is read.
        register(a, "13900000009", "abc54321");
        settle();
        assertEquals("两次输入的密码不能匹配", toast());
        type(a, R.id.regist_rePassword, "abc12345");
        // With matching passwords but a bad code the server refuses, and afterwards no Users row
        // exists for the phone.
        type(a, R.id.regist_code, "wrong");
        a.findViewById(R.id.regist_btn).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(next(a));
        assertFalse(server.store().rows("Users").stream().anyMatch(u -> "13900000009".equals(u.getString("MobileNumber"))));

        // Opens the second reset step directly with the extras the first step passes on, here with
        // a code the server refuses; the screen closes with the server's message and the old
        // password still works.
        ForgetPasswordTwoActivity two = start(ForgetPasswordTwoActivity.class,
                new Intent().putExtra("phone", PHONE).putExtra("code", "wrong"));
        type(two, R.id.find_password2, "xyz98765");
        type(two, R.id.find_password3, "xyz98765");
        two.findViewById(R.id.find_password5).performClick();
        waitFor(two::isFinishing);
        assertEquals("验证码错误", toast());
        assertTrue(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ForgetPasswordOneActivity one = start(ForgetPasswordOneActivity.class, null);
        type(one, R.id.forget_phone, PHONE);
        one.findViewById(R.id.forget_code_btn).performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        type(one, R.id.forget_code, Server.smsCode(PHONE));
        one.findViewById(R.id.forget_next).performClick();
        // The second step is started from the intent the first step produced, so the phone and
        // code it carries come from the real flow.
        ForgetPasswordTwoActivity two = start(ForgetPasswordTwoActivity.class, next(one));
        type(two, R.id.find_password2, "xyz98765");
        type(two, R.id.find_password3, "xyz98765");
        two.findViewById(R.id.find_password5).performClick();
        assertEquals(LoginActivity.class.getName(), opened(two));
        assertTrue(logsIn(PHONE, "xyz98765"));
        assertFalse(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void thePasswordIsChangedOnlyWithTheRightOldOne() throws Exception {
        login();
        UpdatePasswordActivity a = start(UpdatePasswordActivity.class, null);
        // A wrong old password gets only the generic failure toast and no screen change;
        // correcting just the old field then succeeds, because the new fields keep their text.
        type(a, R.id.oldpassword, "abc99999");
        type(a, R.id.newspassword, "xyz98765");
        type(a, R.id.nextpassword, "xyz98765");
        a.findViewById(R.id.update).performClick();
        waitFor(() -> "请求失败，请稍后重试".equals(toast()));
        assertNull(next(a));
        type(a, R.id.oldpassword, PASSWORD);
        a.findViewById(R.id.update).performClick();
        // A successful change returns to login, and from then on only the new password works.
        assertEquals(LoginActivity.class.getName(), opened(a));
        assertTrue(logsIn(PHONE, "xyz98765"));
        assertFalse(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void aNewPasswordThatStartsAndEndsWithADigitIsTaken() throws Exception {
        login();
        UpdatePasswordActivity a = start(UpdatePasswordActivity.class, null);
        type(a, R.id.oldpassword, PASSWORD);
        // "1xyz9876" begins and ends with a digit; the change must still be accepted.
        type(a, R.id.newspassword, "1xyz9876");
        type(a, R.id.nextpassword, "1xyz9876");
        a.findViewById(R.id.update).performClick();
        assertEquals(LoginActivity.class.getName(), opened(a));
        assertTrue(logsIn(PHONE, "1xyz9876"));
    }

    @Test
    public void theProfileHeaderShowsTheNicknameSavedInTheEditor() throws Exception {
        login();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        // Index 3 is the 我的 tab, whose header shows the nickname once the profile has loaded.
        m.choose(3);
        waitFor(() -> "小明".equals(text(m.getWindow().getDecorView(), R.id.userName)));
        m.findViewById(R.id.personalCenterEdite).performClick();
        EditeUserInfoActivity edit = start(EditeUserInfoActivity.class, next(m));
        assertEquals("小明", text(edit.getWindow().getDecorView(), R.id.edite_user_nickname));
        type(edit, R.id.edite_user_nickname, "明明");
        edit.findViewById(R.id.edite_user_save).performClick();
        waitFor(edit::isFinishing);
        // Runs the same main screen through stop and resume, so the header has to reload on return
        // to show the saved nickname.
        c.pause().stop().restart().resume();
        waitFor(() -> "明明".equals(text(m.getWindow().getDecorView(), R.id.userName)));
    }

    @Test
    public void logoutClearsTheSessionAndTheShortcutsThenAskForLogin() throws Exception {
        login();
        MainActivity m = start(MainActivity.class, null);
        m.findViewById(R.id.exitLogin).performClick();
        assertEquals(LoginActivity.class.getName(), next(m).getComponent().getClassName());
        assertTrue(m.isFinishing());
        // Each session key must be back at the "" default; the message argument names the key that
        // failed.
        for (String key : new String[]{"Password", "Token", "TimeStamp", "Sign", "UserID"}) {
            assertEquals(key, "", pref(key));
        }
        MainActivity again = start(MainActivity.class, null);
        // A fresh main screen treats the user as logged out, so my orders redirects to login.
        again.findViewById(R.id.myOrder).performClick();
        assertEquals(LoginActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void aLoginMadeFromTheMeTabReachesItsEntriesOnReturn() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        m.findViewById(R.id.myOrder).performClick();
        assertEquals(LoginActivity.class.getName(), next(m).getComponent().getClassName());
        login();
        // The same screen instance is resumed after logging in, so the 我的 tab must refresh its
        // login state on resume: my orders now opens and the edit button is visible.
        c.pause().stop().restart().resume();
        m.findViewById(R.id.myOrder).performClick();
        assertEquals(MyOrderActivity.class.getName(), next(m).getComponent().getClassName());
        assertEquals(View.VISIBLE, m.findViewById(R.id.personalCenterEdite).getVisibility());
    }

    @Test
    public void aStaleTokenMakesTheScreenLogInAgainWithTheStoredNameAndPassword() throws Exception {
        login();
        // Replaces the stored token with one the server does not know.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "Token", "stale");
        InvateAwardActivity a = start(InvateAwardActivity.class, null);
        // The invite screen must log in again with the stored name and password, replace the token
        // with a valid one for the same user, toast its success and open no other screen.
        waitFor(() -> !"stale".equals(pref("Token")));
        assertEquals(SEEDED_ID, user(pref("Token")).getString("FID"));
        assertEquals("登陆成功", toast());
        assertNull(next(a));
    }
}
