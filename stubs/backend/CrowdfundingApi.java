// Part of the stand-in for the app's REST backend: crowdfunding projects, payments and their
// comments, crowdfunding notifications, campaigns and the user's notifications.
package backend;

import com.google.gson.*;

import java.time.Duration;
import java.time.Instant;
import java.util.*;
import java.util.function.Predicate;

import static backend.Store.*;

final class CrowdfundingApi {
    private CrowdfundingApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        st.decorators.put("cf_projects", (p, me) -> {
            int id = num(p, "id");
            int funds = st.where("cf_payments", eq("cf_project_id", id)).stream().mapToInt(x -> num(x, "input_amount")).sum();
            long days = p.has("close_at") ? Math.max(0, Duration.between(Instant.now(), Instant.parse(str(p, "close_at"))).toDays()) : 0;
            JsonObject content = p.has("content") ? p.getAsJsonObject("content") : new JsonObject();
            JsonArray cats = new JsonArray();
            for (String c : strings(p, "cf_category_ids")) if (st.find("cf_categories", c) != null) cats.add(st.view("cf_categories", st.find("cf_categories", c), 0));
            int gifts = st.all("gift_transfers").stream().filter(g -> g.has("timeline_thread_id")
                    && id == num(Optional.ofNullable(st.find("timeline_threads", num(g, "timeline_thread_id"))).orElse(new JsonObject()), "cf_project_id")).mapToInt(g -> num(g, "point")).sum();
            int goal = Math.max(1, num(p, "goal_funds"));
            put(p, "title", content.get("title"));
            put(p, "image", content.get("image"));
            p.add("categories", cats);
            p.add("cf_categories", cats);
            p.addProperty("current_funds", funds);
            // The viewer's own support of the project (CfProject.hasUserContributed).
            p.addProperty("total_payment_amount", st.where("cf_payments", x -> num(x, "cf_project_id") == id && Objects.equals(num(x, "user_id"), me)).stream().mapToInt(x -> num(x, "input_amount")).sum());
            p.addProperty("payment_count", st.count("cf_payments", eq("cf_project_id", id)));
            p.addProperty("total_gift_points", gifts);
            p.addProperty("complete_rate", funds * 100 / goal);
            p.addProperty("remaining_days", days);
            p.addProperty("is_active", "active".equals(str(p, "project_status")) && (bool(p, "is_infinite") || days > 0));
            p.add("recommendations", st.views("cf_project_rcmds", st.where("cf_project_rcmds", eq("cf_project_id", id)), 1));
        });
        st.decorators.put("cf_payment_comments", (c, me) -> {
            c.addProperty("like_count", st.count("cf_payment_comment_likes", eq("cf_payment_comment_id", num(c, "id"))));
            c.addProperty("is_liked", st.count("cf_payment_comment_likes", o -> num(o, "cf_payment_comment_id") == num(c, "id") && Objects.equals(num(o, "user_id"), me)) > 0);
            if (c.has("reply_id")) c.add("reply", st.view("cf_payment_comments", st.find("cf_payment_comments", num(c, "reply_id")), 0));
        });
        st.decorators.put("cf_payments", (p, me) -> {
            JsonObject c = st.first("cf_payment_comments", eq("cf_payment_id", num(p, "id")));
            if (c != null) p.add("comment", st.view("cf_payment_comments", c, 1));
        });

