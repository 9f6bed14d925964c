// Part of the stand-in for the app's REST backend: users, sessions, the current user, friends,
// places, dreams, rankings, SNS accounts and other per-user records.
package backend;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

import static backend.Store.*;

final class UsersApi {
    private UsersApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        st.decorators.put("users", (u, me) -> {
            int id = num(u, "id"), depth = num(u, "_depth");
            u.addProperty("following_count", st.count("user_friends", eq("user_id", id)));
            u.addProperty("followers_count", st.count("user_friends", eq("friend_user_id", id)));
            u.addProperty("timeline_threads_count", st.count("timeline_threads", eq("user_id", id)));
            u.add("user_living_places", st.views("user_living_places", st.where("user_living_places", eq("user_id", id)), 0));
            u.add("user_togo_places", st.views("user_togo_places", st.where("user_togo_places", eq("user_id", id)), 0));
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> travels = st.where("user_travel_places", eq("user_id", id));
            u.add("past_user_travel_places", st.views("p", travels.stream().filter(t -> today.compareTo(String.valueOf(str(t, "end_on"))) > 0).toList(), 0));
            u.add("future_user_travel_places", st.views("p", travels.stream().filter(t -> today.compareTo(String.valueOf(str(t, "end_on"))) <= 0).toList(), 0));
            u.add("user_sns_accounts", st.views("s", st.where("user_sns_accounts", eq("user_id", id)), 0));
            u.add("user_dream", st.view("user_dreams", st.first("user_dreams", eq("user_id", id)), 0));
            JsonArray ranks = new JsonArray();
            for (String key : new String[]{"likes", "comments"}) {
                List<Map.Entry<Integer, Integer>> l = ranked(st, key, null);
                for (int i = 0; i < l.size(); i++) if (l.get(i).getKey() == id) ranks.add(obj("key", key, "rank", i + 1, "point", l.get(i).getValue(), "name", key, "ranked_at", now()));
            }
            u.add("user_rankings", ranks);
            u.add("projects", st.views("cf_projects", st.where("cf_projects", eq("user_id", id)), 1));
            st.where("cf_projects", eq("user_id", id)).stream().map(p -> st.view("cf_projects", p, 1)).filter(p -> bool(p, "is_active")).findFirst().ifPresent(p -> u.add("project", p));
            u.addProperty("cf_project_ownership", u.has("project") ? "active" : st.count("cf_projects", o -> num(o, "user_id") == id && "finished".equals(str(o, "project_status"))) > 0 ? "finished" : "none");
            if (Objects.equals(me, id)) u.add("cf_project_menu_url", st.settings.get("cf_project_menu_url"));
            for (JsonObject item : st.where("user_extra_items", o -> num(o, "user_id") == id && bool(o, "is_equipped"))) {
                JsonObject x = st.find("extra_items", num(item, "extra_item_id"));
                if (x != null) u.add("banner".equals(str(x, "item_type")) ? "profile_banner" : "profile_picture_frame", st.view("extra_items", x, 0));
            }
            String phone = str(u, "phone_number"), cd = "";
            if (phone != null) {
                phone = phone.replaceAll("[^0-9]", "");
                for (JsonObject c : st.all("countries")) if (c.has("phone_cd") && phone.startsWith(str(c, "phone_cd")) && str(c, "phone_cd").length() > cd.length()) cd = str(c, "phone_cd");
                u.add("phone_number", obj("phone_number_country_prefix", cd, "national_phone_number", phone.substring(cd.length())));
            }
            if (!Objects.equals(me, id)) for (String k : new String[]{"email", "point", "saving_gems"}) u.remove(k);
            if (me != null && depth > 0) {
                JsonObject f = st.first("user_friends", o -> num(o, "user_id") == me && num(o, "friend_user_id") == id);
                if (f != null) u.add("user_friend", st.view("user_friends", f, 0));
                u.addProperty("is_following_current_user", st.count("user_friends", o -> num(o, "user_id") == id && num(o, "friend_user_id") == me) > 0);
                u.addProperty("blocking", st.count("blocks", o -> num(o, "user_id") == me && num(o, "blocked_user_id") == id) > 0);
                u.addProperty("is_blocking_current_user", st.count("blocks", o -> num(o, "user_id") == id && num(o, "blocked_user_id") == me) > 0);
            }
        });
        st.decorators.put("user_friends", (f, me) -> {
            int limit = st.settings.has("following_limit") ? st.settings.get("following_limit").getAsInt() : 1000;
            f.addProperty("following_limit", limit);
            f.addProperty("over_limit", st.count("user_friends", eq("user_id", num(f, "user_id"))) > limit);
        });

