// Stand-in for the app's REST backend (the endpoints of app.api.BlablaService) and its config host
// (the GET ?region=... that SplashActivity sends): a small HTTP server on loopback that keeps its
// state in memory, seeded from stubs/backend/seed.json, and answers from that state and the request.
package backend;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import chatserver.ChatServer;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public final class BackendServer {
    /**
     * Where the backend posts an admin message into a room's chat: (channel url, JSON of the
     * message data, with "kind" and the text under "message"), through the chat stand-in.
     */
    public static BiConsumer<String, String> adminMessageSink = (url, payload) -> ChatServer.get()
            .postAdminMessage(url, String.valueOf(Store.GSON.fromJson(payload, Map.class).get("message")), payload, null);
    /** Where the backend updates a room channel's metadata: (channel url, key/values). */
    public static BiConsumer<String, Map<String, String>> metaDataSink = (url, data) -> ChatServer.get()
            .updateMetaData(url, data, true);

    final Store store = new Store();
    private final HttpServer server;
    private final Api api;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store.baseUrl = root;
        store.filesUrl = root + "files/";
        store.loadSeed();
        api = new Api(store);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return store.baseUrl + "api/";
    }

    /** Base URL of the identity-check REST stand-in (IamportRoutes), for -Dblabla.iamportUrl. */
    public String iamportUrl() {
        return store.baseUrl + "iamport/";
    }

    public String configUrl() {
        return store.baseUrl + "config";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every request seen, as "METHOD path" (path below the REST base, or "config"). */
    public List<String> requests() {
        synchronized (store) {
            return new ArrayList<>(store.requests);
        }
    }

    /** A user's cookie balance, looked up by e-mail or nickname; -1 when no such user. */
    public long cookieBalance(String emailOrNickname) {
        synchronized (store) {
            Map<String, Object> u = store.first("users", x -> emailOrNickname.equals(x.get("email"))
                    || emailOrNickname.equals(x.get("nickname")));
            return u == null ? -1 : Store.num(u, "cookie");
        }
    }

    /** Sets a value of the config host's answer (e.g. aos_is_working, android_app_version). */
    public void setConfig(String key, Object value) {
        synchronized (store) {
            store.config.put(key, value);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer b = start(port);
        System.out.println("REST base URL: " + b.baseUrl());
        System.out.println("config URL:    " + b.configUrl());
        System.out.println("iamport URL:   " + b.iamportUrl());
    }

    // ----------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = Req.read(ex);
            Object body;
            int status = 200;
            synchronized (store) {
                String path = req.path;
                if (path.startsWith("files/") && req.method.equals("GET")) {
                    byte[] data = store.files.get(path.substring(6));
                    if (data == null) {
                        send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, store.fileTypes.getOrDefault(path.substring(6), "application/octet-stream"), data);
                    }
                    return;
                }
                if (path.equals("config") || path.startsWith("config/")) {
                    store.requests.add(req.method + " config");
                    body = new LinkedHashMap<>(store.config);
                } else if (path.startsWith("invite/")) {
                    // a shared invite link: redirect to the in-app invite path, whose last segment is the key
                    ex.getResponseHeaders().add("Location", store.baseUrl + "app/invite/" + path.substring(7));
                    send(ex, 302, "text/plain", new byte[0]);
                    return;
                } else if (path.startsWith("iamport/")) {
                    req.path = path.substring(8);
                    store.requests.add(req.method + " iamport/" + req.path);
                    Object[] answer = new IamportRoutes(store).handle(req);
                    status = (Integer) answer[0];
                    body = answer[1];
                } else if (path.startsWith("api/")) {
                    req.path = path.substring(4);
                    store.requests.add(req.method + " " + req.path);
                    try {
                        body = api.handle(req);
                    } catch (Api.Fail f) {
                        status = f.status;
                        body = Store.map("code", f.code, "message", f.getMessage());
                    }
                } else {
                    status = 404;
                    body = Store.map("code", 404, "message", "not found: " + path);
                }
            }
            send(ex, status, "application/json; charset=utf-8",
                    Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", Store.GSON.toJson(Store.map("code", 500,
                    "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
    }

    /** One request: method, path, query, form or JSON body, multipart parts and the session token. */
    static final class Req {
        String method;
        String path;
        String token;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, Object> form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        Object json;
        String[] args = new String[0];

        static final class Part {
            String name;
            String filename;
            String type;
            byte[] data;
        }

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            while (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
            }
            r.path = decode(p);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                parseForm(q, r.query);
            }
            r.token = ex.getRequestHeaders().getFirst("X-BLABLA-TOKEN");
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    Map<String, String> f = new LinkedHashMap<>();
                    parseForm(new String(body, StandardCharsets.UTF_8), f);
                    r.form.putAll(f);
                } else if (type.startsWith("multipart/")) {
                    r.parseMultipart(body, type);
                } else if (type.contains("json")) {
                    r.json = Store.GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
                    if (r.json instanceof Map) {
                        r.form.putAll(Views.cast(r.json));
                    }
                }
            }
            return r;
        }

        private void parseMultipart(byte[] body, String type) {
            String boundary = null;
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.startsWith("boundary=")) {
                    boundary = part.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                return;
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headerEnd);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                for (String h : headers.split("\r\n")) {
                    String lower = h.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attr(h, "name");
                        part.filename = attr(h, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = h.substring(13).trim();
                    }
                }
                int dataEnd = next - 2; // CRLF before the delimiter
                part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                if (part.name != null) {
                    parts.put(part.name, part);
                    if (part.filename == null) {
                        form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String header, String name) {
            int i = header.indexOf(" " + name + "=\"");
            if (i < 0) {
                i = header.indexOf(";" + name + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + name.length() + 3;
            int to = header.indexOf('"', from);
            return to < 0 ? null : header.substring(from, to);
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) {
                    if (data[i + j] != pat[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        private static void parseForm(String s, Map<String, ? super String> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.put(k, v);
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** Matches "METHOD a/*\/b" against this request; the * segments land in args. */
        boolean is(String method, String pattern) {
            if (!this.method.equals(method)) {
                return false;
            }
            String[] ps = pattern.split("/");
            String[] xs = path.split("/");
            if (ps.length != xs.length) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) {
                    found.add(xs[i]);
                } else if (!ps[i].equals(xs[i])) {
                    return false;
                }
            }
            args = found.toArray(new String[0]);
            return true;
        }

        long arg(int i) {
            try {
                return Long.parseLong(args[i]);
            } catch (NumberFormatException e) {
                throw new Api.Fail(404, 404, "bad id: " + args[i]);
            }
        }

        /** A request header, by name in any case. */
        String header(String k) {
            return headers.get(k.toLowerCase());
        }

        /** A parameter from the query, the form, the JSON body or a multipart text part. */
        String p(String k) {
            if (query.containsKey(k)) {
                return query.get(k);
            }
            Object v = form.get(k);
            return v == null ? null : Store.str(form, k);
        }

        Object raw(String k) {
            return query.containsKey(k) ? query.get(k) : form.get(k);
        }

        long n(String k) {
            return Store.num(Store.map("v", raw(k)), "v");
        }

        int page() {
            return (int) Math.max(1, n("page"));
        }

        int per() {
            long per = n("per");
            return (int) (per <= 0 ? 20 : per);
        }

        boolean b(String k) {
            return Store.bool(Store.map("v", raw(k)), "v");
        }
    }
}
