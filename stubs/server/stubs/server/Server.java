// Replacement for the app's backend: the Retrofit API under /api/fuxiaomao/ (AppApi plus client/getCode),
// speaking the app's wire protocol (AES/ECB/PKCS5 + Base64 form field "data" in, {status, msg, data} out).
// Configuration (channels, products, positions) comes from stubs/server/data.json; users, SMS codes,
// orders, uploads and A-face content live in memory. Binds 127.0.0.1 only.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Server {

    public static final int SUCCESS = 200;
    public static final int NO_DATA = 201;
    public static final int TOKEN_ERROR = 401;
    public static final int SIGN_ERROR = 402;
    public static final int NO_LOGIN = 403;
    public static final int FAIL = 0;

    public static final String PREFIX = "/api/fuxiaomao/";
    static final long CODE_TTL_MS = 5 * 60 * 1000;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One registered app user. */
    public static final class User {
        public final int id;
        public final String phone;
        public String channelId;
        public String token;
        public Integer loanSub;
        public String name;
        public String idCard;
        public String content;
        public Long step3Time;
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> protocols = new ArrayList<>();
        public final List<JsonObject> signatures = new ArrayList<>();

        User(int id, String phone, String channelId) {
            this.id = id;
            this.phone = phone;
            this.channelId = channelId;
        }
    }

    private record Code(String value, long issuedAt) { }

    private record Upload(String category, String fileName, byte[] bytes, int userId) { }

    private static final class Fail extends RuntimeException {
        final int status;
        final JsonElement data;

        Fail(int status, String msg) {
            this(status, msg, JsonNull.INSTANCE);
        }

        Fail(int status, String msg, JsonElement data) {
            super(msg);
            this.status = status;
            this.data = data;
        }
    }

    /** One request: the exchange, its body and the authenticated user (null on public endpoints). */
    private final class Call {
        final HttpExchange exchange;
        final byte[] body;
        User user;

        Call(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.body = body;
        }

        Map<String, String> form() {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return form;
        }

        /** The decrypted JSON of the form field "data"; an absent field reads as {}. */
        JsonElement decrypted() {
            String data = form().get("data");
            if (data == null) return new JsonObject();
            try {
                return JsonParser.parseString(decrypt(data, requestKey));
            } catch (Exception e) {
                throw new Fail(user != null ? SIGN_ERROR : FAIL, "请求数据解析失败");
            }
        }

        JsonObject json() {
            JsonElement e = decrypted();
            if (!e.isJsonObject()) throw new Fail(user != null ? SIGN_ERROR : FAIL, "请求数据格式错误");
            return e.getAsJsonObject();
        }
    }

    private interface Endpoint {
        JsonElement call(Call c) throws Exception;
    }

    private record Route(boolean open, Endpoint endpoint) { }

    private final Path dataFile;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<String> checkedCertifyIds = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private JsonObject data;
    private byte[] requestKey;
    private byte[] responseKey;
    private int nextUserId = 10001;
    private int nextOrderId = 1;
    private int nextUploadId = 1;
    private int nextSignId = 1;
    private long clockOffset;
    private String[] ocrResult;
    private Predicate<String> certifyCheck = FaceVendorHandler::passed;
    private final Map<String, String> failures = new HashMap<>();

    private Server(Path dataFile) {
        this.dataFile = dataFile;
        route(true, "client/getCode", this::getCode);
        route(true, "client/registerApp", this::registerApp);
        route(true, "client/engine/queryDisposition", this::queryDisposition);
        route(true, "burial/point/report", this::report);
        route(true, "client/version", c -> data.get("version"));
        route(false, "client/queryUserInfo", c -> userJson(c.user));
        route(false, "client/inquireInformation", this::inquireInformation);
        route(false, "client/agreementByPid", this::agreementByPid);
        route(false, "client/contract/upSignAgreement", this::upSignAgreement);
        route(false, "client/save/protocol", this::protocol);
        route(false, "client/upload", this::upload);
        route(false, "client/auth/idCardOcr", this::idCardOcr);
        route(false, "client/auth/faceLiveCheck", this::faceLiveCheck);
        route(false, "client/page/getContent", this::getContent);
        route(false, "client/page/saveContent", this::saveContent);
        route(false, "client/page/saveInfoStep3", this::saveInfoStep3);
        route(false, "client/v2/product/pullLocation", this::pullLocation);
        route(false, "client/queryProductInformation", this::queryProductInformation);
        route(false, "client/createOrderProduct", c -> createOrder(c, true));
        route(false, "client/createOrderPlatform", c -> createOrder(c, false));
        route(false, "client/orderScheduleList", this::orderScheduleList);
        route(false, "client/queryOrderCount", c -> new JsonPrimitive(c.user.orders.size()));
        route(false, "client/feedbackInformation", this::feedbackInformation);
        route(false, "client/insertUserCancellation", this::insertUserCancellation);
        route(false, "client/productList", c -> catalog(Integer.MAX_VALUE));
        route(false, "client/productListAndApply", c -> catalog(Integer.MAX_VALUE));
        route(false, "client/productRecommendation", c -> catalog(intOf(c.json(), "retNum", 5)));
    }

    private void route(boolean open, String path, Endpoint endpoint) {
        routes.put(path, new Route(open, endpoint));
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file stubs/server/data.json
     *  (or the system property stubs.server.data). */
    public static Server start(int port) throws IOException {
        String file = System.getProperty("stubs.server.data", "stubs/server/data.json");
        return start(port, Paths.get(file));
    }

    public static Server start(int port, Path dataFile) throws IOException {
        Server s = new Server(dataFile);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.reload();
        s.http.createContext(PREFIX, s::handleApi);
        s.http.createContext("/face/", new FaceVendorHandler());
        s.http.createContext("/", s::handleStatic);
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** http://127.0.0.1:port (no trailing slash); "{server}" in data.json strings becomes this. */
    public String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The API base the app's global domain is set to: http://127.0.0.1:port/api/fuxiaomao/ */
    public String baseUrl() {
        return root() + PREFIX;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Reads data.json again (users and recorded data are kept). */
    public synchronized void reload() throws IOException {
        JsonObject loaded = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        data = substitute(loaded, root()).getAsJsonObject();
        // The app encrypts requests with the key in ext/MapExt.kt and decrypts responses with the one in
        // net/BaseInterceptor.kt; data.json may name other keys.
        String req = str(data, "requestKey");
        String resp = str(data, "responseKey");
        requestKey = (req != null ? req : "AES_KEY_16_BYTES").getBytes(StandardCharsets.UTF_8);
        responseKey = (resp != null ? resp : "YOUR_AES_KEY_16B").getBytes(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Server s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- test-facing API

    /** The latest SMS code issued for phone (also printed to stdout), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The live configuration loaded from data.json; changes take effect on the next request. */
    public synchronized JsonObject data() {
        return data;
    }

    /** The live configuration object of a channel, created empty (inheriting "default") if absent. */
    public synchronized JsonObject channel(String code) {
        JsonObject channels = data.getAsJsonObject("channels");
        if (!channels.has(code)) channels.add(code, new JsonObject());
        return channels.getAsJsonObject(code);
    }

    /** null makes queryDisposition answer templateProcess null. */
    public synchronized void setTemplateProcess(String channel, Integer value) {
        channel(channel).add("templateProcess", value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public synchronized void setIsLoan(String channel, int value) {
        channel(channel).addProperty("isLoan", value);
    }

    public synchronized void setLoanSub(String channel, int value) {
        channel(channel).addProperty("loanSub", value);
    }

    public synchronized void setAuditTime(String channel, long ms) {
        channel(channel).addProperty("auditTime", ms);
    }

    public synchronized void setTelephone(String channel, String phone) {
        channel(channel).addProperty("telephone", phone);
    }

    /** Moves the server clock (getContent timestamp, order times) forward by ms. */
    public synchronized void advanceTime(long ms) {
        clockOffset += ms;
    }

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    public synchronized String token(String phone) {
        User u = usersByPhone.get(phone);
        return u == null ? null : u.token;
    }

    /** Overrides the channel's loanSub for this user (e.g. the retention form was completed). */
    public synchronized void setUserLoanSub(String phone, Integer loanSub) {
        requireUser(phone).loanSub = loanSub;
    }

    public synchronized void setUserChannel(String phone, String channelId) {
        requireUser(phone).channelId = channelId;
    }

    /** Name and ID number inquireInformation returns (otherwise taken from the A-face content). */
    public synchronized void setUserProfile(String phone, String name, String idCard) {
        User u = requireUser(phone);
        u.name = name;
        u.idCard = idCard;
    }

    public synchronized String content(String phone) {
        return requireUser(phone).content;
    }

    /** Writes the A-face content blob as the app would (e.g. verifyStep 4 or borrow records). */
    public synchronized void setContent(String phone, String content) {
        requireUser(phone).content = content;
    }

    /** Fixes what idCardOcr (ocrType 0) reads; null goes back to reading the uploaded bytes. */
    public synchronized void setOcrResult(String name, String cardNum) {
        ocrResult = name == null && cardNum == null ? null : new String[] {name, cardNum};
    }

    /** Decides which certifyIds faceLiveCheck accepts (default: those the face vendor handler passed). */
    /** Makes an endpoint (e.g. "client/createOrderProduct") answer failure 0 with msg; null msg mends it. */
    public synchronized void setFailure(String path, String msg) {
        if (msg == null) failures.remove(path);
        else failures.put(path, msg);
    }

    public synchronized void setCertifyCheck(Predicate<String> check) {
        certifyCheck = check;
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<String> checkedCertifyIds() {
        return new ArrayList<>(checkedCertifyIds);
    }

    public synchronized byte[] uploaded(String url) {
        Upload u = uploads.get(uploadId(url));
        return u == null ? null : u.bytes();
    }

    private User requireUser(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return u;
    }

    // ---------------------------------------------------------------- HTTP

    private void handleApi(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            Route route = routes.get(path);
            if (route == null || !"POST".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            JsonObject envelope = new JsonObject();
            synchronized (this) {
                Call call = new Call(ex, body);
                try {
                    if (!route.open()) call.user = authenticate(ex.getRequestHeaders().getFirst("Authorization"));
                    if (failures.containsKey(path)) throw new Fail(FAIL, failures.get(path));
                    JsonElement result = route.endpoint().call(call);
                    envelope.addProperty("status", SUCCESS);
                    envelope.addProperty("msg", "成功");
                    envelope.add("data", encryptData(result));
                } catch (Fail f) {
                    envelope.addProperty("status", f.status);
                    envelope.addProperty("msg", f.getMessage());
                    // queryOrderCount is read raw whatever the status: always a number.
                    JsonElement d = path.equals("client/queryOrderCount") && f.data.isJsonNull() ? new JsonPrimitive(0) : f.data;
                    envelope.add("data", encryptData(d));
                } catch (Exception e) {
                    e.printStackTrace();
                    envelope.addProperty("status", FAIL);
                    envelope.addProperty("msg", "服务器繁忙，请稍后再试");
                    envelope.add("data", JsonNull.INSTANCE);
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    private User authenticate(String header) {
        if (header == null || !header.startsWith("Bearer ") || header.substring(7).trim().isEmpty()) {
            throw new Fail(NO_LOGIN, "请先登录");
        }
        User u = usersByToken.get(header.substring(7).trim());
        if (u == null) throw new Fail(TOKEN_ERROR, "登录已失效，请重新登录");
        return u;
    }

    /** GET /files/<id> (uploaded bytes), /logo/<name>.png (a generated image), anything else: an HTML page. */
    private void handleStatic(HttpExchange ex) throws IOException {
        try (ex) {
            ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Upload u;
                synchronized (this) {
                    u = uploads.get(uploadId(path));
                }
                if (u == null) ex.sendResponseHeaders(404, -1);
                else send(ex, 200, "image/jpeg", u.bytes());
            } else if (path.startsWith("/logo/")) {
                BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
                Color color = new Color(path.hashCode() & 0xFFFFFF);
                for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, color.getRGB());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                send(ex, 200, "image/png", out.toByteArray());
            } else {
                String name = path.substring(path.lastIndexOf('/') + 1);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(name)
                        + "</title></head><body><h3>" + escape(name) + "</h3><p>" + escape(String.valueOf(ex.getRequestURI()))
                        + "</p></body></html>";
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- crypto

    private JsonElement encryptData(JsonElement data) {
        if (data == null || data.isJsonNull()) return JsonNull.INSTANCE;
        String text = data.isJsonPrimitive() ? data.getAsString() : GSON.toJson(data);
        return new JsonPrimitive(encrypt(text, responseKey));
    }

    public static String encrypt(String text, byte[] key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String base64, byte[] key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- account

    private JsonElement getCode(Call c) {
        String mobile = str(c.json(), "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(mobile, new Code(code, now()));
        lastCodes.put(mobile, code);
        System.out.println("[server] SMS code for " + mobile + ": " + code);
        return JsonNull.INSTANCE;
    }

    private JsonElement registerApp(Call c) {
        JsonObject req = c.json();
        String phone = str(req, "username");
        String yzm = str(req, "yzmCode");
        Code code = phone == null ? null : codes.get(phone);
        if (code == null || now() - code.issuedAt() > CODE_TTL_MS) throw new Fail(FAIL, "请先获取验证码");
        if (!code.value().equals(yzm)) throw new Fail(FAIL, "验证码错误");
        codes.remove(phone);
        User u = usersByPhone.get(phone);
        if (u == null) {
            String channel = str(req, "channelId");
            u = new User(nextUserId++, phone, channel == null || channel.isEmpty() ? str(data, "defaultChannel") : channel);
            usersByPhone.put(phone, u);
        }
        if (u.token != null) usersByToken.remove(u.token);
        u.token = randomHex(16);
        usersByToken.put(u.token, u);
        JsonObject bean = new JsonObject();
        bean.addProperty("access_token", u.token);
        bean.addProperty("token_type", "bearer");
        bean.addProperty("scope", "app");
        bean.add("user", userJson(u));
        return bean;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", profile(u)[0]);
        o.addProperty("idCard", profile(u)[1]);
        o.addProperty("phone", u.phone);
        o.addProperty("mobilePhone", u.phone);
        o.addProperty("channelId", u.channelId);
        o.addProperty("loanSub", u.loanSub != null ? u.loanSub : conf(u.channelId, "loanSub").getAsInt());
        return o;
    }

    /** Name and ID number: set for the user, else the ones the A-face content carries. */
    private String[] profile(User u) {
        String name = u.name;
        String idCard = u.idCard;
        if ((name == null || idCard == null) && u.content != null) {
            try {
                JsonObject content = JsonParser.parseString(u.content).getAsJsonObject();
                if (name == null) name = str(content, "name");
                if (idCard == null) idCard = str(content, "idCard");
            } catch (Exception ignored) {
                // content is opaque; it need not be an object
            }
        }
        return new String[] {name, idCard};
    }

    private JsonElement inquireInformation(Call c) {
        JsonObject o = new JsonObject();
        String[] p = profile(c.user);
        o.addProperty("name", p[0]);
        o.addProperty("idCard", p[1]);
        o.addProperty("phone", c.user.phone);
        return o;
    }

    private JsonElement insertUserCancellation(Call c) {
        usersByPhone.remove(c.user.phone);
        usersByToken.remove(c.user.token);
        codes.remove(c.user.phone);
        return JsonNull.INSTANCE;
    }

    private JsonElement feedbackInformation(Call c) {
        JsonObject req = c.json();
        String message = str(req, "message");
        if (message == null || message.isEmpty()) throw new Fail(FAIL, "请输入反馈内容");
        JsonObject f = req.deepCopy();
        f.addProperty("userId", c.user.id);
        f.addProperty("time", now());
        feedback.add(f);
        return JsonNull.INSTANCE;
    }

    private JsonElement report(Call c) {
        reports.add(c.json());
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- configuration

    /** A channel's value for key, falling back to the default channel. */
    private JsonElement conf(String channel, String key) {
        JsonObject channels = data.getAsJsonObject("channels");
        JsonObject ch = channel == null ? null : channels.getAsJsonObject(channel);
        if (ch != null && ch.has(key)) return ch.get(key);
        JsonElement e = channels.getAsJsonObject(str(data, "defaultChannel")).get(key);
        return e == null ? JsonNull.INSTANCE : e;
    }

    private JsonElement queryDisposition(Call c) {
        JsonObject req = c.json();
        String channel = str(req, "code");
        String pair = str(req, "componentKey") + "/" + str(req, "moduleKey");
        JsonElement agreements = conf(channel, "agreements").getAsJsonObject().get(pair);
        if (agreements == null) {
            agreements = conf(null, "agreements").getAsJsonObject().get(pair);
        }
        JsonObject attribute = new JsonObject();
        attribute.add("telephone", conf(channel, "telephone"));
        attribute.add("agreements", agreements == null ? new JsonArray() : agreements.deepCopy());
        JsonObject component = new JsonObject();
        component.addProperty("componentKey", str(req, "componentKey"));
        component.addProperty("componentOrder", 1);
        JsonArray attributes = new JsonArray();
        attributes.add(attribute);
        component.add("componentAttributes", attributes);
        JsonArray components = new JsonArray();
        components.add(component);
        JsonObject bean = new JsonObject();
        bean.add("components", components);
        bean.add("templateProcess", conf(channel, "templateProcess"));
        bean.add("isLoan", conf(channel, "isLoan"));
        bean.add("homeText", conf(channel, "homeText"));
        bean.addProperty("moduleKey", str(req, "moduleKey"));
        bean.addProperty("templateId", str(req, "templateKey"));
        return bean;
    }

    // ---------------------------------------------------------------- products and orders

    private JsonObject product(int id) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** What the app sees of a product: its data minus the server-only fields. */
    private static JsonObject productBean(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("agreements");
        o.remove("orderUrl");
        return o;
    }

    private JsonArray catalog(int max) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (out.size() >= max) break;
            out.add(productBean(e.getAsJsonObject()));
        }
        return out;
    }

    private JsonElement pullLocation(Call c) {
        JsonObject req = c.json();
        int max = intOf(req, "showNumber", Integer.MAX_VALUE);
        String exclude = str(req, "excludeId");
        JsonArray ids = data.getAsJsonObject("positions").getAsJsonArray(str(req, "location"));
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (JsonElement id : ids) {
            if (out.size() >= max) break;
            if (id.getAsString().equals(exclude)) continue;
            JsonObject p = product(id.getAsInt());
            if (p != null) out.add(productBean(p));
        }
        return out;
    }

    private JsonObject requireProduct(JsonObject req, String key) {
        JsonObject p = req.has(key) ? product(intOf(req, key, 0)) : null;
        if (p == null) throw new Fail(FAIL, "产品不存在");
        return p;
    }

    private JsonElement queryProductInformation(Call c) {
        JsonObject p = requireProduct(c.json(), "id");
        JsonObject pData = new JsonObject();
        for (String k : new String[] {"id", "platformType", "dtType"}) pData.add(k, p.get(k));
        JsonObject pvData = new JsonObject();
        for (String k : new String[] {"quotaMax", "quotaMin", "companyName", "companyInfo", "contactInfo", "contactName",
                "corporationAddress"}) {
            pvData.add(k, p.has(k) ? p.get(k) : JsonNull.INSTANCE);
        }
        JsonObject o = new JsonObject();
        o.add("pData", pData);
        o.add("pvData", pvData);
        return o;
    }

    private JsonElement agreementByPid(Call c) {
        JsonObject req = c.json();
        JsonArray out = new JsonArray();
        JsonObject p = req.has("platformId") ? product(intOf(req, "platformId", 0)) : null;
        if (p == null || !p.has("agreements")) return out;
        int n = 1;
        for (JsonElement e : p.getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("id", p.get("id").getAsInt() * 100 + n++);
            a.addProperty("status", 1);
            out.add(a);
        }
        return out;
    }

    private JsonElement upSignAgreement(Call c) {
        JsonObject sign = c.json().deepCopy();
        String id = "SIGN" + nextSignId++;
        sign.addProperty("signId", id);
        sign.addProperty("time", now());
        c.user.signatures.add(sign);
        return new JsonPrimitive(id);
    }

    /** client/save/protocol: a plain JSON array, an encrypted array or an encrypted {"list": [...]}. */
    private JsonElement protocol(Call c) {
        String raw = c.form().get("data");
        JsonElement body;
        if (raw != null && raw.trim().startsWith("[")) {
            try {
                body = JsonParser.parseString(raw);
            } catch (Exception e) {
                throw new Fail(FAIL, "协议数据格式错误");
            }
        } else {
            body = c.decrypted();
            if (body.isJsonObject() && body.getAsJsonObject().has("list")) body = body.getAsJsonObject().get("list");
        }
        if (!body.isJsonArray()) throw new Fail(FAIL, "协议数据格式错误");
        for (JsonElement e : body.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject entry = e.getAsJsonObject().deepCopy();
            entry.addProperty("time", now());
            c.user.protocols.add(entry);
        }
        return new JsonPrimitive(String.valueOf(body.getAsJsonArray().size()));
    }

    private JsonElement createOrder(Call c, boolean online) {
        JsonObject req = c.json();
        JsonObject p = requireProduct(req, "platformId");
        int type = p.get("platformType").getAsInt();
        if (online && type != 3 || !online && type == 3) throw new Fail(FAIL, "该产品暂不支持申请");
        if (!online) {
            for (JsonObject o : c.user.orders) {
                if (o.get("platformId").getAsInt() == p.get("id").getAsInt()) throw new Fail(FAIL, "您已申请过该产品");
            }
        }
        int orderId = nextOrderId++;
        p.addProperty("applyNum", intOf(p, "applyNum", 0) + 1);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("userId", c.user.id);
        o.addProperty("orderType", online ? 1 : 2);
        o.addProperty("flag", intOf(req, "flag", 0));
        o.addProperty("orderStatus", 1);
        o.addProperty("status", 1);
        o.addProperty("orderCreateTime", now());
        o.add("platformId", p.get("id"));
        o.add("platformType", p.get("platformType"));
        o.add("platformName", p.get("name"));
        for (String k : new String[] {"applyNum", "yearRateLow", "yearRateHigh", "quotaMax", "quotaMin", "monthIds", "logo",
                "companyInfo"}) {
            o.add("view" + Character.toUpperCase(k.charAt(0)) + k.substring(1), p.has(k) ? p.get(k) : JsonNull.INSTANCE);
        }
        o.add("viewUrl", p.has("viewUrl") ? p.get("viewUrl") : JsonNull.INSTANCE);
        c.user.orders.add(o);
        if (!online) return new JsonPrimitive(String.valueOf(orderId));
        if (p.has("orderUrl")) return p.get("orderUrl");
        String view = str(p, "viewUrl");
        return new JsonPrimitive(view == null ? "" : view + (view.contains("?") ? "&" : "?") + "orderId=" + orderId);
    }

    private JsonElement orderScheduleList(Call c) {
        JsonArray out = new JsonArray();
        for (int i = c.user.orders.size() - 1; i >= 0; i--) out.add(c.user.orders.get(i).deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- A face

    private JsonElement getContent(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("content", c.user.content);
        o.addProperty("timestamp", now());
        o.addProperty("auditTime", conf(c.user.channelId, "auditTime").getAsLong());
        return o;
    }

    private JsonElement saveContent(Call c) {
        JsonElement content = c.json().get("content");
        if (content == null || content.isJsonNull()) throw new Fail(FAIL, "内容不能为空");
        c.user.content = content.isJsonPrimitive() ? content.getAsString() : GSON.toJson(content);
        return JsonNull.INSTANCE;
    }

    private JsonElement saveInfoStep3(Call c) {
        c.json();
        c.user.step3Time = now();
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- upload, OCR, face

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Takes the first part that has a file name; category = the "location" part, else that part's name. */
    private JsonElement upload(Call c) {
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (b == null || !b.find()) throw new Fail(FAIL, "请选择上传文件");
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = new byte[c.body.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(c.body, 0, body, 2, c.body.length);
        String location = null;
        String fileName = null;
        String fileField = null;
        byte[] file = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher name = PART_NAME.matcher(head);
            Matcher fn = PART_FILE.matcher(head);
            String partName = name.find() ? name.group(1) : "";
            if (fn.find()) {
                if (file == null) {
                    file = content;
                    fileName = fn.group(1);
                    fileField = partName;
                }
            } else if (partName.equals("location")) {
                location = new String(content, StandardCharsets.UTF_8);
            }
            pos = next;
        }
        if (file == null) throw new Fail(FAIL, "请选择上传文件");
        String id = String.valueOf(nextUploadId++);
        uploads.put(id, new Upload(location != null ? location : fileField, fileName, file, c.user.id));
        JsonObject o = new JsonObject();
        o.addProperty("url", root() + "/files/" + id);
        return o;
    }

    private static String uploadId(String url) {
        int i = url == null ? -1 : url.lastIndexOf("/files/");
        return i < 0 ? "" : url.substring(i + 7);
    }

    private JsonElement idCardOcr(Call c) {
        JsonObject req = c.json();
        Upload upload = uploads.get(uploadId(str(req, "image")));
        if (upload == null) throw new Fail(FAIL, "图片不存在，请重新上传");
        JsonObject ocr = new JsonObject();
        if (intOf(req, "ocrType", 0) != 0) return ocr;
        String[] identity = ocrResult != null ? ocrResult : identityOf(upload.bytes());
        JsonObject card = new JsonObject();
        card.addProperty("name", identity[0]);
        card.addProperty("cardNum", identity[1]);
        ocr.add("data", card);
        return ocr;
    }

    private static final String SURNAMES = "王李张刘陈杨赵黄周吴";
    private static final String GIVEN = "伟芳娜敏静丽强磊军洋勇艳杰娟涛明超秀霞平";

    /** The identity an uploaded front side carries: the text "name|cardNum" verbatim, otherwise a
     *  Chinese name and a valid 18-digit ID number derived from the bytes' SHA-256. */
    static String[] identityOf(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.length() < 100 && text.indexOf('|') >= 0 && text.indexOf('\0') < 0) {
            int bar = text.indexOf('|');
            return new String[] {text.substring(0, bar), text.substring(bar + 1)};
        }
        long h;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(bytes);
            h = 0;
            for (int i = 0; i < 8; i++) h = (h << 8) | (d[i] & 0xFF);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        h &= Long.MAX_VALUE;
        String name = "" + SURNAMES.charAt((int) (h % SURNAMES.length())) + GIVEN.charAt((int) (h / 10 % GIVEN.length()))
                + GIVEN.charAt((int) (h / 1000 % GIVEN.length()));
        LocalDate birth = LocalDate.of(1970, 1, 1).plusDays(h / 100000 % (365 * 30));
        String id17 = "110101" + birth.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", h / 1000000000 % 1000);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id17.charAt(i) - '0') * weights[i];
        return new String[] {name, id17 + "10X98765432".charAt(sum % 11)};
    }

    private JsonElement faceLiveCheck(Call c) {
        String certifyId = str(c.json(), "certifyId");
        checkedCertifyIds.add(certifyId);
        if (!certifyCheck.test(certifyId)) throw new Fail(FAIL, "人脸认证未通过");
        return new JsonPrimitive("true");
    }

    // ---------------------------------------------------------------- helpers

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOf(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Replaces "{server}" in every string of the tree. */
    private static JsonElement substitute(JsonElement e, String server) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), substitute(m.getValue(), server));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(substitute(x, server));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(e.getAsString().replace("{server}", server));
        return e;
    }
}
