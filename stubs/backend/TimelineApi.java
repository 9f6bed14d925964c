// Part of the stand-in for the app's REST backend: timeline threads (posts), comments, likes,
// translations, categories, features, hashtags, wikis, discover feed and gift summaries.
package backend;

import com.google.gson.*;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.Store.*;

final class TimelineApi {
    private TimelineApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        st.decorators.put("timeline_threads", (t, me) -> {
            int id = num(t, "id"), depth = num(t, "_depth");
            List<JsonObject> comments = st.where("timeline_comments", eq("timeline_thread_id", id));
            t.addProperty("timeline_comments_count", comments.size());
            if (!t.has("photos")) t.add("photos", new JsonArray());
            if (!comments.isEmpty()) t.add("lastest_comment", st.view("timeline_comments", comments.get(comments.size() - 1), depth - 1));
            Map<String, Integer> byCountry = new TreeMap<>();
            for (JsonObject l : st.where("timeline_likes", eq("timeline_thread_id", id)))
                byCountry.merge(String.valueOf(str(st.find("users", num(l, "user_id")), "residence_country_id")), 1, Integer::sum);
            JsonObject m = new JsonObject();
            byCountry.forEach(m::addProperty);
            t.add("timeline_likes_count_by_countries", m);
            t.addProperty("like", me != null && st.count("timeline_likes", o -> num(o, "timeline_thread_id") == id && num(o, "user_id") == me) > 0);
            t.addProperty("point", st.where("gift_transfers", eq("timeline_thread_id", id)).stream().mapToInt(g -> num(g, "point")).sum());
            if (t.has("cf_project_id")) t.add("cf_project", st.view("cf_projects", st.find("cf_projects", num(t, "cf_project_id")), depth - 1));
            if (t.has("travel")) { // the traveller's latest photo posts, newest first
                List<JsonObject> latest = st.where("timeline_threads", o -> num(o, "user_id") == num(t, "user_id") && !o.has("travel") && o.has("photos") && o.getAsJsonArray("photos").size() > 0);
                Collections.reverse(latest);
                t.getAsJsonObject("travel").add("latest_timeline_threads", st.views("timeline_threads", latest, Math.max(0, depth - 1)));
            }
        });
        st.decorators.put("timeline_comments", (c, me) -> { // with the translation in the viewer's language, as the translate call answers it
            String lang = str(st.find("users", me), "language_id");
            JsonArray tr = c.has("translations") ? c.getAsJsonArray("translations") : new JsonArray();
            if (lang != null && tr.asList().stream().noneMatch(e -> lang.equals(str(e.getAsJsonObject(), "language_id")))) tr.add(st.translate("timeline_comments", c, lang, "timeline_comment_id"));
            c.add("translations", tr);
        });

