// Part of the stand-in for the app's REST backend: news items, the opinions users post on them,
// the comments on opinions, their likes, reports and translations.
package backend;

import com.google.gson.*;

import java.util.*;

import static backend.Store.*;

final class NewsApi {
    private NewsApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        st.decorators.put("news_items", (n, me) -> {
            int id = num(n, "id");
            List<JsonObject> ops = st.where("news_opinions", eq("news_item_id", id));
            n.addProperty("news_opinions_count", ops.size());
            n.addProperty("public_url", s.baseUrl() + "news/" + id);
            Set<Integer> following = following(st, me);
            for (JsonObject o : ops) if (following.contains(num(o, "user_id"))) n.add("last_commented_friend", st.view("users", st.find("users", num(o, "user_id")), 0));
        });
        st.decorators.put("news_opinions", (o, me) -> {
            int id = num(o, "id");
            o.addProperty("news_comments_count", st.count("news_comments", eq("news_opinion_id", id)));
            o.addProperty("news_opinion_likes_count", st.count("news_opinion_likes", eq("news_opinion_id", id)));
            o.addProperty("like", me != null && st.count("news_opinion_likes", l -> num(l, "news_opinion_id") == id && num(l, "user_id") == me) > 0);
        });
        st.decorators.put("news_comments", (c, me) -> {
            c.remove("parent_comment");
            if (c.has("parent_comment_id")) c.add("parent_comment", st.view("news_comments", st.find("news_comments", num(c, "parent_comment_id")), 0));
        });

        // Items
        s.on("GET news_items.json", q -> {
            String type = String.valueOf(q.s("type"));
            List<JsonObject> l = filter(st.all("news_items"), q, "country_id");
            if (type.equals("focus")) l.removeIf(n -> !bool(n, "focus"));
            if (type.equals("friends")) {
                Set<Integer> following = following(st, q.myId());
                l.removeIf(n -> st.count("news_opinions", o -> num(o, "news_item_id") == num(n, "id") && following.contains(num(o, "user_id"))) == 0);
            }
            return st.views("news_items", page(l, q));
        });
        s.on("GET news_items/{id}.json", q -> st.view("news_items", st.get("news_items", q.id())));
        s.on("POST news_items/{id}/translate.json", q -> {
            JsonObject n = st.get("news_items", q.id());
            String lang = q.s("language_id");
            JsonObject tr = n.has("translations") && n.getAsJsonObject("translations").has(String.valueOf(lang))
                    ? n.getAsJsonObject("translations").getAsJsonObject(lang) : obj("title", str(n, "title"), "description", str(n, "description"));
            return obj("news_item_id", q.id(), "language_id", lang, "title", str(tr, "title"), "description", str(tr, "description"));
        });

