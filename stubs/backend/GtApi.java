// Part of the stand-in for the app's REST backend: gt items (posts offered for points, by category
// and target country), their comments (listed, posted, deleted, reported), the points users send
// to comments, and translations.
package backend;

import com.google.gson.*;

import java.util.*;

import static backend.Store.*;

final class GtApi {
    private GtApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        st.decorators.put("gt_items", (g, me) -> g.addProperty("gt_comments_count", st.count("gt_comments", eq("gt_item_id", num(g, "id")))));
        st.decorators.put("gt_comments", (c, me) -> {
            List<JsonObject> points = st.where("gt_comment_points", eq("gt_comment_id", num(c, "id")));
            c.addProperty("gt_comment_points_count", points.size());
            c.addProperty("point", points.stream().mapToInt(p -> num(p, "point")).sum());
            points.stream().max(Comparator.comparingInt(p -> num(p, "point")))
                    .ifPresent(p -> c.add("point_sender", obj("point", num(p, "point"), "user", st.view("users", st.find("users", num(p, "user_id")), 0))));
            c.remove("parent_comment");
            if (c.has("parent_comment_id")) c.add("parent_comment", st.view("gt_comments", st.find("gt_comments", num(c, "parent_comment_id")), 0));
        });

        // Items
        s.on("GET gt_items.json", q -> {
            List<JsonObject> l = new ArrayList<>(st.all("gt_items"));
            if ("category".equals(q.s("search_type"))) l.removeIf(g -> !Objects.equals(str(g, "gt_category_id"), q.s("category_id")));
            if ("user".equals(q.s("search_type"))) l.removeIf(g -> !Objects.equals(str(g, "user_id"), q.s("user_id")));
            String c = q.s("target_country_id"), k = q.s("keyword");
            if (c != null) l.removeIf(g -> !"all".equals(str(g, "target_type")) && !strings(g, "countries").contains(c));
            if (k != null && !k.isEmpty()) l.removeIf(g -> !String.valueOf(str(g, "caption")).toLowerCase().contains(k.toLowerCase()));
            return st.views("gt_items", page(l, q));
        });
        s.on("GET gt_items/points_fee.json", q -> obj("points", fee(st)));
        s.on("POST gt_items.json", q -> {
            JsonObject me = q.me();
            if (q.s("caption") == null || q.num("gt_category_id") == null || q.s("target_type") == null) throw new BackendServer.Http(422, "caption, gt_category_id and target_type are required");
            ShopApi.pay(st, me, fee(st), "gt_item");
            String country = q.s("country_id");
            JsonObject g = obj("user_id", num(me, "id"), "type", q.s("type"), "caption", q.s("caption"), "gt_category_id", q.num("gt_category_id"),
                    "language_id", str(me, "language_id"), "target_type", q.s("target_type"), "countries", arr(country != null ? List.of(country) : st.where("countries", eq("area_id", q.s("target_type"))).stream().map(c -> str(c, "id")).toList()),
                    "image", q.files.get("image"));
            return st.view("gt_items", st.add("gt_items", g));
        });
        s.on("POST gt_items/{id}/translate.json", q -> {
            JsonObject g = st.get("gt_items", q.id());
            String lang = q.s("language_id");
            JsonObject tr = g.has("_translations") ? g.getAsJsonObject("_translations") : new JsonObject();
            return obj("gt_item_id", q.id(), "language_id", lang, "caption", tr.has(String.valueOf(lang)) ? tr.get(lang).getAsString() : str(g, "caption"));
        });

        // Comments and the points sent to them
        s.on("GET gt_items/{id}/gt_comments.json", q -> st.views("gt_comments", page(st.where("gt_comments", eq("gt_item_id", q.id())), q)));
        s.on("POST gt_items/{id}/gt_comments.json", q -> {
            JsonObject me = q.me(), g = st.get("gt_items", q.id());
            JsonObject c = obj("gt_item_id", q.id(), "user_id", num(me, "id"), "language_id", str(me, "language_id"), "text", q.s("text"),
                    "parent_comment_id", q.num("parent_comment_id"), "sticker_id", q.num("sticker_id"), "image", q.files.get("image"));
            st.add("gt_comments", c);
            st.notify(num(g, "user_id"), num(me, "id"), "comment", "GtItem", q.id(), str(me, "name") + " commented on your item");
            return st.view("gt_comments", c);
        });
        s.on("DELETE gt_comments/{id}.json", q -> {
            JsonObject c = st.get("gt_comments", q.id());
            JsonObject g = st.find("gt_items", num(c, "gt_item_id"));
            if (num(c, "user_id") != q.myId() && (g == null || num(g, "user_id") != q.myId())) throw new BackendServer.Http(403, "Not your comment");
            return result(st.remove("gt_comments", eq("id", q.id())));
        });
        s.on("POST gt_comments/{id}/report.json", q -> {
            st.get("gt_comments", q.id());
            st.add("reports", obj("user_id", q.myId(), "resource_type", "gt_comments", "resource_id", q.id(), "report_type", q.s("report_type")));
            return result(true);
        });
        s.on("GET gt_comments/{id}.json", q -> st.view("gt_comments", st.get("gt_comments", q.id())));
        s.on("POST gt_comments/{id}/translate.json", q -> st.translate("gt_comments", st.get("gt_comments", q.id()), q.s("language_id"), "gt_comment_id"));
        s.on("GET gt_comments/{id}/gt_comment_points.json", q ->
                st.views("gt_comment_points", page(st.where("gt_comment_points", eq("gt_comment_id", st.get("gt_comments", q.id()).get("id"))), q)));
        s.on("POST gt_comments/{id}/gt_comment_points.json", q -> {
            JsonObject me = q.me(), c = st.get("gt_comments", q.id());
            int points = q.i("points", 0);
            if (points <= 0) throw new BackendServer.Http(422, "points must be positive");
            ShopApi.pay(st, me, points, "gt_comment_point");
            JsonObject to = st.find("users", num(c, "user_id"));
            if (to != null) ShopApi.credit(st, to, points, "gt_comment_point_received");
            JsonObject p = st.first("gt_comment_points", o -> num(o, "gt_comment_id") == q.id() && num(o, "user_id") == num(me, "id"));
            if (p == null) p = st.add("gt_comment_points", obj("gt_comment_id", q.id(), "user_id", num(me, "id"), "point", 0));
            p.addProperty("point", num(p, "point") + points);
            st.notify(num(c, "user_id"), num(me, "id"), "point", "GtComment", q.id(), str(me, "name") + " sent you points");
            JsonObject v = st.view("gt_comment_points", p);
            v.add("gt_comment", st.view("gt_comments", c, 1));
            return v;
        });
    }

    private static int fee(Store st) { return st.settings.get("gt_item_points_fee").getAsInt(); }
}
