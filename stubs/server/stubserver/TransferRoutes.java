// Stand-in for the backend's network-transfer (转网) endpoints: applications for moving a car onto
// the platform, kept in the store under "carNetworkChanges" (seeded from transfers.json).
// Status 0 待审核, 1 转网中, 2 已转网, 3 审核不通过 (failRemarkKeyList names the documents to redo).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

class TransferRoutes {

    static void add(StubServer s) {
        s.seed("transfers");
        // One page, newest application first, by status list and a keyword in plate or VIN.
        s.route("POST", "bdbase/app/carNetwork/change/page", r -> {
            JsonObject body = r.json();
            Set<Integer> statuses = new HashSet<>();
            if (body.has("statusList") && body.get("statusList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("statusList")) statuses.add(e.getAsInt());
            }
            String key = str(body, "filterCondition");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : all(s)) {
                JsonObject t = e.getAsJsonObject();
                boolean status = statuses.isEmpty() || statuses.contains(t.get("status").getAsInt());
                boolean match = key.isEmpty() || str(t, "carNumber").contains(key) || str(t, "carVin").contains(key);
                if (status && match) found.add(t);
            }
            found.sort((a, b) -> Long.compare(b.get("applyTime").getAsLong(), a.get("applyTime").getAsLong()));
            return ok(page(found, body.has("page") ? body.get("page").getAsInt() : 1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 20));
        });
        s.route("GET", "bdbase/app/carNetwork/change/findById", r -> {
            JsonObject t = find(s, r.param("id", ""));
            if (t == null) return fail("转网申请不存在");
            if (!t.has("failRemarkKeyList")) t.add("failRemarkKeyList", new JsonArray());
            return ok(t);
        });
        // A new application waits for review.
        s.route("POST", "bdbase/app/carNetwork/change/create", r -> {
            JsonObject t = r.json();
            t.addProperty("id", "tn" + (all(s).size() + 1));
            t.addProperty("status", 0);
            t.addProperty("applyTime", System.currentTimeMillis());
            names(s, t, FILES);
            all(s).add(t);
            return StubServer.envelope(200, StubServer.CODE_SUCCESS, "申请成功", null);
        });
        // Only a waiting or refused application may change; it then waits for review again.
        s.route("POST", "bdbase/app/carNetwork/change/update", r -> {
            JsonObject body = r.json();
            JsonObject t = find(s, str(body, "id"));
            if (t == null) return fail("转网申请不存在");
            int status = t.get("status").getAsInt();
            if (status != 0 && status != 3) return fail("转网中或已转网的申请不能修改");
            for (Map.Entry<String, JsonElement> e : body.entrySet()) t.add(e.getKey(), e.getValue());
            t.addProperty("status", 0);
            t.addProperty("applyTime", System.currentTimeMillis());
            t.remove("remark");
            t.add("failRemarkKeyList", new JsonArray());
            names(s, t, FILES);
            return StubServer.envelope(200, StubServer.CODE_SUCCESS, "修改成功", null);
        });
    }

    static JsonArray all(StubServer s) {
        return s.store.getAsJsonArray("carNetworkChanges");
    }

    static JsonObject find(StubServer s, String id) {
        for (JsonElement e : all(s)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static final String[] FILES = {"certificateLicense1", "certificateLicense2", "certificateLicense2A", "certificateLicense2B",
            "registerLicense", "registerLicenseA", "registerLicenseB", "carPic", "authorizationCertificate", "serviceContract",
            "carOwnerIdcardMerge", "carOwnerIdcardA", "carOwnerIdcardB"};

    /**
     * What the server keeps beside the keys it is sent: the names of plate colour, owner category,
     * SIM source and vehicle group, and the address of each of the given documents (the upload route's files).
     */
    static void names(StubServer s, JsonObject t, String[] files) {
        t.addProperty("carNumberColourType_", dictText(s, "PlateColor", str(t, "carNumberColourTypeKey")));
        t.addProperty("carOwnerType_", dictText(s, "bd_car_owner_type", str(t, "carOwnerType")));
        t.addProperty("simType_", dictText(s, "bd_sim_car_type", str(t, "simType")));
        if (s.store.has("carGroups")) {
            for (JsonElement g : s.store.getAsJsonArray("carGroups")) {
                if (str(g.getAsJsonObject(), "id").equals(str(t, "rankId"))) t.add("rankName", g.getAsJsonObject().get("carGroupName"));
            }
        }
        for (String key : files) CertificationRoutes.fileUrl(s, t, key, key + "Url");
    }

    static String dictText(StubServer s, String code, String id) {
        for (JsonElement d : s.store.getAsJsonArray("dicts")) {
            if (!code.equals(str(d.getAsJsonObject(), "entryCode"))) continue;
            for (JsonElement i : d.getAsJsonObject().getAsJsonArray("items")) {
                if (id.equals(str(i.getAsJsonObject(), "id"))) return str(i.getAsJsonObject(), "text");
            }
        }
        return "";
    }
}
