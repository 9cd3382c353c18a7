// Server stand-in routes for home, sections, banners, splash/navigation, notices, FAQs, events, intro notice, search, images and sounds.
package com.zentania.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import com.zentania.stubserver.StubServer.ApiError;
import com.zentania.stubserver.StubServer.Req;
import com.zentania.stubserver.Store.User;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StubServer srv) {
        Store s = srv.store;

        srv.on("GET", "android/home", r -> {
            JsonObject o = new JsonObject();
            o.add("popups", active(s.seed.getAsJsonArray("popups")));
            o.add("banners", active(s.seed.getAsJsonObject("banners").getAsJsonArray("home")));
            JsonArray notices = active(s.seed.getAsJsonArray("notices"));
            o.add("notice", notices.size() == 0 ? JsonNull.INSTANCE : notice(notices.get(notices.size() - 1).getAsJsonObject()));
            return o;
        });
        srv.on("GET", "sections/home", r -> sections(s, r, "home"));
        srv.on("GET", "sections/bl-home", r -> sections(s, r, "bl-home"));
        srv.on("GET", "banners/bl-home", r -> active(s.seed.getAsJsonObject("banners").getAsJsonArray("bl-home")));
        srv.on("GET", "android/splash-screen", r -> {
            JsonObject app = s.seed.getAsJsonObject("app");
            int version = r.appVersion();
            if (version < app.get("min_app_code").getAsInt()) throw new ApiError(401, 8006, app.get("update_description").getAsString());
            JsonObject o = new JsonObject();
            if (version < app.get("latest_app_code").getAsInt()) {
                JsonObject info = new JsonObject();
                info.addProperty("id", app.get("latest_app_code").getAsLong());
                info.addProperty("app_code", app.get("latest_app_code").getAsInt());
                info.addProperty("description", app.get("update_description").getAsString());
                o.add("update_info", info);
            } else {
                o.add("update_info", JsonNull.INSTANCE);
            }
            return o;
        });
        srv.on("GET", "android/navigation", r -> {
            User u = r.userOrNull();
            JsonObject labels = s.seed.getAsJsonObject("navigation_labels");
            JsonObject o = new JsonObject();
            o.add("user", u == null ? JsonNull.INSTANCE : u.json());
            o.add("user_wallet", u == null ? JsonNull.INSTANCE : u.wallet());
            o.addProperty("user_email_status", u == null ? null : u.emailStatus);
            int unread = 0;
            if (u != null) for (JsonObject g : u.gifts) if (!g.get("received").getAsBoolean()) unread++;
            o.addProperty("unread_gift_count", unread);
            long last = 0;
            for (JsonElement e : active(s.seed.getAsJsonArray("events"))) last = Math.max(last, Store.id(e));
            o.addProperty("last_uploaded_event_id", last);
            for (String k : new String[]{"coin_charge_label", "free_charge_label", "goods_shop_label"}) o.add(k, labels.get(k));
            o.addProperty("remove_ads", u != null && u.subscription != null
                    && u.subscription.get("expiry_time_millis").getAsLong() > System.currentTimeMillis());
            return o;
        });
        srv.on("GET", "events", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("events")) {
                JsonObject ev = strip(e.getAsJsonObject());
                ev.addProperty("expired", !isActive(e.getAsJsonObject()));
                a.add(ev);
            }
            return a;
        });
        srv.on("GET", "reservations", r -> {
            User u = r.userOrNull();
            JsonArray a = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("reservations")) {
                JsonObject raw = e.getAsJsonObject();
                if (!isActive(raw)) continue;
                JsonObject o = strip(raw);
                o.addProperty("joined", u != null && u.favorites.containsKey((long) Store.num(raw, "_webtoon_id", -1)));
                a.add(o);
            }
            return a;
        });
        srv.on("GET", "system/notices", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : active(s.seed.getAsJsonArray("notices"))) rows.add(0, notice(e.getAsJsonObject()));
            return Store.page(rows, r, 20);
        });
        srv.on("GET", "system/notices/{id}", r -> notice(find(s.seed.getAsJsonArray("notices"), r.id("id"), "공지사항")));
        srv.on("GET", "system/faqs", r -> Store.page(Store.elements(active(s.seed.getAsJsonArray("faqs"))), r, 20));
        srv.on("GET", "system/faqs/{id}", r -> strip(find(s.seed.getAsJsonArray("faqs"), r.id("id"), "FAQ")));
        srv.onPlain("GET", "intro/android.json", r -> {
            JsonObject n = s.seed.getAsJsonObject("intro_notice");
            long now = System.currentTimeMillis();
            boolean blocked = n.get("_from").getAsLong() <= now && now < n.get("_until").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("text", n.get("text").getAsString());
            o.addProperty("blocked_time", Store.date(n.get("_from").getAsLong()) + " ~ " + Store.date(n.get("_until").getAsLong()));
            o.addProperty("status", blocked);
            return o;
        });

        // ---- search ----
        srv.on("GET", "autocomplete/keywords", r -> {
            String q = r.q("q") == null ? "" : r.q("q").toLowerCase(Locale.ROOT);
            JsonArray a = new JsonArray();
            for (JsonObject w : s.webtoons.values()) {
                if (!filterKind(w, r.q("filter"))) continue;
                String name = w.get("name").getAsString();
                if (!q.isEmpty() && name.toLowerCase(Locale.ROOT).contains(q) && !a.contains(new com.google.gson.JsonPrimitive(name))) a.add(name);
            }
            return a;
        });
        srv.on("GET", "autocomplete/webtoons", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject w : search(s.webtoons.values(), r.q("q"))) {
                if (!filterKind(w, r.q("filter"))) continue;
                JsonObject o = new JsonObject();
                o.add("title", w.get("name"));
                o.add("circle_icon", w.get("circle_icon"));
                o.add("thumbnail", w.get("thumbnail"));
                o.addProperty("link", "webtoonapp://webtoon?id=" + Store.id(w));
                o.addProperty("query", r.q("q"));
                a.add(o);
            }
            return a;
        });
        srv.on("GET", "search/webtoons", r -> searchPage(s, r, false));
        srv.on("GET", "search/gametoons", r -> searchPage(s, r, true));
        srv.on("GET", "search/challenge-webtoons", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject w : search(s.challengeWebtoons.values(), r.q("q"))) rows.add(s.challengeJson(w));
            return Store.page(rows, r, 20);
        });

        // ---- placeholder images: /images/<any path>[_WxH].png, one colour per path ----
        srv.onPlain("GET", "images/{a}/{b}/{c}", r -> png(r.path));
        srv.onPlain("GET", "images/{a}/{b}", r -> png(r.path));
        srv.onPlain("GET", "images/{a}", r -> png(r.path));
        srv.onPlain("GET", "media/{a}/{b}", r -> new StubServer.Raw("audio/wav", wav(r.path)));
    }

    private static boolean filterKind(JsonObject w, String filter) {
        if (filter == null || filter.isEmpty() || "all".equals(filter)) return true;
        return ("gametoon".equals(filter)) == Store.flag(w, "gametoon");
    }

    static List<JsonObject> search(Iterable<JsonObject> all, String q) {
        if (q == null || q.trim().isEmpty()) throw new ApiError(400, 400, "검색어를 입력해주세요");
        String needle = q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : all) {
            StringBuilder hay = new StringBuilder(w.get("name").getAsString());
            if (w.has("writer")) hay.append(' ').append(w.getAsJsonObject("writer").get("name").getAsString());
            hay.append(' ').append(Store.strings(w, "genres"));
            if (hay.toString().toLowerCase(Locale.ROOT).contains(needle)) out.add(w);
        }
        return out;
    }

    private static Object searchPage(Store s, Req r, boolean gametoon) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject w : search(s.webtoons.values(), r.q("q"))) if (Store.flag(w, "gametoon") == gametoon) rows.add(s.webtoonJson(w));
        return Store.page(rows, r, 20);
    }

    /** Seed rows shown now: "_from"/"_until" (epoch millis) bound them when present. */
    static boolean isActive(JsonObject o) {
        long now = System.currentTimeMillis();
        return (!o.has("_from") || o.get("_from").getAsLong() <= now) && (!o.has("_until") || now < o.get("_until").getAsLong());
    }

    static JsonArray active(JsonArray rows) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rows) if (isActive(e.getAsJsonObject())) a.add(strip(e.getAsJsonObject()));
        return a;
    }

    static JsonObject strip(JsonObject o) {
        JsonObject c = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue());
        return c;
    }

    static JsonObject find(JsonArray rows, long id, String what) {
        for (JsonElement e : rows) if (Store.id(e) == id) return e.getAsJsonObject();
        throw new ApiError(404, 404, what + "을(를) 찾을 수 없습니다: " + id);
    }

    private static JsonObject notice(JsonObject n) {
        JsonObject o = strip(n);
        o.addProperty("link", "webtoonapp://notice?id=" + Store.id(n));
        return o;
    }

    /** A home section: its seed items, or items computed from the webtoons ("_source"). */
    private static JsonArray sections(Store s, Req r, String page) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonObject("sections").getAsJsonArray(page)) {
            JsonObject sec = e.getAsJsonObject();
            if (!isActive(sec)) continue;
            JsonObject o = strip(sec);
            String source = Store.text(sec, "_source", null);
            if (source != null) {
                JsonArray items = new JsonArray();
                int rank = 0;
                for (JsonObject w : WebtoonRoutes.list(s, source, r)) {
                    JsonObject item = new JsonObject();
                    item.add("id", w.get("id"));
                    item.add("title", w.get("name"));
                    item.add("sub_text", w.getAsJsonObject("writer").get("name"));
                    item.add("thumbnail", w.get("thumbnail"));
                    item.addProperty("link", "webtoonapp://webtoon?id=" + Store.id(w));
                    JsonObject label = null;
                    if ("free".equals(Store.text(w, "purchase_type", ""))) label = label("free", "무료");
                    else if (Store.flag(w, "waiting_ticket")) label = label("waiting", "기다리면 무료");
                    item.add("label", label == null ? JsonNull.INSTANCE : label);
                    item.add("dominant_color", w.get("_color"));
                    item.addProperty("rank", ++rank);
                    items.add(item);
                    if (rank == Store.num(sec, "_limit", 10)) break;
                }
                o.add("items", items);
            }
            out.add(o);
        }
        return out;
    }

    private static JsonObject label(String type, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("text", text);
        return o;
    }

    private static final Pattern SIZE = Pattern.compile("_(\\d{1,4})x(\\d{1,4})\\.png$");

    /** A solid-colour PNG; the size comes from a "_WxH.png" suffix (default 100x100), the colour from the path. */
    static byte[] png(String path) throws IOException {
        if (!path.endsWith(".png")) throw new ApiError(404, 404, "이미지가 아닙니다: " + path);
        int w = 100, h = 100;
        Matcher m = SIZE.matcher(path);
        if (m.find()) {
            w = Math.max(1, Integer.parseInt(m.group(1)));
            h = Math.max(1, Integer.parseInt(m.group(2)));
        }
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** A WAV sound (/media/<any path>.wav): two seconds of silence, 8 kHz, 8-bit mono PCM. */
    static byte[] wav(String path) {
        if (!path.endsWith(".wav")) throw new ApiError(404, 404, "소리 파일이 아닙니다: " + path);
        int rate = 8000, size = 2 * rate;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        while (b.hasRemaining()) b.put((byte) 128);   // the 8-bit midpoint: silence
        return b.array();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
