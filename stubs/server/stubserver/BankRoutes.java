/*
 * Stand-in server, bank cards, billing information and payment: the signed-in user's
 * bank cards and billing information (kept per account, paged, one default each), the branches of a
 * bank, the bank-card recognition (the seed's record for the uploaded file's name), the payment
 * password (the account's payPassword of seed "baseLibrary": set, reset with an authorisation got
 * by an SMS code), the cashier (orders of bank.json) and the payment confirmation. Payment is a
 * billing service: the confirmation answers unpaid until a test calls markPaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.intOf;

public class BankRoutes {

    private static final Random RANDOM = new Random();

    /** The billing service settles: the next payment confirmation answers paid. */
    public static synchronized void markPaid(StubServer s) {
        s.store.getAsJsonObject("bank").addProperty("paid", true);
    }

    static void add(StubServer s) {
        s.seed("bank");
        JsonObject bank = s.store.getAsJsonObject("bank");

        s.route("POST", "userinfo/bank/acct/my/list/search", r -> {
            JsonObject body = r.json();
            return ok(page(list(s, bank, "cards"), intOf(body, "page", 1), intOf(body, "pageSize", 20)));
        });
        s.route("POST", "userinfo/bank/acct/default/reset", r -> resetDefault(list(s, bank, "cards"), r.param("id", "")));
        s.route("POST", "userinfo/bank/acct/my/personal/add", r -> addCard(s, bank, r, 0));
        s.route("POST", "userinfo/bank/acct/my/enterprise/add", r -> addCard(s, bank, r, 1));
        // Branches of one bank whose names hold the keyword.
        s.route("POST", "paybase/web/cnasp/bank/cnasp/query", r -> {
            JsonObject body = r.json();
            JsonElement all = bank.getAsJsonObject("branches").get(str(body, "bankType"));
            List<JsonElement> found = new ArrayList<>();
            if (all != null) {
                for (JsonElement e : all.getAsJsonArray()) {
                    if (e.getAsJsonObject().get("name").getAsString().contains(str(body, "keyword"))) found.add(e);
                }
            }
            return ok(page(found, intOf(body, "page", 1), intOf(body, "pageSize", 20)));
        });

        s.route("POST", "userinfo/drawee/my/list/search", r -> {
            JsonObject body = r.json();
            return ok(page(list(s, bank, "billingInfos"), intOf(body, "page", 1), intOf(body, "pageSize", 20)));
        });
        s.route("POST", "userinfo/drawee/default/reset", r -> resetDefault(list(s, bank, "billingInfos"), r.param("id", "")));
        s.route("POST", "userinfo/drawee/my/add", r -> {
            JsonObject body = r.json();
            JsonObject file = CertificationRoutes.file(s, str(body, "evidenceFileId"));
            if (file == null) return fail("开票凭证不存在");
            JsonArray infos = list(s, bank, "billingInfos");
            body.addProperty("id", nextId(bank));
            body.addProperty("evidenceFileUrl", file.get("url").getAsString());
            body.addProperty("defaultFlag", infos.size() == 0 ? 1 : 0);
            infos.add(body);
            return envelope(200, StubServer.CODE_SUCCESS, "添加成功", null);
        });

        s.route("GET", "vision/ai/vision-bc/web/service/identity", r -> {
            JsonObject file = CertificationRoutes.file(s, r.param("imgFileUrlOrFileId", ""));
            JsonObject records = bank.getAsJsonObject("recognitions");
            if (file == null || !records.has(file.get("name").getAsString())) return fail("未识别到银行卡");
            return ok(records.get(file.get("name").getAsString()));
        });

        // The payment password is the signed-in account's payPassword (MD5).
        StubServer.Handler isSet = r -> ok(payPassword(s) != null);
        s.route("GET", "paycenter/web/memBase/isMemInit", isSet);
        s.route("GET", "userinfo/user/setting/pay/password/check", isSet);
        s.route("POST", "paycenter/web/memBase/baseInfoInit", r -> {
            String password = str(r.json(), "password");
            if (password.isEmpty()) return fail("请输入支付密码");
            account(s).addProperty("payPassword", password);
            return envelope(200, StubServer.CODE_SUCCESS, "设置成功", null);
        });
        // Forgotten password: a code to the account's phone, the code for an authorisation, the
        // authorisation for a new password.
        s.route("POST", "userinfo/user/setting/authz/verify/code/req", r -> {
            if (str(r.json(), "requestId").isEmpty()) return fail("请先完成图形验证");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            bank.addProperty("smsCode", code);
            JsonObject data = new JsonObject();
            data.addProperty("seconds", 120);
            return envelope(200, StubServer.CODE_SUCCESS, "验证码已发送", data);
        });
        s.route("POST", "userinfo/user/setting/authz/code/req", r -> {
            JsonElement code = bank.get("smsCode");
            if (code == null || code.isJsonNull() || !code.getAsString().equals(str(r.json(), "verifyCode"))) return fail("验证码错误");
            bank.add("smsCode", JsonNull.INSTANCE);
            String authz = UUID.randomUUID().toString();
            bank.addProperty("authzCode", authz);
            return ok(authz);
        });
        s.route("POST", "userinfo/user/setting/authz/password/mod", r -> {
            JsonObject body = r.json();
            JsonElement authz = bank.get("authzCode");
            if (authz == null || authz.isJsonNull() || !authz.getAsString().equals(str(body, "authzCode"))) return fail("授权已失效，请重新验证");
            bank.add("authzCode", JsonNull.INSTANCE);
            account(s).addProperty("payPassword", str(body, "password"));
            return ok(true);
        });

        // Cashier: the amount and count of the orders asked for.
        s.route("POST", "settle/wake-up/cashier", r -> {
            JsonObject body = r.json();
            JsonObject orders = bank.getAsJsonObject("orders");
            BigDecimal amount = BigDecimal.ZERO;
            JsonArray receipts = new JsonArray();
            JsonArray ids = body.has("bizIdList") && body.get("bizIdList").isJsonArray() ? body.getAsJsonArray("bizIdList") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject order = orders.getAsJsonObject(id.getAsString());
                if (order == null) return fail("订单不存在：" + id.getAsString());
                if (order.get("paid").getAsBoolean()) return fail("订单已支付：" + id.getAsString());
                amount = amount.add(order.get("amount").getAsBigDecimal());
                receipts.add(order.get("receiptId"));
            }
            if (ids.size() == 0) return fail("请选择订单");
            JsonObject data = bank.getAsJsonObject("cashier").deepCopy();
            data.addProperty("paymentAmt", amount.toPlainString());
            data.addProperty("paymentNumber", ids.size());
            data.add("receiptIdList", receipts);
            return ok(data);
        });
        s.route("GET", "paycenter/web/payAcct/list", r -> ok(bank.get("payAccounts")));
        s.route("POST", "settle/confirm/user/payment", r -> {
            JsonObject body = r.json();
            String password = payPassword(s);
            if (password == null || !password.equalsIgnoreCase(str(body, "paymentPassword"))) return fail("支付密码错误");
            bank.getAsJsonArray("payments").add(body);
            if (!bank.get("paid").getAsBoolean()) return fail("支付未完成，请稍后查询支付结果");
            for (JsonElement id : body.getAsJsonArray("receiptIdList")) {
                for (java.util.Map.Entry<String, JsonElement> o : bank.getAsJsonObject("orders").entrySet()) {
                    if (o.getValue().getAsJsonObject().get("receiptId").equals(id)) o.getValue().getAsJsonObject().addProperty("paid", true);
                }
            }
            return envelope(200, StubServer.CODE_SUCCESS, "支付成功", null);
        });
    }

    private static StubServer.Reply addCard(StubServer s, JsonObject bank, StubServer.Req r, int type) {
        JsonObject body = r.json();
        JsonObject file = CertificationRoutes.file(s, str(body, "acctImgId"));
        if (file == null) return fail(type == 0 ? "银行卡图片不存在" : "开户许可证图片不存在");
        if (str(body, "acctNo").isEmpty() || str(body, "openBankNo").isEmpty()) return fail("账户信息不完整");
        JsonArray cards = list(s, bank, "cards");
        for (JsonElement e : cards) {
            if (str(e.getAsJsonObject(), "acctNo").equals(str(body, "acctNo"))) return fail("该账户已添加");
        }
        body.addProperty("id", nextId(bank));
        body.addProperty("bankType_", bankName(s, str(body, "bankType")));
        body.addProperty("acctImgUrl", file.get("url").getAsString());
        body.addProperty("certImgUrl", file.get("url").getAsString());
        body.addProperty("acctType", type);
        body.addProperty("defaultFlag", cards.size() == 0 ? 1 : 0);
        cards.add(body);
        JsonObject data = new JsonObject();
        data.add("id", body.get("id"));
        return envelope(200, StubServer.CODE_SUCCESS, "添加成功", data);
    }

    private static StubServer.Reply resetDefault(JsonArray list, String id) {
        JsonObject chosen = null;
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) chosen = e.getAsJsonObject();
        }
        if (chosen == null) return fail("记录不存在");
        for (JsonElement e : list) e.getAsJsonObject().addProperty("defaultFlag", e == chosen ? 1 : 0);
        return envelope(200, StubServer.CODE_SUCCESS, "设置成功", null);
    }

    /** The list under key that belongs to the signed-in account (its username), made when missing. */
    private static JsonArray list(StubServer s, JsonObject bank, String key) {
        String user = str(account(s), "username");
        JsonObject byUser = bank.getAsJsonObject(key);
        if (!byUser.has(user)) byUser.add(user, new JsonArray());
        return byUser.getAsJsonArray(user);
    }

    private static long nextId(JsonObject bank) {
        long id = bank.get("nextId").getAsLong();
        bank.addProperty("nextId", id + 1);
        return id;
    }

    /** The bank's name in the BankType dictionary, or the code when it has none. */
    private static String bankName(StubServer s, String bankType) {
        String name = TransferRoutes.dictText(s, "BankType", bankType);
        return name.isEmpty() ? bankType : name;
    }

    private static JsonObject account(StubServer s) {
        return s.store.getAsJsonObject("baseLibrary").getAsJsonObject("account");
    }

    private static String payPassword(StubServer s) {
        JsonElement p = account(s).get("payPassword");
        return p == null || p.isJsonNull() ? null : p.getAsString();
    }
}
