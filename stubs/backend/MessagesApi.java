// Part of the stand-in for the app's REST backend: message groups, messages, message settings,
// message choices and answer steps, intro templates and multi-selfie translations.
package backend;

import com.google.gson.*;

import java.util.*;

import static backend.Store.*;

final class MessagesApi {
    private MessagesApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        st.decorators.put("message_groups", (g, me) -> {
            List<String> members = strings(g, "user_ids");
            List<JsonObject> others = new ArrayList<>();
            for (String u : members) if (!u.equals(String.valueOf(me)) && st.find("users", u) != null) others.add(st.find("users", u));
            g.add("other_users", st.views("users", others, 1));
            List<JsonObject> msgs = st.where("messages", eq("message_group_id", num(g, "id")));
            if (!msgs.isEmpty()) g.add("recent_message", st.view("messages", msgs.get(msgs.size() - 1), 1));
            int read = g.has("read") && me != null && g.getAsJsonObject("read").has(String.valueOf(me)) ? g.getAsJsonObject("read").get(String.valueOf(me)).getAsInt() : 0;
            g.addProperty("unread_messages_count", msgs.stream().filter(m -> num(m, "id") > read && !Objects.equals(num(m, "user_id"), me)).count());
            g.remove("read");
            g.remove("user_ids");
            g.remove("hidden_by");
        });

