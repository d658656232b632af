/*
 * Stand-in for the app's backend, which can't be had here: a small working server on 127.0.0.1
 * (JDK HttpServer + Gson), state in memory, seeded from backend-seed.json. Each path of
 * network/ApiService is a form-encoded POST under /app/ answering {"code","message","objs"};
 * "1000" is success. GET /app/<file> serves the pictures named in the data. Each area of the app
 * registers its paths from its own class (LoginPaths, ...).
 *
 * The lists of the state that several areas share:
 * users {userId, usercode (the log-in name), password, name, phone, imei, status, stores [storeid]};
 * stores {storeid, storename, storecode, isshow}; goods {the fields of GoodsBean that don't depend on
 * the store, classNo, flags hot/promo/new/points}; carts {userid, storeid, gid, qty (pieces),
 * ischecked (0/1)}; orders {uuid, indentcode, userid, storeid, storecode, fildate (yyyy-MM-dd HH:mm:ss),
 * state, applytype (the submit type), lines [{gid, gdname, munit, pric, qty, yyqty}]}.
 */
package com.torsabex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {

    /** One path of the api: the posted form in, the answer out. */
    public interface Path {
        JsonObject answer(Map<String, String> form);
    }

    public static final String SERVER_ADDRESS_KEY = "management.server";
    private static BackendServer shared;

    private final Gson gson = new GsonBuilder().create();
    private final Map<String, Path> paths = new HashMap<>();
    private final HttpServer http;
    /** The whole state, as the seed file holds it; paths read and change it. */
    public JsonObject data;

    /** The one server of this process, started on first use; the app's address setting points at it. */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = new BackendServer();
            System.setProperty(SERVER_ADDRESS_KEY, shared.address());
        }
        return shared;
    }

    public BackendServer() throws IOException {
        reset();
        LoginPaths.register(this);
        GoodsPaths.register(this);
        StockPaths.register(this);
        CartPaths.register(this);
        MePaths.register(this);
        ExhibitPaths.register(this);
        ReportPaths.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/app/", this::handle);
        http.start();
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Puts the state back as the seed file has it. */
    public synchronized void reset() {
        data = new JsonParser().parse(new String(read("/backend-seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    public void add(String name, Path path) {
        paths.put(name, path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/app/".length());
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        Path path = paths.get(name);
        if ("POST".equals(exchange.getRequestMethod()) && path != null) {
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            JsonObject answer;
            synchronized (this) {
                answer = path.answer(form);
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } else {
            body = name.contains("..") ? null : read("/pictures/" + name);
            type = name.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return form;
    }

    private static byte[] read(String resource) {
        try (InputStream in = BackendServer.class.getResourceAsStream(resource)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- answers and state helpers for the paths ----

    public static JsonObject reply(String code, String message, JsonElement objs) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (objs != null) {
            answer.add("objs", objs);
        }
        return answer;
    }

    public static JsonObject ok(String message, JsonElement objs) {
        return reply("1000", message, objs);
    }

    public static JsonObject fail(String message) {
        return reply("1003", message, null);
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first record of the list whose field has the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** A copy of the record with only the named fields, as a bean of the app reads it. */
    public static JsonObject pick(JsonObject o, String... fields) {
        JsonObject copy = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                copy.add(f, o.get(f));
            }
        }
        return copy;
    }
}
