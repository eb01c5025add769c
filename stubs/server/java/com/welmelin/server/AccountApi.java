// 应用后台的替身：账号相关接口（时间戳、登录、注册、短信验证码、密码、个人信息、邀请）。
package com.welmelin.server;

import com.alibaba.fastjson.JSONObject;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;

import static com.welmelin.server.Server.*;
import static java.nio.charset.StandardCharsets.UTF_8;

final class AccountApi {
    /** 与应用的 Constant.EncrptKey 相同 */
    static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";
    private static final String U = "UserCenter/User/UserAccount/";
    private static final Random RND = new SecureRandom();

    static void register(Server s) {
        s.on(U + "GetTimeStamp", r -> {
            String tag = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (10 + RND.nextInt(90));
            r.s.tags.add(tag);
            JSONObject e = ok();
            e.put("Tag", tag);
            return e;
        });
        s.on(U + "Login", AccountApi::login);
        s.on(U + "RegisterCustomer", r -> registerUser(r, 1));
        s.on(U + "RegisterEnterprise", r -> registerUser(r, 2));
        s.on("InformationCenter/ShortMsg/ShortMsgVerifyCode/SendSmsCode", r -> {
            String phone = r.p("mobileNumber");
            if (!phone.matches("1\\d{10}")) return invalid("请输入正确的手机号码");
            String code = String.format("%06d", RND.nextInt(1000000));
            Store.SMS.put(phone, code);
            // The code is printed to standard output rather than sent by text message as a real
            // SMS service would.
            System.out.println("[SMS] " + phone + " 验证码 " + code);
            return ok("IsTrue", true);
        });
        s.on(U + "RetrievePassword", r -> {
            String phone = r.p("MobileNumber");
            JSONObject u = r.s.first("Users", "MobileNumber", phone);
            if (phone.isEmpty() || !r.p("VerifyCode").equals(Store.SMS.get(phone))) return fail("验证码错误");
            if (u == null) return fail("该手机号尚未注册");
            if (r.p("Password").isEmpty()) return fail("密码不能为空");
            if (!r.p("Password").equals(r.p("ConfirmPassword"))) return fail("两次输入的密码不一致");
            u.put("Password", r.p("Password"));
            Store.SMS.remove(phone);
            return ok("IsTrue", true);
        });
        s.on(U + "ChangePassword", r -> {
            JSONObject u = r.user();
            if (!r.p("Password").equals(u.getString("Password"))) return fail("原密码错误");
            if (r.p("NewPassword").isEmpty()) return fail("新密码不能为空");
            if (!r.p("confirmpassWord").isEmpty() && !r.p("confirmpassWord").equals(r.p("NewPassword"))) {
                return fail("两次输入的密码不一致");
            }
            u.put("Password", r.p("NewPassword"));
            u.put("UpdatedAt", Store.now());
            return ok();
        });
        s.on(U + "SelectLargeDTOByID", r -> ok("DTO", person(r.s, r.user())));
        s.on(U + "GetUserInvitionList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : sorted(r.s.where("Users", "UserAccountSelfRelateID", r.uid()), "CreatedAt", true)) {
                l.add(person(r.s, u));
            }
            return page(l, r);
        });
        s.on(U + "UpdateUserInfo", r -> {
            JSONObject u = r.user();
            if (r.ps.containsKey("nickname")) u.put("NickName", r.p("NickName"));
            u.put("UpdatedAt", Store.now());
            return ok("DTO", person(r.s, u));
        });
    }

    private static Object login(Req r) {
        String name = r.p("LoginName"), tag = r.p("LoginTimeStamp");
        if (!r.s.tags.contains(tag)) return fail("登录已过期，请重新登录");
        String pwd = decrypt(r.p("Password"), tag);
        JSONObject u = r.s.first("Users", "MobileNumber", name);
        if (u == null) u = r.s.first("Users", "Account", name);
        if (u == null || pwd == null || !pwd.equals(u.getString("Password"))) return fail("用户名或密码错误");
        String token = Store.newId().replace("-", "");
        r.s.tokens.put(token, u.getString("FID"));
        r.user = u;
        JSONObject e = ok();
        e.put("Token", token);
        e.put("TimeStamp", tag);
        e.put("Sign", hex("MD5", token + tag + ENCRYPT_KEY));
        e.put("UserID", u.getString("FID"));
        e.put("UserName", u.getString("Account"));
        e.put("PhoneNumber", u.getString("MobileNumber"));
        e.put("Password", u.getString("Password"));
        e.put("HeadPicUrl", u.getString("HeadPicUrl"));
        return e;
    }

    private static Object registerUser(Req r, int type) {
        String phone = r.p("MobileNumber"), name = r.p("LoginName"), tag = r.p("RegisterTimeStamp");
        if (name.isEmpty()) name = phone;
        if (phone.isEmpty() || !r.p("VerifyCode").equals(Store.SMS.get(phone))) return fail("验证码错误");
        if (r.s.first("Users", "MobileNumber", phone) != null) return fail("该手机号已注册");
        if (r.s.first("Users", "Account", name) != null) return fail("该用户名已被注册");
        if (!r.s.tags.contains(tag)) return fail("注册已过期，请重试");
        String pwd = decrypt(r.p("Password"), tag);
        if (pwd == null || pwd.isEmpty()) return fail("密码格式不正确");
        JSONObject inviter = null;
        String code = r.p("InvitionCode");
        if (!code.isEmpty()) {
            inviter = r.s.first("Users", "MobileNumber", code);
            if (inviter == null) inviter = r.s.first("Users", "InvitationCode", code);
            if (inviter == null) return fail("邀请码不存在");
        }
        type = r.i("UserType", type);
        JSONObject u = new JSONObject(true);
        u.put("FID", Store.newId());
        u.put("Account", name);
        u.put("Name", type == 2 ? name : "");
        u.put("NickName", type == 2 ? name : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("MobileNumber", phone);
        u.put("Password", pwd);
        u.put("UserType", type);
        u.put("InvitationCode", String.format("%06X", RND.nextInt(0x1000000)));
        u.put("HeadPicUrl", "http://app.service.example/FileDirectory/img/head.png");
        u.put("SelfIintroduction", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        if (inviter != null) {
            u.put("UserAccountSelfRelateID", inviter.getString("FID"));
            u.put("UserAccountSelfRelateName", inviter.getString("NickName"));
        }
        u.put("CreatedAt", Store.now());
        r.s.rows("Users").add(u);
        Store.SMS.remove(phone);
        return ok("IsTrue", true);
    }

    /** 个人信息（SelectLargeDTOByID 的 DTO；也是邀请列表的行） */
    static JSONObject person(Store s, JSONObject u) {
        JSONObject p = (JSONObject) u.clone();
        p.remove("Password");
        p.put("PhoneNumber", u.getString("MobileNumber"));
        p.put("UserTypeName", u.getIntValue("UserType") == 2 ? "企业用户" : "个人用户");
        p.put("InvicationNum", s.where("Users", "UserAccountSelfRelateID", u.getString("FID")).size());
        p.putAll(s.db.getJSONObject("App"));
        return p;
    }

    /** 应用的 AESUtils.Encrypt 的逆运算：AES/ECB/PKCS5Padding，密钥 = EncrptKey + Tag，Base64 */
    static String decrypt(String b64, String tag) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec((ENCRYPT_KEY + tag).getBytes(UTF_8), "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64.replace(' ', '+'))), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String hex(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
