/*
 * Stand-in for the ibox backend (not the real server): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every path the app calls, with its state in memory,
 * seeded from stubs/seed.json. Paths and JSON shapes: see the Urls constants and ApiInterface.
 */
package com.mimerel.ibox.stub;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {
    static final int PAGE_SIZE = 10;

    interface Handler {
        Map<String, Object> handle(Req r);
    }

    /** One request: its parameters (query, form or multipart), uploaded files and the asking user. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token, host;
        Data data;

        String p(String key) {
            return params.get(key);
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The user of a valid accesstoken header, else of the user_id parameter, else null. */
        Data.User me() {
            Data.User u = data.userByToken(token);
            return u != null ? u : data.user(p("user_id"));
        }

        /** A path of this server ("images/x.png") as an absolute URL; other values as they are. */
        String url(String path) {
            if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
            return "http://" + host + "/" + path;
        }
    }

    private final HttpServer server;
    private final ExecutorService exchanges = Executors.newCachedThreadPool();
    private final Data data;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        data = Data.load("stubs/seed.json");
        ShopApi.register(routes);
        OrderApi.register(routes);
        ChatApi.register(routes);
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::serve);
        // Each exchange on its own thread: one slow client does not hold the others back.
        server.setExecutor(exchanges);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        exchanges.shutdown();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ibox stub server on http://localhost:" + s.port() + "/");
    }

    static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 200);
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static Map<String, Object> err(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> signIn() {
        return err(401, "Please sign in again.");
    }

    /** One page of rows (newest-first lists are passed already ordered), or 404 when there are none. */
    static Map<String, Object> page(Req r, List<?> rows, String key, String emptyMessage) {
        if (rows.isEmpty()) return err(404, emptyMessage);
        int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE, page = Math.max(1, r.i("page", 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return ok("total_pages", pages, key, new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("images/")) {
                image(ex, path.substring(7));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, err(404, "Unknown path " + path));
                return;
            }
            Req r = new Req();
            r.data = data;
            r.token = ex.getRequestHeaders().getFirst("accesstoken");
            r.host = ex.getRequestHeaders().getFirst("Host");
            if (r.host == null) r.host = "localhost:" + port();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
            Map<String, Object> answer;
            synchronized (data) {
                answer = h.handle(r);
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, err(500, "Server error: " + e));
        }
    }

    private void send(HttpExchange ex, int code, Object json) throws IOException {
        byte[] out = new GsonBuilder().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An uploaded picture, or a generated 64x64 PNG in a colour taken from the name. */
    private void image(HttpExchange ex, String name) throws IOException {
        byte[] out;
        synchronized (data) {
            out = data.uploads.get(name);
        }
        String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
        if (out == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            out = bytes.toByteArray();
            type = "image/png";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2 >= headEnd + 4 ? next - 2 : next;
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                r.files.put(name, content);
                r.fileNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