        s.on("GET message_groups.json", q -> {
            String me = String.valueOf(q.myId());
            List<JsonObject> l = st.where("message_groups", g -> strings(g, "user_ids").contains(me) && !strings(g, "hidden_by").contains(me));
            if ("locked".equals(q.s("type"))) l.removeIf(g -> !bool(g, "locked"));
            l.sort(Comparator.comparing((JsonObject g) -> str(g, "updated_at")).reversed());
            int per = q.i("per", 20), from = Math.min(l.size(), (Math.max(1, q.i("page", 1)) - 1) * per);
            return st.views("message_groups", l.subList(from, Math.min(l.size(), from + per)));
        });
        s.on("GET message_groups/{id}.json", q -> st.view("message_groups", myGroup(st, q, q.id())));
        s.on("GET message_groups/find.json", q -> {
            String me = String.valueOf(q.myId()), other = q.s("user_id");
            JsonObject g = st.first("message_groups", o -> strings(o, "user_ids").containsAll(List.of(me, other)));
            // No group yet with someone who hasn't added me: the answer says that a first message costs points.
            if (g == null && st.count("user_friends", o -> str(o, "user_id").equals(other) && str(o, "friend_user_id").equals(me)) == 0)
                return obj("error_message", "A first message to someone who hasn't added you costs " + st.settings.get("message_group_points").getAsInt() + " points");
            return st.view("message_groups", st.get("message_groups", UsersApi.idOf(g)));
        });
        s.on("POST message_groups.json", q -> {
            String me = String.valueOf(q.myId()), other = String.valueOf(st.get("users", q.s("user_id")).get("id"));
            JsonObject g = st.first("message_groups", o -> strings(o, "user_ids").containsAll(List.of(me, other)));
            if (g == null) {
                boolean friends = st.count("user_friends", o -> str(o, "user_id").equals(other) && str(o, "friend_user_id").equals(me)) > 0;
                if (!friends && q.b("with_points")) ShopApi.pay(st, q.me(), st.settings.get("message_group_points").getAsInt(), "message_group");
                g = st.add("message_groups", obj("user_ids", arr(List.of(me, other)), "locked", false, "locked_for_other_user", !friends && !q.b("with_points")));
            }
            return st.view("message_groups", g);
        });
        s.on("GET message_groups/{id}/messages.json", q -> {
            JsonObject g = myGroup(st, q, q.id());
            List<JsonObject> msgs = st.where("messages", eq("message_group_id", q.id()));
            if (!q.b("with_multi_selfie")) msgs.removeIf(m -> m.has("multi_selfie") || m.has("multi_selfie_id"));
            if (!g.has("read")) g.add("read", new JsonObject());
            g.getAsJsonObject("read").addProperty(String.valueOf(q.myId()), msgs.stream().mapToInt(m -> num(m, "id")).max().orElse(0));
            List<JsonObject> newest = page(msgs, q);
            Collections.reverse(newest); // each page oldest first: the chat adds page 1 at the bottom and puts older pages above it
            return st.views("messages", newest);
        });
        s.on("POST message_groups/{message_group_id}/messages.json", q -> {
            JsonObject g = myGroup(st, q, Integer.parseInt(q.v("message_group_id")));
            JsonObject me = q.me();
            MessagesApi.checkSetting(st, q, g);
            JsonObject m = obj("message_group_id", num(g, "id"), "user_id", num(me, "id"), "language_id", str(me, "language_id"), "text", q.s("text"),
                    "sticker_id", q.num("sticker_id"), "gift_id", q.num("gift_id"), "gift_count", q.num("gift_count"),
                    "message_choice_id", q.num("message_choice_id"), "message_type", q.num("message_choice_id") != null ? 7 : q.num("gift_id") != null ? 6
                            : q.num("sticker_id") != null ? 3 : q.files.containsKey("image") ? 2 : 1); // Message.MessageType ids
            if (q.files.containsKey("image")) m.add("photos", arr(List.of(obj("id", 1, "image", q.files.get("image")))));
            JsonObject question = st.find("messages", q.num("question_message_id"));
            st.add("messages", m);
            if (question != null) question.addProperty("answer_message_id", num(m, "id"));
            if (q.b("with_points")) ShopApi.pay(st, me, st.settings.get("message_points").getAsInt(), "message");
            String other = strings(g, "user_ids").stream().filter(u -> !u.equals(str(me, "id"))).findFirst().orElse(str(me, "id"));
            if (q.num("gift_id") != null)
                ShopApi.sendGift(st, me, Integer.parseInt(other), q.num("gift_id"), q.i("gift_count", 1), q.b("rewarded_free_gift"), obj("message_id", num(m, "id")));
            g.addProperty("updated_at", now());
            g.remove("hidden_by");
            return st.view("messages", m);
        });
        s.on("GET message_groups/locked_existence.json", q -> {
            String me = String.valueOf(q.myId());
            List<JsonObject> locked = st.where("message_groups", g -> strings(g, "user_ids").contains(me) && bool(g, "locked"));
            return obj("message_groups", !locked.isEmpty(), "unread_message_groups",
                    locked.stream().anyMatch(g -> num(st.view("message_groups", g, 1), "unread_messages_count") > 0));
        });
        s.on("PUT message_groups/{id}/unlock.json", q -> { myGroup(st, q, q.id()).addProperty("locked", false); return result(true); });
        s.on("PUT message_groups/{id}/hide.json", q -> { hide(myGroup(st, q, q.id()), q.myId()); return result(true); });
        s.on("POST message_groups/hide_all.json", q -> {
            String me = String.valueOf(q.myId());
            st.where("message_groups", g -> strings(g, "user_ids").contains(me) && bool(g, "locked")).forEach(g -> hide(g, q.myId()));
            return result(true);
        });
        s.on("POST messages/{id}/translate.json", q -> st.translate("messages", st.get("messages", q.id()), q.s("language_id"), "message_id"));
        s.on("PUT multi_selfie_parts/{id}.json", q -> {
            JsonObject p = st.get("multi_selfie_parts", q.id());
            if (num(p, "user_id") != q.myId()) throw new BackendServer.Http(403, "Not your part");
            for (String k : new String[]{"image_x_px", "image_y_px", "image_scale", "image_rotate"}) if (q.s(k) != null) p.addProperty(k, Float.parseFloat(q.s(k)));
            if (q.files.containsKey("image")) p.add("multi_selfie_image", q.files.get("image"));
            if (q.files.containsKey("completed_image")) p.add("completed_image", q.files.get("completed_image"));
            p.addProperty("updated_at", now());
            return st.view("multi_selfie_parts", p);
        });
        st.decorators.put("multi_selfies", (ms, me) -> ms.add("parts", st.views("multi_selfie_parts", st.where("multi_selfie_parts", eq("multi_selfie_id", num(ms, "id"))), 1)));
        s.on("POST multi_selfies.json", q -> {
            JsonObject me = q.me();
            int pos = q.i("position", 0);
            JsonArray made = new JsonArray();
            for (String u : q.list("user_ids[]")) {
                String mine = str(me, "id"), other = String.valueOf(st.get("users", u).get("id"));
                JsonObject ms = st.add("multi_selfies", obj("user_id", num(me, "id"), "layout_id", q.i("layout_id", 0), "text", q.s("text"),
                        "language_id", str(me, "language_id"), "draft_image", q.files.get("draft_image")));
                JsonObject own = st.add("multi_selfie_parts", obj("multi_selfie_id", num(ms, "id"), "user_id", num(me, "id"), "position", pos, "multi_selfie_image", q.files.get("image")));
                for (String k : new String[]{"image_x_px", "image_y_px", "image_scale", "image_rotate"}) if (q.s(k) != null) own.addProperty(k, Float.parseFloat(q.s(k)));
                st.add("multi_selfie_parts", obj("multi_selfie_id", num(ms, "id"), "user_id", Integer.parseInt(other), "position", pos == 0 ? 1 : 0, "multi_selfie_image", image(null)));
                JsonObject g = st.first("message_groups", o -> strings(o, "user_ids").containsAll(List.of(mine, other)));
                if (g == null) g = st.add("message_groups", obj("user_ids", arr(List.of(mine, other)), "locked", false, "locked_for_other_user", false));
                st.add("messages", obj("message_group_id", num(g, "id"), "user_id", num(me, "id"), "language_id", str(me, "language_id"), "text", q.s("text"),
                        "message_type", 4, "multi_selfie_id", num(ms, "id")));
                g.addProperty("updated_at", now());
                g.remove("hidden_by");
                made.add(st.view("multi_selfies", ms));
            }
            return made;
        });
        s.on("POST multi_selfies/{id}/translate.json", q -> st.translate("multi_selfies", st.get("multi_selfies", q.id()), q.s("language_id"), "multi_selfie_id"));

