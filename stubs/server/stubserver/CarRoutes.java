package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.intOf;

/**
 * Cars: a car's position and detail, its history track with the alarms and parkings on
 * it, its video channels, pushing a live stream, and its recordings on the terminal and the
 * server. Seed: cars.json; the track, alarm, parking and recording times there are minutes before
 * the server starts and become epoch milliseconds when it loads them.
 */
class CarRoutes {

    static void add(StubServer s) {
        s.seed("cars");
        long now = System.currentTimeMillis();
        JsonArray points = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("carTracks")) points.addAll(expandTrack(s, e.getAsJsonObject(), now));
        s.store.add("carPositions", points);
        for (JsonElement e : s.store.getAsJsonArray("carAlarms")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("alarmTime", now - a.get("minutesAgo").getAsLong() * 60000);
            a.add("location", lonLat(a));
        }
        for (String key : new String[]{"carParks", "carRecordings"}) {
            for (JsonElement e : s.store.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("beginTime", now - o.get("beginMinutesAgo").getAsLong() * 60000);
                o.addProperty("endTime", now - o.get("endMinutesAgo").getAsLong() * 60000);
            }
        }
        s.store.add("videoStreams", new JsonArray());
        s.store.add("playBacks", new JsonArray());

        s.route("GET", "bdbase/position/findByCarId", r -> {
            JsonObject car = car(s, r.param("carId", ""));
            return car == null ? fail("车辆不存在") : ok(car);
        });
        // The car's points between the two times, oldest first; with its record when asked for.
        s.route("POST", "bdPosition/position/car/getHistoryTrackList", r -> {
            JsonObject b = r.json();
            JsonObject car = carByNumber(s, str(b, "carNumber"));
            if (car == null) return fail("车辆不存在");
            long begin = b.get("reportTimeBegin").getAsLong(), end = b.get("reportTimeEnd").getAsLong();
            if (end < begin) return fail("结束时间不能早于开始时间");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : s.store.getAsJsonArray("carPositions")) {
                JsonObject p = e.getAsJsonObject();
                long t = p.get("reportTime").getAsLong();
                if (p.get("carId").getAsLong() == car.get("carId").getAsLong() && t >= begin && t <= end) found.add(p);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("carEntity", b.has("baseInfoRequired") && b.get("baseInfoRequired").getAsBoolean() ? car : null);
            data.put("positionBeanList", found);
            return ok(data);
        });
        s.route("POST", "bdAlarm/alarm/queryAll", r -> {
            JsonObject b = r.json();
            List<JsonElement> found = inPeriod(s, "carAlarms", str(b, "carNumber"), b.get("alarmTimeBegin").getAsLong(), b.get("alarmTimeEnd").getAsLong());
            Map<String, Object> paged = page(found, intOf(b, "currentPage", 1), intOf(b, "pageSize", 20));
            return ok(paged.get("list"));
        });
        s.route("POST", "bdPosition/position/car/park/page", r -> {
            JsonObject b = r.json();
            List<JsonElement> found = inPeriod(s, "carParks", str(b, "carNumber"), b.get("beginTime").getAsLong(), b.get("endTime").getAsLong());
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : found) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("parkBeginTime", p.get("beginTime").getAsLong());
                p.addProperty("parkEndTime", p.get("endTime").getAsLong());
                out.add(p);
            }
            return ok(page(out, intOf(b, "page", 1), intOf(b, "pageSize", 20)));
        });
        // One entry per known car asked for: its SIM and channels (empty for a car without video).
        s.route("POST", "bdbase/position/findVideoChannelByCarIds", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.json().getAsJsonArray("carIds")) {
                JsonObject car = car(s, id.getAsString());
                if (car == null) continue;
                JsonObject entry = new JsonObject();
                entry.add("carId", car.get("carId"));
                entry.add("carNumber", car.get("carNumber"));
                entry.add("sim", car.get("simNo"));
                entry.add("status", car.get("status"));
                JsonArray channels = new JsonArray();
                for (JsonElement c : car.getAsJsonArray("videoChannels")) {
                    JsonObject ch = c.getAsJsonObject().deepCopy();
                    ch.add("carId", car.get("carId"));
                    ch.add("sim", car.get("simNo"));
                    channels.add(ch);
                }
                entry.add("videoChannelResps", channels);
                out.add(entry);
            }
            return ok(out);
        });
        // Asks the terminal to push a live stream (instruction 9101): kept; refused for an offline
        // car or a channel the car does not have.
        s.route("POST", "bdprotocol/bdtemplate/submit", r -> {
            JsonObject b = r.json();
            JsonObject car = carBySim(s, str(b, "simNo"));
            if (car == null) return fail("终端不存在");
            if (car.get("status").getAsInt() == 2) return fail("终端不在线");
            JsonObject param = b.getAsJsonObject("value");
            if (!hasChannel(car, param.get("logicalChannelNum").getAsString())) return fail("通道不存在");
            b.addProperty("time", System.currentTimeMillis());
            s.store.getAsJsonArray("videoStreams").add(b);
            return ok(null);
        });
        s.route("POST", "bdprotocol/video/protocol/video/query/terminal", r -> {
            JsonObject b = r.json();
            JsonArray answer = new JsonArray();
            for (JsonObject rec : recordings(s, b, 1)) {
                JsonObject a = new JsonObject();
                a.addProperty("startTime", rec.get("beginTime").getAsString());
                a.addProperty("endTime", rec.get("endTime").getAsString());
                a.add("channel", rec.get("channel"));
                a.add("frameType", rec.get("frameType"));
                a.add("storeType", rec.get("storeType"));
                answer.add(a);
            }
            JsonObject data = new JsonObject();
            data.add("answer", answer);
            return ok(data);
        });
        s.route("POST", "bdprotocol/video/protocol/video/query/server", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject rec : recordings(s, r.json(), 2)) {
                JsonObject v = new JsonObject();
                v.add("beginTime", rec.get("beginTime"));
                v.add("endTime", rec.get("endTime"));
                v.add("lcn", rec.get("channel"));
                v.add("streamType", rec.get("frameType"));
                v.add("memoryType", rec.get("storeType"));
                v.add("fileName", rec.get("fileName"));
                v.add("fileSize", rec.get("fileSize"));
                out.add(v);
            }
            return ok(out);
        });
        // Asks the terminal to play back its recording: kept; the car is in failCarList when the
        // terminal holds no recording of that channel in the period.
        s.route("POST", "bdprotocol/video/protocol/playBack", r -> {
            JsonObject b = r.json();
            JsonObject car = car(s, str(b, "carId"));
            if (car == null) return fail("车辆不存在");
            JsonArray failed = new JsonArray();
            if (recordings(s, b, 1).isEmpty()) {
                JsonObject f = new JsonObject();
                f.add("carId", car.get("carId"));
                f.add("carNumber", car.get("carNumber"));
                f.add("bizUuid", b.get("bizUuid"));
                f.addProperty("msg", "终端无该时段录像");
                failed.add(f);
            } else {
                s.store.getAsJsonArray("playBacks").add(b);
            }
            JsonObject data = new JsonObject();
            data.add("bizUuid", b.get("bizUuid"));
            data.add("failCarList", failed);
            return ok(data);
        });
    }

    /** The points of one seeded track, times from its offsets and mileage accumulated along it (km). */
    private static JsonArray expandTrack(StubServer s, JsonObject track, long now) {
        JsonObject car = car(s, track.get("carId").getAsString());
        JsonArray out = new JsonArray();
        long first = now - track.get("firstMinutesAgo").getAsLong() * 60000;
        long step = track.get("intervalMinutes").getAsLong() * 60000;
        double mileage = car.get("mileage").getAsDouble();
        JsonArray prev = null;
        int i = 0;
        for (JsonElement e : track.getAsJsonArray("points")) {
            JsonArray p = e.getAsJsonArray();
            if (prev != null) mileage += km(prev, p);
            JsonObject o = new JsonObject();
            o.add("carId", car.get("carId"));
            o.add("carNumber", car.get("carNumber"));
            o.add("longitude", p.get(0));
            o.add("latitude", p.get(1));
            o.add("speed", p.get(2));
            o.add("course", p.get(3));
            o.add("status", p.get(4));
            o.addProperty("mileage", Math.round(mileage * 10) / 10.0);
            o.addProperty("reportTime", first + i * step);
            o.addProperty("createTime", first + i * step);
            int status = p.get(4).getAsInt();
            o.addProperty("alarmComments", status == 3 ? "超速报警" : "");
            o.addProperty("parkTime", status == 4 ? step / 1000 : 0);
            out.add(o);
            prev = p;
            i++;
        }
        return out;
    }

    private static double km(JsonArray a, JsonArray b) {
        double lat1 = Math.toRadians(a.get(1).getAsDouble()), lat2 = Math.toRadians(b.get(1).getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.get(0).getAsDouble() - a.get(0).getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static JsonArray lonLat(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o.get("longitude"));
        a.add(o.get("latitude"));
        return a;
    }

    /** Records of the car (by plate) under the key whose time (alarmTime, or the span) meets the period. */
    private static List<JsonElement> inPeriod(StubServer s, String key, String carNumber, long begin, long end) {
        JsonObject car = carByNumber(s, carNumber);
        List<JsonElement> found = new ArrayList<>();
        if (car == null) return found;
        for (JsonElement e : s.store.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            long from = o.has("alarmTime") ? o.get("alarmTime").getAsLong() : o.get("beginTime").getAsLong();
            long to = o.has("alarmTime") ? from : o.get("endTime").getAsLong();
            if (o.get("carId").getAsLong() == car.get("carId").getAsLong() && to >= begin && from <= end) found.add(o);
        }
        return found;
    }

    /** Recordings of the body's car in one store (1 terminal, 2 server) that meet the period; channel and stream type 0 = any. */
    private static List<JsonObject> recordings(StubServer s, JsonObject b, int storeType) {
        long carId = b.get("carId").getAsLong(), begin = b.get("beginTime").getAsLong(), end = b.get("endTime").getAsLong();
        int channel = intOf(b, "logicalChannel", 0), stream = intOf(b, "streamType", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store.getAsJsonArray("carRecordings")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("carId").getAsLong() == carId && o.get("storeType").getAsInt() == storeType
                    && (channel == 0 || o.get("channel").getAsInt() == channel)
                    && (stream == 0 || o.get("frameType").getAsInt() == stream)
                    && o.get("endTime").getAsLong() >= begin && o.get("beginTime").getAsLong() <= end) {
                found.add(o);
            }
        }
        return found;
    }

    private static boolean hasChannel(JsonObject car, String physicalChannel) {
        for (JsonElement c : car.getAsJsonArray("videoChannels")) {
            if (physicalChannel.equals(c.getAsJsonObject().get("physicalChannel").getAsString())) return true;
        }
        return false;
    }

    static JsonObject car(StubServer s, String carId) {
        return find(s, "carId", carId);
    }

    static JsonObject carByNumber(StubServer s, String carNumber) {
        return find(s, "carNumber", carNumber);
    }

    /** The car whose SIM is the number given, compared without the left zero padding. */
    static JsonObject carBySim(StubServer s, String sim) {
        String want = sim == null ? "" : sim.replaceFirst("^0+", "");
        for (JsonElement e : s.store.getAsJsonArray("cars")) {
            if (e.getAsJsonObject().get("simNo").getAsString().replaceFirst("^0+", "").equals(want)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(StubServer s, String field, String value) {
        for (JsonElement e : s.store.getAsJsonArray("cars")) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
