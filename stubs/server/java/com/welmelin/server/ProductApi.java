// 应用后台的替身：产品相关接口（产品列表、详情、浏览、收藏、图片、评论）和银行卡归属查询。
package com.welmelin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.welmelin.server.Server.*;

final class ProductApi {
    private static final String P = "ProductCenter/Product/";

    static void register(Server s) {
        s.on(P + "ProductInfo/PaggingMatureProduct", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : r.s.rows("Products")) {
                if (p.getBooleanValue("IsMatureProduct")
                        && (r.p("producttypeDID").isEmpty() || same(r.p("producttypeDID"), p.getString("ProductTypeDID")))) {
                    l.add(product(r.s, p));
                }
            }
            return page(sortBy(l, r), r);
        });
        s.on(P + "ProductInfo/GetByID", r -> {
            JSONObject p = r.s.byId("Products", r.p("fid"));
            return p == null ? fail("产品不存在") : ok("DTO", product(r.s, p));
        });
        s.on(P + "ProductInfo/SkimProduct", r -> {
            JSONObject p = r.s.byId("Products", r.p("productinfoID"));
            if (p == null) return fail("产品不存在");
            p.put("SkimNum", p.getIntValue("SkimNum") + 1);
            return ok();
        });
        // 未登录的访客没有收藏
        s.on(P + "ProductInfo/IsInshrineProduct", r -> ok("IsTrue", r.user != null && fav(r, r.p("productinfoID")) != null));
        s.on(P + "ProductInfo/InshrineProduct", r -> {
            String uid = r.uid();
            JSONObject p = r.s.byId("Products", r.p("ProductInfoID"));
            if (p == null) return fail("产品不存在");
            return inshrine(r, uid, "ProductFavs", "ProductInfoID", p, fav(r, p.getString("FID")));
        });
        s.on(P + "ProductInfo/GetInshrineProductList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : sorted(r.s.where("ProductFavs", "UserAccountID", r.uid()), "CreatedAt", true)) {
                JSONObject p = r.s.byId("Products", f.getString("ProductInfoID"));
                if (p != null) l.add(product(r.s, p));
            }
            return ok("DTOList", l);
        });
        s.on(P + "ProductImage/Pagging", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject i : r.s.where("ProductImages", "ProductInfoID", r.p("productinfoID"))) l.add(copy(i));
            return page(l, r);
        });
        // 有 productinfoID 时是该产品的评论，否则是当前用户写的评论
        s.on(P + "ProductComment/PaggingLarge", r -> {
            List<JSONObject> src = r.p("productinfoID").isEmpty() ? r.s.where("ProductComments", "UserAccountID", r.uid())
                    : r.s.where("ProductComments", "ProductInfoID", r.p("productinfoID"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : sorted(src, "CreatedAt", true)) l.add(comment(r.s, c));
            return page(l, r);
        });
        s.on(P + "ProductComment/AddComment", r -> {
            String uid = r.uid();
            JSONObject p = r.s.byId("Products", r.p("ProductInfoID"));
            if (p == null) return fail("产品不存在");
            if (r.p("Content").isEmpty()) return fail("评论内容不能为空");
            r.s.rows("ProductComments").add(row("FID", Store.newId(), "ProductInfoID", p.getString("FID"),
                    "OrderInfoID", r.p("fid"), "UserAccountID", uid, "Content", r.p("Content"), "StarLevel", star(r),
                    "IsAnonymity", r.b("IsAnonymity"), "CreatedAt", Store.now()));
            // 待评价的订单评价后即为已完成
            JSONObject o = r.s.byId("Orders", r.p("fid"));
            if (o != null && same(uid, o.getString("UserAccountID")) && o.getIntValue("OrderStatusType") == 4) {
                o.put("OrderStatusType", 5);
            }
            return ok();
        });
        s.on("UserCenter/User/UserBankCardType/GetByBankCardNumber", ProductApi::bankCard);
    }

    /** 列表和详情中的产品：加上类型名称和负责经理 */
    static JSONObject product(Store s, JSONObject p) {
        JSONObject v = copy(p);
        v.put("ProductTypeName", s.dicText("ProductType", p.getString("ProductTypeDID")));
        JSONObject m = s.byId("Managers", p.getString("ProductManagerID"));
        if (m != null) {
            v.put("ProductUserID", m.getString("UserAccountID"));
            v.put("ProductUserName", m.getString("Name"));
            v.put("ProductManagerMobileNumber", m.getString("MobileNumber"));
        }
        return v;
    }

    static JSONObject comment(Store s, JSONObject c) {
        JSONObject v = copy(c);
        JSONObject u = s.byId("Users", c.getString("UserAccountID")), p = s.byId("Products", c.getString("ProductInfoID"));
        String nick = u == null ? "" : u.getString("NickName");
        v.put("Name", c.getBooleanValue("IsAnonymity") ? "匿名用户" : nick);
        v.put("UserAccountName", nick);
        if (p != null) {
            v.put("ProductInfoName", p.getString("Name"));
            v.put("SmallImageURL", p.getString("SmallImageURL"));
        }
        return v;
    }

    /** 评分 1-5，缺省 1 */
    static int star(Req r) {
        try {
            return (int) Math.max(1, Math.min(5, Math.round(Double.parseDouble(r.p("StarLevel")))));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static JSONObject fav(Req r, String productId) {
        for (JSONObject f : r.s.where("ProductFavs", "UserAccountID", r.uid())) {
            if (same(productId, f.getString("ProductInfoID"))) return f;
        }
        return null;
    }

    /** 卡号按最长的卡号前缀找所属银行 */
    static Object bankCard(Req r) {
        String no = r.p("bankCardNumber").replaceAll("\\D", "");
        JSONObject best = null;
        for (JSONObject b : r.s.rows("BankCardTypes")) {
            String pre = b.getString("PreBankNumber");
            if (!no.isEmpty() && no.startsWith(pre) && (best == null || pre.length() > best.getString("PreBankNumber").length())) {
                best = b;
            }
        }
        return best == null ? fail("未找到该卡所属银行") : ok("DTO", copy(best));
    }
}
