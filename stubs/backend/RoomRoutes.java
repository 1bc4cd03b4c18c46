// Stand-in for the app's REST backend: live rooms (shows and parties), their members, invites,
// chat users, likes, cookie gifts, votes and spon-talk messages.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.str;

final class RoomRoutes extends Api.Routes {

    /** Keys the host may set with POST blas / PUT blas/{id}. */
    static final List<String> ROOM_KEYS = Arrays.asList("title", "tags", "category_id", "cover_img",
            "start_greeting", "end_greeting", "notice", "notice_visible", "adult", "video", "mike",
            "is_host_calling", "subscriber_only", "join_request", "join_request_message", "invites",
            "bla_records_add_id", "bla_mall_content_ids", "device_info", "max_join_count");

    @Override
    Object route() {
        // ---- room lists
        if (is("GET", "blas/shows")) {
            return Store.page(v.blas(rank(s.where("blas", b -> isKind(b, "show") && live(b)), r.p("sort"))),
                    r.page(), r.per(), "results");
        } else if (is("GET", "blas/parties_new")) {
            return Store.page(v.blas(rank(s.where("blas", b -> isKind(b, "party") && open(b)), r.p("sort"))),
                    r.page(), r.per(), "results");
        } else if (is("GET", "home/hot_show")) {
            return Store.page(v.blas(rank(s.where("blas", b -> isKind(b, "show") && live(b)), "popular")),
                    1, 10, "results");
        } else if (is("GET", "home/hot_party")) {
            return Store.page(v.blas(rank(s.where("blas", b -> isKind(b, "party") && live(b)), "popular")),
                    r.page(), r.per(), "results");
        } else if (is("GET", "blas/bla_view")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : rank(s.where("blas", b -> isKind(b, "show") && live(b)), "popular")) {
                out.add(map("id", id(b), "kind", "show"));
            }
            for (Map<String, Object> rec : newest(s.where("records", x -> v.visibleRecord(x) && "ACTIVE".equals(x.get("status"))))) {
                out.add(map("id", id(rec), "kind", "bla_record"));
            }
            return map("results", out);
        } else if (is("GET", "categories/*/bla_shows") || is("GET", "categories/*/bla_parties")) {
            long cat = r.arg(0);
            String kind = r.path.endsWith("shows") ? "show" : "party";
            return Store.page(v.blas(rank(s.where("blas", b -> isKind(b, kind) && open(b)
                    && num(b, "category_id") == cat), "popular")), r.page(), r.per(), "results");
        } else if (is("GET", "channel/lives")) {
            long uid = r.n("user_id");
            return Store.page(v.blas(newest(s.where("blas", b -> num(b, "user_id") == uid && isKind(b, "show")
                    && !bool(b, "deleted")))), r.page(), r.per(), "results");
        } else if (is("GET", "channel/bla_parties")) {
            long uid = r.n("user_id");
            return Store.page(v.blas(newest(s.where("blas", b -> num(b, "user_id") == uid && isKind(b, "party")
                    && !bool(b, "deleted")))), r.page(), r.per(), "results");
        } else if (is("GET", "channel/bla_join_parties")) {
            return Store.page(v.blas(joinedParties(r.n("user_id"))), r.page(), r.per(), "results");
        } else if (is("GET", "my/bla_shows") || is("GET", "my/bla_parties")) {
            long uid = id(need());
            String kind = r.path.endsWith("shows") ? "show" : "party";
            return Store.page(v.blas(newest(s.where("blas", b -> num(b, "user_id") == uid && isKind(b, kind)
                    && !bool(b, "deleted")))), r.page(), r.per(), "results");
        } else if (is("GET", "my/bla_join_parties")) {
            return Store.page(v.blas(joinedParties(id(need()))), r.page(), r.per(), "results");
        } else if (is("GET", "my/bla_show_hosts")) {
            long uid = id(need());
            List<Map<String, Object>> hosts = new ArrayList<>();
            for (Map<String, Object> bu : newest(s.where("bla_users", x -> num(x, "user_id") == uid))) {
                Map<String, Object> b = s.find("blas", num(bu, "bla_id"));
                Map<String, Object> host = b == null ? null : s.find("users", num(b, "user_id"));
                if (host != null && id(host) != uid && isKind(b, "show") && !hosts.contains(host)) {
                    hosts.add(host);
                }
            }
            return Store.page(v.users(hosts), r.page(), r.per(), "results");
        }
        // ---- one room
        if (is("GET", "blas/info/*")) {
            Map<String, Object> b = room(r.arg(0));
            Map<String, Object> mine = v.memberOf(b, myId());
            if (mine != null && bool(mine, "force_exit")) {
                throw new Api.Fail(400, 100000, "You were asked to leave this room.");
            }
            return v.bla(b);
        } else if (is("GET", "blas/detail")) {
            return v.bla(room(r.n("bla_id")));
        } else if (is("POST", "blas")) {
            return create();
        } else if (is("PUT", "blas/*")) {
            Map<String, Object> b = own(room(r.arg(0)));
            apply(b);
            Map<String, String> md = new LinkedHashMap<>();
            md.put("kind", "blas_api");
            md.put("description", "blas_update");
            meta(b, md);
            return v.bla(b);
        } else if (is("POST", "blas/*/start")) {
            Map<String, Object> b = own(room(r.arg(0)));
            if (bool(b, "end")) {
                throw new Api.Fail(400, 100000, "This room has ended.");
            }
            boolean first = b.get("start_at") == null;
            b.put("start", true);
            if (first) {
                b.put("start_at", Store.now());
            }
            if (bool(b, "video") && b.get("video_start_at") == null) {
                b.put("video_start_at", Store.now());
            }
            b.put("last_ping", Store.now());
            if (first) {
                notifyFollowers(num(b, "user_id"), isKind(b, "show") ? "friend_start_bla_show" : "friend_start_bla_party", "Bla", b);
            }
            return v.bla(b);
        } else if (is("POST", "blas/*/pause")) {
            own(room(r.arg(0))).put("start", false);
            return ok();
        } else if (is("POST", "blas/*/end")) {
            Map<String, Object> b = own(room(r.arg(0)));
            b.put("start", false);
            b.put("end", true);
            b.put("end_at", Store.now());
            for (Map<String, Object> bu : v.members(b)) {
                bu.put("exit", true);
                bu.put("mike", false);
            }
            b.put("guests", new ArrayList<>());
            return v.bla(b);
        } else if (is("POST", "blas/*/ping")) {
            room(r.arg(0)).put("last_ping", Store.now());
            return ok();
        } else if (is("POST", "blas/*/delete")) {
            Map<String, Object> b = own(room(r.arg(0)));
            b.put("deleted", true);
            b.put("end", true);
            b.put("start", false);
            return ok();
        } else if (is("POST", "blas/notification") || is("POST", "blas/party_notification")) {
            Map<String, Object> b = own(room(r.n("id")));
            notifyFollowers(num(b, "user_id"), isKind(b, "show") ? "friend_start_bla_show"
                    : bool(b, "start") ? "friend_start_bla_party" : "friend_create_bla_party", "Bla", b);
            return ok();
        }
        // ---- members
        if (is("POST", "bla_users/join")) {
            return join();
        } else if (is("POST", "bla_users/exit")) {
            Map<String, Object> b = room(r.n("bla_id"));
            if (me == null) {
                Store.list(b.get("guests")).remove(guestName());
                return map("bla_id", id(b), "exit", true);
            }
            Map<String, Object> bu = v.memberOf(b, myId());
            if (bu == null) {
                throw new Api.Fail(400, 400, "You are not in this room.");
            }
            bu.put("exit", true);
            bu.put("mike", false);
            return v.member(bu, num(b, "user_id"));
        } else if (is("POST", "bla_users/party_exit")) {
            Map<String, Object> b = room(r.n("bla_id"));
            Map<String, Object> bu = v.memberOf(b, id(need()));
            if (bu != null) {
                bu.put("host", false);
                bu.put("mike", false);
                bu.put("exit", true);
            }
            s.table("bla_invites").removeIf(i -> num(i, "bla_id") == id(b) && num(i, "user_id") == myId());
            return ok();
        } else if (is("POST", "bla_users/update")) {
            Map<String, Object> b = room(r.n("bla_id"));
            Map<String, Object> bu = v.memberOf(b, id(need()));
            if (bu == null) {
                throw new Api.Fail(400, 400, "You are not in this room.");
            }
            bu.put("mike", r.b("mike"));
            // the room's screens redraw the co-host's mic (his own icon included) from the detail
            Map<String, String> md = new LinkedHashMap<>();
            md.put("kind", "blas_api");
            md.put("description", "mike");
            meta(b, md);
            return v.member(bu, num(b, "user_id"));
        } else if (is("POST", "bla_users/active/*")) {
            Map<String, Object> b = room(r.arg(0));
            long secs = r.n("active_duration");
            long chats = r.n("chat_count");
            b.put("chat_count", num(b, "chat_count") + chats);
            if (me != null) {
                String k = isKind(b, "show") ? "show" : "party";
                me.put("bla_" + k + "_seconds", num(me, "bla_" + k + "_seconds") + secs);
                me.put(k + "_chat_count", num(me, k + "_chat_count") + chats);
                me.put("chat_count", num(me, "chat_count") + chats);
            }
            return ok();
        } else if (is("GET", "bla_users")) {
            Map<String, Object> b = room(r.n("bla_id"));
            long hostId = num(b, "user_id");
            List<Map<String, Object>> users = new ArrayList<>();
            List<Map<String, Object>> managers = new ArrayList<>();
            List<Map<String, Object>> hosts = new ArrayList<>();
            Map<String, Object> owner = null;
            for (Map<String, Object> bu : sorted(v.members(b), r.p("sort") == null ? "id" : r.p("sort"), false)) {
                if (bool(bu, "force_exit") || bool(bu, "exit") && !bool(bu, "host")) {
                    continue;
                }
                Map<String, Object> mv = v.member(bu, hostId);
                if (num(bu, "user_id") == hostId) {
                    owner = mv;
                } else if (bool(bu, "host")) {
                    hosts.add(mv);
                } else if (bool(bu, "manager")) {
                    managers.add(mv);
                } else {
                    users.add(mv);
                }
            }
            // the room's owner closes the list of users (the member lists move or drop that last row)
            if (owner != null) {
                users.add(owner);
            }
            return map("users", Store.page(users, r.page(), r.per(), "results"), "managers", managers, "hosts", hosts);
        } else if (is("POST", "bla_users/force_exit")) {
            Map<String, Object> b = staff(room(r.n("bla_id")));
            long uid = r.n("user_id");
            if (uid == num(b, "user_id")) {
                throw bad("The host can't be removed.");
            }
            Map<String, Object> bu = v.memberOf(b, uid);
            if (bu == null) {
                bu = s.insert("bla_users", map("bla_id", id(b), "user_id", uid));
            }
            bu.put("force_exit", true);
            bu.put("exit", true);
            bu.put("host", false);
            bu.put("manager", false);
            bu.put("mike", false);
            Map<String, Object> u = s.find("users", uid);
            admin(b, str(u, "nickname") + " was removed from the room.", map("kind", "force-exit", "user_id", uid));
            return ok();
        } else if (is("POST", "bla_users/manager") || is("POST", "bla_users/host")) {
            boolean manager = r.path.endsWith("manager");
            Map<String, Object> b = own(room(r.n("bla_id")));
            boolean on = r.form.containsKey(manager ? "manager" : "host") ? r.b(manager ? "manager" : "host") : true;
            List<Object> ids = Store.list(r.raw("user_ids"));
            for (Object o : ids) {
                long uid = (long) Double.parseDouble(o.toString());
                row("users", uid);
                Map<String, Object> bu = v.memberOf(b, uid);
                if (bu == null) {
                    bu = s.insert("bla_users", map("bla_id", id(b), "user_id", uid, "exit", true));
                }
                if (!manager && on && !bool(bu, "host") && coHosts(b) >= 4) {
                    throw bad("A party can have at most four co-hosts.");
                }
                bu.put(manager ? "manager" : "host", on);
                if (!manager && !on) {
                    bu.put("mike", false);
                }
            }
            Map<String, String> md = new LinkedHashMap<>();
            md.put("kind", "blas_api");
            md.put("description", manager ? "manager" : "host");
            meta(b, md);
            return ok();
        } else if (is("POST", "bla_users/invite_join")) {
            Map<String, Object> u = need();
            String key = r.p("key");
            Map<String, Object> b = s.first("blas", x -> key != null && key.equals(x.get("invite_key")));
            if (b == null || bool(b, "end") || bool(b, "deleted")) {
                throw new Api.Fail(400, 100000, "This invitation is no longer valid.");
            }
            if (num(b, "user_id") != id(u)) {
                Map<String, Object> inv = s.first("bla_invites", i -> num(i, "bla_id") == id(b) && num(i, "user_id") == id(u));
                if (inv == null) {
                    inv = s.insert("bla_invites", map("bla_id", id(b), "user_id", id(u), "kind", "invite", "content", ""));
                }
                inv.put("approve", true);
            }
            Map<String, Object> bu = v.memberOf(b, id(u));
            if (bu == null) {
                bu = s.insert("bla_users", map("bla_id", id(b), "user_id", id(u), "exit", true));
            }
            bu.put("host", true);
            return v.member(bu, num(b, "user_id"));
        } else if (is("GET", "bla_invites")) {
            Map<String, Object> b = own(room(r.n("bla_id")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : newest(s.where("bla_invites", x -> num(x, "bla_id") == id(b)
                    && "request".equals(x.get("kind")) && !bool(x, "approve")))) {
                out.add(map("id", id(i), "content", i.get("content"), "approve", bool(i, "approve"),
                        "user", v.user(s.find("users", num(i, "user_id")))));
            }
            int from = Math.min(out.size(), (r.page() - 1) * r.per());
            return new ArrayList<>(out.subList(from, Math.min(out.size(), from + r.per())));
        } else if (is("POST", "bla_invites")) {
            Map<String, Object> b = own(room(r.n("bla_id")));
            for (Object o : Store.list(r.raw("user_ids"))) {
                long uid = (long) Double.parseDouble(o.toString());
                row("users", uid);
                if (s.first("bla_invites", i -> num(i, "bla_id") == id(b) && num(i, "user_id") == uid) == null) {
                    s.insert("bla_invites", map("bla_id", id(b), "user_id", uid, "kind", "invite", "approve", true, "content", ""));
                    notify(uid, "my_invite_bla_party", myId(), "Bla", b, 0);
                }
            }
            return ok();
        } else if (is("POST", "bla_invites/join_request")) {
            Map<String, Object> u = need();
            Map<String, Object> b = room(r.n("bla_id"));
            if (num(b, "join_request") != 1) {
                throw bad("This party doesn't take join requests.");
            }
            Map<String, Object> inv = s.first("bla_invites", i -> num(i, "bla_id") == id(b) && num(i, "user_id") == id(u));
            if (inv != null) {
                throw bad("You have already asked to join.");
            }
            s.insert("bla_invites", map("bla_id", id(b), "user_id", id(u), "kind", "request", "approve", false,
                    "content", r.p("content")));
            notify(num(b, "user_id"), "my_invite_request_bla_party", id(u), "Bla", b, 0);
            return ok();
        } else if (is("POST", "bla_invites/*/approve")) {
            Map<String, Object> inv = row("bla_invites", r.arg(0));
            Map<String, Object> b = own(room(num(inv, "bla_id")));
            if (coHosts(b) >= 4) {
                throw bad("A party can have at most four co-hosts.");
            }
            inv.put("approve", true);
            long uid = num(inv, "user_id");
            Map<String, Object> bu = v.memberOf(b, uid);
            if (bu == null) {
                bu = s.insert("bla_users", map("bla_id", id(b), "user_id", uid, "exit", true));
            }
            bu.put("host", true);
            notify(uid, "bla_party_invite_approve", myId(), "Bla", b, 0);
            return v.member(bu, num(b, "user_id"));
        }
        // ---- chat users, freeze, likes
        if (is("GET", "chats/users")) {
            Map<String, Object> b = room(r.n("bla_id"));
            long hostId = num(b, "user_id");
            List<Map<String, Object>> hosts = new ArrayList<>();
            List<Map<String, Object>> managers = new ArrayList<>();
            List<Map<String, Object>> users = new ArrayList<>();
            String sort = r.p("sort") == null ? "id" : r.p("sort");
            boolean desc = "DESC".equalsIgnoreCase(r.p("order"));
            for (Map<String, Object> bu : sorted(v.members(b), sort, desc)) {
                if (bool(bu, "exit")) {
                    continue;
                }
                Map<String, Object> mv = v.member(bu, hostId);
                if (num(bu, "user_id") == hostId) {
                    users.add(mv);
                } else if (bool(bu, "host")) {
                    hosts.add(mv);
                } else if (bool(bu, "manager")) {
                    managers.add(mv);
                } else {
                    users.add(mv);
                }
            }
            return map("hosts", hosts, "managers", managers, "users", users, "guests", new ArrayList<>(Store.list(b.get("guests"))),
                    "chat_off", bool(b, "chat_off"), "deleted_yn", bool(b, "deleted") ? "y" : "n",
                    "status", bool(b, "end") ? "end" : bool(b, "start") ? "live" : "ready",
                    "vote_status", v.bla(b).get("vote_status"));
        } else if (is("POST", "chats/freeze")) {
            Map<String, Object> b = staff(room(r.n("bla_id")));
            boolean off = r.b("chat_off");
            b.put("chat_off", off);
            admin(b, off ? "The chat is frozen." : "The chat is open again.", map("kind", off ? "freeze" : "freeze-off"));
            return map("chat_off", off);
        } else if (is("POST", "bla_likes")) {
            Map<String, Object> u = need();
            Map<String, Object> b = room(r.n("bla_id"));
            long count = v.subscription(id(u), num(b, "user_id")) != null ? 2 : 1;
            s.insert("bla_likes", map("bla_id", id(b), "user_id", id(u), "count", count));
            admin(b, str(u, "nickname") + " likes this room.", map("kind", "like", "count", count,
                    "user", map("nickname", u.get("nickname"), "user_id", id(u), "img", u.get("img"),
                            "is_badge", v.subscription(id(u), num(b, "user_id")) != null)));
            return ok();
        } else if (is("GET", "bla_likes/users")) {
            String table = r.p("bla_record_id") != null ? "record_likes" : r.p("bla_records_add_id") != null ? "record_plus_likes" : "bla_likes";
            long target = r.p("bla_record_id") != null ? r.n("bla_record_id")
                    : r.p("bla_records_add_id") != null ? r.n("bla_records_add_id") : r.n("bla_id");
            String key = table.equals("bla_likes") ? "bla_id" : "record_id";
            List<Map<String, Object>> out = new ArrayList<>();
            List<Long> seen = new ArrayList<>();
            for (Map<String, Object> l : newest(s.where(table, x -> num(x, key) == target))) {
                if (!seen.contains(num(l, "user_id"))) {
                    seen.add(num(l, "user_id"));
                    out.add(map("id", id(l), "user_id", num(l, "user_id"), "created_at", l.get("created_at"),
                            "user", v.user(s.find("users", num(l, "user_id")))));
                }
            }
            return Store.page(out, r.page(), r.per(), "results");
        }
        // ---- cookies as gifts
        if (is("POST", "sponsors")) {
            return sponsor();
        } else if (is("GET", "bla_users/host_sponsors")) {
            long bid = r.n("bla_id");
            return sponsorRanking(s.where("sponsors", x -> num(x, "bla_id") == bid));
        } else if (is("GET", "bla_records/sponsor_user")) {
            long rid = r.n("bla_record_id");
            return sponsorRanking(s.where("sponsors", x -> num(x, "bla_record_id") == rid));
        }
        // ---- votes
        Object vote = new VoteTalkRoutes(this).route();
        if (vote != Api.NO) {
            return vote;
        }
        return Api.NO;
    }