        // Sessions, sign-up, passwords
        s.on("POST session.json", q -> {
            JsonObject u = byEmail(st, q.s("email"));
            boolean ok = u != null && q.s("password") != null && q.s("password").equals(str(u, "_password"));
            if (ok) q.login(num(u, "id"));
            return ok ? result(true) : result(false, "invalid_email_or_password");
        });
        s.on("POST session/facebook.json", q -> tokenLogin(st, q, facebookUid(q.s("access_token"))));
        s.on("POST session/firebase.json", q -> tokenLogin(st, q, q.s("id_token")));
        // The Account Kit stand-in's authorization code is the verified phone number itself.
        s.on("POST session/account_kit.json", q -> {
            String number = q.s("code");
            JsonObject u = number == null ? null : st.first("users", o -> number.equals(str(o, "phone_number")));
            if (u == null) return result(false, "no_account");
            q.login(num(u, "id"));
            return result(true);
        });
        s.on("GET session/auth_providers_for_email.json", q -> {
            JsonObject u = byEmail(st, q.s("email"));
            return obj("auth_providers", u == null ? new JsonArray() : arr(strings(u, "auth_providers")));
        });
        s.on("POST password_resets.json", q -> {
            JsonObject u = byEmail(st, q.s("email"));
            if (u == null) return result(false, "not_found");
            st.add("password_resets", obj("user_id", num(u, "id"), "email", q.s("email")));
            return result(true);
        });
        s.on("GET users/verify_email.json", q -> byEmail(st, q.s("email")) == null ? result(true) : result(false, "taken"));
        s.on("POST users.json", q -> {
            String email = q.s("email") != null ? q.s("email") : firebaseEmail(q.s("firebase_id_token"));
            if (email != null && byEmail(st, email) != null) throw new BackendServer.Http(422, "Email has already been taken");
            JsonObject u = obj("name", q.s("name"), "email", email, "language_id", q.s("language_id"),
                    "gender", q.num("gender"), "birth_date", q.day("birth_date"), "residence_country_id", q.s("residence_country_id"),
                    "birth_country_id", q.s("birth_country_id"), "_device_id", q.s("device_id"), "point", 0);
            List<String> tokens = new ArrayList<>(), providers = new ArrayList<>();
            if (q.s("access_token") != null) { tokens.add(facebookUid(q.s("access_token"))); providers.add("facebook"); }
            if (q.s("firebase_id_token") != null) { tokens.add(q.s("firebase_id_token")); providers.add("firebase"); }
            u.add("_sign_in_tokens", arr(tokens));
            u.add("auth_providers", arr(providers));
            u.addProperty("fb_connected", q.s("access_token") != null);
            st.add("users", u);
            q.login(num(u, "id"));
            return st.view("users", u);
        });

