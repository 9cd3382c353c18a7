// Server stand-in routes for webtoon/gametoon lists, details, episodes, coin purchases and rentals, tickets, challenge webtoons and comments.
package com.zentania.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.zentania.stubserver.StubServer.ApiError;
import com.zentania.stubserver.StubServer.Req;
import com.zentania.stubserver.Store.Comment;
import com.zentania.stubserver.Store.User;

final class WebtoonRoutes {
    private WebtoonRoutes() {
    }

    private static boolean complete(JsonObject w) {
        return Store.strings(w, "weeks").isEmpty() && !Store.flag(w, "_paperback");
    }

    private static int score(Store s, JsonObject w, String sort) {
        long id = Store.id(w);
        int views = s.views.getOrDefault(id, 0) + Store.num(w, "_views", 0);
        int sales = s.sales.getOrDefault(id, 0) + Store.num(w, "_sales", 0);
        if ("purchase".equals(sort)) return sales;
        if ("view".equals(sort) || "views".equals(sort)) return views;
        int picks = 0;
        for (JsonObject e : s.episodesOf(id)) picks += s.picks.getOrDefault(Store.id(e), 0);
        return views + 3 * picks + 5 * sales;
    }

    /** The webtoons of one list ("weeks", "ranking", "gametoons/completes", …), filtered by the request's week, genres and staff_pick; a source "completes?genres=BL" names its own genres. */
    static List<JsonObject> list(Store s, String source, Req r) {
        String genres = source.contains("?genres=") ? source.substring(source.indexOf("?genres=") + 8) : r.q("genres");
        source = source.replaceFirst("\\?.*", "");
        boolean game = source.startsWith("gametoons/");
        String kind = game ? source.substring("gametoons/".length()) : source;
        String week = r.q("week");
        Set<String> wanted = new LinkedHashSet<>();
        if (genres != null) for (String g : genres.split(",")) if (!g.trim().isEmpty() && !"전체".equals(g.trim()) && !"all".equals(g.trim())) wanted.add(g.trim());
        boolean staffPick = "true".equals(r.q("staff_pick"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.webtoons.values()) {
            if (Store.flag(w, "gametoon") != game) continue;
            boolean keep;
            switch (kind) {
                case "weeks": keep = !Store.strings(w, "weeks").isEmpty() && (week == null || Store.strings(w, "weeks").contains(week)); break;
                case "completes": keep = complete(w); break;
                case "paperbacks": keep = Store.flag(w, "_paperback"); break;
                case "curations": case "recommend": keep = Store.flag(w, "_curation"); break;
                case "free": keep = "free".equals(Store.text(w, "purchase_type", "")); break;
                case "free/curations": keep = "free".equals(Store.text(w, "purchase_type", "")) && Store.flag(w, "_curation"); break;
                case "nocharges": keep = Store.flag(w, "waiting_ticket"); break;
                case "news": keep = Store.flag(w, "new"); break;
                case "ranking": case "all": keep = true; break;
                default: throw new IllegalArgumentException("unknown list " + source);
            }
            if (!keep) continue;
            if (staffPick && !Store.flag(w, "_staff_pick")) continue;
            if (!wanted.isEmpty() && java.util.Collections.disjoint(wanted, Store.strings(w, "genres"))) continue;
            out.add(w);
        }
        if ("ranking".equals(kind)) {
            String sort = r.q("sort");
            out.sort((a, b) -> Integer.compare(score(s, b, sort), score(s, a, sort)));
        } else if ("news".equals(kind)) {
            out.sort((a, b) -> Long.compare(Store.id(b), Store.id(a)));
        }
        return out;
    }

    private static JsonArray genres(Store s, boolean game) {
        Set<String> all = new LinkedHashSet<>();
        for (JsonObject w : s.webtoons.values()) if (Store.flag(w, "gametoon") == game) all.addAll(Store.strings(w, "genres"));
        JsonArray a = new JsonArray();
        for (String g : all) a.add(g);
        return a;
    }

    static void register(StubServer srv) {
        Store s = srv.store;
        for (String path : new String[]{"webtoons/weeks", "webtoons/completes", "webtoons/paperbacks", "webtoons/ranking",
                "webtoons/curations", "webtoons/free", "webtoons/free/curations", "webtoons/nocharges", "webtoons/news",
                "gametoons/all", "gametoons/recommend", "gametoons/completes", "gametoons/weeks", "gametoons/ranking"}) {
            String source = path.startsWith("webtoons/") ? path.substring("webtoons/".length()) : path;
            srv.on("GET", path, r -> s.webtoonList(list(s, source, r)));
        }
        srv.on("GET", "webtoons", r -> s.webtoonList(list(s, "all", r)));
        srv.on("GET", "genres/webtoon", r -> genres(s, false));
        srv.on("GET", "genres/gametoon", r -> genres(s, true));
        srv.on("GET", "webtoons/home", r -> fields(s, "webtoon"));
        srv.on("GET", "gametoons/home", r -> fields(s, "gametoon"));
        srv.on("GET", "webtoons/events", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : ContentRoutes.active(s.seed.getAsJsonArray("event_webtoons"))) {
                JsonObject o = e.getAsJsonObject();
                o.add("webtoon", s.webtoonJson(s.webtoon(o.remove("webtoon_id").getAsLong())));
                a.add(o);
            }
            return a;
        });
        srv.on("GET", "webtoons/{id}/curations", r -> {
            JsonObject me = s.webtoon(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : s.webtoons.values()) {
                if (w != me && !java.util.Collections.disjoint(Store.strings(w, "genres"), Store.strings(me, "genres"))) out.add(w);
            }
            return s.webtoonList(out);
        });
        srv.on("GET", "webtoons/{id}/details", r -> detail(s, r.id("id"), r.userOrNull()));
        srv.on("GET", "episodes/{id}", r -> {
            JsonObject e = s.episode(r.id("id"));
            User u = r.userOrNull();
            if (!readable(s, e, u)) {
                if (u == null) throw new ApiError(401, 401, "로그인이 필요합니다");
                throw new ApiError(403, 403, "구매 또는 대여가 필요한 에피소드입니다");
            }
            long wid = e.get("webtoon_id").getAsLong();
            long now = System.currentTimeMillis();
            s.views.merge(wid, 1, Integer::sum);
            if (u != null) {
                long[] log = u.recent.get(wid);
                u.recent.put(wid, new long[]{log == null ? s.newId() : log[0], now, Store.id(e)});
                u.viewed.put(Store.id(e), now);
            }
            return s.episodeJson(e, u);
        });
        srv.on("POST", "episodes/{id}/pick", r -> {
            User u = r.user();
            long id = Store.id(s.episode(r.id("id")));
            if (!u.picked.add(id)) throw new ApiError(400, 400, "이미 좋아요 한 에피소드입니다");
            s.picks.merge(id, 1, Integer::sum);
            return UserRoutes.message("좋아요 했습니다");
        });
        srv.on("POST", "webtoons/{id}/favorite", r -> {
            User u = r.user();
            long id = Store.id(s.webtoon(r.id("id")));
            if (u.favorites.containsKey(id)) throw new ApiError(400, 400, "이미 관심 웹툰입니다");
            u.favorites.put(id, System.currentTimeMillis());
            return UserRoutes.message("관심 웹툰에 추가했습니다");
        });
        srv.on("DELETE", "webtoons/{id}/favorite", r -> {
            if (r.user().favorites.remove(r.id("id")) == null) throw new ApiError(404, 404, "관심 웹툰이 아닙니다");
            return UserRoutes.message("관심 웹툰에서 삭제했습니다");
        });
        srv.on("POST", "purchases/episodes", r -> buy(s, r.user(), ids(r), false));
        srv.on("POST", "rentals/episodes", r -> buy(s, r.user(), ids(r), true));
        srv.on("POST", "purchases/episodes/{id}", r -> buy(s, r.user(), Arrays.asList(r.id("id")), false));
        srv.on("POST", "tickets/{id}", r -> {
            User u = r.user();
            long ticketId = r.id("id");
            long webtoonId = r.json().get("webtoon_id").getAsLong();
            JsonObject e = s.episode(r.json().get("episode_id").getAsLong());
            JsonObject w = s.webtoon(webtoonId);
            if (e.get("webtoon_id").getAsLong() != webtoonId) throw new ApiError(400, 400, "이 작품의 에피소드가 아닙니다");
            if (!Store.flag(w, "waiting_ticket")) throw new ApiError(400, 4811, "대여권을 사용할 수 없는 작품입니다");
            Iterator<long[]> it = u.tickets.iterator();
            while (it.hasNext()) {
                long[] t = it.next();
                if (t[0] == ticketId && t[1] == webtoonId) {
                    it.remove();
                    int days = Store.num(w, "_ticket_rental_days", 3);
                    u.rentals.put(Store.id(e), new long[]{s.newId(), System.currentTimeMillis() + days * Store.DAY});
                    return UserRoutes.message(e.get("name").getAsString() + " 대여권을 사용했습니다");
                }
            }
            throw new ApiError(404, 404, "사용할 수 있는 대여권이 없습니다");
        });

