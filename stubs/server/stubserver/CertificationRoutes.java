/*
 * Stand-in server, certification area: file upload, the ID card / driving licence /
 * business licence recognitions, the person credit look-up, the face comparison, the real-name and
 * face submissions, the Beidou role and member info, driver registration and the car-owner phone
 * steps. Recognitions answer from the records that certification.json keeps per uploaded file
 * name; the face comparison (no face engine here) compares the uploaded picture's size with the
 * seed's face record for the ID number. Submissions are kept in the store and change what the role and
 * detail routes answer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

class CertificationRoutes {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void add(StubServer s) {
        s.seed("certification");
        JsonObject cert = s.store.getAsJsonObject("certification");

        // Upload: the multipart part's file name is kept with a new id.
        s.openRoute("POST", "dfs/open/files/upload", r -> {
            Matcher m = FILE_NAME.matcher(new String(r.body, StandardCharsets.ISO_8859_1));
            if (!m.find()) return fail("没有文件");
            JsonArray files = cert.getAsJsonArray("files");
            JsonObject file = new JsonObject();
            String id = "f" + (files.size() + 1);
            file.addProperty("id", id);
            file.addProperty("name", new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            file.addProperty("url", "http://files.stub/" + id + "/" + file.get("name").getAsString());
            file.addProperty("size", pictureSize(r.body));
            files.add(file);
            return ok(file);
        });

        recognition(s, cert, "vision/ai/vision-idcard/web/service/frontIdentity", "idCardFront", "未识别到身份证人像面");
        recognition(s, cert, "vision/ai/vision-idcard/web/service/backIdentity", "idCardBack", "未识别到身份证国徽面");
        recognition(s, cert, "vision/ai/vision-dl/web/service/identity", "driverLicense", "未识别到驾驶证");
        recognition(s, cert, "vision/ai/vision-bl/web/service/identity", "businessLicense", "未识别到营业执照");

        s.route("GET", "logink/logink/w/service/queryPersonCreditResponse", r -> {
            JsonElement credit = cert.getAsJsonObject("credits").get(r.param("identityDocumentNumber", ""));
            return credit == null ? fail("未查询到从业资格信息") : ok(credit);
        });

        // Face comparison: 99 when the uploaded picture has the size on record for the ID number, else 30.
        s.route("POST", "vision/open/ai/vision-face/web/service/personVerify", r -> {
            JsonObject body = r.json();
            JsonElement record = cert.getAsJsonObject("faces").get(str(body, "idNo"));
            if (record == null) return fail("公安库中没有该身份证号");
            JsonObject file = file(s, str(body, "fileId"));
            return ok(file != null && record.getAsString().equals(file.get("size").getAsString()) ? 99 : 30);
        });

        s.route("POST", "userinfo/personal/realname/submit", r -> {
            JsonObject body = r.json();
            JsonObject idCard = body.has("idCardInfo") ? body.getAsJsonObject("idCardInfo") : body;
            cert.getAsJsonArray("personalRealnames").add(body);
            JsonObject detail = s.store.getAsJsonObject("baseLibrary").getAsJsonObject("userDetail");
            if (idCard.has("name")) detail.add("realname", idCard.get("name"));
            if (idCard.has("idNo")) detail.getAsJsonObject("userInfo").add("certNo", idCard.get("idNo"));
            cert.getAsJsonObject("role").addProperty("verified", 1);
            return ok(null);
        });
        s.route("POST", "userinfo/enterprise/realname/submit", r -> {
            cert.getAsJsonArray("enterpriseRealnames").add(r.json());
            return ok(null);
        });
        s.route("POST", "userinfo/user/face/verified/improving/submit", r -> {
            cert.getAsJsonObject("role").addProperty("faceVerified", 1);
            return ok(null);
        });
        s.route("POST", "bdbase/user/addBdPersonalAuth", r -> {
            JsonObject role = cert.getAsJsonObject("role");
            role.addProperty("faceVerified", 1);
            role.addProperty("userTypeKey", "1");
            role.addProperty("userClassify", 0);
            return ok(null);
        });
        s.route("GET", "bdbase/user/queryUserInfo", r -> ok(cert.get("role")));
        s.route("GET", "mt/mtMember/getMember", r -> ok(cert.get("member")));

        // Driver: the latest application and the proofread data answer from what was submitted.
        s.route("POST", "vehicle/driver/register/apply", r -> {
            cert.add("latestDriver", r.json());
            return ok(null);
        });
        s.route("GET", "vehicle/driver/apply/latest/get/by/uid", r -> ok(cert.get("latestDriver")));
        s.route("POST", "vehicle/vc/proofread/vehicle/owner/authz/driver", r -> {
            cert.getAsJsonObject("proofread").add("ownerDriverDto", r.json());
            return ok(null);
        });
        s.route("POST", "vehicle/vc/proofread/vehicle/confirm", r -> {
            cert.getAsJsonObject("proofread").addProperty("confirmed", true);
            return ok(null);
        });
        s.route("GET", "vehicle/vc/proofread/data/get/by/current", r -> ok(cert.get("proofread")));

        // Car-owner phone: the owner on record for a mobile, then a code sent to it and checked.
        s.route("POST", "userinfo/user/setting/mobile/bind/verify/code/req", r -> {
            String mobile = str(r.json(), "mobile");
            if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
            cert.getAsJsonObject("ownerCodes").addProperty(mobile, String.format("%06d", new java.util.Random().nextInt(1000000)));
            JsonObject data = new JsonObject();
            data.addProperty("seconds", 60);
            return ok(data);
        });
        s.route("GET", "vehicle/vc/proofread/vehicle/owner/match/by/mobile", r -> {
            JsonElement owner = cert.getAsJsonObject("owners").get(r.param("mobile", ""));
            return ok(owner == null ? null : owner);
        });
        s.route("POST", "vehicle/vc/proofread/vehicle/owner/vercode/check", r -> {
            JsonObject body = r.json();
            String code = cert.getAsJsonObject("ownerCodes").has(str(body, "mobile"))
                    ? cert.getAsJsonObject("ownerCodes").get(str(body, "mobile")).getAsString() : null;
            return code != null && code.equals(str(body, "verCode")) ? ok(null) : fail("验证码错误");
        });
        // Owner records (DetailInfo per mobile): found by ID number, registered, modified.
        s.route("POST", "vehicle/vc/proofread/vehicle/owner/match", r -> {
            String idNo = str(r.json(), "idNo");
            for (java.util.Map.Entry<String, JsonElement> e : cert.getAsJsonObject("owners").entrySet()) {
                JsonObject card = e.getValue().getAsJsonObject().getAsJsonObject("ownerUserDetailDto").getAsJsonObject("perExtInfo").getAsJsonObject("idCardInfo");
                if (idNo.equals(str(card, "idNo"))) return ok(e.getValue());
            }
            return ok(null);
        });
        s.route("POST", "vehicle/vc/proofread/vehicle/owner/register", r -> {
            JsonObject form = r.json().getAsJsonObject("regForm");
            JsonObject owner = owner(s, "u" + (cert.getAsJsonObject("owners").size() + 1), str(form, "mobile"),
                    form.get("idCardInfo"), form.getAsJsonArray("bankAcctList").get(0));
            cert.getAsJsonObject("owners").add(str(form, "mobile"), owner);
            return ok(null);
        });
        s.route("POST", "vehicle/vc/proofread/vehicle/owner/mod", r -> {
            JsonObject body = r.json();
            for (java.util.Map.Entry<String, JsonElement> e : cert.getAsJsonObject("owners").entrySet()) {
                if (str(body, "uid").equals(str(e.getValue().getAsJsonObject().getAsJsonObject("ownerUserDetailDto"), "uid"))) {
                    e.setValue(owner(s, str(body, "uid"), e.getKey(), body.get("idCardInfo"), body.get("bankAcct")));
                    return ok(null);
                }
            }
            return fail("车主不存在");
        });
        s.route("POST", "vehicle/vc/proofread/vehicle/owner/bind", r -> {
            JsonObject body = r.json();
            cert.getAsJsonObject("owners").add(str(body, "mobile"), body);
            return ok(null);
        });
    }

    /** An owner record as the owner routes answer it (DetailInfo), unverified, with the names of sex, nation, address and bank and the photos' addresses. */
    private static JsonObject owner(StubServer s, String uid, String mobile, JsonElement idCard, JsonElement bankAcct) {
        JsonObject card = idCard.getAsJsonObject();
        card.addProperty("gender_", TransferRoutes.dictText(s, "Gender", str(card, "gender")));
        card.addProperty("nation_", TransferRoutes.dictText(s, "Nationality", str(card, "nation")));
        for (String key : new String[]{"province", "city", "county"}) card.addProperty(key + "_", VehicleRoutes.nameIn(s.store.get("areas"), "areaCode", str(card, key), "areaName"));
        bankAcct.getAsJsonObject().addProperty("bankType_", TransferRoutes.dictText(s, "BankType", str(bankAcct.getAsJsonObject(), "bankType")));
        fileUrl(s, card, "frontImgId", "frontImgUrl");
        fileUrl(s, card, "backImgId", "backImgUrl");
        fileUrl(s, bankAcct.getAsJsonObject(), "acctImgId", "acctImgUrl");
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("mobile", mobile);
        userInfo.addProperty("verified", 0);
        JsonObject perExtInfo = new JsonObject();
        perExtInfo.add("idCardInfo", idCard);
        JsonObject detail = new JsonObject();
        detail.addProperty("uid", uid);
        detail.add("userInfo", userInfo);
        detail.add("perExtInfo", perExtInfo);
        JsonObject owner = new JsonObject();
        owner.add("ownerUserDetailDto", detail);
        owner.add("ownerBankAcct", bankAcct);
        return owner;
    }

    /** Adds the address of the uploaded file whose id stands under idKey as urlKey, if there is such a file. */
    static void fileUrl(StubServer s, JsonObject o, String idKey, String urlKey) {
        JsonObject file = file(s, str(o, idKey));
        if (file != null) o.add(urlKey, file.get("url"));
    }

    /** A recognition: the record kept under key for the uploaded file's name, or failure. */
    private static void recognition(StubServer s, JsonObject cert, String path, String key, String notFound) {
        s.route("GET", path, r -> {
            JsonObject file = file(s, r.param("imgFileUrlOrFileId", ""));
            JsonObject records = cert.getAsJsonObject(key);
            if (file == null || !records.has(file.get("name").getAsString())) return fail(notFound);
            return ok(records.get(file.get("name").getAsString()));
        });
    }

    /** "WIDTHxHEIGHT" of the PNG or JPEG picture in the multipart body, or "" if none is readable. */
    private static String pictureSize(byte[] body) {
        for (int i = 0; i < body.length - 4; i++) {
            boolean png = (body[i] & 0xFF) == 0x89 && body[i + 1] == 'P' && body[i + 2] == 'N' && body[i + 3] == 'G';
            boolean jpeg = (body[i] & 0xFF) == 0xFF && (body[i + 1] & 0xFF) == 0xD8 && (body[i + 2] & 0xFF) == 0xFF;
            if (png || jpeg) {
                try {
                    java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(body, i, body.length - i));
                    if (image != null) return image.getWidth() + "x" + image.getHeight();
                } catch (java.io.IOException ignored) {
                    return "";
                }
            }
        }
        return "";
    }

    /** A file that the upload route keeps, by its id or URL, or null. */
    static JsonObject file(StubServer s, String idOrUrl) {
        for (JsonElement e : s.store.getAsJsonObject("certification").getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("id").getAsString().equals(idOrUrl) || f.get("url").getAsString().equals(idOrUrl)) return f;
        }
        return null;
    }
}
