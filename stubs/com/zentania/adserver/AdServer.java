// Stand-in for the ad servers (VRIX VMAP/VAST and its media, the com.d banner/interstitial JSON, the BuzzAd offerwall page): serves a small built-in inventory on loopback and records tracking hits.
package com.zentania.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Paths (all under /ads/): vast/{placement}.vrix → VMAP whose one break points by AdTagURI at
 * vast-tag/{ad}; vast-tag/{ad} → VAST; media/{ad}.mp4 → the VAST's media file (a movie header
 * that gives the ad's duration); banner and inter?section=..&count=.. → adsinfo JSON;
 * track/{event}?.. → recorded hit; offerwall/?q=.. → the BuzzAd offerwall page for the user and device
 * that q (Base64 of the SDK's query) names, 403 when its check does not match. Anything else is 404. It listens on its own port ({@link #start})
 * or is handed the requests of another server ({@link #at}).
 */
public class AdServer {

    /** id, title, duration, media width, height, click-through path. */
    private static final String[][] VIDEOS = {
            {"v1", "Spring webtoon festival", "00:00:15", "640", "360", "festival"},
            {"v2", "New gametoon season", "00:00:30", "1280", "720", "season"},
    };
    /** cmp_no, ad_no, img_name, width, height, landing path. */
    private static final String[][] BANNERS = {
            {"10", "101", "coin_sale.png", "320", "50", "coins"},
            {"11", "111", "new_series.png", "320", "50", "series"},
            {"12", "121", "event_roulette.png", "320", "100", "roulette"},
    };

    /** Offerwall campaigns: package, name, points. */
    private static final String[][] OFFERS = {
            {"com.example.puzzletown", "퍼즐 타운 설치 후 실행", "300"},
            {"com.example.mapnote", "맵노트 회원가입", "500"},
    };

    private final HttpServer server;
    private final String base;
    private final List<String> hits = new ArrayList<String>();
    private final AtomicInteger requestIds = new AtomicInteger();

    private AdServer(HttpServer server, String base) {
        this.server = server;
        this.base = base;
    }

    /** Port 0 takes any free port. */
    public static AdServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AdServer ads = new AdServer(server, "http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/ads/", ads::handle);
        server.start();
        return ads;
    }

    /** The stand-in for a server at base that hands it its "/ads/" requests through {@link #handle}. */
    public static AdServer at(String base) {
        return new AdServer(null, base);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0])).url());
    }

    /** Base URL, to be given as zentania.server.url. */
    public String url() {
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Recorded tracking hits as "event?query", oldest first. */
    public synchronized List<String> hits() {
        return new ArrayList<String>(hits);
    }

    public static String mediaUrl(String base, String adId) {
        return base + "/ads/media/" + adId + ".mp4";
    }

    /** Answers one request whose path starts with "/ads/". */
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/ads/".length());
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> q = parse(query);
        String body = null;
        byte[] bytes = null;
        String type = "application/xml; charset=utf-8";
        if (path.startsWith("vast/") && path.endsWith(".vrix")) {
            body = vmap(path.substring(5, path.length() - 5), q.get("invenid"));
        } else if (path.startsWith("vast-tag/")) {
            body = vast(path.substring(9));
        } else if (path.startsWith("media/") && path.endsWith(".mp4")) {
            bytes = movie(path.substring(6, path.length() - 4));
            type = "video/mp4";
        } else if (path.equals("banner") || path.equals("inter")) {
            body = adsInfo(path.equals("inter"), q.get("section"), q.get("count"));
            type = "application/json; charset=utf-8";
        } else if (path.equals("offerwall/")) {
            body = offerwall(q.get("q"));
            type = "text/html; charset=utf-8";
            if (body == null) {
                bytes = "잘못된 요청입니다".getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(403, bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
                return;
            }
        } else if (path.startsWith("track/")) {
            synchronized (this) {
                hits.add(path.substring(6) + (query == null ? "" : "?" + query));
            }
            body = "";
        }
        boolean found = body != null || bytes != null;
        if (bytes == null) bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(found ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static int pick(String key, int size) {
        return Math.abs((key == null ? "" : key).hashCode() % size);
    }

    private String vmap(String placement, String inventory) {
        String[] ad = VIDEOS[pick(placement + "/" + inventory, VIDEOS.length)];
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\" version=\"1.0\">"
                + "<vmap:AdBreak timeOffset=\"start\" breakType=\"linear\" breakId=\"" + placement + "\">"
                + "<vmap:AdSource id=\"" + ad[0] + "\" allowMultipleAds=\"false\" followRedirects=\"true\">"
                + "<vmap:AdTagURI templateType=\"vast3\"><![CDATA[" + base + "/ads/vast-tag/" + ad[0]
                + "]]></vmap:AdTagURI></vmap:AdSource></vmap:AdBreak></vmap:VMAP>";
    }

    private String vast(String adId) {
        String track = base + "/ads/track/";
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">");
        for (String[] ad : VIDEOS) {
            if (!ad[0].equals(adId)) continue;
            String tq = "?ad=" + ad[0];
            sb.append("<Ad id=\"").append(ad[0]).append("\" sequence=\"1\"><InLine>")
                    .append("<AdSystem version=\"1.0\">zentania-adserver</AdSystem>")
                    .append("<AdTitle>").append(ad[1]).append("</AdTitle>")
                    .append("<Impression><![CDATA[").append(track).append("impression").append(tq).append("]]></Impression>")
                    .append("<Creatives><Creative sequence=\"1\" AdID=\"").append(ad[0]).append("\"><Linear>")
                    .append("<Duration>").append(ad[2]).append("</Duration><TrackingEvents>");
            for (String event : new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete"}) {
                sb.append("<Tracking event=\"").append(event).append("\"><![CDATA[").append(track)
                        .append(event).append(tq).append("]]></Tracking>");
            }
            sb.append("</TrackingEvents><VideoClicks><ClickThrough><![CDATA[").append(base).append("/")
                    .append(ad[5]).append("]]></ClickThrough><ClickTracking><![CDATA[").append(track)
                    .append("click").append(tq).append("]]></ClickTracking></VideoClicks>")
                    .append("<MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"")
                    .append(ad[3]).append("\" height=\"").append(ad[4]).append("\"><![CDATA[")
                    .append(mediaUrl(base, ad[0])).append("]]></MediaFile></MediaFiles>")
                    .append("</Linear></Creative></Creatives></InLine></Ad>");
        }
        if (sb.indexOf("<Ad ") < 0) sb.append("<Error><![CDATA[").append(track).append("error?ad=").append(adId).append("]]></Error>");
        return sb.append("</VAST>").toString();
    }

    /**
     * The media file of a video ad: an MP4 of a file-type box and a movie box holding only the movie
     * header, whose time scale (1000) and duration give the ad's length; null for an unknown ad.
     */
    private static byte[] movie(String adId) throws IOException {
        for (String[] ad : VIDEOS) {
            if (!ad[0].equals(adId)) continue;
            String[] hms = ad[2].split(":");
            int millis = (Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2])) * 1000;
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buf);
            // The file ends after the movie header, with no track or media data, so a player can
            // read the ad's length but has no frames to show, unlike an ad's MP4 from an ad
            // server.
            out.writeInt(20);
            out.writeBytes("ftypisom");
            out.writeInt(0);
            out.writeBytes("isom");
            out.writeInt(116);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);                     // version 0, no flags
            out.writeInt(0);                     // creation time
            out.writeInt(0);                     // modification time
            out.writeInt(1000);                  // time scale: units a second
            out.writeInt(millis);                // duration in those units
            out.writeInt(0x00010000);            // rate 1.0
            out.writeShort(0x0100);              // volume 1.0
            out.write(new byte[10]);             // reserved
            for (int m : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) out.writeInt(m);
            out.write(new byte[24]);             // pre-defined
            out.writeInt(1);                     // next track id
            return buf.toByteArray();
        }
        return null;
    }

    /** Up to count banners (default 1) starting at the section's slot; an empty section is 404. */
    private String adsInfo(boolean inter, String section, String countParam) {
        if (section == null || section.isEmpty()) return null;
        int count = Math.max(1, Math.min(BANNERS.length, parseInt(countParam, 1)));
        int requestId = requestIds.incrementAndGet();
        StringBuilder ads = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String[] b = BANNERS[(pick(section, BANNERS.length) + i) % BANNERS.length];
            String tq = "?ad=" + b[1] + "&request_id=" + requestId;
            if (i > 0) ads.append(',');
            ads.append("{\"cmp_no\":\"").append(b[0]).append("\",\"ad_group_no\":\"").append(b[0])
                    .append("0\",\"ad_no\":\"").append(b[1]).append("\",\"img_path\":\"").append(base)
                    .append("/ads/img/\",\"img_name\":\"").append(b[2])
                    .append("\",\"click_option\":\"1\",\"click_action_type\":\"browser\",\"landing_url\":\"")
                    .append(base).append("/").append(b[5]).append("\",\"bg_color\":\"#FFFFFF\",\"width\":\"")
                    .append(b[3]).append("\",\"height\":\"").append(b[4])
                    .append("\",\"end_datetime\":\"\",\"impression_api\":\"").append(base).append("/ads/track/impression").append(tq)
                    .append("\",\"click_api\":\"").append(base).append("/ads/track/click").append(tq)
                    .append("\",\"click_tracking_api\":\"\",\"html\":\"\"}");
        }
        String extra = inter ? ",\"close_location\":\"right\",\"logo_location\":\"left\",\"response_time\":\"0\"" : "";
        return "{\"adsinfo\":{\"version\":\"1\",\"error_code\":\"0\",\"rotatetime\":\"30\",\"request_id\":\""
                + requestId + "\",\"ad_type\":\"" + (inter ? "inter" : "banner")
                + "\",\"use_ssp\":\"0\",\"product_type\":\"1\",\"product_attr\":\"1\",\"product\":\"" + section
                + "\",\"ad_count\":\"" + count + "\"" + extra + ",\"ad\":[" + ads + "]}}";
    }

    /**
     * The offerwall page: its title and the campaigns, each tap handing the store link to the SDK's
     * bridge "BuzzAd"; null when q is missing or its check is not md5("buz:ifa:custom:unit_id").
     */
    private static String offerwall(String q) throws IOException {
        if (q == null) return null;
        Map<String, String> p;
        try {
            p = parse(new String(java.util.Base64.getDecoder().decode(q), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return null;
        }
        String check = p.get("ifa") + ":" + p.get("custom") + ":" + p.get("unit_id");
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(("buz:" + check).getBytes(StandardCharsets.UTF_8));
            if (!String.format("%032x", new java.math.BigInteger(1, md5)).equals(p.get("check"))) return null;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(p.get("title")).append("</title></head><body><h3>").append(p.get("title")).append("</h3><ul>");
        for (String[] o : OFFERS) {
            sb.append("<li><button onclick=\"BuzzAd.openLink('market://details?id=").append(o[0]).append("')\">")
                    .append(o[1]).append(' ').append(o[2]).append("P</button></li>");
        }
        return sb.append("</ul><button onclick=\"BuzzAd.close()\">닫기</button></body></html>").toString();
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<String, String>();
        if (query == null) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return map;
    }
}