        // ---- challenge webtoons ----
        srv.on("GET", "gametoons/challenges", r -> {
            boolean staffPick = "true".equals(r.q("staff_pick"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject w : s.challengeWebtoons.values()) if (!staffPick || Store.flag(w, "_staff_pick")) rows.add(s.challengeJson(w));
            return Store.page(rows, r, 20);
        });
        srv.on("GET", "challenge-webtoons/{id}/details", r -> {
            User u = r.userOrNull();
            JsonObject w = s.challengeWebtoon(r.id("id"));
            JsonObject o = new JsonObject();
            o.add("webtoon", s.challengeJson(w));
            o.add("challenge_webtoon", o.get("webtoon"));   // the name the detail screen reads
            o.addProperty("favorite", u != null && u.challengeFavorites.containsKey(Store.id(w)));
            JsonArray eps = new JsonArray();
            for (JsonObject e : s.challengeEpisodesOf(Store.id(w))) eps.add(s.challengeEpisodeJson(e, u));
            o.add("episodes", eps);
            return o;
        });
        srv.on("GET", "challenge-episodes/{id}", r -> s.challengeEpisodeJson(s.challengeEpisode(r.id("id")), r.userOrNull()));
        srv.on("POST", "challenge-episodes/{id}/pick", r -> {
            User u = r.user();
            long id = Store.id(s.challengeEpisode(r.id("id")));
            if (!u.challengePicked.add(id)) throw new ApiError(400, 400, "이미 좋아요 한 에피소드입니다");
            s.challengePicks.merge(id, 1, Integer::sum);
            return UserRoutes.message("좋아요 했습니다");
        });
        srv.on("POST", "challenge-webtoons/{id}/favorite", r -> {
            User u = r.user();
            long id = Store.id(s.challengeWebtoon(r.id("id")));
            if (u.challengeFavorites.containsKey(id)) throw new ApiError(400, 400, "이미 관심 웹툰입니다");
            u.challengeFavorites.put(id, System.currentTimeMillis());
            return UserRoutes.message("관심 웹툰에 추가했습니다");
        });
        srv.on("DELETE", "challenge-webtoons/{id}/favorite", r -> {
            if (r.user().challengeFavorites.remove(r.id("id")) == null) throw new ApiError(404, 404, "관심 웹툰이 아닙니다");
            return UserRoutes.message("관심 웹툰에서 삭제했습니다");
        });
        srv.on("POST", "challenge-webtoons/{id}/rating", r -> {
            User u = r.user();
            JsonObject w = s.challengeWebtoon(r.id("id"));
            int rating = (int) Math.round(r.json().get("rating").getAsDouble());
            if (rating < 1 || rating > 10) throw new ApiError(400, 400, "평점은 1~10 사이입니다");
            u.ratings.put(Store.id(w), rating);
            JsonObject o = new JsonObject();
            o.add("avg_rating", s.challengeJson(w).get("rating"));
            return o;
        });
        srv.on("GET", "challenge-webtoons/{id}/rating", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("rating", r.user().ratings.getOrDefault(Store.id(s.challengeWebtoon(r.id("id"))), 0));
            return o;
        });
        srv.on("POST", "challenge-episodes/{id}/report", r -> {
            User u = r.user();
            long id = Store.id(s.challengeEpisode(r.id("id")));
            r.need("reason");
            if (!u.reportedEpisodes.add(id)) throw new ApiError(400, 400, "이미 신고한 에피소드입니다");
            return UserRoutes.message("신고가 접수되었습니다");
        });

