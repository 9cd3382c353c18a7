// Server stand-in routes for accounts, devices, push topics, user logs, the ETL log host and e-mail confirmation.
package com.zentania.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.zentania.stubserver.StubServer.ApiError;
import com.zentania.stubserver.StubServer.Req;
import com.zentania.stubserver.Store.User;

/**
 * Registers the account, device, push topic, library, coin history, Remote Config, ETL log and
 * e-mail confirmation routes, and every handler reads and writes the shared in-memory Store rather
 * than a real backend. No message ever leaves the process: an SMS code for a friend recommendation
 * is only recorded in the store's smsCodes list, and an e-mail address becomes confirmed only when
 * a request posts its user id and address to users/confirmation.
 */
final class UserRoutes {
    private UserRoutes() {
    }

    /** Push setting key (NotificationSetting) -> FCM topic name (lib/fcm/Topics). */
    private static final Map<String, String> TOPICS = new LinkedHashMap<>();

    static {
        TOPICS.put("status", "status");
        TOPICS.put("marketing", "marketing");
        TOPICS.put("marketing_snooze", "snooze-off");
        TOPICS.put("roulette_ticket", "roulette-ticket");
        TOPICS.put("webtoon_upload", "webtoon-upload");
        TOPICS.put("challenge_webtoon_upload", "challenge-webtoon-upload");
        TOPICS.put("challenge_webtoon_like", "challeng_webtoon_pick");
        TOPICS.put("best_comment", "comment-best");
        TOPICS.put("add_comment", "comment-add");
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject token(Store s, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.issueToken(u));
        return o;
    }

    private static void checkPassword(User u, String password) {
        if (u.password == null || !u.password.equals(password)) throw new ApiError(400, 400, "비밀번호가 일치하지 않습니다");
    }

    private static void checkNewName(Store s, String name) {
        if (name.length() < 2 || name.length() > 20) throw new ApiError(400, 400, "닉네임은 2~20자입니다");
        if (s.userByName(name) != null) throw new ApiError(400, 400, "이미 사용중인 닉네임입니다");
    }

