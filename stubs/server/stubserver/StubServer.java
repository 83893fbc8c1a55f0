// Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that keeps its records in memory,
// loaded from the seed/*.json files beside this file, and answers each path a request bean names from what is stored and posted.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StubServer {
    public static final int PORT = 8089;
    private static HttpServer server;
    /** The stored records, a list per kind (users, news, topics, ...). */
    public static JSONObject db;
    private static final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    /** When the server last took or answered a request (ms). */
    public static volatile long lastActivity;

    public static synchronized void start() throws IOException {
        reset();
        // One server a JVM: a test run under another Robolectric configuration (its own class loader) stops the other's.
        Object running = System.getProperties().get("stubserver.server");
        if (server != null && server == running) return;
        if (running != null) ((HttpServer) running).stop(0);
        Routes.register();
        // Binds the loopback address that the hosts setting gives the request beans' host.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("app.example"), PORT), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.getProperties().put("stubserver.server", server);
    }

    /** Loads the stored records anew from the seed files. */
    public static synchronized void reset() throws IOException {
        db = new JSONObject();
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> found = Files.newDirectoryStream(Paths.get("stubs/server/seed"), "*.json")) {
            for (Path f : found) files.add(f);
        }
        // In name order, so that the merged tables keep one order on every machine.
        Collections.sort(files);
        for (Path f : files) {
            JSONObject part = JSON.parseObject(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            for (String name : part.keySet()) table(name).addAll(part.getJSONArray(name));
        }
    }

    static void route(String path, Function<Map<String, String>, Object> answer) {
        routes.put(path, answer);
    }

    public static JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    private static void handle(HttpExchange ex) throws IOException {
        lastActivity = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        Function<Map<String, String>, Object> answer = routes.get(ex.getRequestURI().getPath());
        JSONObject body;
        if (answer == null) {
            body = reply(404, "no such path", null);
        } else {
            Object r;
            synchronized (StubServer.class) {
                r = answer.apply(params);
            }
            body = r instanceof Reply ? reply(((Reply) r).code, ((Reply) r).info, ((Reply) r).data) : reply(200, "成功", r);
        }
        byte[] out = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
        lastActivity = System.currentTimeMillis();
    }

    private static JSONObject reply(int code, String info, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("info", info);
        o.put("data", data);
        return o;
    }

    /** A reply other than plain success: a refusal with its message, or a code the app checks. */
    public static class Reply {
        final int code;
        final String info;
        final Object data;

        public Reply(int code, String info, Object data) {
            this.code = code;
            this.info = info;
            this.data = data;
        }
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }
}