        // Threads
        s.on("GET timeline_threads.json", q -> {
            String type = String.valueOf(q.s("type"));
            List<JsonObject> l = filter(st.all("timeline_threads"), q, "country_id", "dream_country_id");
            if (type.equals("category") && q.s("id") != null) l = l.stream().filter(eq("timeline_category_id", q.s("id"))).toList();
            if (type.equals("hashtag")) l = l.stream().filter(t -> hasHashtag(t, q.s("hashtag_id"))).toList();
            if (type.equals("campaign_new")) l = filter(l, q, "timeline_category_id").stream().filter(t -> st.where("timeline_categories", eq("campaign_id", q.s("campaign_id"))).stream().anyMatch(eq("id", str(t, "timeline_category_id")))).toList();
            if (type.equals("feature")) { List<String> ids = strings(st.get("timeline_features", q.s("id")), "timeline_thread_ids"); l = l.stream().filter(t -> ids.contains(str(t, "id"))).toList(); }
            if (q.s("place_google_id") != null) l = l.stream().filter(t -> t.has("place") && q.s("place_google_id").equals(str(t.getAsJsonObject("place"), "google_place_id"))).toList();
            return st.views("timeline_threads", page(l, q));
        });
        s.on("GET timeline_threads/{id}.json", q -> st.view("timeline_threads", st.get("timeline_threads", q.id())));
        s.on("DELETE timeline_threads/{id}.json", q -> {
            if (!st.remove("timeline_threads", o -> num(o, "id") == q.id() && num(o, "user_id") == q.myId())) return result(false, "not_found");
            for (String c : new String[]{"timeline_comments", "timeline_likes"}) st.remove(c, eq("timeline_thread_id", q.id()));
            return result(true);
        });
        s.on("POST timeline_threads.json", q -> st.view("timeline_threads", createThread(st, q, q.s("text"), q.num("cf_project_id"))));
        s.on("GET users/{id}/timeline_threads.json", q -> {
            List<JsonObject> l = filter(st.where("timeline_threads", eq("user_id", q.id())), q, "dream_country_id", "thread_type");
            if (q.num("limit") != null) q.params.put("per", List.of(q.s("limit")));
            return st.views("timeline_threads", page(l, q));
        });
        s.on("GET current_user/timeline_threads.json", q -> st.views("timeline_threads", page(st.where("timeline_threads", eq("user_id", q.myId())), q)));
        s.on("GET timeline_threads/travel.json", q -> st.views("timeline_threads", page(filter(st.where("timeline_threads", t -> t.has("travel")), q, "country_id"), q)));
        s.on("GET timeline_threads/birthday.json", q -> {
            List<JsonObject> l = st.where("timeline_threads", t -> "birthday".equals(str(t, "thread_type")) && num(t, "user_id") == q.i("user_id", 0));
            if (l.isEmpty()) throw new BackendServer.Http(404, "No birthday thread");
            return st.view("timeline_threads", l.get(l.size() - 1));
        });
        s.on("GET timeline_threads/country_info.json", q -> {
            String c = q.s("country_id"), today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> travels = st.where("user_travel_places", eq("country_id", c));
            return obj("users_count", st.count("users", eq("residence_country_id", c)),
                    "during_travel_count", travels.stream().filter(t -> today.compareTo(str(t, "start_on")) >= 0 && today.compareTo(str(t, "end_on")) <= 0).count(),
                    "future_travel_count", travels.stream().filter(t -> today.compareTo(str(t, "start_on")) < 0).count(),
                    "timeline_threads_count", st.count("timeline_threads", eq("country_id", c)),
                    "gt_items_count", st.count("gt_items", g -> "all".equals(str(g, "target_type")) || strings(g, "countries").contains(c)),
                    "description", str(st.find("countries", c), "description"));
        });
        s.on("GET timeline_threads/discover.json", q -> {
            List<JsonObject> l = filter(st.where("timeline_threads", t -> t.has("photos")), q, "timeline_category_id");
            if (q.s("category_id") != null) l.removeIf(t -> !q.s("category_id").equals(str(t, "timeline_category_id")));
            Map<String, List<JsonObject>> byCountry = new TreeMap<>(l.stream().collect(Collectors.groupingBy(t -> String.valueOf(str(t, "country_id")))));
            List<JsonObject> items = new ArrayList<>();
            byCountry.forEach((c, threads) -> {
                JsonArray posts = new JsonArray();
                for (JsonObject t : page(threads, q)) {
                    JsonObject photo = t.getAsJsonArray("photos").size() > 0 ? t.getAsJsonArray("photos").get(0).getAsJsonObject() : null;
                    posts.add(obj("id", num(t, "id"), "text", str(t, "text"), "user", st.view("users", st.find("users", num(t, "user_id")), 1),
                            "image_url", photo == null ? null : str(photo.getAsJsonObject("image"), "url"), "has_video", t.has("videos")));
                }
                items.add(obj("id", items.size() + 1, "country_id", c, "posts", posts));
            });
            Collections.shuffle(items, new Random(q.i("seed", 0)));
            JsonArray a = new JsonArray();
            page(items, q).forEach(a::add);
            return a;
        });
        s.on("POST timeline_threads/{id}/like.json", q -> {
            JsonObject t = st.get("timeline_threads", q.id());
            int me = q.myId();
            if (st.count("timeline_likes", o -> num(o, "timeline_thread_id") == q.id() && num(o, "user_id") == me) > 0) return result(false, "already_liked");
            st.add("timeline_likes", obj("user_id", me, "timeline_thread_id", q.id()));
            st.notify(num(t, "user_id"), me, "like", "TimelineThread", q.id(), str(q.me(), "name") + " liked your post");
            return result(true);
        });
        s.on("POST timeline_threads/{id}/unlike.json", q -> result(st.remove("timeline_likes", o -> num(o, "timeline_thread_id") == q.id() && num(o, "user_id") == q.myId())));
        s.on("GET timeline_threads/{id}/timeline_likes/users.json", q -> st.views("users",
                page(st.where("timeline_likes", eq("timeline_thread_id", q.id())), q).stream().map(l -> st.find("users", num(l, "user_id"))).filter(Objects::nonNull).toList()));
        s.on("POST timeline_threads/{id}/translate.json", q -> st.translate("timeline_threads", st.get("timeline_threads", q.id()), q.s("language_id"), "timeline_thread_id"));
        s.on("GET timeline_threads/{id}/gift_summary.json", q -> giftSummary(st, eq("timeline_thread_id", q.id()), q.i("limit", 10)));
        s.on("GET users/{id}/user_gift_summary.json", q -> giftSummary(st, eq("to_user_id", q.id()), q.i("limit", 10)));
        s.on("GET users/{id}/user_gift_summary/details.json", q -> {
            List<JsonObject> l = st.where("gift_transfers", eq("to_user_id", q.id()));
            Map<Integer, List<JsonObject>> bySender = l.stream().collect(Collectors.groupingBy(g -> num(g, "from_user_id"), LinkedHashMap::new, Collectors.toList()));
            List<JsonObject> details = new ArrayList<>();
            bySender.forEach((u, gs) -> details.add(obj("id", u, "user", st.view("users", st.find("users", u), 1), "point", gs.stream().mapToInt(g -> num(g, "point")).sum(),
                    "last_gift", st.view("gifts", st.find("gifts", num(gs.get(gs.size() - 1), "gift_id")), 0))));
            return obj("point", l.stream().mapToInt(g -> num(g, "point")).sum(), "details", arr(page(details, q)));
        });

