// In-memory state of the server stand-in: seed content (seed.json), users, tokens, devices, comments and what the calls change.
package com.zentania.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final long DAY = 24L * 60 * 60 * 1000;

    final JsonObject seed;
    final Map<Long, JsonObject> webtoons = new LinkedHashMap<>();
    final Map<Long, JsonObject> episodes = new LinkedHashMap<>();
    final Map<Long, JsonObject> challengeWebtoons = new LinkedHashMap<>();
    final Map<Long, JsonObject> challengeEpisodes = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    /** Comments by "episodes/{id}" or "challenge-episodes/{id}". */
    final Map<String, List<Comment>> comments = new HashMap<>();
    /** Sponsorships received, by writer (user) id. */
    final Map<Long, List<Sponsorship>> sponsorships = new HashMap<>();
    final Map<Long, String> sponsorNotices = new HashMap<>();
    final Map<Long, Integer> views = new HashMap<>();
    final Map<Long, Integer> sales = new HashMap<>();
    final Map<Long, Integer> picks = new HashMap<>();
    final Map<Long, Integer> challengePicks = new HashMap<>();
    final List<JsonObject> rouletteWins = new ArrayList<>();
    final List<Map<String, Object>> logs = new ArrayList<>();
    final Map<String, Long> recommendTokens = new HashMap<>();
    /** The SMS verification codes sent, oldest first (there is no SMS here). */
    final List<String> smsCodes = new ArrayList<>();
    /** Play receipt tokens already credited (a receipt pays once). */
    final Set<String> receipts = new HashSet<>();
    private long nextId = 100000;

    Store() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json is not on the class path");
        seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("webtoons")) webtoons.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("episodes")) episodes.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("challenge_webtoons")) challengeWebtoons.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("challenge_episodes")) challengeEpisodes.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(id(o), o.get("name").getAsString(), o.get("email").getAsString(), "EMAIL", null);
            u.password = o.get("password").getAsString();
            u.coin = o.get("coin").getAsInt();
            u.avatar = text(o, "avatar_image", null);
            u.emailStatus = "confirmed";
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            comments.computeIfAbsent(o.get("on").getAsString(), k -> new ArrayList<>())
                    .add(new Comment(newId(), users.get(o.get("user_id").getAsLong()), o.get("comment").getAsString()));
        }
    }

    static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    synchronized long newId() {
        return ++nextId;
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millis));
    }

    // ---- users and devices ----

    static final class User {
        final long id;
        String name;
        String email;
        String password;
        final String loginType;
        final String snsId;
        String avatar;
        String sex;
        Integer birthYear;
        String emailStatus = "not_confirmed";
        int coin;
        int point;
        int chargeCount;
        final Map<Long, long[]> purchases = new LinkedHashMap<>();   // episode id -> {purchase id, time}
        final Map<Long, long[]> rentals = new LinkedHashMap<>();     // episode id -> {rental id, expire time}
        final List<long[]> tickets = new ArrayList<>();              // {ticket id, webtoon id, expire time}
        final Map<Long, Long> favorites = new LinkedHashMap<>();     // webtoon id -> time
        final Map<Long, Long> challengeFavorites = new LinkedHashMap<>();
        final Map<Long, long[]> recent = new LinkedHashMap<>();      // webtoon id -> {log id, time, episode id}
        final Map<Long, Long> viewed = new LinkedHashMap<>();        // episode id -> time
        final Set<Long> hidden = new HashSet<>();
        final Set<Long> picked = new HashSet<>();
        final Set<Long> challengePicked = new HashSet<>();
        final Set<Long> reportedEpisodes = new HashSet<>();         // challenge episode ids
        final Map<Long, Long> ticketGranted = new HashMap<>();       // webtoon id -> last waiting ticket
        final Map<Long, Integer> ratings = new HashMap<>();
        final List<JsonObject> history = new ArrayList<>();          // payload rows, newest first
        final List<JsonObject> gifts = new ArrayList<>();
        final Set<String> coupons = new HashSet<>();
        final List<Long> rouletteTickets = new ArrayList<>();
        long rouletteDay;
        JsonObject subscription;

        User(long id, String name, String email, String loginType, String snsId) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.loginType = loginType;
            this.snsId = snsId;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("email", email);
            o.addProperty("login_type", loginType);
            o.addProperty("sns_id", snsId);
            o.addProperty("registered_pw", password != null);
            o.addProperty("avatar_image", avatar);
            return o;
        }

        JsonObject publicJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("avatar_image", avatar);
            return o;
        }

        JsonObject wallet() {
            JsonObject o = new JsonObject();
            o.addProperty("total_coin", coin);
            o.addProperty("total_point", point);
            o.addProperty("charge_count", chargeCount);
            return o;
        }

        /** A coin ("Y") or point ("N") row of the payments (gained) or purchases (spent) history. */
        void record(String kind, String flag, String title, int amount, String platform) {
            JsonObject o = new JsonObject();
            o.addProperty("id", history.size() + 1);
            o.addProperty("kind", kind);
            o.addProperty("coin_flag", flag);
            o.addProperty("title", title);
            o.addProperty("price", amount);
            o.addProperty("platform", platform);
            o.addProperty("ctime", date(System.currentTimeMillis()));
            history.add(0, o);
        }
    }

    static final class Device {
        final String udid;
        JsonObject info = new JsonObject();
        String fcmToken;
        final Map<String, Boolean> settings = new LinkedHashMap<>();

        Device(String udid, JsonObject defaults) {
            this.udid = udid;
            for (Map.Entry<String, JsonElement> e : defaults.entrySet()) settings.put(e.getKey(), e.getValue().getAsBoolean());
        }
    }

    User userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String issueToken(User u) {
        String token = "sid-" + UUID.randomUUID();
        tokens.put(token, u.id);
        return token;
    }

    User userByName(String name) {
        for (User u : users.values()) if (u.name.equalsIgnoreCase(name)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User userBySns(String loginType, String snsId) {
        for (User u : users.values()) if (loginType.equals(u.loginType) && snsId.equals(u.snsId)) return u;
        return null;
    }

    /** A new account, with the seed's welcome gifts in its gift box. */
    User addUser(String name, String email, String loginType, String snsId) {
        User u = new User(newId(), name, email, loginType, snsId);
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("welcome_gifts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("id", newId());
            g.addProperty("received", false);
            g.add("received_date", JsonNull.INSTANCE);
            g.addProperty("expire_date", now + g.remove("days").getAsInt() * DAY);
            g.add("delivery_info", JsonNull.INSTANCE);
            u.gifts.add(g);
        }
        users.put(u.id, u);
        return u;
    }

    Device device(String udid) {
        Device d = devices.get(udid);
        if (d == null) {
            d = new Device(udid, seed.getAsJsonObject("notification_defaults"));
            devices.put(udid, d);
        }
        return d;
    }

    // ---- content ----

    JsonObject webtoon(long id) {
        JsonObject w = webtoons.get(id);
        if (w == null) throw new StubServer.ApiError(404, 404, "작품을 찾을 수 없습니다: " + id);
        return w;
    }

    /** A webtoon as the app reads it: the seed keys less the server's own ("_..."), plus its link. */
    JsonObject webtoonJson(JsonObject w) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : w.entrySet()) if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue());
        int free = 0;
        for (JsonObject e : episodesOf(w.get("id").getAsLong())) if (flag(e, "free")) free++;
        o.addProperty("free_episode_count", free);
        o.addProperty("genres", String.join(", ", strings(w, "genres")));   // the app shows genres as one text
        o.addProperty("sponsorship", w.has("writer") && w.get("writer").isJsonObject());   // a webtoon's writer can be sponsored
        o.addProperty("link", "webtoonapp://webtoon?id=" + w.get("id").getAsLong());
        return o;
    }

    JsonArray webtoonList(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject w : list) a.add(webtoonJson(w));
        return a;
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    List<JsonObject> episodesOf(long webtoonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : episodes.values()) if (e.get("webtoon_id").getAsLong() == webtoonId) out.add(e);
        out.sort((a, b) -> Integer.compare(b.get("number").getAsInt(), a.get("number").getAsInt()));
        return out;
    }

    JsonObject episode(long id) {
        JsonObject e = episodes.get(id);
        if (e == null) throw new StubServer.ApiError(404, 404, "에피소드를 찾을 수 없습니다: " + id);
        return e;
    }

    static JsonArray images(String folder, long id, int pages) {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= pages; i++) {
            JsonObject img = new JsonObject();
            img.addProperty("url", "/images/" + folder + "/" + id + "/" + i + "_720x1024.png");
            img.addProperty("width", 720);
            img.addProperty("height", 1024);
            img.addProperty("extension", "png");
            a.add(img);
        }
        return a;
    }

    /** An episode as the app's Episode model, with this user's pick and the live counters. */
    JsonObject episodeJson(JsonObject e, User u) {
        long id = e.get("id").getAsLong();
        JsonObject w = webtoon(e.get("webtoon_id").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", e.get("name").getAsString());
        o.addProperty("number", e.get("number").getAsInt());
        o.addProperty("thumbnail", "/images/episodes/" + id + "/thumb_160x90.png");
        o.addProperty("free", flag(e, "free"));
        o.addProperty("price", num(e, "price", num(w, "default_price", 0)));
        o.addProperty("rental_price", num(e, "rental_price", num(w, "default_rental_price", 0)));
        o.addProperty("price_note", text(e, "price_note", ""));
        o.add("free_after", e.has("free_after") ? e.get("free_after") : JsonNull.INSTANCE);
        o.addProperty("recent_uploaded", flag(e, "recent_uploaded"));
        o.addProperty("pick_count", picks.getOrDefault(id, 0));
        o.addProperty("comment_count", comments.getOrDefault("episodes/" + id, new ArrayList<>()).size());
        o.addProperty("pick", u != null && u.picked.contains(id));
        o.addProperty("disable_share_cut", false);
        o.addProperty("disable_post_comment", false);
        o.addProperty("writer_comment", text(e, "writer_comment", ""));
        o.add("images", images("episodes", id, num(e, "pages", 3)));
        o.add("bgm", e.has("bgm") ? e.get("bgm") : JsonNull.INSTANCE);
        o.addProperty("ticket_use_available", flag(w, "waiting_ticket"));
        o.addProperty("show_interstitial", false);
        o.addProperty("show_ad", flag(w, "gametoon"));
        o.addProperty("ctime", e.get("ctime").getAsLong());
        return o;
    }

    JsonObject challengeWebtoon(long id) {
        JsonObject w = challengeWebtoons.get(id);
        if (w == null) throw new StubServer.ApiError(404, 404, "도전 작품을 찾을 수 없습니다: " + id);
        return w;
    }

    /** A challenge webtoon: its writer as a User, its rating as the mean of the seed's and the users' ratings. */
    JsonObject challengeJson(JsonObject w) {
        long id = w.get("id").getAsLong();
        double sum = w.get("rating").getAsDouble();
        int n = 1;
        for (User u : users.values()) {
            Integer r = u.ratings.get(id);
            if (r != null) {
                sum += r;
                n++;
            }
        }
        boolean recent = false;
        for (JsonObject e : challengeEpisodesOf(id)) recent |= flag(e, "recent_uploaded");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("copy", text(w, "copy", null));
        o.addProperty("thumbnail", w.get("thumbnail").getAsString());
        o.addProperty("name", w.get("name").getAsString());
        o.addProperty("synopsis", text(w, "synopsis", null));
        o.addProperty("rating", Math.round(sum / n * 10) / 10.0);
        o.addProperty("recent_uploaded", recent);
        User writer = users.get(w.get("user_id").getAsLong());
        o.add("user", writer == null ? JsonNull.INSTANCE : writer.json());
        o.addProperty("link", "webtoonapp://challenge-webtoon?id=" + id);
        return o;
    }

    List<JsonObject> challengeEpisodesOf(long webtoonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : challengeEpisodes.values()) if (e.get("webtoon_id").getAsLong() == webtoonId) out.add(e);
        out.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return out;
    }

    JsonObject challengeEpisode(long id) {
        JsonObject e = challengeEpisodes.get(id);
        if (e == null) throw new StubServer.ApiError(404, 404, "도전 에피소드를 찾을 수 없습니다: " + id);
        return e;
    }

    JsonObject challengeEpisodeJson(JsonObject e, User u) {
        long id = e.get("id").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", e.get("name").getAsString());
        o.addProperty("thumbnail", "/images/challenge-episodes/" + id + "/thumb_160x90.png");
        o.add("images", images("challenge-episodes", id, num(e, "pages", 2)));
        o.addProperty("writer_comment", text(e, "writer_comment", ""));
        o.addProperty("pick_count", challengePicks.getOrDefault(id, 0));
        o.addProperty("comment_count", comments.getOrDefault("challenge-episodes/" + id, new ArrayList<>()).size());
        o.addProperty("pick", u != null && u.challengePicked.contains(id));
        o.addProperty("report", u != null && u.reportedEpisodes.contains(id));
        o.addProperty("recent_uploaded", flag(e, "recent_uploaded"));
        o.addProperty("ctime", e.get("ctime").getAsLong());
        return o;
    }

    // ---- comments and sponsorships ----

    static final class Comment {
        final long id;
        final User user;
        final String text;
        final long ctime = System.currentTimeMillis();
        final Set<Long> pickedBy = new HashSet<>();
        final Set<Long> bannedBy = new HashSet<>();
        final Set<Long> reportedBy = new HashSet<>();

        Comment(long id, User user, String text) {
            this.id = id;
            this.user = user;
            this.text = text;
        }

        JsonObject json(User viewer) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.add("user", user.publicJson());
            o.addProperty("comment", text);
            o.addProperty("ctime", ctime);
            o.addProperty("pick_count", pickedBy.size());
            o.addProperty("pick", viewer != null && pickedBy.contains(viewer.id));
            o.addProperty("ban_count", bannedBy.size());
            o.addProperty("ban", viewer != null && bannedBy.contains(viewer.id));
            o.addProperty("report", viewer != null && reportedBy.contains(viewer.id));
            o.addProperty("owner", viewer != null && viewer.id == user.id);
            return o;
        }
    }

    static final class Sponsorship {
        final long id;
        final User sponsor;
        final int coin;
        final String sponsorableName;
        final String message;
        String reply;
        boolean blind;

        Sponsorship(long id, User sponsor, int coin, String sponsorableName, String message) {
            this.id = id;
            this.sponsor = sponsor;
            this.coin = coin;
            this.sponsorableName = sponsorableName;
            this.message = message;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("coin", coin);
            o.addProperty("sponsorable_name", sponsorableName);
            o.addProperty("message", message);
            o.addProperty("reply", reply);
            o.addProperty("blind", blind);
            o.add("sponsor", sponsor.publicJson());
            return o;
        }
    }

    // ---- paging ----

    /** The app's paged envelope; page is 1-based, previous/next are this server's URLs or null. */
    static JsonObject page(List<? extends JsonElement> all, StubServer.Req r, int defaultSize) {
        int size = Math.max(1, r.qInt("size", defaultSize));
        int current = Math.max(1, r.qInt("page", 1));
        int totalPages = (all.size() + size - 1) / size;
        JsonArray contents = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) contents.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("contents", contents);
        o.addProperty("total_contents_count", all.size());
        o.addProperty("total_page", totalPages);
        o.addProperty("current_page", current);
        String base = r.server.baseUrl() + r.path + "?size=" + size + "&page=";
        o.addProperty("previous", current > 1 ? base + (current - 1) : null);
        o.addProperty("next", current < totalPages ? base + (current + 1) : null);
        return o;
    }

    static List<JsonElement> elements(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e);
        return out;
    }
}
