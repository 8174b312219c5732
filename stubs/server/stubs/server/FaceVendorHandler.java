// Stands in for the face-verification vendor's servers (certify id, liveness init proxy, liveness
// validate, log report) that the com.chuanglan.sdk.face code posts to. Mounted by the main server
// at "/face/"; the SDK reaches it when the system property chuanglan.face.host names this server.
//   POST /face/certifyId  signed form -> {"code":"200000","data":{"certifyId":...}}
//   POST /face/initProxy  meta_info, zim_id, appId -> {"code":"200000","data":"{\"zimId\":...}"}
//   POST /face/verify     zim_data, extern_param, zim_id, appId
//                         -> {"code":"200000","data":"{\"passed\":true|false,...}"}
//   POST /face/log        signed log report -> {"code":"200000"}
// Other answers carry a numeric non-200000 code: 400001 missing field, 400002 bad sign,
// 404001 unknown certify id (init). passed(certifyId) tells the app server whether an id passed.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FaceVendorHandler implements HttpHandler {

    public static final String OK = "200000";

    /** One issued certify id. */
    public static class Certify {
        public final String appId;
        public final String model;
        public final long issuedAt = System.currentTimeMillis();
        public volatile String metaInfo;
        public volatile Boolean passed;

        Certify(String appId, String model) {
            this.appId = appId;
            this.model = model;
        }
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Certify> CERTIFIES = new ConcurrentHashMap<>();
    private static final List<String> LOGS = Collections.synchronizedList(new ArrayList<>());

    /** True once a validate for this id was answered with a pass. */
    public static boolean passed(String certifyId) {
        Certify certify = certifyId == null ? null : CERTIFIES.get(certifyId);
        return certify != null && Boolean.TRUE.equals(certify.passed);
    }

    public static Certify certify(String certifyId) {
        return certifyId == null ? null : CERTIFIES.get(certifyId);
    }

    /** The sdkLog texts received so far. */
    public static List<String> logs() {
        synchronized (LOGS) {
            return new ArrayList<>(LOGS);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{}");
                return;
            }
            Map<String, String> params = params(exchange);
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            JsonObject answer;
            switch (name) {
                case "certifyId":
                    answer = certifyId(params);
                    break;
                case "initProxy":
                    answer = initProxy(params);
                    break;
                case "verify":
                    answer = verify(params);
                    break;
                case "log":
                    answer = log(params);
                    break;
                default:
                    send(exchange, 404, "{}");
                    return;
            }
            send(exchange, 200, GSON.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, "{}");
        } finally {
            exchange.close();
        }
    }

    private JsonObject certifyId(Map<String, String> params) {
        String appId = params.get("appId");
        if (empty(appId) || empty(params.get("model"))) {
            return fail("400001", "appId and model are required");
        }
        if (!signOk(params, appId, "sign")) {
            return fail("400002", "sign error");
        }
        String certifyId = UUID.randomUUID().toString().replace("-", "");
        Certify certify = new Certify(appId, params.get("model"));
        certify.metaInfo = params.get("metaInfo");
        CERTIFIES.put(certifyId, certify);
        JsonObject data = new JsonObject();
        data.addProperty("certifyId", certifyId);
        JsonObject answer = ok();
        answer.add("data", data);
        return answer;
    }

    private JsonObject initProxy(Map<String, String> params) {
        String zimId = params.get("zim_id");
        if (empty(zimId) || empty(params.get("appId"))) {
            return fail("400001", "zim_id and appId are required");
        }
        Certify certify = CERTIFIES.get(zimId);
        if (certify == null || !certify.appId.equals(params.get("appId"))) {
            return fail("404001", "unknown certify id");
        }
        certify.metaInfo = params.get("meta_info");
        JsonObject data = new JsonObject();
        data.addProperty("zimId", zimId);
        data.addProperty("retCode", "OK");
        JsonObject answer = ok();
        answer.addProperty("data", data.toString());
        return answer;
    }

    private JsonObject verify(Map<String, String> params) {
        String zimId = params.get("zim_id");
        if (empty(zimId) || empty(params.get("appId"))) {
            return fail("400001", "zim_id and appId are required");
        }
        Certify certify = CERTIFIES.get(zimId);
        boolean passed = certify != null && certify.appId.equals(params.get("appId")) && !empty(params.get("zim_data"));
        if (certify != null) {
            certify.passed = passed;
        }
        JsonObject data = new JsonObject();
        data.addProperty("zimId", zimId);
        data.addProperty("passed", passed);
        data.addProperty("retCode", passed ? "OK" : certify == null ? "Z_UNKNOWN_ID" : "Z_NOT_PASSED");
        data.addProperty("deviceToken", md5(zimId + "|" + (certify == null ? "" : certify.metaInfo)));
        JsonObject answer = ok();
        answer.addProperty("data", data.toString());
        return answer;
    }

    private JsonObject log(Map<String, String> params) {
        String appId = params.get("appId");
        if (empty(appId)) {
            return fail("400001", "appId is required");
        }
        if (!signOk(params, appId, "sign", "sdkLog")) {
            return fail("400002", "sign error");
        }
        LOGS.add(params.get("sdkLog"));
        return ok();
    }

    /**
     * Sign = md5 hex of "k=v&...&key=" + md5hex(appId) over the fields in key order, without the
     * sign itself and the unsigned fields. A request without a sign is let through.
     */
    static boolean signOk(Map<String, String> params, String appId, String... unsigned) {
        String sign = params.get("sign");
        if (sign == null) {
            return true;
        }
        Map<String, String> signed = new TreeMap<>(params);
        for (String field : unsigned) {
            signed.remove(field);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(md5(appId));
        return sign.equals(md5(text.toString()));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = new HashMap<>();
        if (type != null && type.contains("json")) {
            Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            if (json != null) {
                for (Map.Entry<String, Object> entry : json.entrySet()) {
                    params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            }
            return params;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", OK);
        answer.addProperty("msg", "success");
        return answer;
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
