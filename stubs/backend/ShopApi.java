// Part of the stand-in for the app's REST backend: points, extra items, gifts and the gift bank,
// sticker packages, private sales, and the purchase endpoints (which, with no store to verify a
// purchase against, refuse every purchase).
package backend;

import com.google.gson.*;

import java.util.*;

import static backend.Store.*;

/**
 * Registers handlers on the BackendServer that read and change the JSON records of its shared
 * Store. The decorators are put first so that, when Store.view renders a sticker package, extra
 * item or gift, fields that depend on the viewer (ownership, equipped state, last free send) are
 * added for the current user. The user's point field changes only through credit, which also
 * appends a point_histories record; pay goes through credit after checking the balance. The login
 * bonus and Facebook link checks count those history records, so they depend on that record being
 * written.
 */
final class ShopApi {
    private ShopApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        st.decorators.put("sticker_packages", (p, me) -> {
            p.add("stickers", st.views("stickers", st.where("stickers", eq("sticker_package_id", num(p, "id"))), 0));
            p.addProperty("is_owned", num(p, "price") == 0 || owned(st, me, num(p, "id")));
        });
        st.decorators.put("extra_items", (x, me) -> {
            JsonObject mine = st.first("user_extra_items", o -> Objects.equals(num(o, "user_id"), me) && num(o, "extra_item_id") == num(x, "id"));
            x.addProperty("is_owned_by_current_user", mine != null);
            x.addProperty("is_equipped", bool(mine, "is_equipped"));
            long left = mine == null || !x.has("valid_days") ? 0 : java.time.Duration.between(java.time.Instant.now(),
                    java.time.Instant.parse(str(mine, "created_at")).plus(java.time.Duration.ofDays(num(x, "valid_days")))).getSeconds();
            x.addProperty("remaining_seconds_for_current_user", Math.max(0, left));
        });
        st.decorators.put("gifts", (g, me) -> {
            String last = null;
            for (JsonObject t : st.where("gift_transfers", o -> Objects.equals(num(o, "from_user_id"), me) && num(o, "gift_id") == num(g, "id") && bool(o, "free")))
                last = str(t, "created_at");
            put(g, "last_sent_for_free_at", last);
        });

        // Points
        s.on("GET current_user/point.json", q -> point(q.me()));
        s.on("PUT user_points/use.json", q -> { pay(st, q.me(), q.i("point", 0), q.s("point_type")); return point(q.me()); });
        s.on("GET user_points/check_login_point_bonus_eligibility.json", q -> result(loginBonusDue(st, q.myId())));
        s.on("POST user_points/create_login_point_bonus.json", q -> {
            if (!loginBonusDue(st, q.myId())) throw new BackendServer.Http(422, "Login bonus already received today");
            credit(st, q.me(), st.settings.get("login_bonus_points").getAsInt(), "login_bonus");
            return point(q.me());
        });
        s.on("GET user_point_histories/check_facebook_link.json", q -> result(facebookLinkPointGot(st, q.myId())));
        s.on("POST user_points/add_for_facebook_link.json", q -> {
            if (!bool(q.me(), "fb_connected") || facebookLinkPointGot(st, q.myId())) throw new BackendServer.Http(422, "No Facebook link point due");
            credit(st, q.me(), st.settings.get("facebook_link_points").getAsInt(), "facebook_link");
            return obj("point", st.settings.get("facebook_link_points").getAsInt());
        });
        s.on("GET user_points/check_history.json", q -> result(q.s("order_id") != null && st.count("point_histories", eq("order_id", q.s("order_id"))) > 0));
        s.on("GET user_points/available_one_time_product_ids.json", q -> {
            List<String> bought = st.where("point_histories", eq("user_id", q.myId())).stream().map(h -> str(h, "product_id")).toList();
            return arr(q.list("product_ids[]").stream().filter(p -> strings(st.settings, "one_time_product_ids").contains(p) && !bought.contains(p)).toList());
        });
        s.on("POST user_points/google_wallet3.json", q -> {
            st.add("purchase_attempts", obj("user_id", q.myId(), "params", new Gson().toJsonTree(q.params), "verified", false));
            return result(false, "purchase_not_verified");
        });
        s.on("POST subscription/google_play.json", q -> {
            st.add("purchase_attempts", obj("user_id", q.myId(), "raw_data", q.s("raw_data"), "verified", false));
            throw new BackendServer.Http(422, "Purchase could not be verified");
        });
        s.on("PUT subscription/google_play/cancel.json", q -> {
            boolean was = bool(q.me(), "subscribing");
            q.me().addProperty("subscribing", false);
            return result(was);
        });

