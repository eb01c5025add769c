// 应用后台的替身：订单、付款方式、优惠券、支付（只回答未支付）、项目和资金记录。
package com.welmelin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static com.welmelin.server.Server.*;
import static java.nio.charset.StandardCharsets.UTF_8;

final class OrderApi {
    static final String ZERO = "00000000-0000-0000-0000-000000000000";
    private static final String O = "ProductCenter/Order/";

    static void register(Server s) {
        s.on("ProductCenter/Product/ProductInfo/GetPeriodRuleListByProductID", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : sorted(r.s.where("PeriodRules", "ProductInfoID", r.p("ProductInfoID")), "Sequence", false)) {
                l.add(copy(p));
            }
            return ok("DTOList", l);
        });
        // stateType：1 未使用且有效，2 已使用，3 已过期；orderTotal 给出时只列可用于该金额的
        s.on(O + "OrderCoupon/PaggingLarge", r -> {
            int state = r.i("stateType", 1);
            String t = r.p("orderTotal").replaceAll("[^0-9.]", "");
            double total = t.isEmpty() ? -1 : Double.parseDouble(t);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : r.s.where("Coupons", "UserAccountID", r.uid())) {
                if (couponState(c) == state && (total < 0 || c.getDoubleValue("UseRuleValue") <= total)) l.add(copy(c));
            }
            return page(state == 1 ? sorted(l, "CouponMoney", true) : sorted(l, "EndDate", true), r);
        });
        s.on(O + "OrderInfo/AddOrderInfo", OrderApi::addOrder);
        // appOrderStatusType：0 全部，1 待支付，2 进行中（待开工、进行中），3 已完成（待评价、已完成）
        s.on(O + "OrderInfo/Pagging", r -> {
            int t = r.i("appOrderStatusType", 0);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : sorted(r.s.where("Orders", "UserAccountID", r.uid()), "CreatedAt", true)) {
                int st = o.getIntValue("OrderStatusType");
                if (t == 0 || (t == 1 && st == 1) || (t == 2 && (st == 2 || st == 3)) || (t == 3 && st >= 4)) l.add(order(r.s, o));
            }
            return page(l, r);
        });
        s.on(O + "OrderInfo/GetLargeByID", r -> {
            JSONObject o = r.s.byId("Orders", r.p("fid"));
            if (o == null || !same(r.uid(), o.getString("UserAccountID"))) return fail("订单不存在");
            JSONObject v = order(r.s, o), p = r.s.byId("Products", o.getString("ProductInfoID"));
            JSONObject m = r.s.byId("Managers", o.getString("ProductManagerID"));
            v.put("BriefIntroduction", p.getString("BriefIntroduction"));
            v.put("ProductManagerMobile", m == null ? "" : m.getString("MobileNumber"));
            List<JSONObject> pays = new ArrayList<>();
            for (JSONObject pay : sorted(r.s.where("OrderPayments", "OrderInfoID", o.getString("FID")), "PaymentPhase", false)) {
                JSONObject pv = copy(pay);
                pv.put("OrderNo", o.getString("OrderNo"));
                pays.add(pv);
            }
            v.put("OrderPaymentList", pays);
            return ok("DTO", v);
        });
        s.on("PaymentCenter/Ali/AliPay/GetOrderSign", r -> {
            JSONObject pay = payment(r);
            if (pay == null) return fail("支付单不存在");
            if (pay.getBooleanValue("IsPayment")) return fail("该笔款项已支付");
            JSONObject o = r.s.byId("Orders", pay.getString("OrderInfoID")), p = r.s.byId("Products", o.getString("ProductInfoID"));
            String biz = JSON.toJSONString(row("out_trade_no", pay.getString("FID"),
                    "total_amount", String.format("%.2f", pay.getDoubleValue("RealAmount")),
                    "subject", p.getString("Name") + " " + pay.getString("Name"), "product_code", "QUICK_MSECURITY_PAY"));
            // The order string has no sign or sign_type field, unlike a real Alipay app-pay order
            // string, which the payment SDK accepts only when it is signed with the merchant key.
            String q = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&timestamp=" + enc(Store.now().replace('T', ' ')) + "&version=1.0";
            JSONObject e = ok();
            e.put("Tag", q);
            return e;
        });
        // 微信下单：原样返回 WXPay 需要的 JSON，不是信封
        s.on("PaymentCenter/Wx/WxPay/GetOrderSign", r -> {
            JSONObject pay = payment(r);
            if (pay == null) return fail("支付单不存在");
            if (pay.getBooleanValue("IsPayment")) return fail("该笔款项已支付");
            // The returned fields have no sign value, which a WeChat Pay app request must include,
            // and prepayid is built locally from a new id instead of being obtained from WeChat's
            // unified order service.
            return row("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109",
                    "prepayid", "wx" + Store.newId().replace("-", ""), "package", "Sign=WXPay",
                    "noncestr", Store.newId().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)).toJSONString();
        });
        Api check = r -> {
            JSONObject pay = payment(r);
            if (pay == null) return fail("支付单不存在");
            boolean paid = pay.getBooleanValue("IsPayment");
            JSONObject e = ok("IsTrue", paid);
            e.put("Tag", paid ? "支付成功" : "订单未支付");
            return e;
        };
        s.on("PaymentCenter/Ali/AliPay/CheckOrderPay", check);
        s.on("PaymentCenter/Wx/WxPay/CheckOrderPay", check);
        // 项目：已付款（待开工及以后）的订单
        s.on(O + "OrderInfo/PaggingExtend", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : sorted(r.s.where("Orders", "UserAccountID", r.uid()), "StartedAt", true)) {
                if (o.getIntValue("OrderStatusType") >= 2
                        && (r.p("projectphasetypeDID").isEmpty() || same(r.p("projectphasetypeDID"), o.getString("ProjectPhaseTypeDID")))
                        && (r.p("productManagerID").isEmpty() || same(r.p("productManagerID"), o.getString("ProductManagerID")))) {
                    l.add(project(r.s, o));
                }
            }
            return page(l, r);
        });
        s.on(O + "OrderInfo/GetUserOrderProductManager", r -> {
            Map<String, JSONObject> ms = new LinkedHashMap<>();
            for (JSONObject o : r.s.where("Orders", "UserAccountID", r.uid())) {
                JSONObject m = r.s.byId("Managers", o.getString("ProductManagerID"));
                if (o.getIntValue("OrderStatusType") >= 2 && m != null) {
                    ms.put(m.getString("FID"), row("Text", m.getString("Name"), "Value", m.getString("FID")));
                }
            }
            return ok("DTOList", new ArrayList<>(ms.values()));
        });
        s.on(O + "OrderInfo/PaggingCombine", r -> page(funds(r, true, true), r));
        s.on(O + "OrderAccountIn/PaggingComposite", r -> page(funds(r, true, false), r));
        s.on(O + "OrderAccountOut/PaggingComposite", r -> page(funds(r, false, true), r));
        s.on(O + "OrderInfo/GetCombineLargeDTOByID", r -> {
            String in = r.p("isPaymentIn");
            for (JSONObject f : funds(r, !"false".equalsIgnoreCase(in), !"true".equalsIgnoreCase(in))) {
                if (same(r.p("orderAccountInOutID"), f.getString("FID"))) {
                    JSONObject e = ok();
                    e.putAll(f);
                    return e;
                }
            }
            return fail("记录不存在");
        });
    }

    private static Object addOrder(Req r) {
        String uid = r.uid(), planId = r.p("OrderPaymentTypeDID"), couponId = r.p("UserCouponID");
        JSONObject p = r.s.byId("Products", r.p("ProductInfoID")), plan = null, coupon = null;
        if (p == null) return fail("产品不存在");
        if (!planId.isEmpty() && !planId.equals(ZERO)) {
            plan = r.s.byId("PeriodRules", planId);
            if (plan == null || !same(p.getString("FID"), plan.getString("ProductInfoID"))) return fail("付款方式不存在");
        }
        double price = p.getDoubleValue("SellingPrice"), left = 0;
        if (!couponId.isEmpty() && !couponId.equals(ZERO)) {
            coupon = r.s.byId("Coupons", couponId);
            if (coupon == null || !same(uid, coupon.getString("UserAccountID")) || couponState(coupon) != 1
                    || coupon.getDoubleValue("UseRuleValue") > price) {
                return fail("优惠券不可用");
            }
            left = Math.min(price, coupon.getDoubleValue("CouponMoney"));
        }
        String no = "NC" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + ThreadLocalRandom.current().nextInt(100, 1000);
        JSONObject o = row("FID", Store.newId(), "OrderNo", no, "UserAccountID", uid, "ProductInfoID", p.getString("FID"),
                "ProductManagerID", p.getString("ProductManagerID"), "OrderStatusType", 1, "OrderAmount", price,
                "PayableAmount", price - left, "RealAmount", 0, "OrderPaymentTypeDID", plan == null ? ZERO : plan.getString("FID"),
                "UserCouponID", coupon == null ? ZERO : coupon.getString("FID"), "CreatedAt", Store.now());
        r.s.rows("Orders").add(o);
        // 按付款方式的 "名称:百分比,..." 拆成各期款项，优惠券金额从前面的款项中扣除
        String[] parts = (plan == null ? "全款:100" : plan.getString("Value")).split(",");
        JSONObject first = null;
        for (int i = 0; i < parts.length; i++) {
            String[] kv = parts[i].split(":");
            double pct = Double.parseDouble(kv[1].trim()), due = round(price * pct / 100), cut = Math.min(due, left);
            left -= cut;
            JSONObject pay = row("FID", Store.newId(), "OrderInfoID", o.getString("FID"), "Name", kv[0].trim(),
                    "PaymentPhase", i + 1, "PaymentPercentage", (int) Math.round(pct), "PayableAmount", due,
                    "RealAmount", round(due - cut), "TotalAmount", o.getDoubleValue("PayableAmount"), "IsPayment", false,
                    "CreatedAt", Store.now());
            r.s.rows("OrderPayments").add(pay);
            if (first == null) first = pay;
        }
        if (coupon != null) {
            coupon.put("IsUsed", true);
            coupon.put("UsedAt", Store.now());
            coupon.put("OrderInfoID", o.getString("FID"));
        }
        MessageApi.notify(r.s, uid, 2, "订单已提交", "您的订单" + no + "（" + p.getString("Name") + "）已提交，请尽快完成支付。", o.getString("FID"));
        JSONObject e = ok();
        e.put("OrderPaymentFID", first.getString("FID"));
        e.put("OrderInfoID", o.getString("FID"));
        e.put("OrderNo", no);
        e.put("ProductImageURL", p.getString("BigImageURL"));
        for (String k : new String[]{"PayableAmount", "RealAmount", "TotalAmount", "PaymentPhase", "PaymentPercentage", "IsPayment"}) {
            e.put(k, first.get(k));
        }
        return e;
    }

    /** 1 未使用且有效，2 已使用，3 已过期 */
    static int couponState(JSONObject c) {
        if (c.getBooleanValue("IsUsed")) return 2;
        String end = c.getString("EndDate");
        return end != null && end.compareTo(Store.now()) < 0 ? 3 : 1;
    }

    /** 当前用户自己订单中的一期款项（orderPaymentID） */
    private static JSONObject payment(Req r) {
        String uid = r.uid();
        JSONObject pay = r.s.byId("OrderPayments", r.p("orderPaymentID"));
        JSONObject o = pay == null ? null : r.s.byId("Orders", pay.getString("OrderInfoID"));
        return o != null && same(uid, o.getString("UserAccountID")) ? pay : null;
    }

    static JSONObject order(Store s, JSONObject o) {
        JSONObject v = copy(o);
        JSONObject p = s.byId("Products", o.getString("ProductInfoID")), m = s.byId("Managers", o.getString("ProductManagerID"));
        JSONObject u = s.byId("Users", o.getString("UserAccountID")), plan = s.byId("PeriodRules", o.getString("OrderPaymentTypeDID"));
        v.put("Name", p.getString("Name"));
        v.put("ProductInfoName", p.getString("Name"));
        v.put("ProductImageURL", p.getString("BigImageURL"));
        if (m != null) {
            v.put("ProductUserID", m.getString("UserAccountID"));
            v.put("ProductUserName", m.getString("Name"));
        }
        v.put("PayerID", o.getString("UserAccountID"));
        v.put("PayerName", u == null ? "" : u.getString("NickName"));
        v.put("OrderStatusTypeName", s.dicText("OrderStatus", o.getString("OrderStatusType")));
        v.put("OrderPaymentTypeName", plan == null ? "全款" : plan.getString("Name"));
        v.put("ProjectPhaseTypeName", s.dicText("ProjectPhaseType", o.getString("ProjectPhaseTypeDID")));
        v.put("IsCreateProject", o.getIntValue("OrderStatusType") >= 2);
        v.put("IsStaging", s.where("OrderPayments", "OrderInfoID", o.getString("FID")).size() > 1);
        return v;
    }

    private static JSONObject project(Store s, JSONObject o) {
        JSONObject p = s.byId("Products", o.getString("ProductInfoID")), m = s.byId("Managers", o.getString("ProductManagerID"));
        int phase = 0;
        List<JSONObject> phases = s.dic("ProjectPhaseType");
        for (int i = 0; i < phases.size(); i++) {
            if (same(phases.get(i).getString("Value"), o.getString("ProjectPhaseTypeDID"))) phase = i + 1;
        }
        return row("FID", o.getString("FID"), "Name", p.getString("Name"), "ProductInfoID", p.getString("FID"),
                "ProductInfoName", p.getString("Name"), "ProductManagerID", o.getString("ProductManagerID"),
                "ProductManagerName", m == null ? "" : m.getString("Name"), "ProjectPhaseType", phase,
                "ProjectPhaseTypeDID", o.getString("ProjectPhaseTypeDID"),
                "ProjectPhaseTypeName", s.dicText("ProjectPhaseType", o.getString("ProjectPhaseTypeDID")),
                "PayerID", o.getString("UserAccountID"), "PayableAmount", o.getDoubleValue("PayableAmount"),
                "StartedAt", o.getString("StartedAt"), "FinishTime", o.getString("FinishTime"),
                "Schedule", o.getIntValue("Schedule"), "BigImageURL", p.getString("BigImageURL"),
                "SmallImageURL", p.getString("SmallImageURL"));
    }

    /** 当前用户的资金记录（收入 AccountIns、支出 AccountOuts），按时间倒序 */
    private static List<JSONObject> funds(Req r, boolean in, boolean out) {
        String uid = r.uid();
        List<JSONObject> l = new ArrayList<>();
        for (String t : new String[]{"AccountIns", "AccountOuts"}) {
            boolean isIn = t.equals("AccountIns");
            if (isIn ? !in : !out) continue;
            for (JSONObject f : r.s.where(t, "UserAccountID", uid)) {
                JSONObject v = copy(f), o = r.s.byId("Orders", f.getString("OrderInfoID"));
                v.put("IsPaymentIn", isIn);
                v.put("ProductInfoName", "");
                if (o != null) {
                    String name = r.s.byId("Products", o.getString("ProductInfoID")).getString("Name");
                    v.put("OrderNo", o.getString("OrderNo"));
                    v.put("ProductInfoName", name);
                    v.put("OrderInfoName", name);
                }
                l.add(v);
            }
        }
        return sorted(l, "PaymentAt", true);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, UTF_8);
    }
}
