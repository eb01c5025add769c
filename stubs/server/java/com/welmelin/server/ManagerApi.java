// 应用后台的替身：经理相关接口（经理列表、详情、收藏、评论）和预约。
package com.welmelin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.welmelin.server.Server.*;

final class ManagerApi {
    private static final String M = "UserCenter/UM/";
    private static final String[] PERIOD_TIME = {"", "T09:00:00", "T14:00:00", "T19:00:00"};
    private static final String[] PERIOD_NAME = {"", "上午", "下午", "晚上"};
    private static final Pattern DAY = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");

    static void register(Server s) {
        s.on(M + "UMProductManager/PaggingLarge", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : r.s.rows("Managers")) {
                if (m.getString("Name").contains(r.p("name"))) l.add(manager(r.s, m));
            }
            return page(sortBy(l, r), r);
        });
        s.on(M + "UMProductManager/GetLargeByID", r -> {
            JSONObject m = find(r.s, r.p("fid"));
            return m == null ? fail("经理不存在") : ok("DTO", manager(r.s, m));
        });
        // 未登录的访客没有收藏，照常查看经理
        s.on(M + "UMProductManager/IsInshrineProductManager", r -> ok("IsTrue", r.user != null && fav(r, r.p("productmanagerID")) != null));
        s.on(M + "UMProductManager/InshrineProductManager", r -> {
            String uid = r.uid();
            JSONObject m = find(r.s, r.p("ProductManagerID"));
            if (m == null) return fail("经理不存在");
            return inshrine(r, uid, "ManagerFavs", "ProductManagerID", m, fav(r, m.getString("FID")));
        });
        s.on(M + "UMProductManager/GetInshrineProductManagerList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : sorted(r.s.where("ManagerFavs", "UserAccountID", r.uid()), "CreatedAt", true)) {
                JSONObject m = find(r.s, f.getString("ProductManagerID"));
                if (m != null) l.add(manager(r.s, m));
            }
            return ok("DTOList", l);
        });
        // 有 productinfoID（实为经理 FID）时是该经理收到的评论，否则是当前用户写的评论
        s.on(M + "UMProductManagerComment/PaggingLarge", r -> {
            List<JSONObject> src = new ArrayList<>();
            if (r.p("productinfoID").isEmpty()) {
                src = r.s.where("ManagerComments", "UserAccountID", r.uid());
            } else if (find(r.s, r.p("productinfoID")) != null) {
                src = r.s.where("ManagerComments", "ProductManagerID", find(r.s, r.p("productinfoID")).getString("FID"));
            }
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : sorted(src, "CreatedAt", true)) l.add(comment(r.s, c));
            return page(l, r);
        });
        s.on(M + "UMProductManagerComment/AddComment", r -> {
            String uid = r.uid();
            JSONObject m = find(r.s, r.p("UserProductManagerID"));
            if (m == null) return fail("经理不存在");
            if (r.p("Content").isEmpty()) return fail("评论内容不能为空");
            r.s.rows("ManagerComments").add(row("FID", Store.newId(), "ProductManagerID", m.getString("FID"),
                    "ProductInfoID", r.p("ProductInfoID"), "UserAccountID", uid, "Content", r.p("Content"),
                    "StarLevel", ProductApi.star(r), "IsAnonymity", r.b("IsAnonymity"), "CreatedAt", Store.now()));
            return ok();
        });
        s.on(M + "UMAppointment/GetProductManagerAppointmentDateList", r -> {
            JSONObject m = find(r.s, r.p("productManagerID"));
            if (m == null) return fail("经理不存在");
            List<JSONObject> l = new ArrayList<>();
            for (Object d : r.s.db.getJSONArray("AppointmentDays")) {
                String day = d.toString();
                JSONObject o = row("AppointmentDate", day, "IsAMEnable", free(r.s, m, day, 1),
                        "IsPMEnable", free(r.s, m, day, 2), "IsNTEnable", free(r.s, m, day, 3));
                o.put("isEnable", o.getBooleanValue("IsAMEnable") || o.getBooleanValue("IsPMEnable") || o.getBooleanValue("IsNTEnable"));
                l.add(o);
            }
            return ok("DTOList", l);
        });
        s.on(M + "UMAppointment/AddUMAppointment", r -> {
            String uid = r.uid();
            JSONObject m = find(r.s, r.p("UMProductManagerID"));
            int period = r.i("AppointmentPeriodType", 0);
            Matcher d = DAY.matcher(r.p("AppointmentDate"));
            if (m == null) return invalid("请选择预约的经理");
            if (!d.find()) return invalid("请选择预约日期");
            if (period < 1 || period > 3) return invalid("请选择预约时段");
            if (r.s.dicText("ProductType", r.p("ProductTypeDID")) == null) return invalid("请选择预约类型");
            if (!r.p("MobilePhone").matches("1\\d{10}")) return invalid("请输入正确的手机号码");
            String day = String.format("%s-%02d-%02d", d.group(1), Integer.parseInt(d.group(2)), Integer.parseInt(d.group(3)));
            if (!free(r.s, m, day, period)) return invalid("该时段已被预约，请选择其他时段");
            r.s.rows("Appointments").add(row("FID", Store.newId(), "Name", r.p("Name").isEmpty() ? "预约" : r.p("Name"),
                    "UserAccountID", uid, "UMProductManagerID", m.getString("FID"), "ProductTypeDID", r.p("ProductTypeDID"),
                    "AppointmentDate", day + PERIOD_TIME[period], "AppointmentPeriodType", period, "AppointmentStatus", 3,
                    "ContactName", r.p("ContactName"), "MobilePhone", r.p("MobilePhone"), "CreatedAt", Store.now()));
            m.put("AppointmentNum", m.getIntValue("AppointmentNum") + 1);
            MessageApi.notify(r.s, uid, 2, "预约已提交", "您已预约" + m.getString("Name") + "（" + day + " "
                    + PERIOD_NAME[period] + "），请等待经理确认。", m.getString("FID"));
            return ok();
        });
        s.on(M + "UMAppointment/PaggingLarge", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject a : sorted(r.s.where("Appointments", "UserAccountID", r.uid()), "CreatedAt", true)) {
                if (r.p("appointmentstatus").isEmpty() || r.p("appointmentstatus").equals(a.getString("AppointmentStatus"))) {
                    l.add(appointment(r.s, a));
                }
            }
            return page(l, r);
        });
    }

    /** 按经理 FID 或经理的用户 ID 找经理 */
    static JSONObject find(Store s, String id) {
        JSONObject m = s.byId("Managers", id);
        return m != null ? m : s.first("Managers", "UserAccountID", id);
    }

    /** 列表和详情中的经理：平均分按收到的评论计算（没有评论时用登记的分数） */
    static JSONObject manager(Store s, JSONObject m) {
        JSONObject v = copy(m);
        List<JSONObject> cs = s.where("ManagerComments", "ProductManagerID", m.getString("FID"));
        if (!cs.isEmpty()) {
            double sum = 0;
            for (JSONObject c : cs) sum += c.getIntValue("StarLevel");
            v.put("AverageGrade", Math.round(sum * 10 / cs.size()) / 10.0);
        }
        return v;
    }

    private static JSONObject comment(Store s, JSONObject c) {
        JSONObject v = copy(c);
        JSONObject u = s.byId("Users", c.getString("UserAccountID")), m = find(s, c.getString("ProductManagerID"));
        JSONObject p = s.byId("Products", c.getString("ProductInfoID"));
        String nick = u == null ? "" : u.getString("NickName");
        v.put("Name", c.getBooleanValue("IsAnonymity") ? "匿名用户" : nick);
        v.put("UserAccountName", nick);
        v.put("UserProductManagerID", m.getString("UserAccountID"));
        v.put("UserProductManagerName", m.getString("Name"));
        v.put("HeadPicUrl", m.getString("HeadPicUrl"));
        if (p != null) v.put("ProductInfoName", p.getString("Name"));
        return v;
    }

    private static JSONObject appointment(Store s, JSONObject a) {
        JSONObject v = copy(a);
        JSONObject m = find(s, a.getString("UMProductManagerID")), u = s.byId("Users", a.getString("UserAccountID"));
        v.put("UMProductManagerName", m.getString("Name"));
        v.put("UserProductManagerMobile", m.getString("MobileNumber"));
        v.put("UserProductManagerSmallImage", m.getString("HeadPicUrl"));
        v.put("ProductTypeName", s.dicText("ProductType", a.getString("ProductTypeDID")));
        v.put("AppointmentStatusName", s.dicText("AppointmentStatus", a.getString("AppointmentStatus")));
        v.put("AppointmentPeriodTypeName", PERIOD_NAME[Math.max(0, Math.min(3, a.getIntValue("AppointmentPeriodType")))]);
        v.put("UserAccountName", a.getString("ContactName"));
        v.put("CreatedByUserName", u == null ? "" : u.getString("NickName"));
        return v;
    }

    /** 经理在某天某时段是否还能预约（未被拒绝的预约占用时段） */
    private static boolean free(Store s, JSONObject m, String day, int period) {
        for (JSONObject a : s.where("Appointments", "UMProductManagerID", m.getString("FID"))) {
            if (a.getString("AppointmentDate").startsWith(day.substring(0, 10))
                    && a.getIntValue("AppointmentPeriodType") == period && a.getIntValue("AppointmentStatus") != 2) {
                return false;
            }
        }
        return true;
    }

    private static JSONObject fav(Req r, String managerId) {
        JSONObject m = find(r.s, managerId);
        for (JSONObject f : r.s.where("ManagerFavs", "UserAccountID", r.uid())) {
            if (m != null && same(m.getString("FID"), f.getString("ProductManagerID"))) return f;
        }
        return null;
    }
}