        // Extra items
        s.on("GET extra_items.json", q -> {
            List<JsonObject> l = filter(st.all("extra_items"), q, "item_type");
            if ("collection".equals(q.s("mode"))) l.removeIf(x -> st.count("user_extra_items", o -> Objects.equals(num(o, "user_id"), q.uid) && num(o, "extra_item_id") == num(x, "id")) == 0);
            return st.views("extra_items", l);
        });
        s.on("GET extra_items/equipped_by_user.json", q -> st.views("extra_items",
                st.where("user_extra_items", o -> num(o, "user_id") == q.i("user_id", 0) && bool(o, "is_equipped")).stream().map(o -> st.find("extra_items", num(o, "extra_item_id"))).filter(Objects::nonNull).toList(), 1));
        s.on("POST extra_items/{id}/purchase.json", q -> {
            JsonObject x = st.get("extra_items", q.id());
            if (!bool(x, "sellable") || st.count("user_extra_items", o -> num(o, "user_id") == q.myId() && num(o, "extra_item_id") == q.id()) > 0)
                throw new BackendServer.Http(422, "Item can't be bought");
            pay(st, q.me(), num(x, "point_price"), "extra_item");
            st.add("user_extra_items", obj("user_id", q.myId(), "extra_item_id", q.id(), "is_equipped", false));
            return point(q.me());
        });
        s.on("PATCH extra_items/{id}/equip.json", q -> {
            JsonObject x = st.get("extra_items", q.id());
            JsonObject mine = st.first("user_extra_items", o -> num(o, "user_id") == q.myId() && num(o, "extra_item_id") == q.id());
            if (mine == null) return result(false, "not_owned");
            unequip(st, q.myId(), str(x, "item_type"));
            mine.addProperty("is_equipped", true);
            return result(true);
        });
        s.on("PATCH extra_items/unequip.json", q -> result(unequip(st, q.myId(), q.s("item_type"))));

