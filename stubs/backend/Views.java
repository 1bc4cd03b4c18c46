// Stand-in for the app's REST backend: builds the JSON objects it answers with from the state in
// Store, as seen by one signed-in user (or by a guest when viewer is null).
package backend;

import chatserver.ChatServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.str;

final class Views {
    final Store s;
    final Map<String, Object> viewer;

    Views(Store s, Map<String, Object> viewer) {
        this.s = s;
        this.viewer = viewer;
    }

    long vid() {
        return viewer == null ? 0 : id(viewer);
    }

    // ----------------------------------------------------------------- relations

    boolean follows(long a, long b) {
        return s.first("follows", f -> num(f, "user_id") == a && num(f, "follow_id") == b) != null;
    }

    boolean blocked(long a, long b) {
        return s.first("blocks", f -> num(f, "user_id") == a && num(f, "blocked_user_id") == b) != null;
    }

    Map<String, Object> subscription(long subscriber, long host) {
        return s.first("subscribes", r -> num(r, "user_id") == subscriber
                && num(r, "subscribed_user_id") == host && !bool(r, "canceled"));
    }

    boolean sponsored(long from, long to) {
        return s.first("sponsors", r -> num(r, "sponsor_user_id") == from && num(r, "user_id") == to) != null;
    }

    Map<String, Object> liveRoom(long userId) {
        return s.first("blas", b -> num(b, "user_id") == userId && bool(b, "start") && !bool(b, "end")
                && !bool(b, "deleted"));
    }

    // ----------------------------------------------------------------- users

    /** A user as every user-shaped DTO reads it; of = the user whose fans/subscribers count. */
    Map<String, Object> user(Map<String, Object> u) {
        return user(u, vid());
    }