        // Settings
        s.on("GET current_user/message_setting.json", q -> setting(q.me()));
        s.on("PUT current_user/message_setting.json", q -> {
            JsonObject set = setting(q.me());
            for (String k : set.keySet()) if (q.has(k)) set.addProperty(k, q.b(k));
            q.me().add("_message_setting", set);
            return set;
        });

        // Choices, answer steps, intro templates
        s.on("GET message_choices.json", q -> st.views("message_choices", filter(st.all("message_choices"), q, "choice_type")));
        s.on("GET message_choices/{id}/message_answer_steps.json", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject step : st.where("message_answer_steps", eq("message_choice_id", q.id()))) {
                JsonObject v = st.view("message_answer_steps", step, 0);
                JsonObject mine = st.first("user_message_answer_steps", o -> num(o, "message_answer_step_id") == num(step, "id") && Objects.equals(num(o, "user_id"), q.uid));
                if (mine != null) v.add("user_message_answer_step", st.view("user_message_answer_steps", mine, 0));
                a.add(v);
            }
            return a;
        });
        s.on("POST user_message_answer_steps/create_or_update.json", q -> {
            int me = q.myId(), step = st.get("message_answer_steps", q.s("message_answer_step_id")).get("id").getAsInt();
            JsonObject a = st.first("user_message_answer_steps", o -> num(o, "message_answer_step_id") == step && num(o, "user_id") == me);
            if (a == null) a = st.add("user_message_answer_steps", obj("message_answer_step_id", step, "user_id", me));
            put(a, "text", q.s("text"));
            put(a, "image", q.files.get("image"));
            return result(true);
        });
        s.on("GET message_intro_templates/random.json", q -> {
            List<JsonObject> l = st.all("message_intro_templates");
            if (l.isEmpty()) throw new BackendServer.Http(404, "No templates");
            return st.view("message_intro_templates", l.get(new Random().nextInt(l.size())));
        });
    }

    private static JsonObject myGroup(Store st, BackendServer.Req q, int id) {
        JsonObject g = st.get("message_groups", id);
        if (!strings(g, "user_ids").contains(String.valueOf(q.myId()))) throw new BackendServer.Http(403, "Not your message group");
        return g;
    }

    private static void hide(JsonObject g, int me) {
        List<String> h = strings(g, "hidden_by");
        h.add(String.valueOf(me));
        g.add("hidden_by", arr(h));
    }

    private static JsonObject setting(JsonObject user) {
        if (user.has("_message_setting")) return user.getAsJsonObject("_message_setting").deepCopy();
        return obj("reject_short_text", false, "reject_sticker", false, "reject_photos", false, "reject_user_without_image", false, "reject_frequently_blocked_user", false);
    }

    /** The receiver's message settings refuse some messages; the answer names the reason. */
    static void checkSetting(Store st, BackendServer.Req q, JsonObject g) {
        for (String u : strings(g, "user_ids")) {
            JsonObject other = st.find("users", u);
            if (other == null || u.equals(String.valueOf(q.myId()))) continue;
            JsonObject set = setting(other);
            if (bool(set, "reject_sticker") && q.num("sticker_id") != null
                    || bool(set, "reject_photos") && q.files.containsKey("image")
                    || bool(set, "reject_user_without_image") && !q.me().has("image")
                    || bool(set, "reject_short_text") && q.s("text") != null && q.s("text").length() < 5)
                throw new BackendServer.Http(422, "Rejected by the receiver's message setting");
        }
    }
}
