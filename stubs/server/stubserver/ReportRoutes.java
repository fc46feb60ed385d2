// Stand-in backend routes of the report lists: parked cars, offline cars, cars whose service
// ends, platform checks (查岗) and their answers, agent and company ranks by province. Seed:
// /stubserver/reports.json; its relative times are fixed against the clock when the server starts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.startOfDay;

class ReportRoutes {

    static final long DAY = 86400000L;

    static void add(StubServer s) {
        s.seed("reports");
        long now = System.currentTimeMillis();
        long today = startOfDay(now);
        JsonObject cars = new JsonObject();
        for (JsonElement e : s.store.getAsJsonArray("reportCars")) {
            JsonObject car = e.getAsJsonObject();
            cars.add(car.get("carId").getAsString(), car);
        }
        JsonArray parks = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("parks")) {
            JsonArray p = e.getAsJsonArray();
            int day = p.get(1).getAsInt();
            long begin = day == 0 ? today + (long) (p.get(2).getAsDouble() * (now - today))
                    : startOfDay(today + day * DAY + DAY / 2) + (long) (p.get(2).getAsDouble() * DAY);
            JsonObject park = carFields(cars.getAsJsonObject(p.get(0).getAsString()));
            park.addProperty("parkBeginTime", begin);
            park.addProperty("parkEndTime", begin + p.get(3).getAsLong() * 60000);
            park.addProperty("parkTime", p.get(3).getAsLong() * 60);
            parks.add(park);
        }
        s.store.add("parkRecords", parks);
        for (JsonElement e : s.store.getAsJsonArray("govChecks")) {
            JsonObject check = e.getAsJsonObject();
            check.addProperty("checkTime", now - check.get("minutesAgo").getAsLong() * 60000);
            if (check.has("ackMinutesAgo")) check.addProperty("checkAckTime", now - check.get("ackMinutesAgo").getAsLong() * 60000);
        }