        // Gifts and the gift bank
        s.on("GET gifts.json", q -> st.views("gifts", st.all("gifts")));
        s.on("GET gifts/suggested_gifts.json", q -> st.views("gifts", st.where("gifts", g -> bool(g, "suggested"))));
        s.on("GET user_gift_bank_wallet.json", q -> {
            JsonObject w = obj("saving_gems", num(q.me(), "saving_gems"), "redeeming_limiter", st.settings.get("redeeming_limiter"));
            if (q.b("require_redeeming_products")) w.add("redeeming_products", st.settings.get("redeeming_products"));
            return w;
        });
        s.on("GET user_gift_bank_wallet_applications/sum_today.json", q -> {
            String today = now().substring(0, 10);
            return st.where("user_gift_bank_wallet_applications", o -> num(o, "user_id") == q.myId() && str(o, "created_at").startsWith(today))
                    .stream().mapToInt(o -> num(o, "app_gems")).sum();
        });
        s.on("GET user_gift_bank_wallet/redeeming_product.json", q -> {
            JsonObject products = st.settings.getAsJsonObject("redeeming_products");
            if (q.s("key") == null || !products.has(q.s("key"))) throw new BackendServer.Http(404, "No such product");
            return products.get(q.s("key"));
        });
        s.on("GET user_gift_bank_wallet_applications.json", q -> st.views("user_gift_bank_wallet_applications", page(st.where("user_gift_bank_wallet_applications", eq("user_id", q.myId())), q), 0));
        s.on("POST user_gift_bank_wallet_applications.json", q -> {
            JsonObject me = q.me();
            int point = q.i("point", 0), gems = point * Integer.parseInt(str(st.settings.getAsJsonObject("redeeming_products").getAsJsonObject("point").getAsJsonObject("options"), "factor"));
            String today = now().substring(0, 10);
            int sumToday = st.where("user_gift_bank_wallet_applications", o -> num(o, "user_id") == num(me, "id") && str(o, "created_at").startsWith(today)).stream().mapToInt(o -> num(o, "app_gems")).sum();
            if (point <= 0 || gems > num(me, "saving_gems") || sumToday + gems > st.settings.get("redeeming_limiter").getAsInt()) throw new BackendServer.Http(422, "Can't redeem " + point + " points");
            me.addProperty("saving_gems", num(me, "saving_gems") - gems);
            credit(st, me, point, "gift_bank");
            return st.view("user_gift_bank_wallet_applications", st.add("user_gift_bank_wallet_applications", obj("user_id", num(me, "id"), "app_date", today,
                    "app_gems", gems, "to_points", point, "app_status", "auto_approved", "submit_type", q.s("submit_type"))), 0);
        });
        s.on("GET user_gift_bank_wallet_applications/web_url.json", q ->
                obj("url", q.base() + "user_gift_bank_wallet_applications/new?user_id=" + q.myId() + "&with_open_dialog=" + q.b("with_open_dialog")));

        // Stickers
        s.on("GET sticker_packages.json", q -> st.views("sticker_packages", page(st.all("sticker_packages"), q)));
        s.on("GET sticker_packages/{id}.json", q -> st.view("sticker_packages", st.get("sticker_packages", q.id())));
        s.on("GET sticker_packages/{id}/stickers.json", q -> st.views("stickers", st.where("stickers", eq("sticker_package_id", st.get("sticker_packages", q.id()).get("id"))), 0));
        s.on("POST user_sticker_packages.json", q -> {
            JsonObject p = st.get("sticker_packages", q.s("sticker_package_id"));
            int me = q.myId();
            JsonObject u = st.first("user_sticker_packages", o -> num(o, "user_id") == me && num(o, "sticker_package_id") == num(p, "id"));
            if (u == null) {
                pay(st, q.me(), num(p, "price"), "sticker_package");
                u = st.add("user_sticker_packages", obj("user_id", me, "sticker_package_id", num(p, "id"), "ord", st.count("user_sticker_packages", eq("user_id", me))));
            }
            return userPackage(st, u);
        });
        s.on("GET user_sticker_packages.json", q -> {
            List<JsonObject> l = st.where("user_sticker_packages", eq("user_id", q.myId()));
            l.sort(Comparator.comparingInt(o -> num(o, "ord")));
            JsonArray a = new JsonArray();
            for (JsonObject u : l) a.add(userPackage(st, u));
            return a;
        });
        s.on("POST user_sticker_packages/order.json", q -> {
            List<String> ids = q.list("ids[]");
            for (JsonObject u : st.where("user_sticker_packages", eq("user_id", q.myId())))
                if (ids.contains(str(u, "id"))) u.addProperty("ord", ids.indexOf(str(u, "id"))); // the app sends its user sticker package ids
            return result(true);
        });

        s.on("PUT user_sticker_packages/{id}/update_ord.json", q -> {
            JsonObject u = st.first("user_sticker_packages", o -> num(o, "id") == q.id() && num(o, "user_id") == q.myId());
            if (u == null) throw new BackendServer.Http(404, "user_sticker_packages " + q.id() + " not found");
            for (JsonObject o : st.where("user_sticker_packages", eq("user_id", q.myId())))
                if (num(o, "ord") < num(u, "ord")) o.addProperty("ord", num(o, "ord") + 1);
            u.addProperty("ord", 0);
            return userPackage(st, u);
        });

