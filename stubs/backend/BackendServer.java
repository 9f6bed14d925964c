// Stands in for the app's REST backend (the server behind com.soltalio.api.ApiService), which can't
// be had: a small HTTP server on 127.0.0.1 over one in-memory Store seeded from backend/seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** Session cookie that api/ApiRequestInterceptor and api/CustomCookieManager keep and send. */
    public static final String COOKIE = "_soltalio2_session";
    static final String[] COOKIES = {COOKIE, "_soltalio_session"};

    interface H { Object run(Req q) throws Exception; }
    /** A web page (or, with an empty body, a redirect whose Location the handler set) in place of JSON. */
    record Page(int code, String html) {}
    private record Route(String method, String[] segs, int vars, H h) {}

    /** An HTTP error; its body is the JSON that data/ErrorResponse reads. */
    static final class Http extends RuntimeException {
        final int code;
        Http(int code, String message) { super(message); this.code = code; }
    }

    final Store store;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            if (in == null) throw new FileNotFoundException("backend/seed.json");
            // Seed URLs name this server as {base}.
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl());
            store = new Store(JsonParser.parseString(seed).getAsJsonObject());
        }
        UsersApi.register(this);
        TimelineApi.register(this);
        MessagesApi.register(this);
        ShopApi.register(this);
        CrowdfundingApi.register(this);
        NewsApi.register(this);
        GtApi.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    /** Registers a handler for "METHOD path", path relative to the base URL, with {name} parts. */
    void on(String spec, H h) {
        String[] mp = spec.split(" ", 2);
        String[] segs = mp[1].split("/");
        int vars = 0;
        for (String s : segs) if (s.startsWith("{")) vars++;
        routes.add(new Route(mp[0], segs, vars, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            if (path.startsWith("uploads/") && ex.getRequestMethod().equals("GET")) {
                byte[] file = store.uploads.get(path);
                if (file == null) throw new Http(404, "Not found");
                send(ex, 200, "application/octet-stream", file);
                return;
            }
            Req q = new Req(this, ex);
            Route best = null;
            Map<String, String> vars = null;
            for (Route r : routes) {
                Map<String, String> v = match(r, path);
                if (v != null && r.method.equals(ex.getRequestMethod()) && (best == null || r.vars < best.vars)) {
                    best = r;
                    vars = v;
                }
            }
            if (best == null) throw new Http(404, "No route for " + ex.getRequestMethod() + " /" + path);
            q.vars.putAll(vars);
            synchronized (store) {
                Store.ME.set(q.uid);
                body = best.h.run(q);
            }
        } catch (Http e) {
            code = e.code;
            body = error(e.code, e.getMessage());
        } catch (NumberFormatException e) {
            code = 404;
            body = error(404, "Not found: " + e.getMessage());
        } catch (Exception e) {
            code = 400;
            body = error(400, String.valueOf(e));
        } finally {
            Store.ME.remove();
        }
        if (body instanceof Page p) { send(ex, p.code(), "text/html; charset=utf-8", p.html().getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_message", message);
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> match(Route r, String path) {
        String[] segs = path.split("/");
        if (segs.length != r.segs.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < segs.length; i++) {
            String p = r.segs[i], s = segs[i];
            int open = p.indexOf('{');
            if (open < 0) {
                if (!p.equals(s)) return null;
                continue;
            }
            String suffix = p.substring(p.indexOf('}') + 1);
            if (!s.startsWith(p.substring(0, open)) || !s.endsWith(suffix) || s.length() <= open + suffix.length()) return null;
            vars.put(p.substring(open + 1, p.indexOf('}')), decode(s.substring(open, s.length() - suffix.length())));
        }
        return vars;
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** One request: path variables, query/form/multipart parameters, uploaded files, the session user. */
    static final class Req {
        final BackendServer server;
        final HttpExchange ex;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, JsonObject> files = new HashMap<>();
        final Integer uid;

        Req(BackendServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            parse(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
            else if (type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            Integer u = null;
            for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
                for (String c : header.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && Arrays.asList(COOKIES).contains(kv[0]) && u == null) u = server.store.sessions.get(kv[1]);
                }
            uid = u;
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                add(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }

        private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), data = part.substring(split + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (name == null) continue;
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    files.put(name, server.store.upload(server.baseUrl(), filename, bytes));
                } else {
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    if (head.toLowerCase().contains("application/json")) {
                        JsonElement e = JsonParser.parseString(text);
                        text = e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    }
                    if (text != null) add(name, text);
                }
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        String s(String k) { List<String> l = params.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
        List<String> list(String k) { return params.getOrDefault(k, List.of()); }
        boolean has(String k) { return params.containsKey(k); }
        Integer num(String k) { try { return Integer.valueOf(s(k)); } catch (NumberFormatException e) { return null; } }
        int i(String k, int def) { Integer n = num(k); return n == null ? def : n; }
        boolean b(String k) { return Boolean.parseBoolean(s(k)) || "1".equals(s(k)); }
        String v(String k) { return vars.get(k); }
        int id() { return Integer.parseInt(vars.get("id")); }
        String base() { return server.baseUrl(); }

        /** The signed-in user; 401 without a valid session cookie. */
        JsonObject me() {
            JsonObject u = uid == null ? null : server.store.find("users", uid);
            if (u == null) throw new Http(401, "Login required");
            return u;
        }

        int myId() { return me().get("id").getAsInt(); }

        /** A date parameter (Date.toString() form, yyyy-MM-dd or ISO) as yyyy-MM-dd, or null. */
        String day(String k) {
            String v = s(k);
            if (v == null) return null;
            for (String f : new String[]{"EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd"})
                try { return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat(f, Locale.US).parse(v)); }
                catch (java.text.ParseException ignored) { }
            throw new Http(422, "Bad date: " + v);
        }

        /** Logs the user in by setting the session cookie. */
        void login(int userId) {
            String token = UUID.randomUUID().toString().replace("-", "");
            server.store.sessions.put(token, userId);
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; path=/; HttpOnly");
        }
    }
}
