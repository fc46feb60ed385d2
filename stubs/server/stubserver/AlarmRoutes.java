// Stand-in server, alarms and the organization tree: untreated alarms filtered by type, grade,
// sign, time span and plate; the organization trees (whole, agents only); the cars of ticked
// organizations and of a personal account. Seed: /stubserver/alarms.json (the tree, which cars each
// organization holds, the alarms and the two alarm-type dictionaries); the cars are the store's "cars".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

final class AlarmRoutes {

    private static final String[] GRADES = {"未分类", "轻度报警", "中度报警", "重度报警"};

    private AlarmRoutes() {
    }

    static void add(StubServer s) {
        s.seed("alarms");
        JsonObject store = s.store;
        store.getAsJsonArray("cars").addAll(store.getAsJsonArray("extraCars"));
        // The alarm-type dictionaries of this area replace the general seed's entries of the same code.
        JsonArray dicts = new JsonArray();
        for (JsonElement d : store.getAsJsonArray("dicts")) {
            if (dict(store.getAsJsonArray("alarmDicts"), d.getAsJsonObject().get("entryCode").getAsString()) == null) dicts.add(d);
        }
        dicts.addAll(store.getAsJsonArray("alarmDicts"));
        store.add("dicts", dicts);
        for (JsonElement e : store.getAsJsonArray("untreatedAlarms")) place(store, e.getAsJsonObject());

        s.route("POST", "bdAlarm/alarm/undeal/query", r -> {
            JsonObject q = r.json();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.getAsJsonArray("untreatedAlarms")) {
                if (matches(e.getAsJsonObject(), q)) found.add(e.getAsJsonObject().deepCopy());
            }
            found.sort((a, b) -> Long.compare(b.get("alarmTimeBegin").getAsLong(), a.get("alarmTimeBegin").getAsLong()));
            for (JsonObject a : found) {
                a.addProperty("undealNums", found.stream().filter(o -> o.get("carId").equals(a.get("carId"))).count());
            }
            return ok(page(found, intOf(q, "currentPage", 1), intOf(q, "pageSize", 20)));
        });
        s.route("GET", "bdbase/org/getTreeApp", r -> {
            JsonObject node = find(store.getAsJsonObject("orgTree"), r.param("orgId", ""));
            return node == null ? fail("组织机构不存在") : ok(answer(store, node, false, null));
        });
        s.route("GET", "bdbase/org/getAgentApp", r -> ok(answer(store, store.getAsJsonObject("orgTree"), true, null)));
        s.route("POST", "bdbase/position/app/findByOrgIds", r -> {
            JsonObject q = r.json();
            Set<String> orgIds = new LinkedHashSet<>();
            if (q.has("rankIds")) q.getAsJsonArray("rankIds").forEach(id -> orgIds.add(id.getAsString()));
            List<JsonElement> cars = new ArrayList<>();
            for (String orgId : orgIds) {
                JsonArray ids = store.getAsJsonObject("orgCars").getAsJsonArray(orgId);
                if (ids != null) ids.forEach(id -> cars.add(car(store, id.getAsLong())));
            }
            return ok(page(ofType(cars, q.has("type") ? q.get("type").getAsString() : ""), intOf(q, "currentPage", 1), intOf(q, "pageSize", 20)));
        });
        s.route("GET", "bdbase/single/car/get", r -> {
            List<JsonElement> cars = new ArrayList<>();
            store.getAsJsonArray("singleCarIds").forEach(id -> cars.add(car(store, id.getAsLong())));
            List<JsonElement> list = ofType(cars, r.param("type", ""));
            return ok(page(list, 1, Math.max(1, list.size())));
        });
    }

    /** An alarm of the seed made whole: its times from now, its names, and its car's and owners' details. */
    private static void place(JsonObject store, JsonObject a) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(StubServer.startOfDay(day.getTimeInMillis()));
        long ago = a.get("minutesAgo").getAsLong() * 60000L;
        long begin;
        if (a.get("day").getAsInt() == 0) {
            // Today's alarms lie between midnight and now.
            begin = Math.max(day.getTimeInMillis() + ago / 60, System.currentTimeMillis() - ago);
        } else {
            day.add(Calendar.DAY_OF_MONTH, a.get("day").getAsInt());
            begin = day.getTimeInMillis() + ago;
        }
        long duration = a.get("seconds").getAsLong() * 1000L;
        a.addProperty("alarmTimeBegin", String.valueOf(begin));
        a.addProperty("alarmTimeEnd", String.valueOf(begin + duration));
        a.addProperty("alarmDurationTime", String.valueOf(duration));
        a.addProperty("alarmGrade_", GRADES[a.get("alarmGrade").getAsInt()]);
        int sign = a.get("sign").getAsInt();
        a.addProperty("sign_", sign == 1 ? "常规报警" : "智能视频");
        a.addProperty("origin_", a.get("origin").getAsInt() == 0 ? "终端上报" : "平台分析");
        JsonObject type = item(dict(store.getAsJsonArray("alarmDicts"), sign == 1 ? "bd_alarm_type" : "bd_alarm_as_type"), a.get("alarmType").getAsString());
        a.addProperty("alarmType_", type.get("text").getAsString());
        JsonObject car = car(store, a.get("carId").getAsLong());
        a.addProperty("carId", car.get("carId").getAsString());
        for (String k : new String[]{"carNumber", "carName", "simNo"}) a.add(k, car.get(k));
        JsonObject owner = new JsonObject();
        for (JsonElement org : path(store.getAsJsonObject("orgTree"), orgOf(store, car.get("carId").getAsString()))) {
            JsonObject o = org.getAsJsonObject();
            String key = o.get("orgTypeKey").getAsString();
            String field = "4".equals(key) ? "agent" : "7".equals(key) ? "company" : "10".equals(key) ? "rank" : null;
            if (field != null) {
                owner.add(field + "Id", o.get("orgId"));
                owner.add(field + "Name", o.get("orgName"));
            }
        }
        a.add("owner", owner);
    }

    private static boolean matches(JsonObject a, JsonObject q) {
        if (q.has("alarmTypes") && q.getAsJsonArray("alarmTypes").size() > 0) {
            boolean typed = false;
            for (JsonElement t : q.getAsJsonArray("alarmTypes")) {
                // "videoAlarm" (the alarm cars screen's 智能视频) stands for every smart-video alarm.
                typed |= t.getAsString().equals(a.get("alarmType").getAsString())
                        || ("videoAlarm".equals(t.getAsString()) && a.get("sign").getAsInt() == 2);
            }
            if (!typed) return false;
        }
        if (q.has("alarmGrade") && q.get("alarmGrade").getAsInt() != a.get("alarmGrade").getAsInt()) return false;
        if (q.has("sign") && q.get("sign").getAsInt() != a.get("sign").getAsInt()) return false;
        long begin = a.get("alarmTimeBegin").getAsLong();
        if (q.has("alarmTimeBegin") && begin < q.get("alarmTimeBegin").getAsLong()) return false;
        if (q.has("alarmTimeEnd") && begin > q.get("alarmTimeEnd").getAsLong()) return false;
        return !q.has("carNumber") || a.get("carNumber").getAsString().contains(q.get("carNumber").getAsString());
    }

    /** Cars of one tab: "" all, "1" online, "2" offline, "3" with video. */
    private static List<JsonElement> ofType(List<JsonElement> cars, String type) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : cars) {
            JsonObject c = e.getAsJsonObject();
            boolean online = "1".equals(c.get("onlineFlag").getAsString());
            boolean video = c.has("bizTypeKey") && !c.get("bizTypeKey").isJsonNull()
                    && !"".equals(c.get("bizTypeKey").getAsString()) && !"0".equals(c.get("bizTypeKey").getAsString());
            if (type.isEmpty() || ("1".equals(type) && online) || ("2".equals(type) && !online) || ("3".equals(type) && video)) out.add(c);
        }
        return out;
    }

    /** A copy of the node for an answer: parent ids and car counts filled in, only agents below when asked. */
    private static JsonObject answer(JsonObject store, JsonObject node, boolean agentsOnly, String parentId) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"orgId", "orgName", "orgTypeKey"}) out.add(k, node.get(k));
        out.addProperty("parentOrgId", parentId);
        out.addProperty("carNum", carCount(store, node));
        JsonArray children = new JsonArray();
        if (node.has("childOrgVoList")) {
            for (JsonElement c : node.getAsJsonArray("childOrgVoList")) {
                if (!agentsOnly || "4".equals(c.getAsJsonObject().get("orgTypeKey").getAsString())) {
                    children.add(answer(store, c.getAsJsonObject(), agentsOnly, node.get("orgId").getAsString()));
                }
            }
        }
        out.add("childOrgVoList", children);
        return out;
    }

    private static int carCount(JsonObject store, JsonObject node) {
        JsonArray own = store.getAsJsonObject("orgCars").getAsJsonArray(node.get("orgId").getAsString());
        int n = own == null ? 0 : own.size();
        if (node.has("childOrgVoList")) {
            for (JsonElement c : node.getAsJsonArray("childOrgVoList")) n += carCount(store, c.getAsJsonObject());
        }
        return n;
    }

    private static JsonObject find(JsonObject node, String orgId) {
        List<JsonElement> p = path(node, orgId);
        return p.isEmpty() ? null : p.get(p.size() - 1).getAsJsonObject();
    }

    /** The nodes from the root down to the organization, or an empty list. */
    private static List<JsonElement> path(JsonObject node, String orgId) {
        List<JsonElement> out = new ArrayList<>();
        if (node.get("orgId").getAsString().equals(orgId)) {
            out.add(node);
        } else if (node.has("childOrgVoList")) {
            for (JsonElement c : node.getAsJsonArray("childOrgVoList")) {
                List<JsonElement> below = path(c.getAsJsonObject(), orgId);
                if (!below.isEmpty()) {
                    out.add(node);
                    out.addAll(below);
                    break;
                }
            }
        }
        return out;
    }

    private static String orgOf(JsonObject store, String carId) {
        for (String orgId : store.getAsJsonObject("orgCars").keySet()) {
            for (JsonElement id : store.getAsJsonObject("orgCars").getAsJsonArray(orgId)) {
                if (id.getAsString().equals(carId)) return orgId;
            }
        }
        return "";
    }

    private static JsonObject car(JsonObject store, long carId) {
        for (JsonElement e : store.getAsJsonArray("cars")) {
            if (e.getAsJsonObject().get("carId").getAsLong() == carId) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no car " + carId);
    }

    private static JsonObject dict(JsonArray dicts, String code) {
        for (JsonElement d : dicts) {
            if (d.getAsJsonObject().get("entryCode").getAsString().equals(code)) return d.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject item(JsonObject dict, String id) {
        for (JsonElement i : dict.getAsJsonArray("items")) {
            if (i.getAsJsonObject().get("id").getAsString().equals(id)) return i.getAsJsonObject();
        }
        throw new IllegalStateException("no alarm type " + id);
    }

    private static int intOf(JsonObject q, String key, int def) {
        return q.has(key) ? q.get(key).getAsInt() : def;
    }
}
