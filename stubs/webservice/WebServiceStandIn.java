// Stand-in for the app's web service (POST register, contact-us, feedback; see api/ApiService),
// which can't be had here: a small HTTP server on this machine that records each form post and
// answers by its fields. R.string.web_service points at it (http://localhost:8765/).
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WebServiceStandIn {
    /** One received form post: its path (e.g. "/register") and its decoded fields. */
    public static final class Post {
        public final String path;
        public final Map<String, String> fields;

        Post(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = Collections.unmodifiableMap(fields);
        }

        @Override
        public String toString() {
            return "POST " + path + " " + fields;
        }
    }

    private final List<Post> posts = new ArrayList<>();
    private HttpServer server;

    /** Listens on 127.0.0.1:port until stop(). */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Every post received so far, oldest first. */
    public List<Post> posts() {
        synchronized (posts) {
            return new ArrayList<>(posts);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body = "";
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> fields;
            try (InputStream in = exchange.getRequestBody()) {
                fields = parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            synchronized (posts) {
                posts.add(new Post(path, fields));
            }
            switch (path) {
                case "/register":
                    body = result(filled(fields, "fcm_id", "device_id"));
                    break;
                case "/feedback":
                    body = result(filled(fields, "name", "email", "message"));
                    break;
                case "/contact-us":
                    break;
                default:
                    status = 404;
                    break;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Decodes an application/x-www-form-urlencoded body. */
    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static boolean filled(Map<String, String> fields, String... names) {
        for (String name : names) {
            String value = fields.get(name);
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static String result(boolean success) {
        return success ? "{\"result\":\"success\"}" : "{\"result\":\"failure\"}";
    }
}
