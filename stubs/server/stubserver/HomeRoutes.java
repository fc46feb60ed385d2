// Stand-in backend routes of the main screen: the home page's car counts, status shares,
// new cars and service expiry, the alarm board's counts, and the monitor's car positions. All are
// counted from the store as it is when asked: the monitored cars ("cars"), the vehicle list's cars
// ("managedCars": when added) and the report lists' cars ("reportCars": service days and last
// reports), so a tile's count agrees with the list it opens, and the untreated alarms
// ("untreatedAlarms"). No seed of its own.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.longOf;
import static stubserver.StubServer.startOfDay;

class HomeRoutes {

    static final long DAY = 86400000L;

    static void add(StubServer s) {
        // The positions' report times, reportMinutesAgo before the start; the platform's receipt is the same.
        long start = System.currentTimeMillis();
        for (JsonElement e : array(s, "cars")) {
            JsonObject car = e.getAsJsonObject();
            car.addProperty("reportTime", start - longOf(car, "reportMinutesAgo") * 60000);
            car.add("platformReportTime", car.get("reportTime"));
        }

        // Totals: all cars, the online share (percent, one decimal) and the kinds (carDifferentiateMark
        // 1 普通货运, 2 两客一危, 3 个人).
        s.route("GET", "bdReport/data/statistice/carNumProportion", r -> {
            int total = 0, online = 0;
            int[] marks = new int[4];
            for (JsonElement e : array(s, "cars")) {
                JsonObject car = e.getAsJsonObject();
                total++;
                if ("1".equals(str(car, "onlineFlag"))) online++;
                int mark = (int) longOf(car, "carDifferentiateMark");
                if (mark > 0 && mark < 4) marks[mark]++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("carNum", total);
            data.put("carNumRate", total == 0 ? 0 : Math.round(online * 1000.0 / total) / 10.0);
            data.put("commonCarNum", marks[1]);
            data.put("twoGuestCarNum", marks[2]);
            data.put("stopCarNum", marks[3]);
            return ok(data);
        });
        // Status now: 1 行驶, 2 离线, 3 报警, 4 停车.
        s.route("POST", "bdReport/data/app/countNowCarStatus", r -> {
            int[] status = new int[5];
            int online = 0;
            for (JsonElement e : array(s, "cars")) {
                JsonObject car = e.getAsJsonObject();
                int st = (int) longOf(car, "status");
                if (st > 0 && st < 5) status[st]++;
                if ("1".equals(str(car, "onlineFlag"))) online++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("driverCarNum", String.valueOf(status[1]));
            data.put("offlineCarNum", String.valueOf(status[2]));
            data.put("alarmCarNum", String.valueOf(status[3]));
            data.put("stopCarNum", String.valueOf(status[4]));
            data.put("onlineCarNum", String.valueOf(online));
            return ok(data);
        });
        // Cars added since the start of today, this week (Monday), this month and this year: the
        // vehicle list's cars ("managedCars"), which these tiles open by period.
        s.route("POST", "bdReport/data/app/countNewAddCarNum", r -> {
            long clock = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            long today = startOfDay(clock);
            c.setTimeInMillis(today);
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            long week = c.getTimeInMillis() > today ? c.getTimeInMillis() - 7 * DAY : c.getTimeInMillis();
            c.setTimeInMillis(today);
            c.set(Calendar.DAY_OF_MONTH, 1);
            long month = c.getTimeInMillis();
            c.set(Calendar.DAY_OF_YEAR, 1);
            long year = c.getTimeInMillis();
            int[] n = new int[4];
            for (JsonElement e : array(s, "managedCars")) {
                long t = longOf(e.getAsJsonObject(), "createdTime");
                if (t >= today) n[0]++;
                if (t >= week) n[1]++;
                if (t >= month) n[2]++;
                if (t >= year) n[3]++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("todayAddCarNum", String.valueOf(n[0]));
            data.put("weekAddCarNum", String.valueOf(n[1]));
            data.put("monthAddCarNum", String.valueOf(n[2]));
            data.put("yearAddCarNum", String.valueOf(n[3]));
            return ok(data);
        });
        // Service ends within three months / has ended: the rule of the service-expiry list.
        s.route("POST", "bdReport/data/app/countServiceExpire", r -> {
            int soon = 0, expired = 0;
            for (JsonElement e : array(s, "reportCars")) {
                long days = longOf(e.getAsJsonObject(), "serviceDays");
                if (days < 0) expired++;
                else if (days <= 90) soon++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("serviceExpireByThrMonth", String.valueOf(soon));
            data.put("serviceExpired", String.valueOf(expired));
            return ok(data);
        });

        // Untreated alarms by grade: 1 轻度, 2 中度, 3 重度 (0 未分类 counts in the total only).
        s.route("POST", "bdReport/alarm/undealCountApp", r -> {
            int[] grades = new int[4];
            int all = 0;
            for (JsonElement e : array(s, "untreatedAlarms")) {
                all++;
                int g = (int) longOf(e.getAsJsonObject(), "alarmGrade");
                if (g > 0 && g < 4) grades[g]++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allCount", all);
            data.put("lightCount", grades[1]);
            data.put("moderateCount", grades[2]);
            data.put("severeCount", grades[3]);
            return ok(data);
        });
        s.route("POST", "bdReport/commonAlarm/thisDayCountApp", r -> ok(todayByType(s, true)));
        s.route("POST", "bdReport/videoAlarm/thisDayCountApp", r -> ok(todayByType(s, false)));
        // Cars with today's overspeed / fatigue / video alarms; cars offline over a month and never
        // online (the offline list's rules).
        s.route("POST", "bdReport/abnormalCar/thisDayCountApp", r -> {
            Set<String> overspeed = new HashSet<>(), driving = new HashSet<>(), video = new HashSet<>();
            for (JsonObject a : today(s)) {
                String car = str(a, "carId");
                if (longOf(a, "sign") != 1) video.add(car);
                else if ("overspeed".equals(str(a, "alarmType"))) overspeed.add(car);
                else if ("driving".equals(str(a, "alarmType"))) driving.add(car);
            }
            int month = 0, never = 0;
            for (JsonElement e : array(s, "reportCars")) {
                JsonObject car = e.getAsJsonObject();
                if (!car.has("reportDays")) never++;
                else if (car.get("reportDays").getAsLong() >= 30) month++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("overspeedCarCount", String.valueOf(overspeed.size()));
            data.put("drivingCarCount", String.valueOf(driving.size()));
            data.put("videoAlarmCarCount", String.valueOf(video.size()));
            data.put("moreThanMonthCarCount", String.valueOf(month));
            data.put("neverOnlineCarCount", String.valueOf(never));
            return ok(data);
        });

        // The positions of the cars asked for by id and / or plate text.
        s.route("POST", "bdPosition/position/car/get/page", r -> {
            JsonObject q = r.json();
            Set<String> ids = new HashSet<>();
            if (q.has("carIds")) q.getAsJsonArray("carIds").forEach(id -> ids.add(id.getAsString()));
            String plate = q.has("carNumber") ? q.get("carNumber").getAsString() : "";
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : array(s, "cars")) {
                JsonObject car = e.getAsJsonObject();
                if (!q.has("carIds") || ids.contains(str(car, "carId"))) {
                    if (str(car, "carNumber").contains(plate)) found.add(car);
                }
            }
            return ok(page(found, (int) longOf(q, "page"), (int) longOf(q, "pageSize")));
        });
    }

    /** Today's untreated alarms of one kind (sign 1 常规, else 智能视频), counted by type. */
    static List<Map<String, Object>> todayByType(StubServer s, boolean common) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (JsonObject a : today(s)) {
            if ((longOf(a, "sign") == 1) != common) continue;
            Map<String, Object> row = rows.computeIfAbsent(str(a, "alarmType"), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("alarmType", k);
                m.put("alarmType_", str(a, "alarmType_"));
                m.put("alarmNum", 0);
                return m;
            });
            row.put("alarmNum", (int) row.get("alarmNum") + 1);
        }
        List<Map<String, Object>> out = new ArrayList<>(rows.values());
        out.forEach(m -> m.put("alarmNum", String.valueOf(m.get("alarmNum"))));
        return out;
    }

    static List<JsonObject> today(StubServer s) {
        long today = startOfDay(System.currentTimeMillis());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, "untreatedAlarms")) {
            JsonObject a = e.getAsJsonObject();
            if (longOf(a, "alarmTimeBegin") >= today) out.add(a);
        }
        return out;
    }

    static JsonArray array(StubServer s, String key) {
        return s.store.has(key) ? s.store.getAsJsonArray(key) : new JsonArray();
    }
}