        // Opinions
        s.on("GET news_items/{id}/news_opinions.json", q -> {
            JsonObject me = q.me();
            List<JsonObject> l = st.where("news_opinions", eq("news_item_id", st.get("news_items", q.id()).get("id")));
            switch (String.valueOf(q.s("type"))) {
                case "friends" -> { Set<Integer> f = following(st, num(me, "id")); l.removeIf(o -> !f.contains(num(o, "user_id"))); }
                case "same_country" -> l.removeIf(o -> !Objects.equals(str(st.find("users", num(o, "user_id")), "residence_country_id"), str(me, "residence_country_id")));
                case "likes" -> {
                    l.removeIf(o -> bool(o, "out_of_rank") || st.count("news_opinion_likes", eq("news_opinion_id", num(o, "id"))) == 0);
                    l.sort(Comparator.comparingInt((JsonObject o) -> st.count("news_opinion_likes", eq("news_opinion_id", num(o, "id")))).reversed());
                    return st.views("news_opinions", l.subList(0, Math.min(l.size(), q.i("limit", l.size()))));
                }
                default -> { }
            }
            if (q.num("limit") != null) q.params.put("per", List.of(q.s("limit")));
            return st.views("news_opinions", page(l, q));
        });
        s.on("POST news_items/{id}/news_opinions.json", q -> {
            JsonObject me = q.me();
            JsonObject o = obj("news_item_id", num(st.get("news_items", q.id()), "id"), "user_id", num(me, "id"), "language_id", str(me, "language_id"), "text", q.s("text"));
            st.add("news_opinions", o);
            if (q.files.containsKey("image")) o.add("photos", arr(List.of(obj("id", 1, "news_opinion_id", num(o, "id"), "image", q.files.get("image")))));
            return st.view("news_opinions", o);
        });
        s.on("GET news_opinions/{id}.json", q -> st.view("news_opinions", st.get("news_opinions", q.id())));
        s.on("DELETE news_opinions/{id}.json", q -> {
            if (!st.remove("news_opinions", o -> num(o, "id") == q.id() && num(o, "user_id") == q.myId())) return result(false, "not_found");
            st.remove("news_comments", eq("news_opinion_id", q.id()));
            st.remove("news_opinion_likes", eq("news_opinion_id", q.id()));
            return result(true);
        });
        s.on("POST news_opinions/{id}/like.json", q -> {
            st.get("news_opinions", q.id());
            int me = q.myId();
            if (st.count("news_opinion_likes", l -> num(l, "news_opinion_id") == q.id() && num(l, "user_id") == me) > 0) return result(false, "already_liked");
            st.add("news_opinion_likes", obj("news_opinion_id", q.id(), "user_id", me));
            return result(true);
        });
        s.on("POST news_opinions/{id}/unlike.json", q -> result(st.remove("news_opinion_likes", l -> num(l, "news_opinion_id") == q.id() && num(l, "user_id") == q.myId())));
        s.on("PUT news_opinions/{id}/out_of_rank.json", q -> {
            JsonObject o = st.get("news_opinions", q.id());
            o.addProperty("out_of_rank", q.b("out_of_rank"));
            return st.view("news_opinions", o);
        });
        s.on("POST news_opinions/{id}/translate.json", q -> st.translate("news_opinions", st.get("news_opinions", q.id()), q.s("language_id"), "news_opinion_id"));

        // Comments
        s.on("GET news_opinions/{id}/news_comments.json", q -> st.views("news_comments", page(st.where("news_comments", eq("news_opinion_id", q.id())), q)));
        s.on("POST news_opinions/{id}/news_comments.json", q -> {
            JsonObject me = q.me(), o = st.get("news_opinions", q.id());
            JsonObject c = obj("news_opinion_id", q.id(), "user_id", num(me, "id"), "language_id", str(me, "language_id"), "text", q.s("text"),
                    "parent_comment_id", q.num("parent_comment_id"), "sticker_id", q.num("sticker_id"), "image", q.files.get("image"));
            st.add("news_comments", c);
            st.notify(num(o, "user_id"), num(me, "id"), "comment", "NewsOpinion", q.id(), str(me, "name") + " commented on your opinion");
            return st.view("news_comments", c);
        });
        s.on("DELETE news_comments/{id}.json", q -> {
            JsonObject c = st.get("news_comments", q.id());
            JsonObject o = st.find("news_opinions", num(c, "news_opinion_id"));
            if (num(c, "user_id") != q.myId() && (o == null || num(o, "user_id") != q.myId())) throw new BackendServer.Http(403, "Not your comment");
            return result(st.remove("news_comments", eq("id", q.id())));
        });
        s.on("POST news_comments/{id}/translate.json", q -> st.translate("news_comments", st.get("news_comments", q.id()), q.s("language_id"), "news_comment_id"));
        for (String r : new String[]{"news_opinions", "news_comments"})
            s.on("POST " + r + "/{id}/report.json", q -> {
                st.get(r, q.id());
                st.add("reports", obj("user_id", q.myId(), "resource_type", r, "resource_id", q.id(), "report_type", q.s("report_type")));
                return result(true);
            });
    }

    /** Ids of the users that user me follows. */
    static Set<Integer> following(Store st, Integer me) {
        Set<Integer> ids = new HashSet<>();
        if (me != null) for (JsonObject f : st.where("user_friends", eq("user_id", me))) ids.add(num(f, "friend_user_id"));
        return ids;
    }
}