        // Mobile recharge: operators by phone code (settings), orders paid with points
        s.on("GET mobile_recharge_orders/lookup.json", q -> {
            String number = String.valueOf(q.s("number")).replaceAll("[^0-9]", "");
            JsonObject country = null;
            for (JsonObject c : st.all("countries"))
                if (c.has("phone_cd") && number.startsWith(str(c, "phone_cd")) && (country == null || str(c, "phone_cd").length() > str(country, "phone_cd").length())) country = c;
            String cid = str(country, "id");
            List<JsonObject> ops = new ArrayList<>();
            for (JsonElement e : st.settings.getAsJsonArray("recharge_operators")) if (Objects.equals(str(e.getAsJsonObject(), "country_id"), cid)) ops.add(e.getAsJsonObject());
            JsonObject op = ops.stream().filter(eq("slug", q.s("operator_slug"))).findFirst().orElse(ops.isEmpty() ? null : ops.get(0));
            JsonArray alt = new JsonArray();
            for (JsonObject o : ops) if (o != op) alt.add(o);
            return obj("operator", op, "country", country == null ? null : obj("id", cid, "name", str(country, "name")), "altOperators", alt);
        });
        s.on("POST mobile_recharge_orders.json", q -> {
            JsonObject op = null, pack = null;
            for (JsonElement e : st.settings.getAsJsonArray("recharge_operators")) if (eq("slug", q.s("operator_slug")).test(e.getAsJsonObject())) op = e.getAsJsonObject();
            if (op != null) for (JsonElement e : op.getAsJsonArray("packages")) if (eq("value", q.s("price")).test(e.getAsJsonObject())) pack = e.getAsJsonObject();
            if (pack == null || q.s("number") == null) return result(false, "no_such_package");
            if (num(q.me(), "point") < num(pack, "point")) return result(false, "not_enough_points");
            pay(st, q.me(), num(pack, "point"), "mobile_recharge");
            st.add("mobile_recharge_orders", obj("user_id", q.myId(), "phone_number", q.s("number"), "operator", str(op, "name"), "currency", str(op, "currency"),
                    "point", num(pack, "point"), "price", pack.get("eurPrice"), "value", str(pack, "value"), "ordered_at", now(), "completed_at", now(), "is_success", true));
            return result(true);
        });
        s.on("GET mobile_recharge_orders.json", q -> {
            List<JsonObject> l = st.where("mobile_recharge_orders", o -> num(o, "user_id") == q.myId() && o.has("completed_at") == "completed".equals(q.s("type")));
            if (q.num("page") == null) l.sort(Comparator.comparingInt((JsonObject o) -> num(o, "id")).reversed());
            return order(st, q.num("page") == null ? l : page(l, q));
        });
        s.on("GET mobile_recharge_orders/{id}.json", q -> {
            JsonObject o = st.get("mobile_recharge_orders", q.id());
            if (num(o, "user_id") != q.myId()) throw new BackendServer.Http(404, "mobile_recharge_orders " + q.id() + " not found");
            return order(st, List.of(o)).get(0);
        });