        // Comments
        s.on("GET timeline_threads/{timeline_thread_id}/timeline_comments.json", q ->
                st.views("timeline_comments", page(st.where("timeline_comments", eq("timeline_thread_id", q.v("timeline_thread_id"))), q)));
        s.on("POST timeline_threads/{timeline_thread_id}/timeline_comments.json", q -> {
            JsonObject t = st.get("timeline_threads", q.v("timeline_thread_id"));
            JsonObject me = q.me();
            JsonObject c = obj("timeline_thread_id", num(t, "id"), "user_id", num(me, "id"), "language_id", str(me, "language_id"), "text", q.s("text"),
                    "parent_comment_id", q.num("parent_comment_id"), "sticker_id", q.num("sticker_id"), "gift_id", q.num("gift_id"), "gift_count", q.num("gift_count"));
            if (q.files.containsKey("image")) c.add("photos", arr(List.of(obj("id", 1, "image", q.files.get("image")))));
            st.add("timeline_comments", c);
            if (q.num("gift_id") != null)
                ShopApi.sendGift(st, me, num(t, "user_id"), q.num("gift_id"), q.i("gift_count", 1), q.b("rewarded_free_gift"), obj("timeline_thread_id", num(t, "id"), "timeline_comment_id", num(c, "id")));
            st.notify(num(t, "user_id"), num(me, "id"), "comment", "TimelineThread", num(t, "id"), str(me, "name") + " commented on your post");
            return st.view("timeline_comments", c);
        });
        s.on("DELETE timeline_comments/{id}.json", q -> {
            JsonObject c = st.get("timeline_comments", q.id());
            JsonObject t = st.find("timeline_threads", num(c, "timeline_thread_id"));
            if (num(c, "user_id") != q.myId() && (t == null || num(t, "user_id") != q.myId())) throw new BackendServer.Http(403, "Not your comment");
            return result(st.remove("timeline_comments", eq("id", q.id())));
        });
        s.on("POST timeline_comments/{id}/translate.json", q -> st.translate("timeline_comments", st.get("timeline_comments", q.id()), q.s("language_id"), "timeline_comment_id"));
        s.on("GET timeline_comments/{id}/specified_page.json", q -> {
            JsonObject c = st.get("timeline_comments", q.id());
            List<JsonObject> l = st.where("timeline_comments", eq("timeline_thread_id", num(c, "timeline_thread_id")));
            int newer = (int) l.stream().filter(o -> num(o, "id") > q.id()).count();
            return obj("page", newer / Math.max(1, q.i("per_page", 20)) + 1);
        });