        // Current user
        s.on("GET current_user.json", q -> st.view("users", q.me()));
        s.on("GET current_user/invitations/count.json", q -> obj("count", st.count("users", eq("invited_by_user_id", q.myId()))));
        // The Account Kit stand-in's authorization code is the verified phone number itself.
        s.on("PUT current_user/phone_number.json", q -> {
            String number = q.s("code");
            if (number == null || number.isEmpty()) throw new BackendServer.Http(422, "code missing");
            if (st.first("users", u -> number.equals(str(u, "phone_number")) && num(u, "id") != q.myId()) != null) throw new BackendServer.Http(422, "Phone number already in use");
            q.me().addProperty("phone_number", number);
            return st.view("users", q.me());
        });
        s.on("DELETE current_user.json", q -> {
            int me = q.myId();
            st.add("user_leave_reasons", obj("user_id", me, "selected_reason", q.s("selected_reason"), "input_reason", q.s("input_reason")));
            st.remove("users", eq("id", me));
            st.sessions.values().removeIf(v -> v == me);
            return result(true);
        });
        s.on("PUT current_user/name.json", q -> update(st, q, "name"));
        s.on("PUT current_user/main_language.json", q -> { q.me().addProperty("language_id", q.s("language_id")); return st.view("users", q.me()); });
        s.on("PUT current_user/email.json", q -> {
            JsonObject other = byEmail(st, q.s("email"));
            if (other != null && other != q.me()) throw new BackendServer.Http(422, "Email has already been taken");
            q.me().addProperty("email_verified", false);
            return update(st, q, "email");
        });
        s.on("GET current_user/send_verification_email.json", q -> {
            st.add("verification_emails", obj("user_id", q.myId(), "email", str(q.me(), "email")));
            return st.view("users", q.me());
        });
        s.on("PUT current_user/learning_languages.json", q -> { q.me().add("learning_languages", arr(q.list("languages[]"))); return st.view("users", q.me()); });
        s.on("PUT current_user/other_languages.json", q -> { q.me().add("other_languages", arr(q.list("languages[]"))); return st.view("users", q.me()); });
        s.on("POST current_user/image.json", q -> {
            if (!q.files.containsKey("image")) throw new BackendServer.Http(422, "image missing");
            q.me().add("image", q.files.get("image"));
            return st.view("users", q.me());
        });
        s.on("PUT current_user/countries.json", q -> update(st, q, "residence_country_id", "birth_country_id"));
        s.on("PUT current_user/birth_country.json", q -> update(st, q, "birth_country_id"));
        s.on("PUT current_user/user_current_place.json", q -> {
            if (q.s("google_place_id") == null) throw new BackendServer.Http(422, "google_place_id missing");
            q.me().add("user_current_place", obj("type", "UserCurrentPlace", "google_place_id", q.s("google_place_id")));
            return st.view("users", q.me());
        });
        s.on("PUT current_user/user_current_place_visibility.json", q -> update(st, q, "user_current_place_visibility"));
        s.on("PUT current_user/email_notification.json", q -> { q.me().addProperty("email_notification", q.b("email_notification")); return st.view("users", q.me()); });
        s.on("PUT current_user/basic_attributes.json", q -> {
            JsonObject me = q.me();
            for (String k : new String[]{"gender", "interested_in"}) if (q.num(k) != null) me.addProperty(k, q.num(k));
            if (q.has("birth_date")) me.addProperty("birth_date", q.day("birth_date"));
            return update(st, q, "gender_visibility", "interested_in_visibility", "birth_date_visibility");
        });
        s.on("PUT current_user/password.json", q -> {
            JsonObject me = q.me();
            if (me.has("_password") && !str(me, "_password").equals(q.s("old_password"))) return result(false, "invalid_password");
            if (q.s("new_password") == null || q.s("new_password").length() < 6) return result(false, "invalid_new_password");
            me.addProperty("_password", q.s("new_password"));
            me.addProperty("has_password", true);
            return result(true);
        });
        s.on("POST current_user/facebook_authentication.json", q -> {
            String uid = q.s("uid");
            if (uid == null) return result(false, "no_uid");
            if (st.first("users", o -> strings(o, "_sign_in_tokens").contains(uid) && o != q.me()) != null) return result(false, "not_unique_uid");
            List<String> tokens = strings(q.me(), "_sign_in_tokens");
            tokens.add(uid);
            q.me().add("_sign_in_tokens", arr(tokens));
            q.me().addProperty("fb_connected", true);
            return result(true);
        });
        s.on("POST current_user/devices.json", q -> {
            st.remove("devices", eq("token", q.s("token")));
            st.add("devices", obj("user_id", q.myId(), "platform", q.num("platform"), "token", q.s("token")));
            return result(true);
        });
        s.on("GET current_user/timeline_comment_security_setting.json", q ->
                obj("setting_val", Optional.ofNullable(str(q.me(), "_timeline_comment_security_setting")).orElse("everyone")));
        s.on("PUT current_user/timeline_comment_security_setting.json", q -> {
            if (q.s("setting_val") != null) q.me().addProperty("_timeline_comment_security_setting", q.s("setting_val"));
            return result(true);
        });
        s.on("POST current_user/status.json", q -> {
            JsonObject status = obj("language_id", str(q.me(), "language_id"), "text", q.s("text"), "status_type", q.s("status_type"));
            status.add("original", obj("language_id", str(q.me(), "language_id"), "text", q.s("text")));
            q.me().add("user_status", status);
            return status;
        });
        s.on("POST user_tracking_details.json", q -> {
            st.add("user_tracking_details", obj("user_id", q.num("user_id"), "ip_addr", q.s("ip_addr"), "device_id", q.s("device_id"), "lat", q.s("lat"), "lng", q.s("lng")));
            return result(true);
        });

