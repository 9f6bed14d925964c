// Part of the stand-in for the app's REST backend: the one in-memory store (collections of JSON
// records, seeded from backend/seed.json) and the generic helpers every handler uses.
package backend;

import com.google.gson.*;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** The session user of the request being served (set by BackendServer around each handler). */
    static final ThreadLocal<Integer> ME = new ThreadLocal<>();

    /** foreign key -> [collection, key of the embedded record] expanded when a record is shown. */
    private static final String[][] JOINS = {
            {"user_id", "users", "user"}, {"friend_user_id", "users", "friend_user"},
            {"sticker_id", "stickers", "sticker"}, {"gift_id", "gifts", "gift"},
            {"timeline_category_id", "timeline_categories", "timeline_category"},
            {"parent_comment_id", "timeline_comments", "parent_comment"},
            {"message_choice_id", "message_choices", "message_choice"}, {"multi_selfie_id", "multi_selfies", "multi_selfie"}};

    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final JsonObject settings;
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Per collection: adds computed fields (counts, viewer flags, lists) to a shown record. */
    final Map<String, BiConsumer<JsonObject, Integer>> decorators = new HashMap<>();

    Store(JsonObject seed) {
        // Each image URL that the seed names is served: a small placeholder of one colour (png or jpg by its name).
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("uploads/seed/[^\"]+").matcher(seed.toString());
        while (m.find()) uploads.computeIfAbsent(m.group(), Store::placeholder);
        settings = seed.has("settings") ? seed.remove("settings").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> l = all(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) l.add(r.getAsJsonObject());
        }
    }

    static String now() { return iso(new Date()); }

    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    List<JsonObject> all(String c) { return data.computeIfAbsent(c, k -> new ArrayList<>()); }

    JsonObject find(String c, Object id) {
        return id == null ? null : first(c, eq("id", id));
    }

    JsonObject get(String c, Object id) {
        JsonObject o = find(c, id);
        if (o == null) throw new BackendServer.Http(404, c + " " + id + " not found");
        return o;
    }

    JsonObject first(String c, Predicate<JsonObject> p) {
        for (JsonObject o : all(c)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) {
        return all(c).stream().filter(p).collect(Collectors.toList());
    }

    int count(String c, Predicate<JsonObject> p) { return (int) all(c).stream().filter(p).count(); }

    /** Stores a new record with the next id and its timestamps. */
    JsonObject add(String c, JsonObject o) {
        int max = 0;
        for (JsonObject r : all(c)) if (r.get("id").getAsJsonPrimitive().isNumber()) max = Math.max(max, r.get("id").getAsInt());
        o.addProperty("id", max + 1);
        if (!o.has("created_at")) o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
        all(c).add(o);
        return o;
    }

    boolean remove(String c, Predicate<JsonObject> p) { return all(c).removeIf(p); }

    /** Stores an uploaded file and returns the Image JSON (url, thumb.url, square.url) serving it. */
    JsonObject upload(String base, String name, byte[] bytes) {
        String path = "uploads/" + (uploads.size() + 1) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, bytes);
        return image(base + path);
    }

    static byte[] placeholder(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] px = new int[48 * 48];
        Arrays.fill(px, path.hashCode() & 0xffffff);
        img.setRGB(0, 0, 48, 48, px, 0, 48);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, path.endsWith(".png") ? "png" : "jpg", out); }
        catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return out.toByteArray();
    }

    static JsonObject image(String url) {
        JsonObject img = obj("url", url);
        img.add("thumb", obj("url", url));
        img.add("square", obj("url", url));
        return img;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static Predicate<JsonObject> eq(String k, Object v) {
        String s = String.valueOf(v);
        return o -> s.equals(str(o, k));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement e ? e : new JsonPrimitive(String.valueOf(i)));
        return a;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }

    /** Newest first, then the page that page and per (or per_page) name, after max_id if given. */
    static <T extends JsonObject> List<T> page(List<T> l, BackendServer.Req q) {
        List<T> s = new ArrayList<>(l);
        s.sort(Comparator.comparingInt((JsonObject o) -> num(o, "id")).reversed());
        Integer maxId = q.num("max_id");
        if (maxId != null) s.removeIf(o -> num(o, "id") >= maxId);
        int per = q.i("per", q.i("per_page", 20)), page = Math.max(1, q.i("page", 1));
        if (per <= 0) per = 20;
        int from = Math.min(s.size(), (page - 1) * per);
        return s.subList(from, Math.min(s.size(), from + per));
    }

    /** Keeps the records whose field equals each given query parameter that is present. */
    static List<JsonObject> filter(List<JsonObject> l, BackendServer.Req q, String... keys) {
        List<JsonObject> r = new ArrayList<>(l);
        for (String k : keys) if (q.s(k) != null && !q.s(k).isEmpty()) r.removeIf(o -> !q.s(k).equals(str(o, k)));
        return r;
    }

    /** A record as the app reads it: private "_" keys dropped, foreign keys joined, computed fields added. */
    JsonObject view(String c, JsonObject o) { return view(c, o, 2); }

    JsonObject view(String c, JsonObject o, int depth) {
        if (o == null) return null;
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue().deepCopy());
        if (depth <= 0) { if (c.equals("users")) v.remove("phone_number"); return v; } // the raw number is no record shape the app reads
        for (String[] j : JOINS)
            if (o.has(j[0]) && !o.has(j[2]) && !o.get(j[0]).isJsonNull()) {
                JsonObject r = find(j[1], str(o, j[0]));
                if (r != null) v.add(j[2], view(j[1], r, depth - 1));
            }
        BiConsumer<JsonObject, Integer> d = decorators.get(c);
        if (d != null) { v.addProperty("_depth", depth); d.accept(v, ME.get()); v.remove("_depth"); }
        return v;
    }

    JsonArray views(String c, Collection<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(view(c, o));
        return a;
    }

    JsonArray views(String c, Collection<JsonObject> l, int depth) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(view(c, o, depth));
        return a;
    }

    static JsonObject result(boolean ok) { return obj("result", ok); }

    static JsonObject result(boolean ok, String reason) { return obj("result", ok, "reason", reason); }

    /** Adds a translation record (the stored text for language_id if the record holds one, else its own text). */
    JsonObject translate(String c, JsonObject o, String languageId, String... extra) {
        String text = str(o, "text");
        if (o.has("translations") && o.get("translations").isJsonObject() && languageId != null
                && o.getAsJsonObject("translations").has(languageId))
            text = o.getAsJsonObject("translations").get(languageId).getAsString();
        if (o.has("translations") && o.get("translations").isJsonArray())
            for (JsonElement e : o.getAsJsonArray("translations")) if (e.getAsJsonObject().get("language_id").getAsString().equals(languageId)) text = str(e.getAsJsonObject(), "text");
        JsonObject t = obj("language_id", languageId, "text", text);
        for (String k : extra) put(t, k, o.get("id"));
        return t;
    }

    /** Records a notification for a user (not for the one who acted). */
    void notify(int toUser, Integer fromUser, String action, String type, int resourceId, String text) {
        if (fromUser != null && fromUser == toUser) return;
        add("notifications", obj("user_id", toUser, "from_user_id", fromUser, "action_name", action,
                "resource_type", type, "resource_id", resourceId, "text", text, "is_read", false));
    }
}