    // ----------------------------------------------------------------- rooms

    static boolean isKind(Map<String, Object> b, String kind) {
        return kind.equals(b.get("kind"));
    }

    static boolean live(Map<String, Object> b) {
        return bool(b, "start") && !bool(b, "end") && !bool(b, "deleted");
    }

    static boolean open(Map<String, Object> b) {
        return !bool(b, "end") && !bool(b, "deleted");
    }

    List<Map<String, Object>> rank(List<Map<String, Object>> list, String sort) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        if ("id".equals(sort) || "like_count".equals(sort)) {
            // the live list's own orders: newest first, or most liked first
            out.sort((a, b) -> "id".equals(sort) ? Long.compare(id(b), id(a))
                    : Long.compare(num(v.bla(b), "like_count"), num(v.bla(a), "like_count")));
            return out;
        }
        if (sort != null && (sort.contains("latest") || sort.contains("recent") && !sort.contains("pop"))) {
            out.sort((a, b) -> str(b, "start_at").compareTo(str(a, "start_at")) != 0
                    ? str(b, "start_at").compareTo(str(a, "start_at")) : Long.compare(id(b), id(a)));
            if (!sort.contains("pop")) {
                return out;
            }
        }
        // popular: live first, then by score (gifts and likes), then by members in the room
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> b : out) {
            Map<String, Object> view = v.bla(b);
            view.put("__row", b);
            views.add(view);
        }
        views.sort((a, b) -> {
            int c = Boolean.compare(bool(b, "start"), bool(a, "start"));
            if (c == 0) {
                c = Long.compare(num(b, "score"), num(a, "score"));
            }
            if (c == 0) {
                c = Long.compare(num(b, "join_count"), num(a, "join_count"));
            }
            return c;
        });
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> view : views) {
            rows.add(Views.cast(view.get("__row")));
        }
        return rows;
    }

    List<Map<String, Object>> joinedParties(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> bu : newest(s.where("bla_users", x -> num(x, "user_id") == uid && bool(x, "host")))) {
            Map<String, Object> b = s.find("blas", num(bu, "bla_id"));
            if (b != null && isKind(b, "party") && num(b, "user_id") != uid && !bool(b, "deleted")) {
                out.add(b);
            }
        }
        return out;
    }

    Map<String, Object> room(long id) {
        Map<String, Object> b = s.find("blas", id);
        if (b == null || bool(b, "deleted")) {
            throw new Api.Fail(400, 100000, "This room no longer exists.");
        }
        return b;
    }

    Map<String, Object> own(Map<String, Object> b) {
        if (num(b, "user_id") != id(need())) {
            throw new Api.Fail(403, 403, "Only the host can do this.");
        }
        return b;
    }

    /** The host, a co-host or a manager of the room. */
    Map<String, Object> staff(Map<String, Object> b) {
        Map<String, Object> bu = v.memberOf(b, id(need()));
        if (num(b, "user_id") != myId() && (bu == null || !bool(bu, "manager") && !bool(bu, "host"))) {
            throw new Api.Fail(403, 403, "Only the host or a manager can do this.");
        }
        return b;
    }

    long coHosts(Map<String, Object> b) {
        return s.count("bla_users", x -> num(x, "bla_id") == id(b) && bool(x, "host") && num(x, "user_id") != num(b, "user_id"));
    }

    void apply(Map<String, Object> b) {
        for (Map.Entry<String, Object> e : r.form.entrySet()) {
            if (ROOM_KEYS.contains(e.getKey())) {
                Object val = e.getValue();
                if (e.getKey().equals("category_id") || e.getKey().equals("join_request") || e.getKey().equals("bla_records_add_id")) {
                    val = num(r.form, e.getKey());
                }
                b.put(e.getKey(), val);
            }
        }
        if ("off".equals(r.p("video_mode"))) {
            b.put("video", false);
            b.put("video_start_at", null);
        }
        if (bool(b, "video") && bool(b, "start") && b.get("video_start_at") == null) {
            b.put("video_start_at", Store.now());
        }
        b.put("updated_at", Store.now());
    }

    Object create() {
        Map<String, Object> u = need();
        String kind = r.p("kind");
        if (!"show".equals(kind) && !"party".equals(kind)) {
            throw bad("kind must be show or party.");
        }
        if (r.p("title") == null || r.p("title").trim().isEmpty()) {
            throw bad("Please enter a title.");
        }
        // a host has one open room of each kind: creating another closes the old one
        for (Map<String, Object> old : s.where("blas", x -> num(x, "user_id") == id(u) && isKind(x, kind) && open(x))) {
            old.put("end", true);
            old.put("start", false);
            old.put("end_at", Store.now());
        }
        Map<String, Object> b = s.insert("blas", map("kind", kind, "user_id", id(u), "start", false, "end", false,
                "deleted", false, "chat_off", false, "mike", true, "guests", new ArrayList<>(),
                "invite_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12)));
        b.put("key", "blabla_open_" + id(b) + "_" + UUID.randomUUID().toString().substring(0, 8));
        apply(b);
        b.put("created_at", Store.now());
        for (Object o : Store.list(b.get("invites"))) {
            try {
                long uid = (long) Double.parseDouble(o.toString());
                if (s.find("users", uid) != null) {
                    s.insert("bla_invites", map("bla_id", id(b), "user_id", uid, "kind", "invite", "approve", true, "content", ""));
                    notify(uid, "my_invite_bla_party", id(u), "Bla", b, 0);
                }
            } catch (NumberFormatException ignored) {
                // invites given as codes or names are kept on the room only
            }
        }
        return v.bla(b);
    }

    String guestName() {
        return "guest-" + (r.p("device_info") == null ? "" : r.p("device_info"));
    }

    Object join() {
        Map<String, Object> b = room(r.n("bla_id"));
        long hostId = num(b, "user_id");
        if (bool(b, "end")) {
            throw new Api.Fail(400, 100000, "This room has ended.");
        }
        if (me == null) {
            List<Object> guests = Store.list(b.get("guests"));
            if (!guests.contains(guestName())) {
                guests.add(guestName());
            }
            b.put("guests", guests);
            b.put("guests_total", num(b, "guests_total") + 1);
            return map("id", 0, "bla_id", id(b), "user_id", 0, "host", false, "manager", false, "mike", false,
                    "exit", false, "force_exit", false, "cookie", 0, "user", null);
        }
        Map<String, Object> bu = v.memberOf(b, myId());
        if (bu != null && bool(bu, "force_exit")) {
            throw new Api.Fail(400, 100000, "You were asked to leave this room.");
        }
        if (v.blocked(hostId, myId())) {
            throw new Api.Fail(400, 100000, "You can't enter this room.");
        }
        if (myId() != hostId && "y".equals(b.get("subscriber_only")) && v.subscription(myId(), hostId) == null
                && (bu == null || !bool(bu, "host"))) {
            throw new Api.Fail(400, 30002, "This room is for subscribers only.");
        }
        if (bu == null) {
            bu = s.insert("bla_users", map("bla_id", id(b), "user_id", myId(), "host", false, "manager", false,
                    "mike", false, "force_exit", false, "key", str(b, "key")));
        }
        bu.put("exit", false);
        if (myId() == hostId) {
            bu.put("host", true);
            bu.put("mike", true);
            if (isKind(b, "show") && !bool(b, "start")) {
                // a show makes no start call: it goes live when its host joins (its followers are told by blas/notification)
                b.put("start", true);
                b.put("start_at", b.get("start_at") == null ? Store.now() : b.get("start_at"));
                if (bool(b, "video") && b.get("video_start_at") == null) {
                    b.put("video_start_at", Store.now());
                }
            }
        } else if (r.b("host") && !bool(bu, "host")) {
            Map<String, Object> inv = s.first("bla_invites", i -> num(i, "bla_id") == id(b) && num(i, "user_id") == myId()
                    && bool(i, "approve"));
            if (inv == null) {
                throw new Api.Fail(403, 403, "You are not a co-host of this party.");
            }
            bu.put("host", true);
        }
        bu.put("device_info", r.p("device_info"));
        return v.member(bu, hostId);
    }

    Object sponsor() {
        Map<String, Object> u = need();
        Map<String, Object> to = row("users", r.n("sponsor_user_id"));
        if (id(to) == id(u)) {
            throw bad("You can't send cookies to yourself.");
        }
        long count = r.n("count");
        Map<String, Object> b = r.n("bla_id") == 0 ? null : room(r.n("bla_id"));
        transfer(u, to, count);
        String type = r.p("sponsor_type") == null ? "cookie" : r.p("sponsor_type");
        Map<String, Object> x = s.insert("sponsors", map("user_id", id(u), "sponsor_user_id", id(to), "count", count,
                "sponsor_type", type, "bla_id", b == null ? 0 : id(b)));
        if (b != null) {
            Map<String, Object> bu = v.memberOf(b, id(to));
            if (bu != null) {
                bu.put("cookie", num(bu, "cookie") + count);
            }
            String role = id(to) == num(b, "user_id") ? "host" : bu != null && bool(bu, "host") ? "cohost" : "user";
            admin(b, str(u, "nickname") + " sent " + count + " cookies to " + str(to, "nickname") + ".",
                    map("kind", "sponsor", "data", map("cookie", count, "sponsor_type", type,
                            "from", map("nickname", u.get("nickname"), "img", u.get("img"), "user_id", id(u)),
                            "to", map("nickname", to.get("nickname"), "img", to.get("img"), "user_id", id(to), "role", role))));
        }
        notify(id(to), "sponsored_history", id(u), b == null ? "" : "Bla", b, count);
        Map<String, Object> out = new LinkedHashMap<>(x);
        out.put("user", v.user(u));
        out.put("sponsor_user", v.user(to));
        return out;
    }

    Object sponsorRanking(List<Map<String, Object>> rows) {
        Map<Long, Map<String, Object>> bySender = new LinkedHashMap<>();
        for (Map<String, Object> x : rows) {
            long from = num(x, "user_id");
            Map<String, Object> row = bySender.computeIfAbsent(from, k -> map("id", id(x), "user_id", from, "count", 0L,
                    "created_at", x.get("created_at"), "user", v.user(s.find("users", from))));
            row.put("count", num(row, "count") + num(x, "count"));
        }
        boolean asc = "ASC".equalsIgnoreCase(r.p("order"));
        return Store.page(sorted(new ArrayList<>(bySender.values()), "count", !asc), r.page(), r.per(), "results");
    }
}
