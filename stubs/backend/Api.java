// Stand-in for the app's REST backend: dispatches one request to the route groups and holds what
// they share (the caller's session, errors, chat pushes, notifications).
package backend;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.id;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.str;

final class Api {
    static final Object NO = new Object();

    /** An error answer: HTTP status plus the ErrorDto body {code, message}. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final Store s;

    Api(Store s) {
        this.s = s;
    }

    Object handle(BackendServer.Req r) {
        Map<String, Object> me = s.userByToken(r.token);
        Routes[] groups = {new AccountRoutes(), new RoomRoutes(), new ContentRoutes()};
        for (Routes g : groups) {
            g.init(s, r, me);
            Object out = g.route();
            if (out != NO) {
                return out;
            }
        }
        throw new Fail(404, 404, "no such endpoint: " + r.method + " " + r.path);
    }

    /** What every route group shares. */
    abstract static class Routes {
        Store s;
        BackendServer.Req r;
        Map<String, Object> me;
        Views v;

        void init(Store s, BackendServer.Req r, Map<String, Object> me) {
            this.s = s;
            this.r = r;
            this.me = me;
            this.v = new Views(s, me);
        }

        abstract Object route();

        boolean is(String method, String pattern) {
            return r.is(method, pattern);
        }

        Map<String, Object> need() {
            if (me == null) {
                throw new Fail(401, 401, "Please log in.");
            }
            return me;
        }

        long myId() {
            return me == null ? 0 : id(me);
        }

        Map<String, Object> row(String table, long id) {
            Map<String, Object> row = s.find(table, id);
            if (row == null || Store.bool(row, "deleted") && !table.equals("blas")) {
                throw new Fail(404, 404, "Not found.");
            }
            return row;
        }

        Map<String, Object> ok() {
            return new LinkedHashMap<>();
        }

        static Fail bad(String message) {
            return new Fail(400, 400, message);
        }

        List<Map<String, Object>> sorted(List<Map<String, Object>> list, String key, boolean desc) {
            List<Map<String, Object>> out = new ArrayList<>(list);
            Comparator<Map<String, Object>> c = Comparator.comparing(m -> str(m, key));
            if (out.stream().allMatch(m -> m.get(key) instanceof Number || m.get(key) == null)) {
                c = Comparator.comparingLong(m -> num(m, key));
            }
            out.sort(desc ? c.reversed() : c);
            return out;
        }

        List<Map<String, Object>> newest(List<Map<String, Object>> list) {
            return sorted(list, "id", true);
        }

        /** Posts an admin message into a room's chat through the chat stand-in's hook. */
        void admin(Map<String, Object> bla, String text, Map<String, Object> data) {
            Map<String, Object> payload = new LinkedHashMap<>(data);
            payload.put("message", text);
            BackendServer.adminMessageSink.accept(str(bla, "key"), Store.GSON.toJson(payload));
        }

        /**
         * Pushes into a room channel's metadata. The apps read each metadata event as one whole
         * push, while the chat service tells created and updated keys apart in separate events; so
         * every push writes all push keys ("" where unused) and always lands as one event.
         */
        void meta(Map<String, Object> bla, Map<String, String> data) {
            Map<String, String> push = new LinkedHashMap<>();
            for (String k : PUSH_KEYS) {
                push.put(k, "");
            }
            push.putAll(data);
            BackendServer.metaDataSink.accept(str(bla, "key"), push);
        }

        static final List<String> PUSH_KEYS = List.of("kind", "description", "calmelix_id", "cookie_count",
                "sponsor_user_id", "sponsor_user_nickname", "sponsored_user_id", "sponsored_user_nickname");

        /** Leaves a notification for a user; target is the other user, notiable a room/record/... */
        void notify(long userId, String kind, long targetUserId, String notiableType, Map<String, Object> notiable,
                long cookie) {
            if (userId == 0) {
                return;
            }
            s.insert("notifications", map("user_id", userId, "kind", kind, "target_user_id", targetUserId,
                    "notiable_type", notiableType, "notiable_id", notiable == null ? 0 : id(notiable),
                    "cookie", cookie, "read", false));
        }

        void notifyFollowers(long userId, String kind, String notiableType, Map<String, Object> notiable) {
            for (Map<String, Object> f : s.where("follows", f -> num(f, "follow_id") == userId)) {
                notify(num(f, "user_id"), kind, userId, notiableType, notiable, 0);
            }
        }

        static String ago(Object createdAt) {
            try {
                long secs = java.time.Duration.between(OffsetDateTime.parse(String.valueOf(createdAt), Store.ISO),
                        OffsetDateTime.now()).getSeconds();
                if (secs < 60) {
                    return "just now";
                } else if (secs < 3600) {
                    return (secs / 60) + " min ago";
                } else if (secs < 86400) {
                    return (secs / 3600) + " h ago";
                }
                return (secs / 86400) + " d ago";
            } catch (RuntimeException e) {
                return "";
            }
        }

        /** Moves cookies between users; an insufficient balance fails with code 20001. */
        void transfer(Map<String, Object> from, Map<String, Object> to, long count) {
            if (count <= 0) {
                throw bad("Please choose how many cookies to send.");
            }
            if (num(from, "cookie") < count) {
                throw new Fail(400, 20001, "Not enough cookies. Please charge cookies first.");
            }
            from.put("cookie", num(from, "cookie") - count);
            if (to != null) {
                to.put("cookie_received", num(to, "cookie_received") + count);
            }
        }
    }
}