        // Other users
        s.on("GET users/{id}.json", q -> {
            JsonObject u = st.get("users", q.id());
            if (q.uid != null && q.uid != q.id()) {
                st.remove("visits", o -> num(o, "user_id") == q.uid && num(o, "visited_user_id") == q.id());
                st.add("visits", obj("user_id", q.uid, "visited_user_id", q.id()));
            }
            return st.view("users", u);
        });
        s.on("GET current_user/visits.json", q -> {
            int me = q.myId();
            List<JsonObject> l = st.where("visits", eq("visited_user_id", me));
            if ("friends".equalsIgnoreCase(q.s("type"))) l.removeIf(v -> st.count("user_friends", o -> num(o, "user_id") == me && num(o, "friend_user_id") == num(v, "user_id")) == 0);
            return st.views("visits", page(l, q));
        });
        s.on("POST users/{id}/block.json", q -> {
            int me = q.myId();
            st.get("users", q.id());
            st.remove("blocks", o -> num(o, "user_id") == me && num(o, "blocked_user_id") == q.id());
            st.add("blocks", obj("user_id", me, "blocked_user_id", q.id()));
            st.remove("user_friends", o -> num(o, "user_id") == me && num(o, "friend_user_id") == q.id());
            return result(true);
        });
        s.on("DELETE users/{id}/delete_block.json", q -> result(st.remove("blocks", o -> num(o, "user_id") == q.myId() && num(o, "blocked_user_id") == q.id())));
        for (String r : new String[]{"users", "timeline_comments", "messages", "timeline_threads"})
            s.on("POST " + r + "/{id}/report.json", q -> {
                st.get(r, q.id());
                st.add("reports", obj("user_id", q.myId(), "resource_type", r, "resource_id", q.id(), "report_type", q.s("report_type")));
                return result(true);
            });
        s.on("GET users/{id}/followers.json", q -> friends(st, q, "friend_user_id", "user_id"));
        s.on("GET users/{id}/following.json", q -> friends(st, q, "user_id", "friend_user_id"));
        s.on("GET users/{id}/followers_countries.json", q -> friendCountries(st, q, "friend_user_id", "user_id"));
        s.on("GET users/{id}/following_countries.json", q -> friendCountries(st, q, "user_id", "friend_user_id"));
        s.on("GET user_friends/find.json", q -> st.view("user_friends", Objects.requireNonNullElse(st.first("user_friends", // not following: no friend_user
                o -> num(o, "user_id") == q.i("user_id", 0) && num(o, "friend_user_id") == q.i("friend_user_id", 0)), obj("user_id", q.i("user_id", 0))), 1));
        s.on("POST user_friends.json", q -> {
            int me = q.myId(), other = q.i("user_id", 0);
            st.get("users", other);
            JsonObject f = st.first("user_friends", o -> num(o, "user_id") == me && num(o, "friend_user_id") == other);
            if (f == null) {
                f = st.add("user_friends", obj("user_id", me, "friend_user_id", other));
                st.notify(other, me, "follow", "User", me, str(q.me(), "name") + " followed you");
            }
            return st.view("user_friends", f, 1);
        });
        s.on("DELETE user_friends/{id}.json", q -> result(st.remove("user_friends", o -> num(o, "id") == q.id() && num(o, "user_id") == q.myId())));
        s.on("GET current_user/facebook_friend_users.json", q -> {
            List<JsonObject> l = st.where("users", o -> o.has("fb_connected") && bool(o, "fb_connected") && !Objects.equals(num(o, "id"), q.uid));
            JsonArray a = new JsonArray();
            for (JsonObject u : page(l, q)) {
                JsonObject v = st.view("users", u);
                JsonObject f = obj("user", v, "user_status", v.get("user_status"));
                Set<String> countries = st.where("user_friends", eq("user_id", num(u, "id"))).stream()
                        .map(x -> str(st.find("users", num(x, "friend_user_id")), "residence_country_id")).collect(Collectors.toSet());
                f.add("friends_counts", obj("users", v.get("following_count"), "countries", countries.size()));
                a.add(f);
            }
            return a;
        });
        s.on("GET users/find.json", q -> {
            String p = q.s("search_pattern");
            List<JsonObject> l = st.where("users", u -> p == null ? q.list("history_user_ids[]").contains(str(u, "id"))
                    : String.valueOf(str(u, "name")).toLowerCase().contains(p.toLowerCase()));
            if (q.b("only_friends")) l.removeIf(u -> st.count("user_friends", o -> Objects.equals(num(o, "user_id"), q.uid) && num(o, "friend_user_id") == num(u, "id")) == 0);
            return st.views("users", page(l, q));
        });
        s.on("GET users/search.json", q -> {
            String type = String.valueOf(q.s("type")), c = q.s("country_id");
            List<JsonObject> l = filter(st.where("users", u -> !q.list("exclude_ids[]").contains(str(u, "id")) && !Objects.equals(num(u, "id"), q.uid)), q, "gender");
            // language: shares a language with me; location: at my current place; country: travels to or
            // wants to go to that country; partner: lives there.
            if (type.equals("language")) { Set<String> mine = languages(q.me()); l.removeIf(u -> Collections.disjoint(mine, languages(u))); }
            if (type.equals("location")) { String here = placeId(q.me()); l.removeIf(u -> here == null || !here.equals(placeId(u))); }
            if (type.equals("country")) l.removeIf(u -> likedPlaces(st, u, c).isEmpty());
            if (type.equals("partner") && c != null) l.removeIf(u -> !c.equals(str(u, "residence_country_id")));
            if (q.has("from_age") || q.has("to_age")) l.removeIf(u -> { int age = age(u); return age < q.i("from_age", 0) || age > q.i("to_age", 999); });
            JsonArray a = new JsonArray();
            for (JsonObject u : page(l, q)) {
                JsonObject v = st.view("users", u);
                v.add("user_places", type.equals("country") ? arr(likedPlaces(st, u, c)) : v.get("user_living_places"));
                v.add("timeline_threads", st.views("timeline_threads", page(st.where("timeline_threads", eq("user_id", num(u, "id"))), q), 2));
                a.add(v);
            }
            return a;
        });
        s.on("GET recommended_users.json", q -> {
            List<JsonObject> l = st.where("users", u -> !Objects.equals(num(u, "id"), q.uid)
                    && st.count("user_friends", o -> Objects.equals(num(o, "user_id"), q.uid) && num(o, "friend_user_id") == num(u, "id")) == 0);
            if (q.s("country_id") != null) l.removeIf(u -> !q.s("country_id").equals(str(u, "residence_country_id")));
            if (q.num("size") != null && !q.has("per")) q.params.put("per", List.of(q.s("size")));
            JsonArray a = new JsonArray();
            for (JsonObject u : page(l, q)) {
                JsonObject v = st.view("users", u);
                List<JsonObject> threads = page(st.where("timeline_threads", eq("user_id", num(u, "id"))), q);
                a.add(obj("user", v, "user_status", v.get("user_status"), "language_id", str(u, "language_id"), "recommend_type", "new",
                        "timeline_threads", st.views("timeline_threads", threads.subList(0, Math.min(threads.size(), q.i("timeline_thread_count", 3))), 0)));
            }
            return a;
        });
        s.on("GET user_friend_notifications/{resource_id}/users.json", q -> {
            JsonObject n = st.get("user_friend_notifications", q.v("resource_id"));
            List<JsonObject> users = strings(n, "friend_user_ids").stream().map(id -> st.find("users", id)).filter(Objects::nonNull).collect(Collectors.toList());
            return obj("id", num(n, "id"), "date", str(n, "date"), "friend_users", st.views("users", page(users, q), 1));
        });
        s.on("GET birthday_notifications/{id}.json", q -> {
            JsonObject n = st.get("birthday_notifications", q.id());
            List<JsonObject> users = strings(n, "birthday_user_ids").stream().map(id -> st.find("users", id)).filter(Objects::nonNull).toList();
            return obj("id", num(n, "id"), "date", str(n, "date"), "birthday_users", st.views("users", users, 1));
        });

