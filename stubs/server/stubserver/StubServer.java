// Stand-in for the app's backend: a small in-process HTTP server used by the tests and the start
// command. It answers from a mutable store seeded from /stubserver/seed.json (a fresh copy each start).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {

    /** The envelope code of a successful answer (the app's CommonResponse.CODE_SUCCESS). */
    public static final int CODE_SUCCESS = 200;
    /** Envelope code of a rule failure (HTTP 200, the app shows mesg). */
    public static final int CODE_FAIL = 500;
    public static final int CODE_UNAUTHORIZED = 401;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_DOWN = 503;

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answers one request; runs while holding the server's lock, so it may change the store freely. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** Route table keyed by "METHOD suffix", e.g. "GET baseserve/open/area/selector/data/load". */
    public final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Keys of routes that need no Authorization header (plain web pages). */
    public final Set<String> openRoutes = new HashSet<>();
    /** Every request as "METHOD path?query" (path as received, query decoded), oldest first. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    /** The host each request named (its Host header), in the order of log. */
    public final List<String> hosts = Collections.synchronizedList(new ArrayList<String>());
    /** The state: seeded from seed.json, then changed by what the app sends. */
    public final JsonObject store;

    private final HttpServer http;
    private volatile boolean down;
    private boolean proxied;

    private StubServer() throws IOException {
        store = loadSeed("seed");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        addRoutes();
    }

    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops the server; if proxyJvm() pointed the JVM here, the proxy settings are cleared. */
    public void stop() {
        http.stop(0);
        if (proxied) {
            for (String k : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort", "http.nonProxyHosts"}) {
                System.clearProperty(k);
            }
            proxied = false;
        }
    }

    /** Sends every http request of this JVM (OkHttp included) here, whatever host it names. */
    public void proxyJvm() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        proxied = true;
    }

    /** While down, every request is answered HTTP 503. */
    public void setDown(boolean down) {
        this.down = down;
    }

    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void route(String method, String suffix, Handler handler) {
        routes.put(method + " " + suffix, handler);
    }

    /** A route that answers without an Authorization header. */
    public void openRoute(String method, String suffix, Handler handler) {
        route(method, suffix, handler);
        openRoutes.add(method + " " + suffix);
    }

    /** True when the token is one the store holds under "tokens". */
    public synchronized boolean isTokenValid(String token) {
        if (token == null) return false;
        for (JsonElement t : store.getAsJsonArray("tokens")) {
            if (token.equals(t.getAsString())) return true;
        }
        return false;
    }

    /** True when the Authorization names an access token whose time (store login.accessTokens) is up. */
    public synchronized boolean tokenExpired(String auth) {
        JsonElement until = store.has("login") && auth.startsWith("Bearer ")
                ? store.getAsJsonObject("login").getAsJsonObject("accessTokens").get(auth.substring(7)) : null;
        return until != null && until.getAsLong() < System.currentTimeMillis();
    }

    // ---- routes -------------------------------------------------------------------------------

    private void addRoutes() {
        route("GET", "baseserve/open/area/selector/data/load", r -> ok(store.get("areas")));
        Handler dicts = r -> {
            JsonArray out = new JsonArray();
            for (String code : r.param("entryCodes", "").split(",")) {
                for (JsonElement d : store.getAsJsonArray("dicts")) {
                    if (d.getAsJsonObject().get("entryCode").getAsString().equals(code.trim())) out.add(d);
                }
            }
            return ok(out);
        };
        route("GET", "baseserve/open/dict/item/valid/options/get", dicts);
        route("GET", "baseserve/dict/item/valid/options/get", dicts);
        for (Map.Entry<String, JsonElement> p : store.getAsJsonObject("pages").entrySet()) {
            String html = p.getValue().getAsString();
            openRoute("GET", p.getKey(), r -> new Reply(200, "text/html; charset=utf-8", html));
        }
        addBaseLibraryRoutes();
        addSignatureRoutes();
        addSimRoutes();
        addPictureRoutes();
        CertificationRoutes.add(this);
        BankRoutes.add(this);
        CarRoutes.add(this);
        VehicleRoutes.add(this);
        ReportRoutes.add(this);
        LoginRoutes.add(this);
        AlarmRoutes.add(this);
        TransferRoutes.add(this);
        HomeRoutes.add(this);
    }

    // ---- sample pictures on the file host (picture chooser and about) ----------------

    private void addPictureRoutes() {
        String[] files = {"yhk", "khxk", "kppz", "jsz", "cyzg", "yyzz", "sfz_z", "sfz_f", "gssqs", "cbzp", "gjzs", "yyz", "syqz",
                "clzp", "xsz_z", "xsz_f", "dlys1", "dlys2", "xhzp", "zzyd", "zhzp"};
        for (String f : files) openRoute("GET", "shilitu/che/" + f + ".png", r -> solidPng(0x5B8DEF));
        openRoute("GET", "jp/partner_pic.png", r -> solidPng(0xF4A259));
    }

    /** A small PNG of one colour. */
    static Reply solidPng(int rgb) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---- base library: captcha, app version, password, files ------------------------

    /** Cut-out x of each slide captcha handed out, by request id; an answer uses its id up. */
    public final Map<String, Integer> captchas = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    private int captchaCount;

    private void addBaseLibraryRoutes() {
        openRoute("GET", "baseserve/open/captcha/slide/image/get", r -> {
            int w = Math.max(120, r.intParam("width", 300)), h = Math.max(60, r.intParam("height", 180)), size = 40;
            int x = w / 3 + random.nextInt(w - size - w / 3), y = random.nextInt(h - size);
            java.awt.image.BufferedImage shade = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = shade.createGraphics();
            g.setPaint(new java.awt.GradientPaint(0, 0, new java.awt.Color(0x3A7BD5), w, h, new java.awt.Color(0xF4D03F)));
            g.fillRect(0, 0, w, h);
            java.awt.image.BufferedImage cutout = shade.getSubimage(x, y, size, size);
            java.awt.image.BufferedImage piece = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
            piece.getGraphics().drawImage(cutout, 0, 0, null);
            g.setColor(new java.awt.Color(0, 0, 0, 140));
            g.fillRect(x, y, size, size);
            String id = "captcha-" + (++captchaCount);
            captchas.put(id, x);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("requestId", id);
            data.put("y", y);
            data.put("shadeImage", png(shade));
            data.put("cutoutImage", png(piece));
            return ok(data);
        });
        openRoute("GET", "baseserve/open/captcha/slide/image/check", r -> {
            Integer x = captchas.remove(r.param("requestId", ""));
            return ok(x != null && Math.abs(x - r.intParam("x", -100)) <= 6);
        });
        // The signed-in account of seed "baseLibrary": its token and its passwords (MD5 hex).
        route("POST", "userinfo/user/setting/confirm/password/mod", r -> {
            JsonObject account = store.getAsJsonObject("baseLibrary").getAsJsonObject("account");
            if (!r.auth().equals("Bearer " + account.get("token").getAsString())) return fail("未授权，请重新登录");
            JsonObject body = r.json();
            String key = body.get("pwdType").getAsInt() == 1 ? "payPassword" : "password";
            if (!account.get(key).getAsString().equalsIgnoreCase(body.get("originalPassword").getAsString())) return fail("原密码错误");
            account.addProperty(key, body.get("newPassword").getAsString());
            return ok(null);
        });
        // A newer version when one is configured under baseLibrary.appRelease, else no data.
        openRoute("POST", "release/open/app/version/detection", r -> {
            JsonElement release = store.getAsJsonObject("baseLibrary").get("appRelease");
            boolean newer = release != null && release.isJsonObject()
                    && compareVersions(release.getAsJsonObject().get("appVersion").getAsString(), r.json().get("versionName").getAsString()) > 0;
            return ok(newer ? release : null);
        });
        openRoute("GET", "release/app/beidou.apk", r -> {
            byte[] apk = new byte[64 * 1024];
            for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
            String range = r.headers.getFirst("Range");
            if (range == null || !range.startsWith("bytes=")) return new Reply(200, "application/vnd.android.package-archive", apk);
            String[] ends = range.substring(6).split("-", -1);
            int from = Integer.parseInt(ends[0]), to = ends[1].isEmpty() ? apk.length - 1 : Math.min(apk.length - 1, Integer.parseInt(ends[1]));
            Reply part = new Reply(206, "application/vnd.android.package-archive", java.util.Arrays.copyOfRange(apk, from, to + 1));
            part.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + apk.length);
            return part;
        });
    }

    // ---- base library: the signed-in user's certification details (signature) -------

    private void addSignatureRoutes() {
        route("GET", "userinfo/current/userinfo/detail/get", r -> {
            JsonObject account = store.getAsJsonObject("baseLibrary").getAsJsonObject("account");
            if (!r.auth().equals("Bearer " + account.get("token").getAsString())) return fail("未授权，请重新登录");
            return ok(store.getAsJsonObject("baseLibrary").get("userDetail"));
        });
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static String png(java.awt.image.BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- SIM cards ------------------------------------------------------------------

    private static final Map<String, String> SIM_STATUS_NAMES = new LinkedHashMap<>();

    static {
        SIM_STATUS_NAMES.put("TEST_READY", "可测试");
        SIM_STATUS_NAMES.put("ACTIVATED", "已激活");
        SIM_STATUS_NAMES.put("RETIRED", "已失效");
    }

    /** The stored SIM card with this id, or null. */
    public synchronized JsonObject sim(String id) {
        for (JsonElement e : store.getAsJsonArray("sims")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void setSimStatus(JsonObject sim, String status) {
        sim.addProperty("simStatus", status);
        sim.addProperty("simStatus_", SIM_STATUS_NAMES.get(status));
        sim.addProperty("updatedTime", System.currentTimeMillis());
    }

    private void addSimRoutes() {
        // One page of cards: by status (empty = every status) or by a keyword in ICCID, number or plate.
        route("GET", "bdbase/sim/pageApp", r -> {
            String status = r.param("simStatus", "");
            String key = r.param("searchValue", "");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : store.getAsJsonArray("sims")) {
                JsonObject s = e.getAsJsonObject();
                String text = s.get("iccid").getAsString() + " " + s.get("msisdn").getAsString() + " " + s.get("carNumber").getAsString();
                if ((status.isEmpty() || status.equals(s.get("simStatus").getAsString())) && (key.isEmpty() || text.contains(key))) found.add(s);
            }
            return ok(page(found, r.intParam("page", 1), r.intParam("pageSize", 20)));
        });
        route("POST", "bdbase/sim/deactive", r -> {
            JsonObject sim = sim(r.param("id", ""));
            if (sim == null) return fail("SIM卡不存在");
            if ("RETIRED".equals(sim.get("simStatus").getAsString())) return fail("该SIM卡已停用");
            setSimStatus(sim, "RETIRED");
            sim.addProperty("stopTime", System.currentTimeMillis());
            return envelope(200, CODE_SUCCESS, "停用成功", null);
        });
        route("GET", "bdbase/simFramework/page", r -> ok(page(store.getAsJsonArray("simTemplates"), r.intParam("page", 1), r.intParam("pageSize", 20))));
        // Activation: the card becomes ACTIVATED and keeps the terminal command it was sent with.
        route("POST", "bdbase/sim/active", r -> {
            JsonObject body = r.json();
            JsonObject sim = sim(body.has("id") ? body.get("id").getAsString() : "");
            if (sim == null) return fail("SIM卡不存在");
            if ("RETIRED".equals(sim.get("simStatus").getAsString())) return fail("已失效的SIM卡不能激活");
            setSimStatus(sim, "ACTIVATED");
            sim.addProperty("activatedTime", System.currentTimeMillis());
            sim.add("terminalSimMsg", body.get("terminalSimMsg"));
            return envelope(200, CODE_SUCCESS, "激活成功", null);
        });
    }

    // ---- answers ------------------------------------------------------------------------------

    public static Reply ok(Object data) {
        return envelope(200, CODE_SUCCESS, "成功", data);
    }

    /** A rule failure: HTTP 200 with an error code and message in the envelope. */
    public static Reply fail(String mesg) {
        return envelope(200, CODE_FAIL, mesg, null);
    }

    public static Reply envelope(int status, int code, String mesg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("mesg", mesg);
        m.put("data", data);
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(m));
    }

    /**
     * One page of a list answer: {"list", "paginator": {"nextPage", "totalCount"}, "obj"}. Pages
     * start at 1; nextPage = page + 1 while page * pageSize < total, else 0.
     */
    public static Map<String, Object> page(List<?> all, int pageNo, int pageSize, String obj) {
        int page = Math.max(1, pageNo);
        int size = pageSize < 1 ? 20 : pageSize;
        int total = all.size();
        int from = (int) Math.min(total, (long) (page - 1) * size);
        int to = (int) Math.min(total, (long) from + size);
        Map<String, Object> paginator = new LinkedHashMap<>();
        paginator.put("nextPage", (long) page * size < total ? page + 1 : 0);
        paginator.put("totalCount", total);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<Object>(all.subList(from, to)));
        data.put("paginator", paginator);
        data.put("obj", obj);
        return data;
    }

    public static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        return page(all, pageNo, pageSize, null);
    }

    public static Map<String, Object> page(JsonArray all, int pageNo, int pageSize) {
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        return page(list, pageNo, pageSize, null);
    }

    /** The text under key, or "" when it is missing or null. */
    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The number under key, or def when it is missing or null. */
    public static int intOf(JsonObject o, String key, int def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : def;
    }

    /** The whole number under key; 0 when it is missing, null or not a number. */
    public static long longOf(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Midnight, local time, of the day that millis falls in. */
    public static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- plumbing -----------------------------------------------------------------------------

    /** Adds the keys of /stubserver/NAME.json to the store: one seed file per area of the app. */
    public void seed(String name) {
        try {
            loadSeed(name).entrySet().forEach(e -> store.add(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject loadSeed(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name + ".json")) {
            if (in == null) throw new IOException("resource /stubserver/" + name + ".json not on the class path");
            Reader r = new InputStreamReader(in, StandardCharsets.UTF_8);
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** The key of the route whose suffix ends the path (the longest such), or null. */
    private String find(String method, String path) {
        String best = null;
        for (String key : routes.keySet()) {
            String suffix = key.substring(key.indexOf(' ') + 1);
            boolean match = key.startsWith(method + " ") && (path.equals(suffix) || path.endsWith("/" + suffix));
            if (match && (best == null || key.length() > best.length())) best = key;
        }
        return best;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getQuery();
            log.add(method + " " + path + (query == null ? "" : "?" + query));
            hosts.add(ex.getRequestHeaders().getFirst("Host"));
            Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), readAll(ex.getRequestBody()));
            String key = find(method, path);
            if (down) {
                reply = envelope(503, CODE_DOWN, "服务暂不可用", null);
            } else if (key == null) {
                reply = envelope(404, CODE_NOT_FOUND, "接口不存在: " + method + " " + path, null);
            } else if ((req.auth() == null || tokenExpired(req.auth())) && !openRoutes.contains(key)) {
                reply = envelope(401, CODE_UNAUTHORIZED, "未授权，请重新登录", null);
            } else {
                synchronized (this) {
                    reply = routes.get(key).handle(req);
                }
            }
        } catch (Exception e) {
            reply = envelope(500, CODE_FAIL, "服务器内部错误: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** One request: method, path, decoded query/form parameters, headers (Host = the host the app named), body. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Headers headers;
        public final byte[] body;

        Req(String method, String path, String rawQuery, Headers headers, byte[] body) throws IOException {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            parseForm(rawQuery);
            String type = headers.getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(text());
        }

        private void parseForm(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        public String host() {
            return headers.getFirst("Host");
        }

        public String auth() {
            return headers.getFirst("Authorization");
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty object when there is none. */
        public JsonObject json() {
            JsonElement e = body.length == 0 ? null : JsonParser.parseString(text());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** One answer: HTTP status, content type and body. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        /** Further response headers. */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, String body) {
            this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }
}