        // Projects
        s.on("GET cf_projects.json", q -> cfs(st, q, projects(st, q, p -> true)));
        s.on("GET cf_my_projects.json", q -> cfs(st, q, page(st.where("cf_projects", eq("user_id", q.myId())), q)));
        s.on("GET cf_projects/top.json", q -> {
            List<JsonObject> l = projects(st, q, p -> q.s("section") == null || strings(p, "sections").contains(q.s("section")));
            l.sort(Comparator.comparingInt((JsonObject p) -> num(cf(st, q, p), "current_funds")).reversed());
            return cfs(st, q, l.subList(0, Math.min(10, l.size())));
        });
        s.on("GET cf_projects/suggestions.json", q -> {
            List<JsonObject> l = st.where("cf_projects", p -> bool(cf(st, q, p), "is_active") && !Objects.equals(num(p, "user_id"), q.uid));
            return cfs(st, q, l.subList(0, Math.min(5, l.size())));
        });
        s.on("GET cf_projects/top_category_projects.json", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("cf_categories")) {
                List<JsonObject> l = st.where("cf_projects", p -> strings(p, "cf_category_ids").contains(str(c, "id")) && bool(cf(st, q, p), "is_active"));
                if (!l.isEmpty()) a.add(obj("category", st.view("cf_categories", c, 0), "projects", cfs(st, q, l)));
            }
            return a;
        });
        s.on("GET cf_projects/find.json", q -> {
            List<JsonObject> l = st.where("cf_projects", eq("user_id", q.s("user_id")));
            if (l.isEmpty()) return new JsonObject(); // no project: the app reads id 0 as none
            return cf(st, q, l.get(l.size() - 1));
        });
        s.on("GET cf_projects/{id}.json", q -> cf(st, q, st.get("cf_projects", q.id())));
        s.on("GET cf_projects/application.json", q -> obj("url", q.base() + "cf_projects/application/new?user_id=" + q.myId(),
                "remaining_points", Math.max(0, st.settings.get("cf_application_points").getAsInt() - num(q.me(), "point"))));
        s.on("GET cf_projects/feature.json", q -> {
            List<JsonObject> l = projects(st, q, p -> strings(p, "sections").contains("featured"));
            l.sort(Comparator.comparingInt(p -> num(p, "id")));
            Collections.shuffle(l, new Random(String.valueOf(q.s("seed")).hashCode()));
            return obj("title", st.settings.get("cf_feature_title"), "projects", cfs(st, q, pageKeepOrder(l, q)));
        });
        s.on("GET cf_categories.json", q -> st.views("cf_categories", st.all("cf_categories")));
        s.on("POST cf_projects/{id}/share.json", q -> {
            st.get("cf_projects", q.id());
            return st.view("timeline_threads", TimelineApi.createThread(st, q, q.s("text"), q.id()));
        });
        s.on("GET cf_projects/{id}/update_posts.json", q -> {
            JsonObject p = st.get("cf_projects", q.id());
            return st.views("timeline_threads", page(st.where("timeline_threads", t -> num(t, "cf_project_id") == q.id() && num(t, "user_id") == num(p, "user_id")), q));
        });
        s.on("GET cf_projects/{id}/timeline_threads.json", q -> {
            // The owner's posts for the project's destination country by category, each group in the page's three photo places.
            JsonObject p = st.get("cf_projects", q.id());
            Map<Integer, List<JsonObject>> groups = new TreeMap<>();
            for (JsonObject t : st.where("timeline_threads", t -> num(t, "user_id") == num(p, "user_id") && t.has("timeline_category_id") && Objects.equals(str(t, "dream_country_id"), str(p, "to_country_id"))))
                groups.computeIfAbsent(num(t, "timeline_category_id"), k -> new ArrayList<>()).add(t);
            JsonArray a = new JsonArray();
            groups.forEach((c, l) -> {
                while (l.size() < 3) l.add(null);
                a.add(obj("timeline_category", st.view("timeline_categories", st.find("timeline_categories", c), 0), "timeline_threads", st.views("timeline_threads", l.subList(0, 3))));
            });
            return a;
        });
        s.on("GET cf_projects/{id}/gift_supporters.json", q -> {
            Map<Integer, Integer> bySender = new HashMap<>();
            for (JsonObject g : st.all("gift_transfers")) {
                JsonObject t = g.has("timeline_thread_id") ? st.find("timeline_threads", num(g, "timeline_thread_id")) : null;
                if (t != null && num(t, "cf_project_id") == q.id()) bySender.merge(num(g, "from_user_id"), num(g, "point"), Integer::sum);
            }
            List<JsonObject> l = new ArrayList<>();
            bySender.forEach((u, pt) -> l.add(obj("id", pt, "point", pt, "user", st.view("users", st.find("users", u), 1))));
            return arr(page(l, q));
        });

        // Payments and their comments
        s.on("GET cf_projects/{id}/cf_payments.json", q -> {
            List<JsonObject> l = st.where("cf_payments", eq("cf_project_id", q.id()));
            // "input_amount" asks for the biggest supporters first: each supporter once (the latest support), by their total.
            if ("input_amount".equals(q.s("order"))) {
                Map<Integer, JsonObject> latest = new LinkedHashMap<>();
                for (JsonObject p : l) latest.merge(num(p, "user_id"), p, (x, y) -> num(y, "id") > num(x, "id") ? y : x);
                l = new ArrayList<>(latest.values());
                l.sort(Comparator.comparingInt((JsonObject p) -> total(st, p)).reversed());
            }
            JsonArray a = new JsonArray();
            for (JsonObject p : "input_amount".equals(q.s("order")) ? pageKeepOrder(l, q) : page(l, q)) a.add(payment(st, q, p));
            return a;
        });
        s.on("GET cf_payments/{id}.json", q -> payment(st, q, st.get("cf_payments", q.id())));
        s.on("GET cf_projects/{id}/cf_payments/url.json", q -> {
            st.get("cf_projects", q.id());
            JsonObject m = new JsonObject();
            // The payment page runs in a WebView without the app's session: the URL carries a token for the user.
            String token = UUID.randomUUID().toString().replace("-", "");
            st.add("cf_payment_tokens", obj("token", token, "user_id", q.myId(), "cf_project_id", q.id()));
            m.addProperty("url", q.base() + "cf_projects/" + q.id() + "/cf_payments/new?currency=" + Optional.ofNullable(q.s("currency")).orElse(currency(st)) + "&token=" + token);
            return m;
        });
        // The payment page: the user supports the project with points, at cf_payment_points_per_unit points a base currency unit.
        s.on("GET cf_projects/{id}/cf_payments/new", q -> {
            JsonObject p = st.get("cf_projects", q.id()), u = payer(st, q);
            return new BackendServer.Page(200, "<html><body><h1>" + html(str(p.getAsJsonObject("content"), "title")) + "</h1>"
                    + "<form method=\"post\" action=\"" + q.base() + "cf_projects/" + q.id() + "/cf_payments?token=" + q.s("token") + "\">"
                    + "<p>" + num(u, "point") + " points; " + st.settings.get("cf_payment_points_per_unit") + " points a " + currency(st) + "</p>"
                    + "<p><input name=\"input_amount\" type=\"number\" min=\"1\"> " + currency(st) + "</p><p><textarea name=\"comment\"></textarea></p>"
                    + "<p><label><input name=\"is_anonymous\" type=\"checkbox\" value=\"1\"> Anonymous</label></p><p><button type=\"submit\">Support</button></p></form></body></html>");
        });
        s.on("POST cf_projects/{id}/cf_payments", q -> {
            JsonObject p = st.get("cf_projects", q.id()), u = payer(st, q);
            int amount = q.i("input_amount", 0), me = num(u, "id");
            if (amount <= 0 || num(p, "user_id") == me || !bool(cf(st, q, p), "is_active")) throw new BackendServer.Http(422, "This support can't be taken");
            ShopApi.pay(st, u, amount * st.settings.get("cf_payment_points_per_unit").getAsInt(), "cf_payment");
            JsonObject pay = st.add("cf_payments", obj("cf_project_id", q.id(), "user_id", me, "input_amount", amount));
            st.add("cf_payment_comments", obj("cf_payment_id", num(pay, "id"), "user_id", me, "language_id", str(u, "language_id"),
                    "text", Optional.ofNullable(q.s("comment")).orElse(""), "is_anonymous", q.b("is_anonymous")));
            st.remove("cf_payment_tokens", eq("token", q.s("token")));
            // The app's payment screen closes on this project's done URL.
            q.ex.getResponseHeaders().set("Location", "https://www.crowdpay.example/project/" + q.id() + "/payment-app/done");
            return new BackendServer.Page(303, "");
        });
        s.on("POST cf_payment_comments/{id}/like.json", q -> {
            st.get("cf_payment_comments", q.id());
            if (st.count("cf_payment_comment_likes", o -> num(o, "cf_payment_comment_id") == q.id() && num(o, "user_id") == q.myId()) > 0) return result(false, "already_liked");
            st.add("cf_payment_comment_likes", obj("cf_payment_comment_id", q.id(), "user_id", q.myId()));
            return result(true);
        });
        s.on("POST cf_payment_comments/{id}/unlike.json", q -> result(st.remove("cf_payment_comment_likes", o -> num(o, "cf_payment_comment_id") == q.id() && num(o, "user_id") == q.myId())));
        s.on("POST cf_payment_comments/{id}/translate.json", q -> obj("text", str(st.translate("cf_payment_comments", st.get("cf_payment_comments", q.id()), str(q.me(), "language_id")), "text")));
        s.on("POST cf_project_rcmds/{id}/translate.json", q -> obj("text", str(st.translate("cf_project_rcmds", st.get("cf_project_rcmds", q.id()), str(q.me(), "language_id")), "text")));
        s.on("POST cf_payment_comments/{id}/reply.json", q -> {
            JsonObject c = st.get("cf_payment_comments", q.id());
            JsonObject pay = st.get("cf_payments", num(c, "cf_payment_id"));
            if (num(st.get("cf_projects", num(pay, "cf_project_id")), "user_id") != q.myId()) throw new BackendServer.Http(403, "Only the project owner replies");
            JsonObject r = st.add("cf_payment_comments", obj("user_id", q.myId(), "text", q.s("text"), "language_id", str(q.me(), "language_id")));
            c.addProperty("reply_id", num(r, "id"));
            return st.view("cf_payment_comments", r);
        });
        s.on("GET cf_supported_activities.json", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : page(st.where("cf_payments", eq("user_id", q.myId())), q)) {
                JsonObject project = st.find("cf_projects", num(p, "cf_project_id"));
                a.add(obj("id", num(p, "id"), "payment", payment(st, q, p), "project", project == null ? null : cf(st, q, project),
                        "text", str(project == null ? null : project.getAsJsonObject("content"), "title"), "to_resource_type", "CfProject",
                        "to_resource_id", str(p, "cf_project_id"), "updated_at", str(p, "updated_at")));
            }
            return a;
        });

        // Notifications (crowdfunding and general)
        for (String c : new String[]{"cf_notifications", "notifications"}) {
            s.on("GET " + c + ".json", q -> st.views(c, page(st.where(c, eq("user_id", q.myId())), q), 0));
            s.on(("cf_notifications".equals(c) ? "POST " : "PUT ") + c + "/{id}/read.json", q -> {
                JsonObject n = st.get(c, q.id());
                if (num(n, "user_id") != q.myId()) throw new BackendServer.Http(403, "Not your notification");
                n.addProperty("is_read", true);
                return result(true);
            });
        }

        // Campaigns
        st.decorators.put("campaigns", (c, me) -> {
            Instant now = Instant.now();
            if (c.has("start_at") && c.has("finish_at"))
                c.addProperty("status", now.isBefore(Instant.parse(str(c, "start_at"))) ? "upcoming" : now.isAfter(Instant.parse(str(c, "finish_at"))) ? "finished" : "in_session");
            c.add("campaign_sections", sections(st, c));
        });
        s.on("GET campaigns.json", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.where("campaigns", c -> bool(c, "is_published"))) if (q.s("status") == null || q.s("status").equals(str(st.view("campaigns", c), "status"))) l.add(c);
            return st.views("campaigns", l);
        });
        s.on("GET campaigns/home_banner.json", q -> {
            for (JsonObject c : st.where("campaigns", c -> bool(c, "is_published") && c.has("image_banner")))
                if ("in_session".equals(str(st.view("campaigns", c), "status"))) return st.view("campaigns", c);
            throw new BackendServer.Http(404, "No campaign");
        });
        s.on("GET campaigns/{id}.json", q -> st.view("campaigns", st.get("campaigns", q.id())));
        s.on("GET campaigns/{id}/campaign_sections.json", q -> sections(st, st.get("campaigns", q.id())));
        s.on("GET campaigns/{id}/campaign_rankings.json", q -> {
            JsonObject c = st.get("campaigns", q.id());
            Set<String> cats = new HashSet<>();
            st.where("timeline_categories", eq("campaign_id", q.id())).forEach(x -> cats.add(str(x, "id")));
            Map<Integer, List<JsonObject>> byUser = new HashMap<>();
            for (JsonObject t : st.where("timeline_threads", t -> cats.contains(str(t, "timeline_category_id"))))
                byUser.computeIfAbsent(num(t, "user_id"), k -> new ArrayList<>()).add(t);
            List<JsonObject> ranks = new ArrayList<>();
            byUser.forEach((u, threads) -> ranks.add(obj("point", threads.stream().mapToInt(t -> st.count("timeline_likes", eq("timeline_thread_id", num(t, "id")))).sum(),
                    "user", st.view("users", st.find("users", u), 1), "timeline_threads", st.views("timeline_threads", threads, 0))));
            ranks.sort(Comparator.comparingInt((JsonObject r) -> num(r, "point")).reversed());
            for (int i = 0; i < ranks.size(); i++) ranks.get(i).addProperty("rank", i + 1);
            return obj("ranked_at", q.b("is_final") && c.has("finish_at") ? str(c, "finish_at") : now(), "campaign_rankings", arr(ranks));
        });
    }

    private static JsonArray sections(Store st, JsonObject c) {
        JsonArray a = new JsonArray();
        if (c.has("campaign_sections")) for (JsonElement e : c.getAsJsonArray("campaign_sections")) {
            JsonObject sec = e.getAsJsonObject().deepCopy();
            sec.add("categories", st.views("timeline_categories", strings(sec, "category_ids").stream().map(i -> st.find("timeline_categories", i)).filter(Objects::nonNull).toList(), 0));
            a.add(sec);
        }
        return a;
    }

    private static List<JsonObject> projects(Store st, BackendServer.Req q, Predicate<JsonObject> p) {
        List<JsonObject> l = st.where("cf_projects", x -> p.test(x) && (q.s("cf_category_id") == null || strings(x, "cf_category_ids").contains(q.s("cf_category_id"))));
        if ("finished".equals(q.s("type"))) l.removeIf(x -> bool(cf(st, q, x), "is_active"));
        else if (q.s("type") != null) l.removeIf(x -> !bool(cf(st, q, x), "is_active"));
        if ("featured".equals(q.s("type"))) l.removeIf(x -> !strings(x, "sections").contains("featured"));
        if ("popular".equals(q.s("type"))) {
            l.sort(Comparator.comparingInt((JsonObject x) -> num(cf(st, q, x), "current_funds")).reversed());
            return pageKeepOrder(l, q);
        }
        return page(l, q);
    }

    private static <T extends JsonObject> List<T> pageKeepOrder(List<T> l, BackendServer.Req q) {
        int per = q.i("per", q.i("per_page", 20)), from = Math.min(l.size(), (Math.max(1, q.i("page", 1)) - 1) * per);
        return l.subList(from, Math.min(l.size(), from + per));
    }

    private static String currency(Store st) { return st.settings.get("currency").getAsString(); }

    private static double rate(Store st, BackendServer.Req q) {
        JsonObject rates = st.settings.getAsJsonObject("currency_rates");
        String c = q.s("currency");
        return c != null && rates.has(c) ? rates.get(c).getAsDouble() : 1;
    }

    /** A project with its amounts also given in the requested currency. */
    static JsonObject cf(Store st, BackendServer.Req q, JsonObject p) {
        JsonObject v = st.view("cf_projects", p);
        double r = rate(st, q);
        for (String k : new String[]{"goal_funds", "current_funds", "total_payment_amount"}) v.addProperty(k + "_exchanged", Math.round(num(v, k) * r));
        return v;
    }

    private static JsonArray cfs(Store st, BackendServer.Req q, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject p : l) a.add(cf(st, q, p));
        return a;
    }

    /** The user whose token the payment page carries; 401 without a valid one. */
    private static JsonObject payer(Store st, BackendServer.Req q) {
        JsonObject t = st.first("cf_payment_tokens", o -> q.s("token") != null && q.s("token").equals(str(o, "token")) && num(o, "cf_project_id") == q.id());
        if (t == null) throw new BackendServer.Http(401, "Login required");
        return st.get("users", num(t, "user_id"));
    }

    private static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** What the payment's user has given the payment's project in all. */
    private static int total(Store st, JsonObject p) {
        return st.where("cf_payments", x -> num(x, "cf_project_id") == num(p, "cf_project_id") && num(x, "user_id") == num(p, "user_id")).stream().mapToInt(x -> num(x, "input_amount")).sum();
    }

    private static JsonObject payment(Store st, BackendServer.Req q, JsonObject p) {
        JsonObject v = st.view("cf_payments", p);
        v.addProperty("input_amount_exchanged", Math.round(num(p, "input_amount") * rate(st, q)));
        v.addProperty("user_total_input_amount", total(st, p));
        return v;
    }
}