        // ---- comments, on episodes and challenge episodes ----
        for (String kind : new String[]{"episodes", "challenge-episodes"}) {
            String base = kind + "/{eid}/comments";
            srv.on("GET", base + "/best", r -> {
                User u = r.userOrNull();
                List<Comment> all = new ArrayList<>(comments(s, kind, r));
                all.removeIf(c -> c.pickedBy.isEmpty());
                all.sort((a, b) -> Integer.compare(b.pickedBy.size() - b.bannedBy.size(), a.pickedBy.size() - a.bannedBy.size()));
                JsonArray a = new JsonArray();
                for (Comment c : all.subList(0, Math.min(3, all.size()))) a.add(c.json(u));
                return a;
            });
            srv.on("GET", base, r -> {
                User u = r.userOrNull();
                List<Comment> all = new ArrayList<>(comments(s, kind, r));
                if ("recently".equals(r.q("sort")) || r.q("sort") == null) all.sort((a, b) -> Long.compare(b.id, a.id));
                else all.sort((a, b) -> Integer.compare(b.pickedBy.size(), a.pickedBy.size()));
                List<JsonElement> rows = new ArrayList<>();
                for (Comment c : all) rows.add(c.json(u));
                return Store.page(rows, r, 50);
            });
            srv.on("POST", base, r -> {
                User u = r.user();
                String text = r.need("text").trim();
                if (text.length() > 500) throw new ApiError(400, 400, "댓글은 500자까지 쓸 수 있습니다");
                comments(s, kind, r).add(new Comment(s.newId(), u, text));
                return UserRoutes.message("댓글이 등록되었습니다");
            });
            srv.on("DELETE", base + "/{cid}", r -> {
                User u = r.user();
                Comment c = comment(s, kind, r);
                if (c.user.id != u.id) throw new ApiError(403, 403, "내 댓글만 삭제할 수 있습니다");
                comments(s, kind, r).remove(c);
                return UserRoutes.message("댓글이 삭제되었습니다");
            });
            srv.on("POST", base + "/{cid}/pick", r -> {
                User u = r.user();
                Comment c = comment(s, kind, r);
                if (c.user.id == u.id) throw new ApiError(400, 400, "내 댓글은 좋아요 할 수 없습니다");
                if (!c.pickedBy.add(u.id)) throw new ApiError(400, 400, "이미 좋아요 한 댓글입니다");
                c.bannedBy.remove(u.id);
                return UserRoutes.message("좋아요 했습니다");
            });
            srv.on("POST", base + "/{cid}/ban", r -> {
                User u = r.user();
                Comment c = comment(s, kind, r);
                if (c.user.id == u.id) throw new ApiError(400, 400, "내 댓글은 싫어요 할 수 없습니다");
                if (!c.bannedBy.add(u.id)) throw new ApiError(400, 400, "이미 싫어요 한 댓글입니다");
                c.pickedBy.remove(u.id);
                return UserRoutes.message("싫어요 했습니다");
            });
            srv.on("POST", base + "/{cid}/report", r -> {
                User u = r.user();
                Comment c = comment(s, kind, r);
                r.need("reason");
                if (!c.reportedBy.add(u.id)) throw new ApiError(400, 400, "이미 신고한 댓글입니다");
                return UserRoutes.message("신고가 접수되었습니다");
            });
        }
    }

    private static JsonArray fields(Store s, String kind) {
        return ContentRoutes.active(s.seed.getAsJsonObject("webtoon_fields").getAsJsonArray(kind));
    }

    private static List<Comment> comments(Store s, String kind, Req r) {
        long eid = r.id("eid");
        if ("episodes".equals(kind)) s.episode(eid);
        else s.challengeEpisode(eid);
        return s.comments.computeIfAbsent(kind + "/" + eid, k -> new ArrayList<>());
    }

    private static Comment comment(Store s, String kind, Req r) {
        long cid = r.id("cid");
        for (Comment c : comments(s, kind, r)) if (c.id == cid) return c;
        throw new ApiError(404, 404, "댓글을 찾을 수 없습니다: " + cid);
    }

    private static List<Long> ids(Req r) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = r.json().get("episode_ids");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new ApiError(400, 400, "episode_ids 값이 필요합니다");
        for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsLong());
        return ids;
    }

    private static boolean free(Store s, JsonObject e) {
        JsonObject w = s.webtoon(e.get("webtoon_id").getAsLong());
        if ("free".equals(Store.text(w, "purchase_type", "")) || Store.flag(e, "free")) return true;
        JsonElement after = e.get("free_after");
        if (after != null && !after.isJsonNull() && after.getAsLong() < System.currentTimeMillis()) return true;
        return s.episodeJson(e, null).get("price").getAsInt() == 0;
    }

    private static boolean readable(Store s, JsonObject e, User u) {
        if (free(s, e)) return true;
        if (u == null) return false;
        long id = Store.id(e);
        long[] rental = u.rentals.get(id);
        return u.purchases.containsKey(id) || (rental != null && rental[1] > System.currentTimeMillis());
    }

    /** Buys or rents episodes with coins: the server's prices, the webtoon's bulk reward, refused (9011) when coins are short. */
    private static Object buy(Store s, User u, List<Long> ids, boolean rent) {
        long now = System.currentTimeMillis();
        JsonObject w = null;
        List<JsonObject> todo = new ArrayList<>();
        int total = 0;
        for (long id : ids) {
            JsonObject e = s.episode(id);
            JsonObject ew = s.webtoon(e.get("webtoon_id").getAsLong());
            if (w != null && w != ew) throw new ApiError(400, 400, "한 작품의 에피소드만 함께 구매할 수 있습니다");
            w = ew;
            long[] rental = u.rentals.get(id);
            if (u.purchases.containsKey(id) || (rent && rental != null && rental[1] > now) || free(s, e)) continue;
            JsonObject ej = s.episodeJson(e, u);
            int price = ej.get(rent ? "rental_price" : "price").getAsInt();
            if (rent && (Store.num(w, "default_rental_price", 0) == 0 || price == 0)) throw new ApiError(400, 4811, "대여할 수 없는 에피소드입니다");
            todo.add(e);
            total += price;
        }
        if (todo.isEmpty()) throw new ApiError(400, 400, rent ? "이미 볼 수 있는 에피소드입니다" : "이미 소장한 에피소드입니다");
        int coinReward = 0, pointReward = 0;
        JsonElement reward = w.get("_reward");
        if (todo.size() > 1 && reward != null) {
            JsonObject rw = reward.getAsJsonObject();
            String type = rw.get(rent ? "rental_reward_type" : "purchase_reward_type").getAsString();
            int amount = (int) (total * rw.get(rent ? "rental_reward_rate" : "purchase_reward_rate").getAsDouble());
            if ("coin".equals(type)) coinReward = amount;
            else pointReward = amount;
        }
        int charge = total - coinReward;
        if (u.coin < charge) throw new ApiError(400, 9011, "코인이 부족합니다 (필요 " + charge + ", 보유 " + u.coin + ")");
        u.coin -= charge;
        u.point += pointReward;
        int days = Store.num(w, "default_rental_day", 3);
        for (JsonObject e : todo) {
            long id = Store.id(e);
            if (rent) u.rentals.put(id, new long[]{s.newId(), now + days * Store.DAY});
            else u.purchases.put(id, new long[]{s.newId(), now});
        }
        String title = w.get("name").getAsString() + " " + todo.size() + "편 " + (rent ? "대여" : "소장");
        u.record("purchases", "Y", title, charge, "android");
        if (pointReward > 0) u.record("payments", "N", title + " 보너스", pointReward, "android");
        s.sales.merge(Store.id(w), todo.size(), Integer::sum);
        return UserRoutes.message(title + " 완료 (" + charge + "코인)");
    }

    /** WebtoonDetail: the user's purchases, rentals, tickets and viewed episodes; a waiting ticket is granted when due. */
    private static JsonObject detail(Store s, long id, User u) {
        JsonObject w = s.webtoon(id);
        long now = System.currentTimeMillis();
        JsonArray episodes = new JsonArray(), purchases = new JsonArray(), rentals = new JsonArray(), tickets = new JsonArray(), viewed = new JsonArray();
        for (JsonObject e : s.episodesOf(id)) {
            long eid = Store.id(e);
            episodes.add(s.episodeJson(e, u));
            if (u == null) continue;
            long[] p = u.purchases.get(eid);
            if (p != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p[0]);
                o.addProperty("episode_id", eid);
                purchases.add(o);
            }
            long[] rt = u.rentals.get(eid);
            if (rt != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", rt[0]);
                o.addProperty("episode_id", eid);
                o.addProperty("expire_time", rt[1]);
                rentals.add(o);
            }
            Long seen = u.viewed.get(eid);
            if (seen != null) {
                JsonObject o = new JsonObject();
                o.addProperty("episode_id", eid);
                o.addProperty("ctime", seen);
                viewed.add(o);
            }
        }
        JsonElement product = JsonNull.INSTANCE;
        if (Store.flag(w, "waiting_ticket")) {
            int refreshDays = Store.num(w, "waiting_ticket_refresh_days", 1);
            Long refreshTime = null;
            if (u != null) {
                boolean has = false;
                for (long[] t : u.tickets) has |= t[1] == id;
                Long last = u.ticketGranted.get(id);
                if (!has && (last == null || now >= last + refreshDays * Store.DAY)) {
                    u.tickets.add(new long[]{s.newId(), id, 0});
                    u.ticketGranted.put(id, now);
                    has = true;
                }
                if (!has) refreshTime = u.ticketGranted.get(id) + refreshDays * Store.DAY;
            }
            JsonObject o = new JsonObject();
            o.addProperty("refresh_days", refreshDays);
            o.addProperty("refresh_time", refreshTime);
            o.addProperty("rental_days", Store.num(w, "_ticket_rental_days", 3));
            product = o;
        }
        if (u != null) {
            for (long[] t : u.tickets) {
                if (t[1] != id) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", t[0]);
                o.addProperty("webtoon_id", id);
                o.add("expire_time", t[2] == 0 ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(t[2]));
                tickets.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("webtoon", s.webtoonJson(w));
        o.addProperty("favorite", u != null && u.favorites.containsKey(id));
        o.add("episodes", episodes);
        o.add("purchases", purchases);
        o.add("rentals", rentals);
        o.add("tickets", tickets);
        o.add("waiting_webtoon_ticket_product", product);
        o.add("reward", w.has("_reward") ? w.get("_reward") : JsonNull.INSTANCE);
        o.add("viewed_episodes", viewed);
        long writer = w.getAsJsonObject("writer").get("id").getAsLong();
        o.addProperty("sponsorship_link", "webtoonapp://sponsors?user_id=" + writer + "&webtoon_id=" + id);
        return o;
    }
}
