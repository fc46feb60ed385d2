// Stand-in routes of the vehicle screens: cars (list, detail, create, update), the
// pickers' lists (vehicle groups, terminal makers and models, SIM cards free for a car, the vehicle
// type tree) and the driving licence recognition. Seed: /stubserver/vehicles.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.longOf;

class VehicleRoutes {

    static final long DAY = 24L * 3600 * 1000;

    static void add(StubServer s) {
        s.seed("vehicles");
        // Seed cars name their age in days; a car's createdTime is that many days before now.
        long now = System.currentTimeMillis();
        for (JsonElement e : s.store.getAsJsonArray("managedCars")) {
            JsonObject car = e.getAsJsonObject();
            car.addProperty("createdTime", now - car.remove("createdDaysAgo").getAsLong() * DAY - 60_000);
        }

        // One page of cars, newest first: by creation time span, completion (source 0 = all) and keyword.
        s.route("POST", "bdbase/app/car/page", r -> {
            JsonObject q = r.json();
            long begin = longOf(q, "beginTime"), end = longOf(q, "endTime");
            long source = longOf(q, "source");
            String key = q.has("filterCondition") && !q.get("filterCondition").isJsonNull() ? q.get("filterCondition").getAsString() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.store.getAsJsonArray("managedCars")) {
                JsonObject car = e.getAsJsonObject();
                long created = car.get("createdTime").getAsLong();
                String text = str(car, "carNumber") + " " + str(car, "carVin") + " " + str(car, "terminalId") + " " + str(car, "simNo");
                if (begin > 0 && created < begin || end > 0 && created > end) continue;
                if (source != 0 && source != car.get("source").getAsLong()) continue;
                if (!key.isEmpty() && !text.contains(key)) continue;
                found.add(car);
            }
            found.sort((a, b) -> Long.compare(b.get("createdTime").getAsLong(), a.get("createdTime").getAsLong()));
            return ok(page(found, (int) longOf(q, "page"), (int) longOf(q, "pageSize")));
        });
        s.route("GET", "bdbase/app/car/findById", r -> {
            JsonObject car = car(s, r.param("id", ""));
            return car == null ? fail("车辆不存在") : ok(car);
        });
        // A created car is complete (source 1); a plate may be registered once.
        s.route("POST", "bdbase/app/car/create", r -> {
            JsonObject body = r.json();
            if (str(body, "carNumber").isEmpty()) return fail("车牌号不能为空");
            for (JsonElement e : s.store.getAsJsonArray("managedCars")) {
                if (str(e.getAsJsonObject(), "carNumber").equals(str(body, "carNumber"))) return fail("车牌号已存在");
            }
            body.addProperty("id", "car-" + (s.store.getAsJsonArray("managedCars").size() + 1) + "-" + System.nanoTime() % 100000);
            body.addProperty("source", 1);
            body.addProperty("createdTime", System.currentTimeMillis());
            names(s, body);
            s.store.getAsJsonArray("managedCars").add(body);
            return StubServer.envelope(200, StubServer.CODE_SUCCESS, "新增成功", null);
        });
        // An update replaces the fields sent; the saved record is complete (source 1).
        s.route("POST", "bdbase/app/car/update", r -> {
            JsonObject body = r.json();
            JsonObject car = car(s, str(body, "id"));
            if (car == null) return fail("车辆不存在");
            body.entrySet().forEach(e -> car.add(e.getKey(), e.getValue()));
            car.addProperty("source", 1);
            car.addProperty("updatedTime", System.currentTimeMillis());
            names(s, car);
            return StubServer.envelope(200, StubServer.CODE_SUCCESS, "修改成功", null);
        });