        // Places
        s.on("POST current_user/user_togo_places.json", q -> st.add("user_togo_places", place(st, q, "togo")));
        s.on("POST current_user/user_living_places.json", q -> {
            JsonObject p = place(st, q, "living");
            if (q.b("current")) st.where("user_living_places", eq("user_id", q.myId())).forEach(o -> { o.addProperty("current", false); if (!o.has("end_year")) put(o, "end_year", q.num("start_year")); });
            put(p, "current", q.b("current"));
            put(p, "start_year", q.num("start_year"));
            put(p, "end_year", q.num("end_year"));
            return st.add("user_living_places", p);
        });
        s.on("POST current_user/user_travel_places.json", q -> {
            JsonObject p = place(st, q, "travel");
            put(p, "start_on", q.day("start_on"));
            put(p, "end_on", q.day("end_on"));
            put(p, "name", q.s("city"));
            put(p, "text", q.s("text"));
            return st.add("user_travel_places", p);
        });
        for (String c : new String[]{"user_living_places", "user_togo_places", "user_travel_places"})
            s.on("DELETE " + c + "/{id}.json", q -> result(st.remove(c, o -> num(o, "id") == q.id() && num(o, "user_id") == q.myId())));

        // SNS accounts
        s.on("POST user_sns_accounts.json", q -> {
            st.remove("user_sns_accounts", o -> num(o, "user_id") == q.myId() && Objects.equals(str(o, "platform"), q.s("platform")));
            return st.view("user_sns_accounts", st.add("user_sns_accounts", obj("user_id", q.myId(), "platform", q.s("platform"),
                    "uid", q.s("uid"), "display_name", q.s("uid"), "_access_token", q.s("access_token"))), 0);
        });
        s.on("DELETE user_sns_accounts/{platform}.json", q -> result(st.remove("user_sns_accounts", o -> num(o, "user_id") == q.myId() && q.v("platform").equals(str(o, "platform")))));

