// Server stand-in routes for coin/membership receipts, products, point exchange, coupons, roulette (and its page), gift box, the postcode page and sponsorships.
package com.zentania.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.zentania.stubserver.StubServer.ApiError;
import com.zentania.stubserver.StubServer.Req;
import com.zentania.stubserver.Store.Sponsorship;
import com.zentania.stubserver.Store.User;

final class ShopRoutes {
    private ShopRoutes() {
    }

    private static final String PACKAGE = "com.zentania.app";
    private static final Random RANDOM = new Random();

    private static JsonObject product(Store s, String list, String productId, int notFound) {
        for (JsonElement e : s.seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(productId)) return e.getAsJsonObject();
        }
        throw new ApiError(400, notFound, "판매 상품이 아닙니다: " + productId);
    }

    /** Checks a Play receipt the way the app's 49xx codes tell (base = 4900, 4920 promo, 4930 subscription). */
    private static JsonObject receipt(Store s, Req r, int base, String list, boolean needOrder) {
        if (r.str("package_name") == null || r.str("package_name").isEmpty()) throw new ApiError(400, base, "package_name 값이 없습니다");
        if (r.str("product_id") == null || r.str("product_id").isEmpty()) throw new ApiError(400, base + 1, "product_id 값이 없습니다");
        if (r.str("purchase_token") == null || r.str("purchase_token").isEmpty()) throw new ApiError(400, base + 2, "purchase_token 값이 없습니다");
        if (needOrder && (r.str("order_id") == null || r.str("order_id").isEmpty())) throw new ApiError(400, base + 3, "order_id 값이 없습니다");
        if (!PACKAGE.equals(r.str("package_name"))) throw new ApiError(400, base + 5, "영수증 정보가 올바르지 않습니다");
        JsonObject p = product(s, list, r.str("product_id"), 4811);
        if (s.receipts.contains(r.str("purchase_token"))) throw new ApiError(400, base == 4930 ? 4936 : base + 7, "이미 지급 완료된 상품입니다");
        return p;
    }

    private static String credit(Store s, User u, JsonObject p) {
        int coin = p.get("payment_coin").getAsInt() + p.get("payment_bonus_coin").getAsInt();
        if (u.chargeCount == 0) coin += (int) (p.get("payment_coin").getAsInt() * s.seed.getAsJsonObject("app").get("first_charge_bonus_coin_rate").getAsDouble());
        int point = p.get("payment_bonus_point").getAsInt();
        u.coin += coin;
        u.point += point;
        u.chargeCount++;
        u.record("payments", "Y", p.get("product_id").getAsString() + " 충전", coin, "google");
        if (point > 0) u.record("payments", "N", p.get("product_id").getAsString() + " 보너스", point, "google");
        return coin + "코인이 충전되었습니다";
    }

    private static JsonObject subscription(User u) {
        JsonObject o = u.subscription == null ? new JsonObject() : u.subscription.deepCopy();
        for (String k : new String[]{"google_order_id", "auto_renewing", "start_time_millis", "expiry_time_millis", "product"}) {
            if (!o.has(k)) o.add(k, JsonNull.INSTANCE);
        }
        return o;
    }

    private static JsonObject gift(Store s, User u, long id, String type) {
        for (JsonObject g : u.gifts) {
            if (g.get("id").getAsLong() != id) continue;
            if (!type.equals(g.get("type").getAsString())) throw new ApiError(400, 400, "선물 종류가 다릅니다");
            if (g.get("received").getAsBoolean()) throw new ApiError(400, 400, "이미 수령한 선물입니다");
            if (g.get("expire_date").getAsLong() < System.currentTimeMillis()) throw new ApiError(400, 400, "기간이 만료된 선물입니다");
            g.addProperty("received", true);
            g.addProperty("received_date", System.currentTimeMillis());
            return g;
        }
        throw new ApiError(404, 404, "선물을 찾을 수 없습니다: " + id);
    }

    /** A gift as the app reads it; a ticket gift carries its webtoon. */
    private static JsonObject giftJson(Store s, JsonObject g) {
        JsonObject o = ContentRoutes.strip(g);
        JsonElement wid = g.get("_webtoon_id");
        if (wid != null) {
            JsonObject t = new JsonObject();
            t.addProperty("id", g.get("id").getAsLong());
            t.add("webtoon_id", wid);
            t.add("expire_time", JsonNull.INSTANCE);
            t.add("webtoon", s.webtoonJson(s.webtoon(wid.getAsLong())));
            o.add("webtoon_ticket", t);
        } else {
            o.add("webtoon_ticket", JsonNull.INSTANCE);
        }
        return o;
    }

    /** A writer who can be sponsored: a user of this server, or a webtoon's writer. */
    private static JsonObject writer(Store s, long id) {
        User u = s.users.get(id);
        if (u != null) return u.publicJson();
        for (JsonObject w : s.webtoons.values()) {
            JsonObject wr = w.getAsJsonObject("writer");
            if (wr.get("id").getAsLong() == id) return wr;
        }
        throw new ApiError(404, 404, "작가를 찾을 수 없습니다: " + id);
    }

    private static void owner(Req r) {
        if (r.user().id != r.id("id")) throw new ApiError(403, 403, "작가 본인만 할 수 있습니다");
    }

    private static Sponsorship sponsorship(Store s, Req r) {
        owner(r);
        for (Sponsorship sp : s.sponsorships.getOrDefault(r.id("id"), new ArrayList<>())) if (sp.id == r.id("sid")) return sp;
        throw new ApiError(404, 404, "후원을 찾을 수 없습니다: " + r.id("sid"));
    }

    static void register(StubServer srv) {
        Store s = srv.store;

        // ---- Play receipts ----
        srv.on("POST", "in-app-payments", r -> {
            User u = r.user();
            JsonObject p = receipt(s, r, 4900, "products", true);
            s.receipts.add(r.str("purchase_token"));
            return UserRoutes.message(credit(s, u, p));
        });
        srv.on("POST", "in-app-payments/promocode", r -> {
            User u = r.user();
            JsonObject p = receipt(s, r, 4920, "products", false);
            s.receipts.add(r.str("purchase_token"));
            return UserRoutes.message(credit(s, u, p));
        });
        srv.on("POST", "in-app-payments/subscription", r -> {
            User u = r.user();
            JsonObject p = receipt(s, r, 4930, "membership_products", true);
            long now = System.currentTimeMillis();
            if (u.subscription != null && u.subscription.get("expiry_time_millis").getAsLong() > now) throw new ApiError(400, 4936, "이미 이용중인 멤버십입니다");
            s.receipts.add(r.str("purchase_token"));
            JsonObject sub = new JsonObject();
            sub.addProperty("google_order_id", r.str("order_id"));
            sub.addProperty("auto_renewing", true);
            sub.addProperty("start_time_millis", now);
            sub.addProperty("expiry_time_millis", now + 30 * Store.DAY);
            sub.add("product", p);
            u.subscription = sub;
            u.coin += p.get("payment_coin").getAsInt();
            u.record("payments", "Y", p.get("product_id").getAsString() + " 멤버십", p.get("payment_coin").getAsInt(), "google");
            return UserRoutes.message("멤버십이 시작되었습니다");
        });
        srv.on("GET", "in-app-payments/subscription", r -> subscription(r.user()));
        srv.on("POST", "in-app-payments/subscription/cancel", r -> {
            User u = r.user();
            if (u.subscription == null || !u.subscription.get("google_order_id").getAsString().equals(r.need("order_id"))) {
                throw new ApiError(404, 404, "이용중인 멤버십이 없습니다");
            }
            r.need("cancel_reason");
            u.subscription.addProperty("auto_renewing", false);
            return subscription(u);
        });
        srv.on("GET", "in-app-products", r -> {
            User u = r.userOrNull();
            JsonObject o = new JsonObject();
            o.addProperty("first_charge_bonus_coin_rate", u != null && u.chargeCount > 0 ? 0
                    : s.seed.getAsJsonObject("app").get("first_charge_bonus_coin_rate").getAsDouble());
            o.add("in_app_products", s.seed.getAsJsonArray("products"));
            o.addProperty("web_payment_url", r.server.baseUrl() + "/web/payment");
            return o;
        });
        srv.on("GET", "in-app-products/subscriptions", r -> s.seed.getAsJsonArray("membership_products"));
        srv.on("GET", "point-products", r -> {
            User u = r.userOrNull();
            JsonArray a = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("point_products")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("active", u == null || u.point >= o.get("need_point").getAsInt());
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "point-products/{id}", r -> {
            User u = r.user();
            if (u.password != null && !u.password.equals(r.str("password"))) throw new ApiError(400, 400, "비밀번호가 일치하지 않습니다");
            JsonObject p = ContentRoutes.find(s.seed.getAsJsonArray("point_products"), r.id("id"), "상품");
            int need = p.get("need_point").getAsInt();
            if (u.point < need) throw new ApiError(400, 400, "포인트가 부족합니다");
            u.point -= need;
            u.coin += p.get("payment").getAsInt();
            u.record("purchases", "N", p.get("name").getAsString() + " 교환", need, "android");
            u.record("payments", "Y", p.get("name").getAsString() + " 교환", p.get("payment").getAsInt(), "android");
            return UserRoutes.message(p.get("name").getAsString() + "(으)로 교환했습니다");
        });
        srv.on("POST", "payletter/coupons", r -> {
            User u = r.user();
            String code = r.need("code").trim().toUpperCase(java.util.Locale.ROOT);
            for (JsonElement e : s.seed.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("code").getAsString().equals(code)) continue;
                if (!ContentRoutes.isActive(c)) throw new ApiError(400, 400, "사용 기간이 지난 쿠폰입니다");
                if (!u.coupons.add(code)) throw new ApiError(400, 400, "이미 사용한 쿠폰입니다");
                int amount = c.get("amount").getAsInt();
                boolean coin = "coin".equals(c.get("reward_type").getAsString());
                if (coin) u.coin += amount;
                else u.point += amount;
                u.record("payments", coin ? "Y" : "N", "쿠폰 " + code, amount, "coupon");
                return UserRoutes.message(amount + (coin ? "코인이" : "포인트가") + " 지급되었습니다");
            }
            throw new ApiError(404, 404, "존재하지 않는 쿠폰입니다");
        });

        // ---- roulette ----
        srv.on("GET", "roulette-tickets", r -> {
            User u = r.user();
            int daily = s.seed.getAsJsonObject("app").get("daily_roulette_tickets").getAsInt();
            long today = System.currentTimeMillis() / Store.DAY;
            if (u.rouletteDay != today) {   // the day's free tickets, once a day
                u.rouletteDay = today;
                for (int i = 0; i < daily; i++) u.rouletteTickets.add(s.newId());
            }
            JsonArray a = new JsonArray();
            for (Long id : u.rouletteTickets) {
                JsonObject t = new JsonObject();
                t.addProperty("id", id);
                t.add("roulette_product", JsonNull.INSTANCE);
                t.add("user", u.publicJson());
                t.addProperty("ctime", System.currentTimeMillis());
                a.add(t);
            }
            return a;
        });
        srv.on("GET", "roulette-tickets/recent-winners", r -> {
            JsonArray a = new JsonArray();
            for (int i = s.rouletteWins.size() - 1; i >= 0 && a.size() < 20; i--) a.add(s.rouletteWins.get(i));
            return a;
        });
        srv.on("POST", "roulette-tickets/{id}", r -> {
            User u = r.user();
            long id = r.id("id");
            if (!u.rouletteTickets.remove(id)) throw new ApiError(404, 404, "사용할 수 있는 룰렛 이용권이 없습니다");
            JsonArray products = s.seed.getAsJsonArray("roulette_products");
            int total = 0;
            for (JsonElement e : products) total += e.getAsJsonObject().get("_weight").getAsInt();
            int roll = RANDOM.nextInt(total);
            JsonObject won = null;
            for (JsonElement e : products) {
                roll -= e.getAsJsonObject().get("_weight").getAsInt();
                if (roll < 0) {
                    won = e.getAsJsonObject();
                    break;
                }
            }
            JsonObject prize = ContentRoutes.strip(won);
            int amount = prize.get("reward_amount").getAsInt();
            if ("coin".equals(prize.get("reward_type").getAsString())) u.coin += amount;
            else u.point += amount;
            u.record("payments", "coin".equals(prize.get("reward_type").getAsString()) ? "Y" : "N", "룰렛 당첨", amount, "android");
            JsonObject win = new JsonObject();
            win.addProperty("id", id);
            win.add("roulette_product", prize);
            win.add("user", u.publicJson());
            win.addProperty("ctime", System.currentTimeMillis());
            s.rouletteWins.add(win);
            return prize;
        });

        // ---- web pages: the roulette wheel, and the postcode search of the delivery form ----
        srv.onPlain("GET", "roulette/index_v2.html", r -> {
            StringBuilder slots = new StringBuilder();
            for (JsonElement e : s.seed.getAsJsonArray("roulette_products")) {
                JsonObject p = e.getAsJsonObject();
                slots.append("<div class=\"slot\" style=\"transform: rotate(").append(p.get("result_angle").getAsInt())
                        .append("deg)\"><span>").append(p.get("reward_amount").getAsInt())
                        .append("coin".equals(p.get("reward_type").getAsString()) ? "코인" : "포인트").append("</span></div>\n");
            }
            return page("roulette.html", "SLOTS", slots.toString());
        });
        srv.onPlain("GET", "postcode/postcode.html", r -> {
            String q = r.q("q") == null ? "" : r.q("q").trim();
            StringBuilder list = new StringBuilder();
            for (JsonElement e : s.seed.getAsJsonArray("addresses")) {
                String zip = e.getAsJsonObject().get("zone_code").getAsString();
                String address = e.getAsJsonObject().get("address").getAsString();
                if (!address.contains(q) && !zip.equals(q)) continue;
                list.append("<li><button data-zip=\"").append(html(zip)).append("\" data-address=\"").append(html(address))
                        .append("\" onclick=\"Android.selectAddress(this.dataset.zip, this.dataset.address)\">")
                        .append(html(zip)).append(' ').append(html(address)).append("</button></li>\n");
            }
            if (list.length() == 0) list.append("<li>검색 결과가 없습니다</li>");
            return page("postcode.html", "QUERY", html(q), "ADDRESSES", list.toString());
        });

        // ---- gift box ----
        srv.on("GET", "gifts", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject g : r.user().gifts) rows.add(giftJson(s, g));
            return Store.page(rows, r, 20);
        });
        srv.on("POST", "gifts/coins/{id}", r -> {
            User u = r.user();
            JsonObject g = gift(s, u, r.id("id"), "coin");
            u.coin += g.get("payment").getAsInt();
            u.record("payments", "Y", g.get("title").getAsString(), g.get("payment").getAsInt(), "gift");
            return giftJson(s, g);
        });
        srv.on("POST", "gifts/points/{id}", r -> {
            User u = r.user();
            JsonObject g = gift(s, u, r.id("id"), "point");
            u.point += g.get("payment").getAsInt();
            u.record("payments", "N", g.get("title").getAsString(), g.get("payment").getAsInt(), "gift");
            return giftJson(s, g);
        });
        srv.on("POST", "gifts/tickets/{id}", r -> {
            User u = r.user();
            JsonObject g = gift(s, u, r.id("id"), "ticket");
            for (int i = 0; i < Math.max(1, g.get("payment").getAsInt()); i++) {
                u.tickets.add(new long[]{s.newId(), g.get("_webtoon_id").getAsLong(), 0});
            }
            return giftJson(s, g);
        });
        srv.on("POST", "gifts/goods/{id}", r -> {
            User u = r.user();
            for (String k : new String[]{"user_name", "phone_number", "zone_code", "address"}) r.need(k);
            JsonObject g = null;
            for (JsonObject x : u.gifts) if (x.get("id").getAsLong() == r.id("id") && x.get("delivery_info").isJsonObject()) g = x;   // already given: its delivery info is edited
            if (g == null) g = gift(s, u, r.id("id"), "goods");
            g.add("delivery_info", r.json());
            return giftJson(s, g);
        });

        // ---- sponsorship ----
        srv.on("POST", "users/{id}/sponsorship", r -> {
            User u = r.user();
            long writerId = r.id("id");
            JsonObject writer = writer(s, writerId);
            if (u.id == writerId) throw new ApiError(400, 400, "본인에게는 후원할 수 없습니다");
            int coin = r.json().get("coin").getAsInt();
            if (coin <= 0) throw new ApiError(400, 400, "후원 코인은 1 이상입니다");
            if (u.coin < coin) throw new ApiError(400, 9011, "코인이 부족합니다");
            long target = r.json().get("sponsorable_id").getAsLong();
            String type = r.need("sponsorable_type");
            String name = type.contains("challenge") ? s.challengeWebtoon(target).get("name").getAsString()
                    : s.webtoon(target).get("name").getAsString();
            u.coin -= coin;
            u.record("purchases", "Y", writer.get("name").getAsString() + " 작가 후원", coin, "android");
            User w = s.users.get(writerId);
            if (w != null) {
                w.coin += coin;
                w.record("payments", "Y", u.name + "님의 후원", coin, "android");
            }
            s.sponsorships.computeIfAbsent(writerId, k -> new ArrayList<>()).add(0, new Sponsorship(s.newId(), u, coin, name, r.str("message")));
            return UserRoutes.message(coin + "코인을 후원했습니다");
        });
        srv.on("GET", "users/{id}/sponsorship/sponsors", r -> {
            writer(s, r.id("id"));
            User u = r.userOrNull();
            boolean owner = u != null && u.id == r.id("id");
            List<JsonElement> rows = new ArrayList<>();
            for (Sponsorship sp : s.sponsorships.getOrDefault(r.id("id"), new ArrayList<>())) {
                JsonObject o = sp.json();
                if (sp.blind && !owner && (u == null || u.id != sp.sponsor.id)) o.add("message", JsonNull.INSTANCE);
                rows.add(o);
            }
            return Store.page(rows, r, 20);
        });
        srv.on("GET", "users/{id}/sponsorship/notice", r -> {
            JsonObject w = writer(s, r.id("id"));
            User u = r.userOrNull();
            JsonObject o = new JsonObject();
            o.add("name", w.get("name"));
            o.addProperty("notice", s.sponsorNotices.get(r.id("id")));
            o.add("avatar_image", w.get("avatar_image"));
            o.addProperty("owner", u != null && u.id == r.id("id"));
            return o;
        });
        srv.on("POST", "users/{id}/sponsorship/notice", r -> {
            owner(r);
            s.sponsorNotices.put(r.id("id"), r.need("notice"));
            return UserRoutes.message("공지가 등록되었습니다");
        });
        srv.on("DELETE", "users/{id}/sponsorship/notice", r -> {
            owner(r);
            if (s.sponsorNotices.remove(r.id("id")) == null) throw new ApiError(404, 404, "등록된 공지가 없습니다");
            return UserRoutes.message("공지가 삭제되었습니다");
        });
        srv.on("PUT", "users/{id}/sponsorship/{sid}/blind", r -> {
            Sponsorship sp = sponsorship(s, r);
            sp.blind = true;
            return sp.json();
        });
        srv.on("PUT", "users/{id}/sponsorship/{sid}/unblind", r -> {
            Sponsorship sp = sponsorship(s, r);
            sp.blind = false;
            return sp.json();
        });
        srv.on("POST", "users/{id}/sponsorship/{sid}/reply", r -> {
            Sponsorship sp = sponsorship(s, r);
            sp.reply = r.need("reply");
            return sp.json();
        });
        srv.on("DELETE", "users/{id}/sponsorship/{sid}/reply", r -> {
            Sponsorship sp = sponsorship(s, r);
            if (sp.reply == null) throw new ApiError(404, 404, "답글이 없습니다");
            sp.reply = null;
            return sp.json();
        });
    }

    /** A page kept beside this class, each placeholder word replaced by the text after it. */
    private static StubServer.Raw page(String name, String... replacements) throws java.io.IOException {
        try (java.io.InputStream in = ShopRoutes.class.getResourceAsStream(name)) {
            java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            String text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            for (int i = 0; i < replacements.length; i += 2) text = text.replace(replacements[i], replacements[i + 1]);
            return new StubServer.Raw("text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
