// 应用后台的替身：消息提醒、版本信息和字典列表。
package com.welmelin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.welmelin.server.Server.*;

final class MessageApi {
    private static final String N = "InformationCenter/Notification/NotificationReceiver/";

    static void register(Server s) {
        // notificationType：1 系统消息，2 进度提醒
        s.on(N + "PaggingExtend", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject n : sorted(r.s.where("Notifications", "UserAccountID", r.uid()), "CreatedAt", true)) {
                if (r.p("notificationType").isEmpty() || r.p("notificationType").equals(n.getString("NotificationType"))) l.add(copy(n));
            }
            return page(l, r);
        });
        // 查看详情即标为已读（fid 为 NotificationInfoID）
        s.on(N + "NotificationInfoDetail", r -> {
            for (JSONObject n : r.s.where("Notifications", "UserAccountID", r.uid())) {
                if (same(r.p("fid"), n.getString("NotificationInfoID")) || same(r.p("fid"), n.getString("FID"))) {
                    if (!n.getBooleanValue("IsRead")) {
                        n.put("IsRead", true);
                        n.put("ReadDate", Store.now());
                    }
                    return ok("DTO", copy(n));
                }
            }
            return fail("消息不存在");
        });
        s.on("InformationCenter/Files/FilesInfo/GetLastVersion", r -> ok("DTO", copy(r.s.version())));
        s.on("BasicDataCenter/Dic/DicItem/GetProductTypeComboList", r -> dic(r, "ProductType"));
        s.on("BasicDataCenter/Dic/DicItem/GetProjectPhaseType", r -> dic(r, "ProjectPhaseType"));
    }

    private static JSONObject dic(Req r, String group) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : r.s.dic(group)) l.add(copy(o));
        return ok("DTOList", l);
    }

    /** 给用户发一条消息提醒 */
    static void notify(Store s, String uid, int type, String title, String body, String relateId) {
        s.rows("Notifications").add(row("FID", Store.newId(), "NotificationInfoID", Store.newId(), "UserAccountID", uid,
                "NotificationType", type, "NotificationInfoName", title, "Body", body, "IsRead", false,
                "RelateID", relateId, "CreatedAt", Store.now()));
    }
}