        // Dreams
        s.on("GET user_dreams/target_points.json", q -> {
            JsonObject m = new JsonObject();
            for (JsonObject c : st.all("countries")) m.addProperty(str(c, "id"), targetPoints(st, str(c, "id")));
            return m;
        });
        s.on("POST user_dreams.json", q -> {
            if (st.first("user_dreams", eq("user_id", q.myId())) != null) throw new BackendServer.Http(422, "Dream already set");
            return st.view("user_dreams", st.add("user_dreams", dream(st, q.myId(), q.s("country_id"))), 0);
        });
        s.on("PATCH user_dreams/{id}.json", q -> {
            JsonObject d = myDream(st, q);
            d.addProperty("country_id", q.s("country_id"));
            d.addProperty("target_points", targetPoints(st, q.s("country_id")));
            return st.view("user_dreams", d, 0);
        });
        s.on("GET user_dreams/{id}/confirm_changes.json", q -> {
            JsonObject d = myDream(st, q).deepCopy();
            d.addProperty("country_id", q.s("country_id"));
            d.addProperty("target_points", targetPoints(st, q.s("country_id")));
            return st.view("user_dreams", d, 0);
        });
        s.on("PATCH user_dreams/{id}/exchange.json", q -> {
            JsonObject d = myDream(st, q);
            if (num(d, "sum_of_points") < num(d, "target_points") || d.has("exchanged_at")) throw new BackendServer.Http(422, "Dream not completed");
            d.addProperty("exchanged_at", now());
            return st.view("user_dreams", d, 0);
        });
        // An air ticket: the country's target points, paid in saved gems, complete the dream of that country.
        s.on("POST user_dreams/redeem.json", q -> {
            JsonObject me = q.me(), d = st.first("user_dreams", eq("user_id", q.myId()));
            int gems = targetPoints(st, str(st.get("countries", q.s("country_id")), "id"));
            if (num(me, "saving_gems") < gems) throw new BackendServer.Http(422, "Not enough gems");
            me.addProperty("saving_gems", num(me, "saving_gems") - gems);
            if (d == null) d = st.add("user_dreams", dream(st, q.myId(), q.s("country_id")));
            d.addProperty("country_id", q.s("country_id"));
            d.addProperty("target_points", gems);
            d.addProperty("sum_of_points", gems);
            d.addProperty("completed_at", now());
            return st.view("user_dreams", d, 0);
        });
        s.on("GET user_dreams/find.json", q -> st.view("user_dreams", st.get("user_dreams", idOf(st.first("user_dreams", eq("user_id", q.s("user_id"))))), 0));
        s.on("GET user_dream_rankings.json", q -> {
            List<JsonObject> l = new ArrayList<>(st.all("user_dreams"));
            l.sort(Comparator.comparingInt((JsonObject d) -> num(d, "sum_of_points")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject d : l) a.add(obj("rank", a.size() + 1, "country_id", str(d, "country_id"), "point", num(d, "sum_of_points"),
                    "ranked_at", now(), "user", st.view("users", st.find("users", num(d, "user_id")), 1)));
            return a;
        });

        s.on("GET user_dreams/{id}/supporters.json", q -> {
            JsonObject d = st.get("user_dreams", q.id());
            Map<Integer, Integer> bySender = new HashMap<>();
            for (JsonObject g : st.where("gift_transfers", o -> num(o, "to_user_id") == num(d, "user_id") && str(o, "created_at").compareTo(str(d, "created_at")) >= 0))
                bySender.merge(num(g, "from_user_id"), num(g, "point"), Integer::sum);
            List<JsonObject> l = new ArrayList<>();
            bySender.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed())
                    .forEach(e -> l.add(obj("points", e.getValue(), "user", st.view("users", st.find("users", e.getKey()), 1))));
            int per = q.i("per", 20), from = Math.min(l.size(), (Math.max(1, q.i("page", 1)) - 1) * per);
            return obj("user_dream_id", q.id(), "contributed_points", bySender.values().stream().mapToInt(Integer::intValue).sum(),
                    "user_dream_supporters_total", l.size(), "user_dream_supporters", arr(l.subList(from, Math.min(l.size(), from + per))));
        });