    private static void checkNewEmail(Store s, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 400, "이메일 형식이 올바르지 않습니다");
        if (s.userByEmail(email) != null) throw new ApiError(400, 400, "이미 사용중인 이메일입니다");
    }

    private static void checkNewPassword(String password) {
        if (password == null || password.length() < 6) throw new ApiError(400, 400, "비밀번호는 6자 이상입니다");
    }

    static void register(StubServer srv) {
        Store s = srv.store;

        // ---- sign-in ----
        srv.on("POST", "signin", r -> {
            String id = r.need("email_or_name");
            User u = id.contains("@") ? s.userByEmail(id) : s.userByName(id);
            if (u == null) throw new ApiError(404, 404, "가입되지 않은 계정입니다");
            checkPassword(u, r.need("password"));
            return token(s, u);
        });
        srv.on("POST", "signup", r -> {
            String type = r.need("login_type");
            String name = r.need("name");
            String email = r.need("email");
            checkNewName(s, name);
            checkNewEmail(s, email);
            String snsId = r.str("sns_id");
            if ("EMAIL".equals(type)) {
                checkNewPassword(r.str("password"));
            } else if (snsId == null) {
                throw new ApiError(400, 400, "SNS 계정 정보가 없습니다");
            } else if (s.userBySns(type, snsId) != null) {
                throw new ApiError(400, 400, "이미 가입된 SNS 계정입니다");
            }
            User u = s.addUser(name, email, type, "EMAIL".equals(type) ? null : snsId);
            String password = r.str("password");
            u.password = password == null || password.isEmpty() ? null : password;
            u.sex = r.str("sex");
            if (r.str("birth_year") != null) u.birthYear = Integer.parseInt(r.str("birth_year"));
            u.emailStatus = "EMAIL".equals(type) ? "pending" : "confirmed";
            return token(s, u);
        });
        srv.on("POST", "signin/sns", r -> {
            User u = s.userBySns(r.need("login_type"), r.need("sns_id"));
            if (u == null) throw new ApiError(404, 8041, "SNS 회원가입이 필요합니다");
            return token(s, u);
        });
        srv.on("DELETE", "signout", r -> {
            r.user();
            for (String piece : r.header("cookie").split("[;=]")) s.tokens.remove(piece.trim());
            return null;
        });
        srv.on("POST", "signup_check/email", r -> {
            checkNewEmail(s, r.need("value"));
            return message("사용 가능한 이메일입니다");
        });
        srv.on("POST", "signup_check/name", r -> {
            checkNewName(s, r.need("value"));
            return message("사용 가능한 닉네임입니다");
        });

        // ---- me ----
        srv.on("GET", "users/me", r -> r.user().json());
        srv.on("GET", "users/me/profile", r -> {
            User u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("sex", u.sex);
            o.addProperty("birth_year", u.birthYear);
            return o;
        });
        srv.on("POST", "users/me/profile", r -> {
            User u = r.user();
            String sex = r.need("sex");
            int year = Integer.parseInt(r.need("birth_year"));
            if (year < 1900 || year > 2100) throw new ApiError(400, 400, "출생연도가 올바르지 않습니다");
            u.sex = sex;
            u.birthYear = year;
            return null;
        });
        srv.on("PUT", "users/me/avatar-image", r -> {
            User u = r.user();
            java.util.Base64.getMimeDecoder().decode(r.need("base64_encoding_image"));
            u.avatar = "/images/avatars/" + u.id + "/" + s.newId() + "_128x128.png";
            return message("프로필 이미지가 등록되었습니다");
        });
        srv.on("DELETE", "users/me/avatar-image", r -> {
            r.user().avatar = null;
            return message("프로필 이미지가 삭제되었습니다");
        });
        srv.on("PUT", "users/me/password", r -> {
            User u = r.user();
            checkPassword(u, r.need("password"));
            checkNewPassword(r.str("new_password"));
            u.password = r.str("new_password");
            return null;
        });
        srv.on("PUT", "users/me/new-password", r -> {
            User u = r.user();
            if (u.password != null) throw new ApiError(400, 400, "이미 비밀번호가 등록되어 있습니다");
            checkNewPassword(r.str("password"));
            if (!r.need("password").equals(r.str("confirmed_password"))) throw new ApiError(400, 400, "비밀번호가 서로 다릅니다");
            u.password = r.str("password");
            return null;
        });
        srv.on("GET", "users/me/wallet", r -> r.user().wallet());
        srv.on("PUT", "users/me/email", r -> {
            User u = r.user();
            checkPassword(u, r.need("password"));
            checkNewEmail(s, r.need("email"));
            u.email = r.str("email");
            u.emailStatus = "pending";
            return null;
        });
        srv.on("POST", "users/me/email", r -> {
            User u = r.user();
            if (u.email != null && !u.email.isEmpty() && !u.email.equalsIgnoreCase(r.need("email"))) checkNewEmail(s, r.need("email"));
            u.email = r.need("email");
            u.emailStatus = "pending";
            return message("인증 메일이 발송되었습니다");
        });
        srv.on("POST", "users/me/name", r -> {
            User u = r.user();
            checkNewName(s, r.need("name"));
            u.name = r.str("name");
            return message("닉네임이 등록되었습니다");
        });
        srv.on("GET", "users/me/email-auth-status", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", r.user().emailStatus);
            return o;
        });
        srv.onPlain("POST", "users/confirmation", r -> {
            User u = s.users.get(Long.parseLong(r.need("id")));
            if (u == null || u.email == null || !u.email.equalsIgnoreCase(r.need("email"))) {
                throw new ApiError(404, 404, "인증할 이메일을 찾을 수 없습니다");
            }
            u.emailStatus = "confirmed";
            JsonObject o = new JsonObject();
            o.addProperty("email", u.email);
            return o;
        });

        // ---- library: owned, recent, favourites ----
        srv.on("GET", "purchase-webtoons", r -> {
            User u = r.user();
            Map<Long, long[]> owned = new LinkedHashMap<>();   // webtoon id -> {count, last time}
            for (Map.Entry<Long, long[]> p : u.purchases.entrySet()) {
                long wid = s.episode(p.getKey()).get("webtoon_id").getAsLong();
                long[] c = owned.computeIfAbsent(wid, k -> new long[2]);
                c[0]++;
                c[1] = Math.max(c[1], p.getValue()[1]);
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<Long, long[]> o : owned.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("id", o.getKey());
                row.addProperty("purchase_count", o.getValue()[0]);
                row.addProperty("hidden", u.hidden.contains(o.getKey()));
                row.addProperty("purchased_time", o.getValue()[1]);
                row.add("webtoon", s.webtoonJson(s.webtoon(o.getKey())));
                a.add(row);
            }
            return a;
        });
        srv.on("PUT", "purchase-webtoons", r -> {
            User u = r.user();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject h = e.getAsJsonObject();
                long id = h.get("id").getAsLong();
                if (h.get("hidden").getAsBoolean()) u.hidden.add(id);
                else u.hidden.remove(id);
            }
            return null;
        });
        srv.on("GET", "recent-views/webtoons", r -> recent(s, r, false));
        srv.on("GET", "recent-views/gametoons", r -> recent(s, r, true));
        srv.on("DELETE", "recent-views", r -> {
            User u = r.user();
            List<Long> ids = r.qLongs("ids");
            u.recent.values().removeIf(v -> ids.contains(v[0]));
            return null;
        });
        srv.on("GET", "favorites/webtoons", r -> favorites(s, r, false));
        srv.on("GET", "favorites/gametoons", r -> favorites(s, r, true));
        srv.on("DELETE", "favorites/webtoons", r -> {
            r.user().favorites.keySet().removeAll(r.qLongs("ids"));
            return null;
        });
        srv.on("GET", "favorites/challenge-webtoons", r -> {
            User u = r.user();
            List<JsonElement> rows = new ArrayList<>();
            for (Map.Entry<Long, Long> f : u.challengeFavorites.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("id", f.getKey());
                row.addProperty("followed_time", f.getValue());
                row.add("challenge_webtoon", s.challengeJson(s.challengeWebtoon(f.getKey())));
                rows.add(0, row);
            }
            return Store.page(rows, r, 20);
        });
        srv.on("DELETE", "favorites/challenge-webtoons", r -> {
            r.user().challengeFavorites.keySet().removeAll(r.qLongs("ids"));
            return null;
        });

        // ---- friend recommendation (SMS code) ----
        srv.on("POST", "friend-recommendation", r -> {
            User me = r.user();
            User friend = s.userByName(r.need("user_name"));
            if (friend == null || friend.id == me.id) throw new ApiError(404, 404, "추천할 회원을 찾을 수 없습니다");
            String token = "rec-" + s.newId();
            s.recommendTokens.put(token, friend.id);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.addProperty("expire_time", 10 * 60 * 1000);   // how long the token lasts, in ms
            return o;
        });
        srv.on("PUT", "friend-recommendation/verification-code", r -> {
            r.user();
            String token = r.need("token");
            if (!s.recommendTokens.containsKey(token)) throw new ApiError(400, 400, "만료된 요청입니다");
            if (!r.need("phone_number").matches("[0-9-]{9,14}")) throw new ApiError(400, 400, "휴대폰 번호가 올바르지 않습니다");
            s.smsCodes.add(token.substring(token.length() - 4));
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.addProperty("expire_time", 3 * 60 * 1000);    // how long the code lasts, in ms
            return o;
        });
        srv.on("PUT", "friend-recommendation/complete", r -> {
            User me = r.user();
            Long friendId = s.recommendTokens.get(r.need("token"));
            if (friendId == null) throw new ApiError(400, 400, "만료된 요청입니다");
            // The SMS code is the token's last four digits (there is no SMS here).
            String token = r.str("token");
            if (!token.endsWith(r.need("phone_verification_code"))) throw new ApiError(400, 400, "인증번호가 일치하지 않습니다");
            s.recommendTokens.remove(token);
            int reward = s.seed.getAsJsonObject("app").get("recommend_reward_point").getAsInt();
            me.point += reward;
            me.record("payments", "N", "친구 추천", reward, "android");
            return message("친구 추천이 완료되었습니다");
        });

        // ---- coin / point history ----
        srv.on("GET", "payletter/payments", r -> history(r, "payments"));
        srv.on("GET", "payletter/purchases", r -> history(r, "purchases"));

        // ---- device and push ----
        srv.on("POST", "device", r -> {
            Store.Device d = s.device(r.udid());
            d.info = r.json();
            return message("registered");
        });
        srv.on("POST", "fcm/token", r -> {
            s.device(r.udid()).fcmToken = r.need("token");
            return message("registered");
        });
        srv.on("GET", "fcm/topics", r -> {
            Store.Device d = s.device(r.udid());
            JsonArray a = new JsonArray();
            for (Map.Entry<String, String> t : TOPICS.entrySet()) if (d.settings.get(t.getKey())) a.add(t.getValue());
            User u = r.userOrNull();
            if (u != null) for (Long id : u.favorites.keySet()) a.add("favorite-webtoon_" + id);
            return a;
        });
        srv.on("GET", "device/notification/status", r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, Boolean> e : s.device(r.udid()).settings.entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        });
        srv.on("PUT", "device/notification/{topic}/on", r -> notification(s, r, true));
        srv.on("PUT", "device/notification/{topic}/off", r -> notification(s, r, false));

        // ---- Remote Config values, fetched by the Firebase Remote Config stand-in ----
        srv.onPlain("GET", "remote-config", r -> s.seed.getAsJsonObject("remote_config"));

        // ---- ETL log host (Basic auth with the key that Remote Config hands out, reply body ignored by the app) ----
        for (String kind : new String[]{"views/webtoon", "events/pick", "events/reply", "purchases/webtoon", "rentals/webtoon"}) {
            srv.onPlain("POST", "etl/" + kind, r -> {
                String auth = r.header("Authorization");
                String key = s.seed.getAsJsonObject("remote_config").get("log_server_api_key").getAsString();
                if (!("Basic " + key).equals(auth)) throw new ApiError(401, 401, "인증 정보가 없습니다");
                JsonObject log = r.json();
                if (!log.has("webtoon_id")) throw new ApiError(400, 400, "webtoon_id 값이 필요합니다");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("kind", kind);
                row.put("log", log);
                s.logs.add(row);
                JsonObject o = new JsonObject();
                o.addProperty("count", s.logs.size());
                return o;
            });
        }
    }

    private static Object notification(Store s, Req r, boolean on) {
        Store.Device d = s.device(r.udid());
        String topic = r.var("topic");
        if (!d.settings.containsKey(topic)) throw new ApiError(404, 404, "알 수 없는 알림입니다: " + topic);
        d.settings.put(topic, on);
        JsonObject o = new JsonObject();
        o.addProperty("register_id", d.udid + ":" + topic + ":" + (on ? "on" : "off"));
        return o;
    }

    private static Object recent(Store s, Req r, boolean gametoon) {
        User u = r.user();
        List<JsonElement> rows = new ArrayList<>();
        for (Map.Entry<Long, long[]> e : u.recent.entrySet()) {
            JsonObject w = s.webtoon(e.getKey());
            if (Store.flag(w, "gametoon") != gametoon) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getValue()[0]);
            row.addProperty("viewed_time", e.getValue()[1]);
            row.add("webtoon", s.webtoonJson(w));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.getAsJsonObject().get("viewed_time").getAsLong(), a.getAsJsonObject().get("viewed_time").getAsLong()));
        return Store.page(rows, r, 20);
    }

    private static Object favorites(Store s, Req r, boolean gametoon) {
        User u = r.user();
        List<JsonElement> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : u.favorites.entrySet()) {
            JsonObject w = s.webtoon(e.getKey());
            if (Store.flag(w, "gametoon") != gametoon) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getKey());
            row.addProperty("push_status", true);
            row.addProperty("followed_time", e.getValue());
            row.add("webtoon", s.webtoonJson(w));
            rows.add(0, row);
        }
        return Store.page(rows, r, 20);
    }

    private static Object history(Req r, String kind) {
        User u = r.user();
        String flag = r.q("coin_flag");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject h : u.history) {
            if (!kind.equals(h.get("kind").getAsString())) continue;
            if (flag != null && !flag.equals(h.get("coin_flag").getAsString())) continue;
            JsonObject row = h.deepCopy();
            row.remove("kind");
            row.remove("coin_flag");
            rows.add(row);
        }
        return Store.page(rows, r, 20);
    }
}
