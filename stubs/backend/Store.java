// Stand-in for the app's REST backend (and its config host): the in-memory state of the server,
// loaded from stubs/backend/seed.json, and the JSON views of its records.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/** Every table is a list of plain maps whose keys are the JSON keys the app reads. */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    final Map<String, Object> config = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, Long> nextIds = new LinkedHashMap<>();
    /** Uploaded files served back under /files/NAME. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileTypes = new LinkedHashMap<>();
    final List<String> requests = new ArrayList<>();
    String baseUrl = "";
    String filesUrl = "";

    static final List<String> TABLES = Arrays.asList("users", "categories", "blas", "bla_users",
            "bla_invites", "bla_likes", "follows", "blocks", "board_comments", "board_likes",
            "notifications", "announcements", "votes", "vote_items", "vote_picks", "spontalks",
            "calmelix_types", "sponsors", "buys", "exchanges", "payments", "subscribes",
            "subscribe_types", "records", "record_likes", "record_plus", "record_plus_categories",
            "record_plus_likes", "malls", "mall_likes", "mall_messages", "tutorials", "banners",
            "one_line_notis", "popups", "contents", "bgms", "bgm_marks", "sub_chars", "reports",
            "rankings", "badges", "country_codes", "password_codes", "certifications", "iamport_tokens");

    Store() {
        for (String t : TABLES) {
            tables.put(t, new ArrayList<>());
        }
    }

    // ----------------------------------------------------------------- seed

    @SuppressWarnings("unchecked")
    void loadSeed() {
        File f = new File(System.getProperty("user.dir"), "stubs/backend/seed.json");
        if (!f.isFile() && System.getProperty("blabla.seed") != null) {
            f = new File(System.getProperty("blabla.seed"));
        }
        if (!f.isFile()) {
            throw new IllegalStateException("backend seed not found: " + f + " (set -Dblabla.seed)");
        }
        Map<String, Object> seed;
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                    .replace("{files}", filesUrl).replace("{base}", baseUrl);
            seed = GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getKey().equals("config")) {
                config.putAll((Map<String, Object>) e.getValue());
            } else if (tables.containsKey(e.getKey())) {
                for (Object row : (List<Object>) e.getValue()) {
                    insert(e.getKey(), (Map<String, Object>) row);
                }
            }
        }
        // rooms keep their chat channel url in "key"; a seeded room without one gets one
        for (Map<String, Object> b : table("blas")) {
            if (str(b, "key").isEmpty()) {
                b.put("key", "blabla_open_" + id(b) + "_" + UUID.randomUUID().toString().substring(0, 8));
            }
        }
        for (Map<String, Object> b : table("blas")) {
            // a room seeded live was made and went live ten minutes before the backend's reset
            if (bool(b, "start") && b.get("start_at") == null) {
                b.put("start_at", OffsetDateTime.now().minusMinutes(10).format(ISO));
                b.put("created_at", b.get("start_at"));
            }
            b.putIfAbsent("guests", new ArrayList<>());
        }
        for (Map<String, Object> u : table("users")) {
            ensureUserFields(u);
        }
        files.put("placeholder.png", placeholderPng());
        fileTypes.put("placeholder.png", "image/png");
        files.put("silence.wav", silenceWav(1));
        fileTypes.put("silence.wav", "audio/wav");
    }

    static byte[] placeholderPng() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, 0x13c5bf);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A mono 8 kHz 16-bit WAV of silence. */
    static byte[] silenceWav(int seconds) {
        int dataLen = 8000 * 2 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataLen).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLen).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLen);
        return b.array();
    }

    void ensureUserFields(Map<String, Object> u) {
        u.putIfAbsent("code", "u" + id(u) + UUID.randomUUID().toString().substring(0, 6));
        u.putIfAbsent("status", "active");
        u.putIfAbsent("cookie", 0L);
        u.putIfAbsent("cookie_received", 0L);
        u.putIfAbsent("created_at", now());
        if (!(u.get("push") instanceof Map)) {
            Map<String, Object> push = new LinkedHashMap<>();
            for (String k : PUSH_KEYS) {
                push.put(k, true);
            }
            u.put("push", push);
        }
    }

    static final List<String> PUSH_KEYS = Arrays.asList("friend_create_broadcast",
            "friend_new_bla_record", "friend_notice", "friend_new_bla_mall", "friend_start_party",
            "new_board", "new_friend", "party_invite", "party_join_request", "party_start",
            "sponsored_history");

    // ----------------------------------------------------------------- tables

    List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) {
            throw new IllegalArgumentException("no table " + name);
        }
        return t;
    }

    Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        long next = nextIds.getOrDefault(table, 1L);
        if (r.get("id") == null) {
            r.put("id", next);
        } else {
            r.put("id", num(r, "id"));
        }
        nextIds.put(table, Math.max(next, num(r, "id") + 1));
        r.putIfAbsent("created_at", now());
        table(table).add(r);
        return r;
    }

    Map<String, Object> find(String table, long id) {
        for (Map<String, Object> r : table(table)) {
            if (num(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    Map<String, Object> first(String table, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : table(table)) {
            if (p.test(r)) {
                return r;
            }
        }
        return null;
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    long count(String table, Predicate<Map<String, Object>> p) {
        return where(table, p).size();
    }

    Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return first("users", u -> token.equals(u.get("token")) && !"withdrawn".equals(u.get("status")));
    }

    String fileUrl(String name) {
        return filesUrl + name;
    }

    // ----------------------------------------------------------------- values

    static String now() {
        return OffsetDateTime.now().format(ISO);
    }

    static long id(Map<String, Object> m) {
        return num(m, "id");
    }

    static long num(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        if (v instanceof String && !((String) v).isEmpty()) {
            try {
                return (long) Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v == null) {
            return "";
        }
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
            return Long.toString(((Double) v).longValue());
        }
        return v.toString();
    }

    static boolean bool(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue() != 0;
        }
        return v != null && (v.toString().equals("true") || v.toString().equals("y") || v.toString().equals("1"));
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) {
        if (v instanceof List) {
            return (List<Object>) v;
        }
        if (v instanceof Object[]) {
            return new ArrayList<>(Arrays.asList((Object[]) v));
        }
        List<Object> out = new ArrayList<>();
        if (v != null && !v.toString().isEmpty()) {
            for (String s : v.toString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A page of rows: {"page":{current,pages,total},"results":[...]} (results key may differ). */
    static Map<String, Object> page(List<?> all, int page, int per, String key) {
        if (per <= 0) {
            per = 20;
        }
        if (page <= 0) {
            page = 1;
        }
        int from = Math.min(all.size(), (page - 1) * per);
        int to = Math.min(all.size(), from + per);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", map("current", page, "pages", (all.size() + per - 1) / per, "total", all.size()));
        out.put(key, new ArrayList<>(all.subList(from, to)));
        return out;
    }
}