        // Parks that began in [beginTime, endTime] (a bound of 0 is open), of at least parkTime hours, with the plate text.
        s.route("POST", "bdReport/car/park/page", r -> {
            JsonObject q = r.json();
            long from = num(q, "beginTime"), to = num(q, "endTime"), hours = num(q, "parkTime");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.store.getAsJsonArray("parkRecords")) {
                JsonObject p = e.getAsJsonObject();
                long begin = p.get("parkBeginTime").getAsLong();
                if ((from == 0 || begin >= from) && (to == 0 || begin <= to) && p.get("parkTime").getAsLong() >= hours * 3600
                        && plateMatches(p, q)) found.add(p);
            }
            found.sort(Comparator.comparingLong((JsonObject p) -> p.get("parkBeginTime").getAsLong()).reversed());
            return StubServer.ok(StubServer.page(found, (int) num(q, "page"), (int) num(q, "pageSize")));
        });

        // days -1: cars never online (offline since they were added); days N: no position for N days or more.
        s.route("POST", "bdReport/car/offline/page", r -> {
            JsonObject q = r.json();
            long days = num(q, "days");
            long clock = System.currentTimeMillis();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.store.getAsJsonArray("reportCars")) {
                JsonObject car = e.getAsJsonObject();
                boolean never = !car.has("reportDays");
                if (days == -1 ? !never : never || car.get("reportDays").getAsLong() < days) continue;
                if (!plateMatches(car, q)) continue;
                JsonObject row = carFields(car);
                long offlineDays = never ? car.get("addedDays").getAsLong() : car.get("reportDays").getAsLong();
                row.addProperty("offlineTime", offlineDays * 86400);
                row.addProperty("reportTime", never ? 0 : clock - offlineDays * DAY);
                found.add(row);
            }
            found.sort(Comparator.comparingLong((JsonObject c) -> c.get("offlineTime").getAsLong()).reversed());
            return StubServer.ok(StubServer.page(found, (int) num(q, "page"), (int) num(q, "pageSize")));
        });

        // tag 1: the service ends within three months; tag 3: it has ended.
        s.route("POST", "bdbase/app/car/index/page", r -> {
            JsonObject q = r.json();
            String tag = q.has("tag") ? q.get("tag").getAsString() : "";
            long clock = System.currentTimeMillis();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.store.getAsJsonArray("reportCars")) {
                JsonObject car = e.getAsJsonObject();
                long days = car.get("serviceDays").getAsLong();
                if ("1".equals(tag) ? days < 0 || days > 90 : !"3".equals(tag) || days >= 0) continue;
                JsonObject row = new JsonObject();
                row.add("carId", car.get("carId"));
                row.add("carNumber", car.get("carNumber"));
                row.add("carNumberColourTypeText", car.get("colour"));
                row.add("companyName", car.get("companyName"));
                row.addProperty("serviceDateEnd", clock + days * DAY);
                found.add(row);
            }
            found.sort(Comparator.comparingLong((JsonObject c) -> c.get("serviceDateEnd").getAsLong()));
            return StubServer.ok(StubServer.page(found, (int) num(q, "page"), (int) num(q, "pageSize")));
        });

        // Checks by ackStatus (empty: all), newest first.
        s.route("GET", "bdbase/govack/check", r -> {
            String status = r.param("ackStatus", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.store.getAsJsonArray("govChecks")) {
                JsonObject c = e.getAsJsonObject();
                if (status.isEmpty() || status.equals(c.get("ackStatus").getAsString())) found.add(c);
            }
            found.sort(Comparator.comparingLong((JsonObject c) -> c.get("checkTime").getAsLong()).reversed());
            return StubServer.ok(StubServer.page(found, r.intParam("page", 1), r.intParam("pageSize", 20)));
        });

        // An answer: the check becomes answered by the signed-in account, now.
        s.route("POST", "bdbase/govackg/checkAck", r -> {
            JsonObject q = r.json();
            String id = q.has("id") ? q.get("id").getAsString() : "";
            for (JsonElement e : s.store.getAsJsonArray("govChecks")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("id").getAsString().equals(id)) continue;
                if ("1".equals(c.get("ackStatus").getAsString())) return StubServer.fail("该查岗已回复");
                c.addProperty("ackStatus", "1");
                c.add("ackContent", q.get("ackContent"));
                c.addProperty("ackUserName", accountName(s, r.auth()));
                c.addProperty("checkAckTime", System.currentTimeMillis());
                return StubServer.envelope(200, StubServer.CODE_SUCCESS, "回复成功", null);
            }
            return StubServer.fail("查岗记录不存在");
        });

        s.route("GET", "bdReport/count/agentByArea", r -> ranks(s.store.getAsJsonObject("agentRanks"), r));
        s.route("GET", "bdReport/count/companyByArea", r -> ranks(s.store.getAsJsonObject("companyRanks"), r));
    }

    /** Provinces by count, highest first; obj is the total over all provinces. */
    static StubServer.Reply ranks(JsonObject counts, StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        long total = 0;
        for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("province", e.getKey());
            row.addProperty("areaCount", e.getValue().getAsString());
            rows.add(row);
            total += e.getValue().getAsLong();
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("areaCount").getAsLong()).reversed());
        return StubServer.ok(StubServer.page(rows, r.intParam("page", 1), r.intParam("pageSize", 20), String.valueOf(total)));
    }

    static JsonObject carFields(JsonObject car) {
        JsonObject row = new JsonObject();
        row.add("carId", car.get("carId"));
        row.add("carNumber", car.get("carNumber"));
        row.add("carNumberColourType_", car.get("colour"));
        row.add("companyName", car.get("companyName"));
        return row;
    }

    static boolean plateMatches(JsonObject row, JsonObject q) {
        return !q.has("carNumber") || row.get("carNumber").getAsString().contains(q.get("carNumber").getAsString());
    }

    static long num(JsonObject q, String key) {
        return q.has(key) && !q.get(key).getAsString().isEmpty() ? q.get(key).getAsLong() : 0;
    }

    /** The real name of the seed account whose token the request carries, or "". */
    static String accountName(StubServer s, String auth) {
        JsonObject base = s.store.getAsJsonObject("baseLibrary");
        boolean known = auth != null && auth.equals("Bearer " + base.getAsJsonObject("account").get("token").getAsString());
        return known ? base.getAsJsonObject("userDetail").get("realname").getAsString() : "";
    }
}