    Map<String, Object> user(Map<String, Object> u, long of) {
        if (u == null) {
            return null;
        }
        long uid = id(u);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "code", "nickname", "img", "cover_img", "comment", "gender",
                "birth", "status", "country_code", "nickname_updated_at", "sub_char_code", "suspend_reason",
                "social"}) {
            m.put(k, u.get(k));
        }
        for (String k : new String[]{"auth", "is_bestcrew", "is_supercrew", "is_top5"}) {
            m.put(k, bool(u, k));
        }
        m.put("child", childOf(u));
        m.put("cookie", num(u, "cookie"));
        m.put("cookie_received", num(u, "cookie_received"));
        m.put("received_cookie", num(u, "cookie_received"));
        long followings = s.count("follows", f -> num(f, "user_id") == uid);
        long followers = s.count("follows", f -> num(f, "follow_id") == uid);
        long friends = s.count("follows", f -> num(f, "user_id") == uid && follows(num(f, "follow_id"), uid));
        m.put("follow_count", followings);
        m.put("follower_count", followers);
        m.put("friend_count", friends);
        m.put("sponsor_count", s.where("sponsors", r -> num(r, "user_id") == uid).stream()
                .map(r -> num(r, "sponsor_user_id")).distinct().count());
        Map<String, Object> live = liveRoom(uid);
        m.put("live", live != null);
        m.put("live_at", live == null ? null : live.get("start_at"));
        m.put("connect", live != null);
        m.put("me", uid == vid());
        m.put("following", follows(vid(), uid));
        m.put("fan", sponsored(uid, of));
        m.put("block", blocked(vid(), uid));
        Map<String, Object> sub = subscription(vid(), uid);
        m.put("subscribe", sub != null);
        m.put("host_subscriber", sub != null);
        m.put("expected_expire_at", sub == null ? null : sub.get("expected_expire_at"));
        m.put("is_badge", bool(u, "is_badge") || (of != uid && subscription(uid, of) != null));
        m.put("broadcast_user_id", uid);
        for (String k : new String[]{"chat_count", "show_chat_count", "party_chat_count",
                "bla_show_seconds", "bla_party_seconds"}) {
            m.put(k, num(u, k));
        }
        return m;
    }

    static boolean childOf(Map<String, Object> u) {
        String birth = str(u, "birth");
        if (birth.length() < 4) {
            return false;
        }
        try {
            return java.time.Year.now().getValue() - Integer.parseInt(birth.substring(0, 4)) < 14;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** users/me and the login answers: the public view plus the session's own fields. */
    Map<String, Object> me(Map<String, Object> u) {
        Map<String, Object> m = user(u, id(u));
        long uid = id(u);
        m.put("token", u.get("token"));
        m.put("email", u.get("email"));
        m.put("created_at", u.get("created_at"));
        m.put("push", u.get("push"));
        m.put("sendbird_info", Store.GSON.toJson(map("user_id", str(u, "code"),
                "access_token", "chat-" + str(u, "token"))));
        ChatServer.get().registerUser(str(u, "code"), str(u, "nickname"), str(u, "img"),
                java.util.Collections.singletonMap("id", String.valueOf(uid)), "chat-" + str(u, "token"));
        boolean newBoard = s.first("board_comments", c -> num(c, "user_id") == uid
                && num(c, "write_user_id") != uid && !bool(c, "read")) != null;
        boolean newFollow = s.first("follows", f -> num(f, "follow_id") == uid && !bool(f, "seen")) != null;
        boolean newNoti = s.first("notifications", n -> num(n, "user_id") == uid && !bool(n, "read")) != null;
        m.put("new_board", newBoard);
        m.put("new_follow", newFollow);
        m.put("new_notification", newNoti);
        m.put("is_new_board", newBoard);
        m.put("is_new_follow", newFollow);
        m.put("is_new_notification", newNoti);
        m.put("category_ids", u.get("category_ids"));
        return m;
    }

    List<Map<String, Object>> users(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : list) {
            out.add(user(u));
        }
        return out;
    }

    Map<String, Object> userById(long id) {
        return user(s.find("users", id));
    }

    // ----------------------------------------------------------------- rooms

    Map<String, Object> category(long id) {
        Map<String, Object> c = s.find("categories", id);
        return c == null ? null : map("id", id(c), "name", c.get("name"), "img", c.get("img"));
    }

    /** A bla_users row: the member's place in a room. */
    Map<String, Object> member(Map<String, Object> bu, long hostId) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "bla_id", "user_id", "key"}) {
            m.put(k, bu.get(k));
        }
        for (String k : new String[]{"host", "manager", "mike", "exit", "force_exit"}) {
            m.put(k, bool(bu, k));
        }
        m.put("cookie", num(bu, "cookie"));
        Map<String, Object> u = s.find("users", num(bu, "user_id"));
        Map<String, Object> uv = user(u, hostId);
        if (uv != null) {
            uv.put("mike", bool(bu, "mike"));
            uv.put("exit", bool(bu, "exit"));
            // in a room's member lists: whether this member subscribes to the room's host
            uv.put("host_subscriber", subscription(num(bu, "user_id"), hostId) != null);
            m.put("birth", uv.get("birth"));
            m.put("auth", uv.get("auth"));
            m.put("nickname", uv.get("nickname"));
        }
        m.put("user", uv);
        return m;
    }

    List<Map<String, Object>> members(Map<String, Object> b) {
        long bid = id(b);
        return s.where("bla_users", bu -> num(bu, "bla_id") == bid);
    }

    Map<String, Object> memberOf(Map<String, Object> b, long userId) {
        long bid = id(b);
        return s.first("bla_users", bu -> num(bu, "bla_id") == bid && num(bu, "user_id") == userId);
    }

    static final String[] ROOM_KEYS = {"id", "kind", "user_id", "category_id", "key", "title", "tags",
            "cover_img", "start_greeting", "end_greeting", "notice", "subscriber_only", "join_request",
            "join_request_message", "invites", "start_at", "end_at", "created_at", "updated_at",
            "video_start_at", "max_join_count", "bla_records_add_id", "remon_key"};

    /** A room as BlaDetailDto (and the room objects nested in other DTOs) read it. */
    Map<String, Object> bla(Map<String, Object> b) {
        if (b == null) {
            return null;
        }
        long bid = id(b);
        long hostId = num(b, "user_id");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : ROOM_KEYS) {
            m.put(k, b.get(k));
        }
        if (!(m.get("tags") instanceof List)) {
            m.put("tags", Store.list(b.get("tags")));
        }
        if (!(m.get("invites") instanceof List)) {
            m.put("invites", Store.list(b.get("invites")));
        }
        m.put("subscriber_only", str(b, "subscriber_only").isEmpty() ? "n" : str(b, "subscriber_only"));
        m.put("join_request", num(b, "join_request"));
        m.put("channel_id", b.get("key"));
        m.put("sendbird_info", b.get("key"));
        m.put("invite_link", s.baseUrl + "invite/" + str(b, "invite_key"));
        for (String k : new String[]{"adult", "video", "chat_off", "mike", "start", "end", "deleted",
                "notice_visible", "recommend", "is_host_calling", "is_blago"}) {
            m.put(k, bool(b, k));
        }
        m.put("deleted_yn", bool(b, "deleted") ? "y" : "n");
        m.put("category", category(num(b, "category_id")));
        m.put("user", user(s.find("users", hostId), hostId));
        m.put("host", m.get("user"));
        long likes = s.where("bla_likes", l -> num(l, "bla_id") == bid).stream().mapToLong(l -> num(l, "count")).sum();
        long myLikes = s.where("bla_likes", l -> num(l, "bla_id") == bid && num(l, "user_id") == vid() && vid() != 0)
                .stream().mapToLong(l -> num(l, "count")).sum();
        m.put("like_count", likes);
        m.put("like", myLikes > 0);
        m.put("user_like_count", myLikes);
        List<Map<String, Object>> all = members(b);
        List<Map<String, Object>> in = new ArrayList<>();
        List<Map<String, Object>> hosts = new ArrayList<>();
        List<Map<String, Object>> coHostUsers = new ArrayList<>();
        List<Map<String, Object>> hostUsers = new ArrayList<>();
        List<Map<String, Object>> memberViews = new ArrayList<>();
        Map<String, Object> hostRow = null;
        hostUsers.add(user(s.find("users", hostId), hostId));
        for (Map<String, Object> bu : all) {
            if (!bool(bu, "exit") && !bool(bu, "force_exit")) {
                in.add(bu);
            }
            if (num(bu, "user_id") == hostId) {
                hostRow = member(bu, hostId);
            } else if (bool(bu, "host") && !bool(bu, "force_exit")) {
                Map<String, Object> mv = member(bu, hostId);
                hosts.add(mv);
                coHostUsers.add(mv.get("user") == null ? null : cast(mv.get("user")));
                hostUsers.add(cast(mv.get("user")));
            }
            if (!bool(bu, "exit")) {
                memberViews.add(member(bu, hostId));
            }
        }
        if (hostRow == null) {
            // the host has not entered yet: their place as the room row stands
            hostRow = member(map("id", 0L, "bla_id", bid, "user_id", hostId, "key", b.get("key"), "host", true,
                    "mike", bool(b, "mike"), "exit", !RoomRoutes.live(b)), hostId);
        }
        Map<String, Object> hostView = cast(hostUsers.get(0));
        if (hostView != null) {
            hostView.put("mike", hostRow.get("mike"));
            hostView.put("exit", hostRow.get("exit"));
        }
        m.put("host", hostView);
        m.put("bla_host", hostRow);
        m.put("bla_hosts", hosts);
        m.put("hosts", hostUsers);
        m.put("co_hosts", coHostUsers);
        m.put("bla_users", memberViews);
        m.put("join_count", in.size());
        m.put("all_join_count", all.size() + num(b, "guests_total"));
        m.put("party_join_count", hosts.size());
        m.put("anonymous_count", Store.list(b.get("guests")).size());
        m.put("chat_count", num(b, "chat_count"));
        long received = s.where("sponsors", r -> num(r, "bla_id") == bid).stream().mapToLong(r -> num(r, "count")).sum();
        m.put("cookie", received);
        m.put("received_cookie", received);
        m.put("score", received + likes);
        m.put("recent_score", received + likes);
        m.put("agora_channel", "blabla_rtc_" + bid);
        m.put("agora_token", viewer == null ? null : "rtc-" + bid + "-" + str(viewer, "code"));
        m.put("time_now", Store.now());
        m.put("max_play_time", s.config.containsKey("max_play_time") ? num(s.config, "max_play_time") : 2);
        m.put("broadcast_user_id", hostId);
        Map<String, Object> bgm = s.find("bgms", num(b, "bla_records_add_id"));
        m.put("bgm", bgm == null ? null : map("id", id(bgm), "title", bgm.get("title"), "audio", bgm.get("audio_url")));
        List<Map<String, Object>> malls = new ArrayList<>();
        for (Object o : Store.list(b.get("bla_mall_content_ids"))) {
            Map<String, Object> mall = s.find("malls", (long) Double.parseDouble(o.toString()));
            if (mall != null) {
                malls.add(mallContent(mall));
            }
        }
        m.put("bla_mall_contents", malls);
        m.put("bla_mall_content_count", malls.size());
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> r : s.where("records", r -> num(r, "user_id") == hostId && visibleRecord(r))) {
            records.add(recordRow(r));
        }
        m.put("bla_records", records);
        m.put("host_bla_party_count", s.count("blas", x -> num(x, "user_id") == hostId
                && "party".equals(x.get("kind")) && !bool(x, "deleted")));
        Map<String, Object> mine = viewer == null ? null : memberOf(b, vid());
        String role = "";
        if (vid() == hostId && vid() != 0) {
            role = "host";
        } else if (mine != null && bool(mine, "host")) {
            role = "cohost";
        } else if (mine != null && bool(mine, "manager")) {
            role = "manager";
        } else if (mine != null) {
            role = "user";
        }
        Map<String, Object> invite = viewer == null ? null : s.first("bla_invites",
                r -> num(r, "bla_id") == bid && num(r, "user_id") == vid());
        if (invite != null && bool(invite, "approve") && role.equals("user")) {
            role = "cohost";
        }
        if (invite != null && bool(invite, "approve") && role.isEmpty()) {
            role = "cohost";
        }
        m.put("my_role", role);
        m.put("my_invite", invite == null ? "" : bool(invite, "approve") ? "approve" : str(invite, "kind"));
        m.put("is_fan", sponsored(vid(), hostId));
        m.put("is_badge", subscription(vid(), hostId) != null);
        m.put("host_subscriber", subscription(vid(), hostId) != null);
        m.put("not_yet_read_calmelix", s.first("spontalks", t -> num(t, "sponsor_user_id") == vid()
                && vid() == hostId && !bool(t, "read")) != null);
        Map<String, Object> vote = s.first("votes", v -> num(v, "bla_id") == bid && "progress".equals(v.get("status"))
                && !bool(v, "deleted"));
        m.put("vote_status", vote == null ? map("id", 0, "status", "") : map("id", id(vote), "status", vote.get("status")));
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    List<Map<String, Object>> blas(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : list) {
            out.add(bla(b));
        }
        return out;
    }

    // ----------------------------------------------------------------- records, record-plus, mall

    boolean visibleRecord(Map<String, Object> r) {
        if (bool(r, "deleted")) {
            return false;
        }
        String st = str(r, "status");
        return num(r, "user_id") == vid() || !(st.equals("SUSPEND") || st.equals("FORCE_SUSPEND"));
    }

    /** A record as BlaRecordDto.Bla_record (the plain row) reads it. */
    Map<String, Object> recordRow(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "user_id", "bla_id", "title", "status", "admin_comment",
                "file_path", "created_at", "updated_at"}) {
            m.put(k, r.get(k));
        }
        m.put("tags", Store.list(r.get("tags")));
        m.put("duration", num(r, "duration"));
        m.put("adult", bool(r, "adult"));
        long rid = id(r);
        m.put("likes", s.count("record_likes", l -> num(l, "record_id") == rid));
        m.put("plays", num(r, "plays"));
        m.put("cookies", s.where("sponsors", x -> num(x, "bla_record_id") == rid).stream().mapToLong(x -> num(x, "count")).sum());
        return m;
    }

    /** A record with its author, room and category, as the list and detail DTOs read it. */
    Map<String, Object> record(Map<String, Object> r) {
        Map<String, Object> m = recordRow(r);
        long uid = num(r, "user_id");
        long rid = id(r);
        m.put("user", user(s.find("users", uid), uid));
        Map<String, Object> b = s.find("blas", num(r, "bla_id"));
        m.put("bla", b == null ? null : bla(b));
        m.put("category", category(num(r, "category_id") != 0 ? num(r, "category_id") : num(b, "category_id")));
        m.put("like", s.first("record_likes", l -> num(l, "record_id") == rid && num(l, "user_id") == vid()) != null);
        m.put("user_like_count", s.count("record_likes", l -> num(l, "record_id") == rid && num(l, "user_id") == vid()));
        m.put("my", uid == vid());
        m.put("host_subscriber", subscription(vid(), uid) != null);
        m.put("dynamic_link", s.baseUrl + "share/record/" + rid);
        return m;
    }

    Map<String, Object> recordPlus(Map<String, Object> r, boolean detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        long rid = id(r);
        m.put("id", rid);
        m.put("title", r.get("title"));
        m.put("img", r.get("img"));
        m.put("audio", r.get("audio"));
        m.put("duration", str(r, "duration"));
        m.put("plays", num(r, "plays"));
        m.put("likes", s.count("record_plus_likes", l -> num(l, "record_id") == rid));
        m.put("like", s.first("record_plus_likes", l -> num(l, "record_id") == rid && num(l, "user_id") == vid()) != null);
        m.put("category_id", r.get("category_id"));
        Map<String, Object> c = s.find("record_plus_categories", num(r, "category_id"));
        if (detail) {
            m.put("category", c == null ? "" : c.get("name"));
            m.put("dynamic_link", s.baseUrl + "share/record_plus/" + rid);
        } else {
            m.put("category", c == null ? null : map("id", id(c), "name", c.get("name"), "img", c.get("img")));
        }
        return m;
    }

    Map<String, Object> mallContent(Map<String, Object> mall) {
        return map("id", id(mall), "title", mall.get("title"), "cover_img", mall.get("cover_image_url"),
                "option", mall.get("option"), "is_adult", bool(mall, "is_adult"), "duration", seconds(mall.get("duration")),
                "category_name", mall.get("category_name"), "cookie", num(mall, "cookie"));
    }

    /** A play length in whole seconds, from a number or an "mm:ss" / "hh:mm:ss" text. */
    static long seconds(Object v) {
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        long total = 0;
        for (String part : String.valueOf(v == null ? "" : v).trim().split(":")) {
            try {
                total = total * 60 + Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return total;
    }

    /** A mall item as BlaMallDetailDto and the list rows read it. */
    Map<String, Object> mall(Map<String, Object> mall) {
        Map<String, Object> m = new LinkedHashMap<>(mall);
        long mid = id(mall);
        Map<String, Object> seller = s.find("users", num(mall, "member_id"));
        long likes = s.count("mall_likes", l -> num(l, "mall_id") == mid);
        m.put("like_count", likes);
        m.put("likes", likes);
        m.put("like", s.first("mall_likes", l -> num(l, "mall_id") == mid && num(l, "user_id") == vid()) != null);
        m.put("is_adult", bool(mall, "is_adult"));
        m.put("duration", seconds(mall.get("duration")));
        m.put("cookie", num(mall, "cookie"));
        m.put("plays", num(mall, "plays"));
        m.put("cover_img", mall.get("cover_image_url"));
        m.put("nickname", seller == null ? mall.get("nickname") : seller.get("nickname"));
        m.put("profile_img", seller == null ? mall.get("profile_img") : seller.get("img"));
        m.put("is_badge", seller != null && subscription(vid(), id(seller)) != null);
        m.put("is_subscriber", seller != null && subscription(vid(), id(seller)) != null);
        m.put("dynamic_link", s.baseUrl + "share/mall/" + mid);
        return m;
    }
}
