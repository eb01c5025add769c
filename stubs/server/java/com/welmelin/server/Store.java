// 应用后台的替身：内存数据库，启动时从 seed.json 载入。
package com.welmelin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 表名即 seed.json 顶层的键（Users、Products、Orders、OrderPayments、Coupons ...），每行一个 JSONObject。
 * seed 中形如 "@-20" / "@+3T14:00:00" 的字符串是相对今天的日期，载入时换成 yyyy-MM-ddTHH:mm:ss。
 */
public class Store {
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern REL = Pattern.compile("@([+-]?\\d+)(T\\d\\d:\\d\\d:\\d\\d)?");

    /** 短信网关替身：手机号 → 最近发出的验证码 */
    static final Map<String, String> SMS = new ConcurrentHashMap<>();

    final JSONObject db;
    /** Login 发出的 Token → 用户 FID */
    final Map<String, String> tokens = new HashMap<>();
    /** GetTimeStamp 发出过的 Tag */
    final Set<String> tags = new HashSet<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            db = JSON.parseObject(new String(Objects.requireNonNull(in, "seed.json").readAllBytes(), UTF_8),
                    Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        resolve(db);
    }

    private static void resolve(Object node) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getValue() instanceof String) e.setValue(date((String) e.getValue()));
                else resolve(e.getValue());
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i) instanceof String) a.set(i, date(a.getString(i)));
                else resolve(a.get(i));
            }
        }
    }

    private static String date(String v) {
        Matcher m = REL.matcher(v);
        if (!m.matches()) return v;
        return LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + (m.group(2) == null ? "T00:00:00" : m.group(2));
    }

    static String now() {
        return LocalDateTime.now().format(FMT);
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    /** 一张表的全部行（可直接修改） */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<JSONObject> rows(String table) {
        JSONArray a = db.getJSONArray(table);
        if (a == null) db.put(table, a = new JSONArray());
        return (List) a;
    }

    public JSONObject byId(String table, String fid) {
        return first(table, "FID", fid);
    }

    /** version.json 的内容（url、versionCode、updateMessage） */
    public JSONObject version() {
        return db.getJSONObject("Version");
    }

    /** key 的值与 value 相同（不分大小写）的行 */
    List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : rows(table)) {
            if (value != null && String.valueOf(value).equalsIgnoreCase(o.getString(key))) l.add(o);
        }
        return l;
    }

    JSONObject first(String table, String key, Object value) {
        List<JSONObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** 字典项列表（Dic 下的组：ProductType、ProjectPhaseType、OrderStatus、AppointmentStatus） */
    @SuppressWarnings({"unchecked", "rawtypes"})
    List<JSONObject> dic(String group) {
        return (List) db.getJSONObject("Dic").getJSONArray(group);
    }

    /** 字典项的文字 */
    String dicText(String group, Object value) {
        for (JSONObject o : dic(group)) {
            if (value != null && String.valueOf(value).equalsIgnoreCase(o.getString("Value"))) return o.getString("Text");
        }
        return null;
    }
}
