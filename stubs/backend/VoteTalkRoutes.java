// Stand-in for the app's REST backend: room votes, spon-talk (paid messages to a host) and the
// background-music list.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.str;

final class VoteTalkRoutes extends Api.Routes {

    VoteTalkRoutes(Api.Routes parent) {
        init(parent.s, parent.r, parent.me);
    }

    @Override
    Object route() {
        // ---- votes
        if (is("POST", "votes")) {
            Map<String, Object> u = need();
            Map<String, Object> b = hostRoom(r.n("bla_id"));
            String status = "progress".equals(r.p("status")) ? "progress" : "storage";
            if (status.equals("progress")) {
                endRunning(b);
            }
            Map<String, Object> vote = s.insert("votes", map("bla_id", id(b), "user_id", id(u), "title", r.p("title"),
                    "status", status, "result_open_way", r.p("result_open_way"), "deleted", false));
            items(vote);
            detailChanged(b);
            return ok();
        } else if (is("PUT", "votes/delete")) {
            Map<String, Object> vote = myVote(r.n("bla_vote_id"));
            vote.put("deleted", true);
            detailChanged(s.find("blas", num(vote, "bla_id")));
            return ok();
        } else if (is("PUT", "votes/*")) {
            Map<String, Object> vote = myVote(r.arg(0));
            if ("end".equals(vote.get("status"))) {
                throw bad("An ended vote can't be changed.");
            }
            if (r.p("title") != null) {
                vote.put("title", r.p("title"));
            }
            if (r.p("result_open_way") != null) {
                vote.put("result_open_way", r.p("result_open_way"));
            }
            if (r.raw("bla_vote_items") != null) {
                if (s.first("vote_picks", p -> num(p, "vote_id") == id(vote)) != null) {
                    throw bad("Items can't change after votes were cast.");
                }
                s.table("vote_items").removeIf(i -> num(i, "vote_id") == id(vote));
                items(vote);
            }
            if ("progress".equals(r.p("status")) && !"progress".equals(vote.get("status"))) {
                endRunning(s.find("blas", num(vote, "bla_id")));
                vote.put("status", "progress");
            }
            detailChanged(s.find("blas", num(vote, "bla_id")));
            return ok();
        } else if (is("POST", "votes/share")) {
            Map<String, Object> vote = myVote(r.n("vote_id"));
            Map<String, Object> b = hostRoom(r.n("bla_id") == 0 ? num(vote, "bla_id") : r.n("bla_id"));
            admin(b, "Vote: " + str(vote, "title"), map("kind", "bla_vote",
                    "data", map("id", id(vote), "title", vote.get("title"), "status", vote.get("status"))));
            return ok();
        } else if (is("POST", "votes/end")) {
            Map<String, Object> vote = myVote(r.n("bla_vote_id"));
            vote.put("status", "end");
            vote.put("end_at", Store.now());
            detailChanged(s.find("blas", num(vote, "bla_id")));
            return ok();
        } else if (is("POST", "votes/pick")) {
            Map<String, Object> u = need();
            Map<String, Object> item = row("vote_items", r.n("item_id"));
            Map<String, Object> vote = row("votes", num(item, "vote_id"));
            if (!"progress".equals(vote.get("status"))) {
                throw bad("This vote is not open.");
            }
            if (s.first("vote_picks", p -> num(p, "vote_id") == id(vote) && num(p, "user_id") == id(u)) != null) {
                throw bad("You have already voted.");
            }
            s.insert("vote_picks", map("vote_id", id(vote), "item_id", id(item), "user_id", id(u)));
            return ok();
        } else if (is("GET", "votes") || is("GET", "votes/end_list")) {
            long uid = id(need());
            boolean ended = r.path.endsWith("end_list");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> vote : newest(s.where("votes", x -> num(x, "user_id") == uid && !bool(x, "deleted")
                    && ended == "end".equals(x.get("status"))))) {
                out.add(vote(vote));
            }
            Map<String, Object> page = Store.page(out, r.page(), r.per(), "bla_votes");
            page.put("is_progress_vote", s.first("votes", x -> num(x, "user_id") == uid && !bool(x, "deleted")
                    && "progress".equals(x.get("status"))) != null);
            return page;
        } else if (is("GET", "votes/users")) {
            long itemId = r.n("item_id");
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> p : newest(s.where("vote_picks", x -> num(x, "item_id") == itemId))) {
                users.add(v.user(s.find("users", num(p, "user_id"))));
            }
            return Store.page(users, r.page(), r.per(), "user_list");
        } else if (is("GET", "votes/*")) {
            return vote(row("votes", r.arg(0)));
        }
        // ---- spon-talk
        if (is("GET", "calmelix_types")) {
            return map("result", s.table("calmelix_types"));
        } else if (is("POST", "spontalks")) {
            return sendTalk();
        } else if (is("GET", "spontalks/receive_list") || is("GET", "spontalks/send_list")) {
            long uid = id(need());
            boolean received = r.path.endsWith("receive_list");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : newest(s.where("spontalks", x -> num(x, received ? "sponsor_user_id" : "user_id") == uid))) {
                out.add(talkRow(t, received));
            }
            Map<String, Object> page = Store.page(out, r.page(), r.per(), "calmelix_list");
            page.put("not_yet_read_count", s.count("spontalks", x -> received ? num(x, "sponsor_user_id") == uid && !bool(x, "read")
                    : num(x, "user_id") == uid && x.get("answer") != null && !bool(x, "answer_read")));
            return page;
        } else if (is("POST", "spontalks/read")) {
            long uid = id(need());
            long tid = r.n("calmelix_id") != 0 ? r.n("calmelix_id") : r.n("calmelix_content_id");
            Map<String, Object> t = row("spontalks", tid);
            if (num(t, "sponsor_user_id") == uid) {
                t.put("read", true);
            } else if (num(t, "user_id") == uid) {
                t.put("answer_read", true);
            }
            boolean received = num(t, "sponsor_user_id") == uid;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : newest(s.where("spontalks", x -> num(x, received ? "sponsor_user_id" : "user_id") == uid))) {
                out.add(talkRow(x, received));
            }
            Map<String, Object> page = Store.page(out, 1, 20, "calmelix_list");
            page.put("id", id(t));
            page.put("read_yn", "y");
            page.put("not_yet_read_count", s.count("spontalks", x -> num(x, "sponsor_user_id") == uid && !bool(x, "read")));
            return page;
        } else if (is("GET", "spontalks")) {
            long uid = id(need());
            Map<String, Object> t = row("spontalks", r.n("calmelix_id"));
            if (num(t, "user_id") != uid && num(t, "sponsor_user_id") != uid) {
                throw new Api.Fail(403, 403, "This message is not yours.");
            }
            boolean received = num(t, "sponsor_user_id") == uid;
            Map<String, Object> other = s.find("users", num(t, received ? "user_id" : "sponsor_user_id"));
            List<Map<String, Object>> content = new ArrayList<>();
            content.add(map("id", id(t), "content", t.get("content"), "created_at", t.get("created_at"),
                    "user_id", num(t, "user_id")));
            if (t.get("answer") != null) { // newest first
                content.add(0, map("id", id(t), "content", t.get("answer"), "created_at", t.get("answered_at"),
                        "user_id", num(t, "sponsor_user_id")));
            }
            return map("id", id(t), "cookie", num(t, "cookie_count"), "opponent", map("id", id(other),
                    "img", other.get("img"), "nickname", other.get("nickname"), "code", other.get("code")),
                    "calmelix_content", content, "block", v.blocked(uid, id(other)));
        } else if (is("POST", "spontalks/answer")) {
            Map<String, Object> u = need();
            Map<String, Object> t = row("spontalks", r.n("calmelix_id"));
            if (num(t, "sponsor_user_id") != id(u)) {
                throw new Api.Fail(403, 403, "Only the receiver can answer.");
            }
            if (v.blocked(num(t, "user_id"), id(u))) {
                throw new Api.Fail(400, 100000, "This member has blocked you.");
            }
            if (t.get("answer") != null) {
                throw bad("You have already answered.");
            }
            t.put("answer", r.p("content"));
            t.put("answered_at", Store.now());
            t.put("read", true);
            Map<String, Object> sender = s.find("users", num(t, "user_id"));
            Map<String, Object> b = "bla".equals(t.get("path")) ? s.find("blas", num(t, "path_source_id")) : null;
            if (b != null) {
                Map<String, String> md = new LinkedHashMap<>();
                md.put("kind", "calmelix-reply");
                md.put("calmelix_id", str(t, "id"));
                md.put("sponsor_user_id", str(sender, "id"));
                md.put("sponsor_user_nickname", str(sender, "nickname"));
                md.put("sponsored_user_nickname", str(u, "nickname"));
                meta(b, md);
            }
            notify(id(sender), "calmelix_history", id(u), "Calmelix", t, 0);
            return ok();
        }
        // ---- background music
        if (is("GET", "bla_bgms") || is("GET", "bla_bgms/favorite")) {
            boolean fav = r.path.endsWith("favorite");
            String cat = r.p("category_id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.table("bgms")) {
                boolean marked = s.first("bgm_marks", m -> num(m, "bgm_id") == id(g) && num(m, "user_id") == myId()) != null;
                if (fav && !marked || cat != null && !cat.isEmpty() && !cat.equals("0") && !cat.equals("all") && !cat.equals(str(g, "category_id"))) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.put("is_favorite", marked);
                out.add(m);
            }
            return Store.page(out, r.page(), r.per(), "results");
        } else if (is("POST", "bla_bgms/mark_on/*") || is("POST", "bla_bgms/mark_off/*")) {
            Map<String, Object> u = need();
            Map<String, Object> g = row("bgms", r.arg(0));
            s.table("bgm_marks").removeIf(m -> num(m, "bgm_id") == id(g) && num(m, "user_id") == id(u));
            if (r.path.contains("mark_on")) {
                s.insert("bgm_marks", map("bgm_id", id(g), "user_id", id(u)));
            }
            return ok();
        }
        return Api.NO;
    }

    Map<String, Object> hostRoom(long blaId) {
        Map<String, Object> b = s.find("blas", blaId);
        if (b == null || bool(b, "deleted")) {
            throw new Api.Fail(400, 100000, "This room no longer exists.");
        }
        if (num(b, "user_id") != id(need())) {
            throw new Api.Fail(403, 403, "Only the host can do this.");
        }
        return b;
    }

    Map<String, Object> myVote(long voteId) {
        Map<String, Object> vote = row("votes", voteId);
        if (num(vote, "user_id") != id(need())) {
            throw new Api.Fail(403, 403, "This vote is not yours.");
        }
        return vote;
    }

    void endRunning(Map<String, Object> b) {
        for (Map<String, Object> old : s.where("votes", x -> num(x, "bla_id") == id(b) && "progress".equals(x.get("status"))
                && !bool(x, "deleted"))) {
            old.put("status", "end");
            old.put("end_at", Store.now());
        }
    }

    void items(Map<String, Object> vote) {
        List<Object> names = Store.list(r.raw("bla_vote_items"));
        if (names.size() < 2 || names.size() > 10) {
            throw bad("A vote needs two to ten items.");
        }
        for (Object o : names) {
            String name = o instanceof Map ? str(Views.cast(o), "item_name") : String.valueOf(o);
            s.insert("vote_items", map("vote_id", id(vote), "item_name", name));
        }
    }

    void detailChanged(Map<String, Object> b) {
        if (b != null) {
            Map<String, String> md = new LinkedHashMap<>();
            md.put("kind", "detail_api");
            meta(b, md);
        }
    }

    Map<String, Object> vote(Map<String, Object> vote) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "bla_id", "user_id", "title", "status", "result_open_way", "created_at", "end_at"}) {
            m.put(k, vote.get(k));
        }
        m.put("deleted_yn", bool(vote, "deleted") ? "y" : "n");
        List<Map<String, Object>> items = new ArrayList<>();
        long total = 0;
        long myPick = 0;
        for (Map<String, Object> i : s.where("vote_items", x -> num(x, "vote_id") == id(vote))) {
            long count = s.count("vote_picks", p -> num(p, "item_id") == id(i));
            total += count;
            Map<String, Object> mine = s.first("vote_picks", p -> num(p, "item_id") == id(i) && num(p, "user_id") == myId());
            if (mine != null) {
                myPick = id(i);
            }
            items.add(map("id", id(i), "item_name", i.get("item_name"), "vote_count", count, "pick", mine != null));
        }
        m.put("bla_vote_items", items);
        m.put("vote_count", total);
        m.put("my_pick_item_id", myPick);
        return m;
    }

    Object sendTalk() {
        Map<String, Object> u = need();
        Map<String, Object> to = row("users", r.n("sponsor_user_id"));
        if (id(to) == id(u)) {
            throw bad("You can't send a message to yourself.");
        }
        if (v.blocked(id(to), id(u))) {
            throw new Api.Fail(400, 100000, "This member has blocked you.");
        }
        Map<String, Object> type = row("calmelix_types", r.n("calmelix_type_id"));
        String content = r.p("content");
        if (content == null || content.trim().isEmpty()) {
            throw bad("Please write a message.");
        }
        transfer(u, to, num(type, "cookie_count"));
        Map<String, Object> t = s.insert("spontalks", map("user_id", id(u), "sponsor_user_id", id(to),
                "type_id", id(type), "type_name", type.get("type_name"), "cookie_count", num(type, "cookie_count"),
                "content", content.trim(), "path", r.p("path"), "path_source_id", r.n("path_source_id"), "read", false));
        s.insert("sponsors", map("user_id", id(u), "sponsor_user_id", id(to), "count", num(type, "cookie_count"),
                "sponsor_type", "calmelix", "calmelix_id", id(t), "bla_id", "bla".equals(r.p("path")) ? r.n("path_source_id") : 0));
        notify(id(to), "calmelix_receive", id(u), "Calmelix", t, num(type, "cookie_count"));
        Map<String, Object> b = "bla".equals(r.p("path")) ? s.find("blas", r.n("path_source_id")) : null;
        if (b != null) {
            Map<String, String> md = new LinkedHashMap<>();
            md.put("kind", "calmelix");
            md.put("calmelix_id", str(t, "id"));
            md.put("sponsored_user_id", str(to, "id"));
            md.put("sponsor_user_nickname", str(u, "nickname"));
            md.put("cookie_count", str(type, "cookie_count"));
            meta(b, md);
        }
        return ok();
    }

    Map<String, Object> talkRow(Map<String, Object> t, boolean received) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id(t));
        m.put("calmelix_id", id(t));
        m.put("type_id", num(t, "type_id"));
        m.put("type_name", t.get("type_name"));
        m.put("cookie_count", num(t, "cookie_count"));
        m.put("content", t.get("content"));
        m.put("content_type", "text");
        m.put("created_at", t.get("created_at"));
        m.put("is_already_reply", t.get("answer") != null ? 1 : 0);
        if (received) {
            Map<String, Object> from = s.find("users", num(t, "user_id"));
            m.put("read_yn", bool(t, "read") ? "y" : "n");
            m.put("user_id", id(from));
            m.put("user_code", from.get("code"));
            m.put("user_nickname", from.get("nickname"));
            m.put("user_img", from.get("img"));
        } else {
            Map<String, Object> to = s.find("users", num(t, "sponsor_user_id"));
            m.put("read_yn", t.get("answer") == null || bool(t, "answer_read") ? "y" : "n");
            m.put("writer_user_id", num(t, "user_id"));
            m.put("sponsor_user_id", id(to));
            m.put("sponsor_user_code", to.get("code"));
            m.put("sponsor_user_nickname", to.get("nickname"));
            m.put("sponsor_user_img", to.get("img"));
        }
        return m;
    }
}
