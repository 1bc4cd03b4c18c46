// Stand-in for the app's REST backend: home sections, categories, recorded clips, record-plus,
// the mall, search, ranking, badges, cookie history and payments.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.iamport.sdk.data.sdk.IamPortRequest;
import com.iamport.sdk.domain.core.Iamport;

import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Answers app requests by matching method and path in one if-chain, and returns Api.NO when
 * nothing matches. Handlers change table rows in place, so a play, like, sponsor or upload changes
 * what later reads return. Clip, record-plus and mall lists are ordered by plays when sort_type
 * contains "pop" or "play" and by newest otherwise, then paged. A payment is credited through
 * credit, which marks it credited, adds its cookie_count to the user's cookie balance and records
 * a buys row. Completion refuses a payment that is already credited, and a Play purchase token is
 * accepted only once.
 */
final class ContentRoutes extends Api.Routes {

    @Override
    Object route() {
        // ---- home
        if (is("GET", "home/tutorial")) {
            return s.table("tutorials");
        } else if (is("GET", "home/popup")) {
            List<Map<String, Object>> popups = newest(s.where("popups", p -> !bool(p, "hidden")));
            return popups.isEmpty() ? map("id", 0) : popups.get(0);
        } else if (is("GET", "home/top_banners")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : sorted(s.table("banners"), "priority", false)) {
                Map<String, Object> m = new LinkedHashMap<>(b);
                // a room banner is a "content" item with the room as its target (BannerBinder reads kind
                // "content" or "banner")
                Map<String, Object> room = "content".equals(b.get("kind")) ? s.find("blas", num(b, "bla_id")) : null;
                if (room != null) {
                    m.put("target", v.bla(room));
                } else if (b.get("target") == null) {
                    m.put("target", map("scheme", b.get("scheme"), "scheme_kind", b.get("scheme_kind"),
                            "img", b.get("img"), "priority", str(b, "priority")));
                }
                out.add(m);
            }
            return out;
        } else if (is("GET", "home/one_line_noti")) {
            List<Map<String, Object>> list = newest(s.table("one_line_notis"));
            return map("results", list.isEmpty() ? null : list.get(0));
        } else if (is("GET", "home/contents")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : sorted(s.table("contents"), "priority", false)) {
                Map<String, Object> m = new LinkedHashMap<>(c);
                Map<String, Object> host = s.find("users", num(c, "user_id"));
                Map<String, Object> room = s.find("blas", num(c, "bla_id"));
                m.put("nickname", host == null ? c.get("nickname") : host.get("nickname"));
                m.put("is_live", room != null && RoomRoutes.live(room));
                m.put("bla_title", room == null ? c.get("bla_title") : room.get("title"));
                m.put("kind", room == null ? c.get("kind") : room.get("kind"));
                out.add(m);
            }
            return map("results", out);
        } else if (is("GET", "home/recommend_friend") || is("GET", "home/popular_users")) {
            boolean popular = r.path.endsWith("popular_users");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : s.table("users")) {
                if (id(u) == myId() || "withdrawn".equals(u.get("status")) || str(u, "nickname").isEmpty()
                        || v.blocked(myId(), id(u)) || !popular && v.follows(myId(), id(u))) {
                    continue;
                }
                out.add(v.user(u));
            }
            out.sort((a, b) -> Long.compare(num(b, popular ? "cookie_received" : "follower_count"),
                    num(a, popular ? "cookie_received" : "follower_count")));
            return new ArrayList<>(out.subList(0, Math.min(10, out.size())));
        } else if (is("GET", "categories")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.table("categories")) {
                out.add(v.category(id(c)));
            }
            return out;
        }
        // ---- records
        if (is("GET", "bla_records/shows")) {
            return Store.page(records(s.where("records", this::listed), r.p("sort_type")), r.page(), r.per(), "results");
        } else if (is("GET", "bla_records/user")) {
            long uid = r.n("user_id");
            return Store.page(records(s.where("records", x -> num(x, "user_id") == uid && v.visibleRecord(x)
                    && !"DELETED".equals(x.get("status"))), r.p("sort_type")), r.page(), r.per(), "results");
        } else if (is("GET", "categories/*/bla_records")) {
            long cat = r.arg(0);
            return Store.page(records(s.where("records", x -> listed(x) && categoryOf(x) == cat), r.p("sort_type")),
                    r.page(), r.per(), "results");
        } else if (is("POST", "bla_records")) {
            return upload();
        } else if (is("PUT", "bla_records/update")) {
            Map<String, Object> rec = row("records", r.n("bla_record_id"));
            if (num(rec, "user_id") != id(need())) {
                throw new Api.Fail(403, 403, "This clip is not yours.");
            }
            if (r.p("title") != null) {
                rec.put("title", r.p("title"));
            }
            if (r.p("tags") != null) {
                rec.put("tags", Store.list(r.p("tags")));
            }
            if (r.p("status") != null) {
                rec.put("status", r.p("status"));
                if ("DELETED".equalsIgnoreCase(r.p("status"))) {
                    rec.put("deleted", true);
                }
            }
            rec.put("updated_at", Store.now());
            return recordDetail(rec);
        } else if (is("PUT", "bla_records/play")) {
            Map<String, Object> rec = row("records", r.n("bla_record_id"));
            rec.put("plays", num(rec, "plays") + 1);
            return ok();
        } else if (is("POST", "bla_records/like")) {
            Map<String, Object> u = need();
            Map<String, Object> rec = row("records", r.n("bla_record_id"));
            if (s.first("record_likes", l -> num(l, "record_id") == id(rec) && num(l, "user_id") == id(u)) == null) {
                s.insert("record_likes", map("record_id", id(rec), "user_id", id(u)));
            }
            return ok();
        } else if (is("POST", "bla_records/sponsor")) {
            Map<String, Object> u = need();
            Map<String, Object> rec = row("records", r.n("bla_record_id"));
            Map<String, Object> to = row("users", num(rec, "user_id"));
            if (id(to) == id(u)) {
                throw bad("You can't send cookies to yourself.");
            }
            transfer(u, to, r.n("count"));
            s.insert("sponsors", map("user_id", id(u), "sponsor_user_id", id(to), "count", r.n("count"),
                    "sponsor_type", "bla_record", "bla_record_id", id(rec), "bla_id", 0));
            notify(id(to), "sponsored_history", id(u), "BlaRecord", rec, r.n("count"));
            return ok();
        } else if (is("GET", "bla_records/*")) {
            Map<String, Object> rec = row("records", r.arg(0));
            if (!v.visibleRecord(rec)) {
                throw new Api.Fail(400, 100000, "This clip is private.");
            }
            return recordDetail(rec);
        }
        // ---- record-plus
        if (is("GET", "bla_records_category")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.table("record_plus_categories")) {
                out.add(map("id", id(c), "name", c.get("name"), "img", c.get("img")));
            }
            return out;
        } else if (is("GET", "bla_records_category/*")) {
            String cat = r.args[0];
            List<Map<String, Object>> list = s.where("record_plus", x -> !bool(x, "deleted")
                    && (cat.equals("0") || cat.equals("all") || cat.equals(str(x, "category_id"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : sortBy(list, r.p("sort_type"))) {
                out.add(v.recordPlus(x, false));
            }
            return Store.page(out, r.page(), r.per(), "results");
        } else if (is("GET", "bla_records_add/*")) {
            return v.recordPlus(row("record_plus", r.arg(0)), true);
        } else if (is("PUT", "bla_records_add/play")) {
            Map<String, Object> x = row("record_plus", r.n("bla_record_id"));
            x.put("plays", num(x, "plays") + 1);
            return ok();
        } else if (is("PUT", "bla_records_add/like")) {
            Map<String, Object> u = need();
            Map<String, Object> x = row("record_plus", r.n("bla_record_id"));
            if (s.first("record_plus_likes", l -> num(l, "record_id") == id(x) && num(l, "user_id") == id(u)) == null) {
                s.insert("record_plus_likes", map("record_id", id(x), "user_id", id(u)));
            }
            return ok();
        }
        // ---- mall
        if (is("GET", "bla_malls")) {
            String cat = r.p("category_id");
            List<Map<String, Object>> list = s.where("malls", x -> !bool(x, "deleted")
                    && (cat == null || cat.isEmpty() || cat.equals("0") || cat.equals("all") || cat.equals(str(x, "category_id"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : sortBy(list, r.p("sort_type"))) {
                out.add(v.mall(x));
            }
            return Store.page(out, r.page(), r.per(), "results");
        } else if (is("GET", "bla_malls/*")) {
            return v.mall(row("malls", r.arg(0)));
        } else if (is("PUT", "bla_malls/play/*")) {
            Map<String, Object> x = row("malls", r.arg(0));
            x.put("plays", num(x, "plays") + 1);
            return map("id", id(x), "plays", num(x, "plays"), "audio_file_url", x.get("audio_file_url"),
                    "title", x.get("title"), "duration", Views.seconds(x.get("duration")));
        } else if (is("POST", "bla_malls/like")) {
            Map<String, Object> u = need();
            Map<String, Object> x = row("malls", r.n("id"));
            Map<String, Object> l = s.first("mall_likes", y -> num(y, "mall_id") == id(x) && num(y, "user_id") == id(u));
            if (l == null) {
                s.insert("mall_likes", map("mall_id", id(x), "user_id", id(u)));
            } else {
                s.table("mall_likes").remove(l);
            }
            return ok();
        } else if (is("GET", "bla_mall_messages/sends") || is("GET", "bla_mall_messages/receives")) {
            Map<String, Object> u = need();
            Map<String, Object> msg = row("mall_messages", r.n("id"));
            if (num(msg, "user_id") != id(u) && num(msg, "receiver_id") != id(u)) {
                throw new Api.Fail(403, 403, "This message is not yours.");
            }
            Map<String, Object> m = new LinkedHashMap<>(msg);
            m.put("user", v.user(s.find("users", num(msg, "user_id"))));
            m.put("receiver", v.user(s.find("users", num(msg, "receiver_id"))));
            Map<String, Object> mall = s.find("malls", num(msg, "mall_id"));
            m.put("bla_mall", mall == null ? null : v.mall(mall));
            return m;
        }
        // ---- search, ranking, badges
        if (is("GET", "search")) {
            String q = r.p("q") == null ? "" : r.p("q").toLowerCase();
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> u : s.table("users")) {
                if (!"withdrawn".equals(u.get("status")) && !q.isEmpty() && (str(u, "nickname").toLowerCase().contains(q)
                        || str(u, "code").toLowerCase().contains(q))) {
                    users.add(v.user(u));
                }
            }
            List<Map<String, Object>> shows = new ArrayList<>();
            List<Map<String, Object>> parties = new ArrayList<>();
            for (Map<String, Object> b : s.table("blas")) {
                if (RoomRoutes.open(b) && matches(b, q)) {
                    (RoomRoutes.isKind(b, "show") ? shows : parties).add(v.bla(b));
                }
            }
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> rec : s.where("records", this::listed)) {
                if (matches(rec, q)) {
                    records.add(v.record(rec));
                }
            }
            return map("user", Store.page(users, 1, perOf("user_per"), "results"),
                    "bla_show", Store.page(shows, 1, perOf("bla_show_per"), "results"),
                    "bla_party", Store.page(parties, 1, perOf("bla_party_per"), "results"),
                    "bla_record", Store.page(records, 1, perOf("bla_record_per"), "results"));
        } else if (is("GET", "bla_rankings/host")) {
            List<Map<String, Object>> users = new ArrayList<>(s.where("users", u -> !"withdrawn".equals(u.get("status"))
                    && num(u, "cookie_received") > 0));
            users.sort((a, b) -> Long.compare(num(b, "cookie_received"), num(a, "cookie_received")));
            List<Map<String, Object>> ranks = new ArrayList<>();
            long mine = 0;
            for (int i = 0; i < users.size() && i < 100; i++) {
                Map<String, Object> u = users.get(i);
                ranks.add(map("id", i + 1, "rank_num", i + 1, "user_id", id(u), "nickname", u.get("nickname"),
                        "code", u.get("code"), "img", u.get("img"), "created_at", Store.now(),
                        // the ranking counts every gift so far: the period runs from the first seeded day to now
                        "start_at", s.config.getOrDefault("ranking_start_at", "2024-01-01T00:00:00.000+07:00"),
                        "end_at", Store.now()));
                if (id(u) == myId()) {
                    mine = i + 1;
                }
            }
            return map("is_exist_rank_list", !ranks.isEmpty(), "rank_list", ranks, "my_rank_num", mine);
        } else if (is("GET", "bla_badges/*")) {
            long uid = r.arg(0);
            return map("results", s.where("badges", b -> num(b, "user_id") == uid));
        }
        // ---- cookie history and payments
        if (is("GET", "buys")) {
            long uid = id(need());
            return Store.page(newest(s.where("buys", x -> num(x, "user_id") == uid)), r.page(), r.per(), "results");
        } else if (is("GET", "exchanges")) {
            long uid = id(need());
            return Store.page(newest(s.where("exchanges", x -> num(x, "user_id") == uid)), r.page(), r.per(), "results");
        } else if (is("GET", "sponsors/sends") || is("GET", "sponsors/receives_subs")) {
            long uid = id(need());
            boolean sent = r.path.endsWith("sends");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : newest(s.where("sponsors", x -> num(x, sent ? "user_id" : "sponsor_user_id") == uid))) {
                Map<String, Object> m = new LinkedHashMap<>(x);
                // what the gift was for: a spon-talk, a mall purchase or a subscription (0 / null: none)
                m.put("calmelix_id", num(x, "calmelix_id"));
                m.put("bla_mall_buy_id", num(x, "bla_mall_buy_id"));
                m.put("subscribe_type_id", x.get("subscribe_type_id") == null ? null : str(x, "subscribe_type_id"));
                m.put("user", v.user(s.find("users", num(x, "user_id"))));
                m.put("sponsor_user", v.user(s.find("users", num(x, "sponsor_user_id"))));
                out.add(m);
            }
            return Store.page(out, r.page(), r.per(), "results");
        } else if (is("POST", "payments")) {
            Map<String, Object> u = need();
            if (r.n("amount") <= 0) {
                throw bad("Please choose an amount.");
            }
            Map<String, Object> p = s.insert("payments", map("user_id", id(u), "pay_method", r.p("pay_method"),
                    "amount", r.n("amount"), "merchant_uid", "mid_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                    "status", "ready", "currency", "KRW", "cookie_count", r.n("amount") / 110));
            return map("merchant_id", p.get("merchant_uid"));
        } else if (is("POST", "payments/complete")) {
            Map<String, Object> u = need();
            String mid = r.p("merchant_uid");
            Map<String, Object> p = s.first("payments", x -> mid != null && mid.equals(x.get("merchant_uid")) && num(x, "user_id") == id(u));
            if (p == null) {
                throw bad("No such payment.");
            }
            // the payment gateway is asked for the result: only a payment it reports as paid, for
            // this order and amount, is credited
            IamPortRequest paid = bool(p, "credited") ? null : Iamport.paidRequest(r.p("imp_uid"));
            if (paid != null && mid.equals(paid.getMerchant_uid()) && str(p, "amount").equals(paid.getAmount())) {
                p.put("status", "paid");
            }
            if (!"paid".equals(p.get("status")) || bool(p, "credited")) {
                p.put("status", "failed");
                p.put("error_msg", r.p("error_msg"));
                throw new Api.Fail(400, 40001, "The payment was not completed.");
            }
            return credit(u, p);
        } else if (is("POST", "payments/aos_verify")) {
            Map<String, Object> u = need();
            String token = r.p("token");
            // Play is asked for the purchase under the token; each purchase is credited once
            Purchase purchase = BillingClient.lookupPurchase(token);
            String sku = r.p("product_id");
            if (purchase == null || sku == null || !purchase.getSkus().contains(sku)
                    || s.first("payments", x -> token.equals(x.get("purchase_token"))) != null) {
                throw new Api.Fail(400, 40002, "The purchase could not be verified.");
            }
            Map<String, Object> p = s.insert("payments", map("user_id", id(u), "pay_method", "google", "purchase_token", token,
                    "amount", String.valueOf(r.n("price_amount_micros") / 1e6), "currency", r.p("price_currency_code"),
                    "cookie_count", Long.parseLong(sku.replaceAll("\\D+", " ").trim().replaceAll(".* ", "")), "status", "paid"));
            return credit(u, p);
        }
        return Api.NO;
    }

    Object credit(Map<String, Object> u, Map<String, Object> p) {
        p.put("credited", true);
        long cookies = num(p, "cookie_count");
        u.put("cookie", num(u, "cookie") + cookies);
        s.insert("buys", map("user_id", id(u), "count", cookies, "amount", str(p, "amount"),
                "currency", p.get("currency"), "kind", p.get("pay_method"), "expire_at", null));
        return ok();
    }

    int perOf(String k) {
        long n = r.n(k);
        return (int) (n <= 0 ? 100 : n);
    }

    static boolean matches(Map<String, Object> m, String q) {
        return !q.isEmpty() && (str(m, "title").toLowerCase().contains(q) || str(m, "tags").toLowerCase().contains(q));
    }

    boolean listed(Map<String, Object> rec) {
        String st = str(rec, "status");
        return !bool(rec, "deleted") && (st.isEmpty() || st.equals("ACTIVE") || st.equals("SUBSCRIBE"));
    }

    long categoryOf(Map<String, Object> rec) {
        if (num(rec, "category_id") != 0) {
            return num(rec, "category_id");
        }
        return num(s.find("blas", num(rec, "bla_id")), "category_id");
    }

    List<Map<String, Object>> sortBy(List<Map<String, Object>> list, String sort) {
        if (sort != null && (sort.contains("pop") || sort.contains("play"))) {
            return sorted(list, "plays", true);
        }
        return newest(list);
    }

    List<Map<String, Object>> records(List<Map<String, Object>> list, String sort) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : sortBy(list, sort)) {
            out.add(v.record(rec));
        }
        return out;
    }

    Map<String, Object> recordDetail(Map<String, Object> rec) {
        Map<String, Object> m = v.record(rec);
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> x : newest(s.where("records", x -> num(x, "user_id") == num(rec, "user_id")
                && v.visibleRecord(x) && !"DELETED".equals(x.get("status"))))) {
            others.add(v.record(x));
        }
        m.put("bla_records", others);
        return m;
    }

    Object upload() {
        Map<String, Object> u = need();
        BackendServer.Req.Part file = r.parts.get("record_file");
        if (file == null || file.data.length == 0) {
            throw bad("No recording was sent.");
        }
        Map<String, Object> b = s.find("blas", r.n("bla_id"));
        if (b == null || num(b, "user_id") != id(u)) {
            throw new Api.Fail(403, 403, "Clips can only be recorded in your own room.");
        }
        if (s.count("records", x -> num(x, "bla_id") == id(b) && !bool(x, "deleted")) >= 3) {
            throw bad("A room can keep at most three clips.");
        }
        String ext = file.filename != null && file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.') + 1) : "m4a";
        String name = "rec_" + UUID.randomUUID().toString().substring(0, 12) + "." + ext;
        s.files.put(name, file.data);
        s.fileTypes.put(name, "audio/" + ext);
        String status = r.p("status") == null || r.p("status").isEmpty() ? "ACTIVE" : r.p("status");
        Map<String, Object> rec = s.insert("records", map("user_id", id(u), "bla_id", id(b), "title", r.p("title"),
                "tags", Store.list(r.p("tags")), "duration", r.n("duration"), "adult", r.b("adult"), "status", status,
                "file_path", s.fileUrl(name), "plays", 0L, "category_id", num(b, "category_id"), "updated_at", Store.now()));
        if ("ACTIVE".equals(status)) {
            notifyFollowers(id(u), "friend_new_bla_record", "BlaRecord", rec);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : s.where("records", x -> num(x, "bla_id") == id(b) && !bool(x, "deleted"))) {
            rows.add(v.recordRow(x));
        }
        return map("bla_record", v.recordRow(rec), "bla_records", rows);
    }
}