        s.route("GET", "bdbase/cargroup/pageApp", r -> ok(page(matching(s.store.getAsJsonArray("carGroups"),
                r.param("searchValue", ""), "carGroupName", "companyName"), r.intParam("page", 1), r.intParam("pageSize", 20))));
        s.route("POST", "bdbase/terminal/maker/page", r -> {
            JsonObject q = r.json();
            String name = q.has("terminalMakerName") ? q.get("terminalMakerName").getAsString() : "";
            return ok(page(matching(s.store.getAsJsonArray("terminalMakers"), name, "terminalMakerName"), (int) longOf(q, "page"), (int) longOf(q, "pageSize")));
        });
        s.route("GET", "bdbase/terminal/model/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.getAsJsonArray("terminalModels")) {
                if (str(e.getAsJsonObject(), "terminalMakerId").equals(r.param("terminalMakerId", ""))) out.add(e);
            }
            return ok(out);
        });
        // SIM cards that no car uses yet.
        s.route("GET", "bdbase/sim/pageCreateCar", r -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonElement e : s.store.getAsJsonArray("createCarSims")) {
                boolean used = false;
                for (JsonElement c : s.store.getAsJsonArray("managedCars")) {
                    used |= str(c.getAsJsonObject(), "iccId").equals(str(e.getAsJsonObject(), "iccid"));
                }
                if (!used) free.add(e.getAsJsonObject());
            }
            return ok(page(free, r.intParam("page", 1), r.intParam("pageSize", 20)));
        });
        s.route("GET", "baseserve/dict/tree/valid/list/get", r -> {
            JsonElement tree = s.store.getAsJsonObject("dictTrees").get(r.param("entryCode", ""));
            return tree == null ? fail("字典不存在") : ok(tree);
        });

        // Recognitions: no recognition service here; the seed keeps what each known file name shows.
        // Files are uploaded through the certification area's upload route (CertificationRoutes), and the
        // business licence is read by its recognition route: the vehicle seed's licences join its records.
        JsonObject cert = s.store.getAsJsonObject("certification");
        JsonObject recognitions = s.store.getAsJsonObject("recognitions");
        recognitions.getAsJsonObject("businessLicense").entrySet().forEach(e -> cert.getAsJsonObject("businessLicense").add(e.getKey(), e.getValue()));
        s.route("GET", "vision/ai/vision-vl/web/service/vlFrontIdentify", r -> {
            JsonObject file = CertificationRoutes.file(s, r.param("imgFileUrlOrFileId", ""));
            String name = file == null ? "" : str(file, "name");
            JsonObject records = recognitions.getAsJsonObject("drivingLicenseFront");
            return records.has(name) ? ok(records.get(name)) : fail("未识别到行驶证");
        });

        // Sample pictures of the document upload screens.
        for (String f : new String[]{"sfzzm", "sfzfm", "xszzy", "xszfy", "xszfyfm", "cldjzssy", "cldjzdjl", "cszp", "yyzz", "czsqs", "fwht"}) {
            s.openRoute("GET", "shilitu/beidou4/" + f + ".png", r -> StubServer.solidPng(0x6FA8DC));
        }
    }

    static JsonObject car(StubServer s, String id) {
        for (JsonElement e : s.store.getAsJsonArray("managedCars")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static final String[] FILES = {"certificateLicense1", "certificateLicense2", "certificateLicense2A", "certificateLicense2B",
            "registerLicense1", "registerLicense2", "carPic", "businessLicense", "ownerIdcardLicense1", "ownerIdcardLicense2"};

    /**
     * What the detail carries beside the keys the form sends: the names and document addresses
     * (as for transfers), the trade, vehicle type and area names, and the terminal id that the list
     * and the keyword search read (the form sends it as terminalCode).
     */
    static void names(StubServer s, JsonObject car) {
        TransferRoutes.names(s, car, FILES);
        car.addProperty("carTradeType_", TransferRoutes.dictText(s, "bd_trade_type", str(car, "carTradeTypeKey")));
        car.addProperty("carType_", nameIn(s.store.getAsJsonObject("dictTrees").get("VehicleType"), "dictCode", str(car, "carTypeKey"), "dictName"));
        for (String level : new String[]{"province", "city", "country"}) {
            car.addProperty(level, nameIn(s.store.get("areas"), "areaCode", str(car, level + "Id"), "areaName"));
        }
        if (car.has("terminalCode")) car.add("terminalId", car.get("terminalCode"));
    }

    /** The name beside a code anywhere in a tree (the areas, a dictionary tree), or "". */
    static String nameIn(JsonElement tree, String codeKey, String code, String nameKey) {
        if (tree.isJsonObject() && !code.isEmpty() && code.equals(str(tree.getAsJsonObject(), codeKey))) return str(tree.getAsJsonObject(), nameKey);
        List<JsonElement> children = new ArrayList<>();
        if (tree.isJsonArray()) tree.getAsJsonArray().forEach(children::add);
        if (tree.isJsonObject()) tree.getAsJsonObject().entrySet().forEach(e -> children.add(e.getValue()));
        for (JsonElement child : children) {
            String name = nameIn(child, codeKey, code, nameKey);
            if (!name.isEmpty()) return name;
        }
        return "";
    }

    static List<JsonObject> matching(JsonArray all, String key, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            StringBuilder text = new StringBuilder();
            for (String f : fields) text.append(str(e.getAsJsonObject(), f)).append(' ');
            if (key == null || text.toString().contains(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