        // Rankings: users ranked by the likes and the comments their threads got.
        s.on("GET user_rankings.json", q -> {
            JsonArray a = new JsonArray();
            for (String key : new String[]{"likes", "comments"}) a.add(ranking(st, key, q.s("country_id")));
            return a;
        });
        s.on("GET user_rankings/{id}.json", q -> ranking(st, q.v("id"), q.s("country_id")));
    }

    static JsonObject byEmail(Store st, String email) {
        return email == null ? null : st.first("users", u -> email.equalsIgnoreCase(str(u, "email")));
    }

    // The real backend asks Facebook whose an access token is; the Facebook stand-in's tokens
    // ("fb." + Base64 JSON, see com.facebook.AccessToken) name their account's id. Any other value
    // (a seeded token, a Facebook id as re-login sends it) stands for itself.
    static String facebookUid(String token) {
        if (token == null || !token.startsWith("fb.")) return token;
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.substring(3)), "UTF-8")).getAsJsonObject().get("id").getAsString();
        } catch (Exception e) {
            return token;
        }
    }

    // The real backend reads a Firebase account's email from its verified ID token; the Firebase
    // stand-in's tokens are unsigned JWTs (see com.google.firebase.auth.FirebaseUser). Any other
    // value (a seeded token) carries none.
    static String firebaseEmail(String token) {
        try {
            JsonElement email = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), "UTF-8")).getAsJsonObject().get("email");
            return email == null || email.isJsonNull() ? null : email.getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Object tokenLogin(Store st, BackendServer.Req q, String token) {
        JsonObject u = token == null ? null : st.first("users", o -> strings(o, "_sign_in_tokens").contains(token));
        if (u == null) return result(false, "no_account");
        q.login(num(u, "id"));
        return result(true);
    }

    private static Object update(Store st, BackendServer.Req q, String... keys) {
        for (String k : keys) if (q.has(k)) q.me().addProperty(k, q.s(k));
        return st.view("users", q.me());
    }

    static int idOf(JsonObject o) { return o == null ? -1 : num(o, "id"); }

    static int age(JsonObject u) {
        String b = str(u, "birth_date");
        if (b == null || b.length() < 10) return -1;
        java.time.LocalDate d = java.time.LocalDate.parse(b.substring(0, 10));
        return java.time.Period.between(d, java.time.LocalDate.now()).getYears();
    }

    /** A user's native, speaking and learning languages. */
    private static Set<String> languages(JsonObject u) {
        Set<String> l = new HashSet<>(strings(u, "other_languages"));
        l.addAll(strings(u, "learning_languages"));
        if (str(u, "language_id") != null) l.add(str(u, "language_id"));
        return l;
    }

    private static String placeId(JsonObject u) {
        return u.get("user_current_place") instanceof JsonObject p ? str(p, "google_place_id") : null;
    }

    /** The user's travel and to-go places in country c, typed as search results name them. */
    private static List<JsonObject> likedPlaces(Store st, JsonObject u, String c) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> l = new ArrayList<>();
        for (String k : new String[]{"travel", "togo"})
            for (JsonObject p : st.where("user_" + k + "_places", o -> num(o, "user_id") == num(u, "id") && Objects.equals(c, str(o, "country_id")))) {
                JsonObject v = st.view("p", p, 0);
                v.addProperty("type", k.equals("travel") ? "UserTravelPlace" : "UserTogoPlace");
                v.addProperty("future", k.equals("travel") && today.compareTo(String.valueOf(str(p, "end_on"))) <= 0);
                l.add(v);
            }
        return l;
    }

    /** Friend list entries ({user, user_friend}) of user {id}, the other side on key "other". */
    private static Object friends(Store st, BackendServer.Req q, String self, String other) {
        List<JsonObject> l = st.where("user_friends", eq(self, q.id()));
        if (q.s("country_id") != null) l.removeIf(f -> !q.s("country_id").equals(str(st.find("users", num(f, other)), "residence_country_id")));
        JsonArray a = new JsonArray();
        for (JsonObject f : page(l, q)) a.add(obj("user", st.view("users", st.find("users", num(f, other))), "user_friend", st.view("user_friends", f, 0)));
        return a;
    }

    private static Object friendCountries(Store st, BackendServer.Req q, String self, String other) {
        Map<String, Integer> counts = new TreeMap<>();
        List<JsonObject> l = st.where("user_friends", eq(self, q.id()));
        for (JsonObject f : l) counts.merge(String.valueOf(str(st.find("users", num(f, other)), "residence_country_id")), 1, Integer::sum);
        JsonArray countries = new JsonArray();
        counts.forEach((c, n) -> countries.add(obj("country_id", c, "count", n)));
        return obj("countries", countries, "counts", obj("country", counts.size(), "user", l.size()));
    }

    private static JsonObject place(Store st, BackendServer.Req q, String type) {
        if (q.s("country_id") == null) throw new BackendServer.Http(422, "country_id missing");
        JsonObject c = st.find("countries", q.s("country_id"));
        return obj("user_id", q.myId(), "type", type, "country_id", q.s("country_id"), "name", str(c, "name"));
    }

    private static int targetPoints(Store st, String countryId) {
        JsonObject c = st.find("countries", countryId);
        return c != null && c.has("dream_target_points") ? num(c, "dream_target_points") : st.settings.get("dream_target_points").getAsInt();
    }

    private static JsonObject dream(Store st, int userId, String countryId) {
        if (countryId == null) throw new BackendServer.Http(422, "country_id missing");
        return obj("user_id", userId, "country_id", countryId, "sum_of_points", 0, "target_points", targetPoints(st, countryId), "factor", 1);
    }

    private static JsonObject myDream(Store st, BackendServer.Req q) {
        JsonObject d = st.get("user_dreams", q.id());
        if (num(d, "user_id") != q.myId()) throw new BackendServer.Http(403, "Not your dream");
        return d;
    }

    /** Users (that exist) by the likes or comments their threads got, most first. */
    private static List<Map.Entry<Integer, Integer>> ranked(Store st, String key, String countryId) {
        String coll = "comments".equals(key) ? "timeline_comments" : "timeline_likes";
        Map<Integer, Integer> points = new HashMap<>();
        for (JsonObject x : st.all(coll)) {
            JsonObject t = st.find("timeline_threads", num(x, "timeline_thread_id"));
            if (t != null && (countryId == null || countryId.equals(str(st.find("users", num(t, "user_id")), "residence_country_id"))))
                points.merge(num(t, "user_id"), 1, Integer::sum);
        }
        return points.entrySet().stream().filter(e -> st.find("users", e.getKey()) != null).sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()).toList();
    }

    private static JsonObject ranking(Store st, String key, String countryId) {
        JsonArray a = new JsonArray();
        ranked(st, key, countryId).forEach(e -> {
            JsonObject u = st.find("users", e.getKey());
            a.add(obj("key", key, "rank", a.size() + 1, "point", e.getValue(), "name", str(u, "name"), "ranked_at", now(),
                    "timeline_" + key + "_count", e.getValue(), "user", st.view("users", u, 1),
                    "timeline_threads", st.views("timeline_threads", st.where("timeline_threads", eq("user_id", e.getKey())), 2)));
        });
        return obj("key", key, "name", key, "ranked_at", now(), "user_rankings", a);
    }
}