        // Private sales
        s.on("GET private_sales/{id}.json", q -> privateSale(st, q.id()));
        s.on("GET private_sales/{id}/banner.json", q -> {
            JsonObject p = privateSale(st, q.id());
            if (num(st.get("private_sales", q.id()), "bundle_version") > q.i("bundle_version", 0)) throw new BackendServer.Http(404, "Needs a newer app");
            return p;
        });
    }

    static JsonObject point(JsonObject user) { return obj("point", num(user, "point")); }

    /** Takes points from the user, or answers 422 when there are not enough. */
    static void pay(Store st, JsonObject user, int points, String type) {
        if (points < 0 || num(user, "point") < points) throw new BackendServer.Http(422, "Not enough points");
        credit(st, user, -points, type);
    }

    static void credit(Store st, JsonObject user, int points, String type) {
        user.addProperty("point", num(user, "point") + points);
        st.add("point_histories", obj("user_id", num(user, "id"), "point", points, "point_type", type));
    }

    /** Sends count gifts: charges the sender (free gifts once a day), credits the receiver's gems and dream. */
    static void sendGift(Store st, JsonObject from, int toUserId, int giftId, int count, boolean free, JsonObject where) {
        JsonObject gift = st.get("gifts", giftId);
        int me = num(from, "id");
        String today = now().substring(0, 10);
        free = free && bool(gift, "free") && st.count("gift_transfers", o -> num(o, "from_user_id") == me && num(o, "gift_id") == giftId
                && bool(o, "free") && str(o, "created_at").startsWith(today)) == 0;
        int points = num(gift, "point") * Math.max(1, count);
        if (!free) pay(st, from, points, "gift");
        JsonObject t = where.deepCopy();
        for (Map.Entry<String, JsonElement> e : obj("from_user_id", me, "to_user_id", toUserId, "gift_id", giftId, "count", count, "point", points, "free", free).entrySet())
            t.add(e.getKey(), e.getValue());
        st.add("gift_transfers", t);
        JsonObject to = st.find("users", toUserId);
        if (to != null) to.addProperty("saving_gems", num(to, "saving_gems") + points);
        JsonObject dream = st.first("user_dreams", eq("user_id", toUserId));
        if (dream != null && !dream.has("completed_at")) {
            dream.addProperty("sum_of_points", num(dream, "sum_of_points") + points * Math.max(1, num(dream, "factor")));
            if (num(dream, "sum_of_points") >= num(dream, "target_points")) dream.addProperty("completed_at", now());
        }
        st.notify(toUserId, me, "gift", "Gift", giftId, str(from, "name") + " sent you a gift");
    }

    private static boolean facebookLinkPointGot(Store st, int me) {
        return st.count("point_histories", o -> num(o, "user_id") == me && "facebook_link".equals(str(o, "point_type"))) > 0;
    }

    /** Orders as the app reads them: the id as order_id, the user joined. */
    private static JsonArray order(Store st, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            JsonObject v = st.view("mobile_recharge_orders", o, 1);
            v.add("order_id", v.remove("id"));
            a.add(v);
        }
        return a;
    }

    private static boolean owned(Store st, Integer me, int packageId) {
        return me != null && st.count("user_sticker_packages", o -> num(o, "user_id") == me && num(o, "sticker_package_id") == packageId) > 0;
    }

    private static JsonObject userPackage(Store st, JsonObject u) {
        JsonObject v = st.view("user_sticker_packages", u, 0);
        v.add("sticker_package", st.view("sticker_packages", st.find("sticker_packages", num(u, "sticker_package_id")), 1));
        return v;
    }

    private static boolean loginBonusDue(Store st, int me) {
        String today = now().substring(0, 10);
        return st.count("point_histories", o -> num(o, "user_id") == me && "login_bonus".equals(str(o, "point_type")) && str(o, "created_at").startsWith(today)) == 0;
    }

    private static boolean unequip(Store st, int me, String itemType) {
        boolean any = false;
        for (JsonObject o : st.where("user_extra_items", o -> num(o, "user_id") == me && bool(o, "is_equipped"))) {
            JsonObject x = st.find("extra_items", num(o, "extra_item_id"));
            if (x != null && Objects.equals(str(x, "item_type"), itemType)) { o.addProperty("is_equipped", false); any = true; }
        }
        return any;
    }

    private static JsonObject privateSale(Store st, int id) {
        JsonObject p = st.view("private_sales", st.get("private_sales", id));
        if (p.has("finish_at")) {
            long left = java.time.Duration.between(java.time.Instant.now(), java.time.Instant.parse(str(p, "finish_at"))).getSeconds();
            p.addProperty("remaining_seconds", Math.max(0, left));
            p.addProperty("status", left > 0 ? "in_session" : "finished");
        }
        return p;
    }
}