        // Categories, features, hashtags, wikis
        s.on("GET timeline_categories.json", q -> {
            String type = q.s("type"), dream = q.s("dream_country_id") == null || q.s("dream_country_id").isEmpty() ? null : q.s("dream_country_id");
            List<JsonObject> l = filter(st.all("timeline_categories"), q, "campaign_id");
            if (dream != null) l.removeIf(c -> c.has("dream_country_id") && !dream.equals(str(c, "dream_country_id")));
            // post_only: the categories made for posts (not a dream country's nor a campaign's); suggestion: those and the dream country's
            List<String> types = "post_only".equals(type) ? List.of("normal") : !"suggestion".equals(type) ? Collections.singletonList(type) : dream == null ? List.of("normal") : List.of("normal", "dream_country");
            if (type != null) l.removeIf(c -> !types.contains(str(c, "category_type")));
            return st.views("timeline_categories", l);
        });
        s.on("GET timeline_categories/{id}.json", q -> st.view("timeline_categories", st.get("timeline_categories", q.id())));
        s.on("GET timeline_features.json", q -> st.views("timeline_features", page(st.all("timeline_features"), q)));
        s.on("GET timeline_features/{id}.json", q -> {
            JsonObject f = st.view("timeline_features", st.get("timeline_features", q.id()));
            f.add("timeline_threads", st.views("timeline_threads", strings(f, "timeline_thread_ids").stream().map(i -> st.find("timeline_threads", i)).filter(Objects::nonNull).toList(), 1));
            return f;
        });
        s.on("GET hashtags/{id}.json", q -> hashtag(st, st.get("hashtags", q.id())));
        s.on("POST hashtags/{id}/translate.json", q -> {
            JsonObject h = st.get("hashtags", q.id());
            JsonObject tr = h.has("translations") ? h.getAsJsonObject("translations") : new JsonObject();
            return obj("language_id", q.s("language_id"), "name", tr.has(q.s("language_id")) ? str(tr.getAsJsonObject(q.s("language_id")), "name") : str(h, "name"));
        });
        s.on("POST wikis/{id}/translate.json", q -> {
            JsonObject w = st.view("wikis", st.get("wikis", q.id()));
            JsonObject tr = w.has("translations") ? w.getAsJsonObject("translations") : new JsonObject();
            String lang = str(q.me(), "language_id");
            JsonObject t = tr.has(lang) ? tr.getAsJsonObject(lang) : obj("title", str(w, "title"), "description", str(w, "description"));
            t.addProperty("language_id", lang);
            w.add("translated_wiki", t);
            return w;
        });
    }

    static JsonObject createThread(Store st, BackendServer.Req q, String text, Integer cfProjectId) {
        JsonObject me = q.me();
        JsonObject t = obj("user_id", num(me, "id"), "text", text, "language_id", str(me, "language_id"), "country_id", str(me, "residence_country_id"),
                "timeline_category_id", q.num("timeline_category_id"), "emotion_id", q.num("emotion_id"), "image_type", q.s("image_type"),
                "is_filtered", q.s("is_filtered"), "cf_project_id", cfProjectId, "thread_type", cfProjectId == null ? "normal" : "cf_project_share");
        if (q.s("place_google_id") != null) {
            JsonObject p = st.first("places", eq("google_place_id", q.s("place_google_id")));
            t.add("place", p != null ? p.deepCopy() : obj("google_place_id", q.s("place_google_id")));
        }
        JsonArray photos = new JsonArray();
        if ("video".equals(q.s("image_type")) && q.files.containsKey("image"))
            t.add("videos", arr(List.of(obj("url", str(q.files.get("image"), "url")))));
        else if (q.files.containsKey("image")) photos.add(obj("id", 1, "image", q.files.get("image")));
        if (q.files.containsKey("thumbnail")) photos.add(obj("id", photos.size() + 1, "image", q.files.get("thumbnail")));
        if (photos.size() > 0) t.add("photos", photos);
        JsonArray tags = new JsonArray();
        Matcher m = Pattern.compile("#(\\w+)", Pattern.UNICODE_CHARACTER_CLASS).matcher(String.valueOf(text));
        while (m.find()) {
            String name = m.group(1);
            JsonObject h = st.first("hashtags", o -> name.equalsIgnoreCase(str(o, "name")));
            if (h == null) h = st.add("hashtags", obj("name", name, "hashtag_type", "normal"));
            tags.add(obj("id", num(h, "id"), "name", name, "hashtag_type", str(h, "hashtag_type")));
        }
        if (tags.size() > 0) t.add("hashtags", tags);
        st.add("timeline_threads", t);
        t.addProperty("public_url", q.base() + "posts/" + num(t, "id"));
        return t;
    }

    private static boolean hasHashtag(JsonObject t, String id) {
        if (!t.has("hashtags")) return false;
        for (JsonElement h : t.getAsJsonArray("hashtags")) if (String.valueOf(id).equals(str(h.getAsJsonObject(), "id"))) return true;
        return false;
    }

    private static JsonObject hashtag(Store st, JsonObject h) {
        JsonObject v = st.view("hashtags", h);
        if (h.has("wiki_id")) v.add("wiki", st.view("wikis", st.find("wikis", num(h, "wiki_id")), 0));
        return v;
    }

    /** Gift points grouped by sender over the gift transfers that match. */
    private static JsonObject giftSummary(Store st, java.util.function.Predicate<JsonObject> p, int limit) {
        Map<Integer, Integer> bySender = new HashMap<>();
        for (JsonObject g : st.where("gift_transfers", p)) bySender.merge(num(g, "from_user_id"), num(g, "point"), Integer::sum);
        JsonArray summary = new JsonArray();
        bySender.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()).limit(limit)
                .forEach(e -> summary.add(obj("point", e.getValue(), "user", st.view("users", st.find("users", e.getKey()), 1))));
        return obj("point", bySender.values().stream().mapToInt(Integer::intValue).sum(), "summary", summary);
    }
}
