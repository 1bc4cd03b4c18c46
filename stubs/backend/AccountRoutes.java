// Stand-in for the app's REST backend: accounts and sessions, profiles, follows and blocks, the fan
// board, announcements, notifications, subscriptions, reports and image upload.
package backend;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.str;

final class AccountRoutes extends Api.Routes {

    /** Keys users/update may change. */
    static final List<String> PROFILE_KEYS = Arrays.asList("nickname", "img", "cover_img", "comment", "gender",
            "birth", "country_code", "sub_char_code", "category_ids", "aos_push_token", "ios_push_token",
            "language");

    @Override
    Object route() {
        // ---- sign-up, login, session
        if (is("POST", "users")) {
            return signUp();
        } else if (is("POST", "login")) {
            // The e-mail is compared without regard to case and withdrawn accounts are skipped;
            // signUp uses the same filter, so a withdrawn address can be registered again while
            // its old row stays in place.
            Map<String, Object> u = s.first("users", x -> r.p("email") != null && r.p("email").equalsIgnoreCase(str(x, "email"))
                    && !"withdrawn".equals(x.get("status")));
            // An unknown e-mail and a wrong password give the same error, and the password is
            // compared exactly.
            if (u == null || !str(u, "password").equals(r.p("password"))) {
                throw new Api.Fail(400, 10002, "The e-mail or password is wrong.");
            }
            return session(u);
        } else if (is("POST", "login/social")) {
            String social = r.p("social");
            String token = r.p("social_token");
            // Both the provider name and its token must match a row; a null social or social_token
            // matches nothing.
            Map<String, Object> u = s.first("users", x -> social != null && social.equals(x.get("social"))
                    && token != null && token.equals(x.get("social_token")) && !"withdrawn".equals(x.get("status")));
            if (u == null) {
                throw new Api.Fail(400, 12002, "No account is linked to this sign-in yet.");
            }
            return session(u);
        } else if (is("POST", "users/logout")) {
            // The stored token is replaced with a fresh one, not null, so the previous token no
            // longer equals the stored value.
            need().put("token", newToken());
            return ok();
        } else if (is("POST", "users/withdraw")) {
            Map<String, Object> u = need();
            u.put("status", "withdrawn");
            u.put("token", null);
            // Each room row the user owns is flagged as ended and not started.
            for (Map<String, Object> b : s.where("blas", b -> num(b, "user_id") == id(u))) {
                b.put("end", true);
                b.put("start", false);
            }
            return ok();
        } else if (is("POST", "password/code")) {
            String email = r.p("email");
            Map<String, Object> u = s.first("users", x -> email != null && email.equalsIgnoreCase(str(x, "email")));
            if (u == null) {
                throw new Api.Fail(400, 10003, "No account uses this e-mail.");
            }
            // The random number below 1000000 is zero-padded to six digits, so 4217 becomes
            // 004217. The code is only stored; this route returns ok() without it.
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
            s.insert("password_codes", map("email", str(u, "email"), "code", code, "used", false));
            return ok();
        } else if (is("POST", "password/change")) {
            String email = r.p("email");
            // Only a row whose e-mail matches (ignoring case), whose code matches exactly and
            // which is not yet used passes. Codes are never removed, only flagged as used.
            Map<String, Object> c = s.first("password_codes", x -> email != null && email.equalsIgnoreCase(str(x, "email"))
                    && str(x, "code").equals(r.p("password_code")) && !bool(x, "used"));
            if (c == null) {
                throw new Api.Fail(400, 10004, "The code is wrong or has expired.");
            }
            // This lookup has no withdrawn filter, unlike login, so it takes the first row with
            // that e-mail.
            Map<String, Object> u = s.first("users", x -> email.equalsIgnoreCase(str(x, "email")));
            // The password is checked before the code is marked as used, so a password that is too
            // short leaves the code usable for another try.
            checkPassword(r.p("password"));
            c.put("used", true);
            u.put("password", r.p("password"));
            // A successful change also logs the user in through session.
            return session(u);
        } else if (is("POST", "password")) {
            Map<String, Object> u = need();
            checkPassword(r.p("password"));
            u.put("password", r.p("password"));
            return ok();
        } else if (is("POST", "users/check_nickname")) {
            // A null nickname is treated as an empty string, and surrounding spaces are trimmed
            // before the check and in the echoed value.
            String nick = r.p("nickname") == null ? "" : r.p("nickname").trim();
            // The caller's own row is excluded, so keeping one's current nickname, even in another
            // case, is not reported as a duplicate.
            boolean dup = s.first("users", x -> nick.equalsIgnoreCase(str(x, "nickname")) && id(x) != myId()) != null;
            return map("duplicate", dup, "nickname", nick);
        } else if (is("POST", "auth")) {
            // identity check: the app hands over the certification id the identity-check page
            // produced; its certified birth date becomes the member's
            Map<String, Object> u = need();
            Map<String, Object> cert = IamportRoutes.certification(s, r.p("imp_uid"));
            if (cert == null) {
                throw bad("The identity check was not completed.");
            }
            u.put("auth", true);
            u.put("imp_uid", r.p("imp_uid"));
            // An empty birthday from the certification leaves the stored birth unchanged.
            if (!IamportRoutes.birthday(cert).isEmpty()) {
                u.put("birth", IamportRoutes.birthday(cert));
            }
            return v.me(u);
        } else if (is("GET", "auth")) {
            return v.me(need());
        }
        // ---- profiles
        if (is("GET", "users/me")) {
            return v.me(need());
        } else if (is("POST", "users/update")) {
            return updateUser();
        } else if (is("GET", "users/code")) {
            String code = r.p("code");
            Map<String, Object> u = s.first("users", x -> code != null && code.equals(x.get("code")));
            if (u == null || "withdrawn".equals(u.get("status"))) {
                throw new Api.Fail(404, 404, "No such user.");
            }
            return profile(u);
        } else if (is("GET", "users/categories")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object o : Store.list(need().get("category_ids"))) {
                // Ids are parsed through Double because they may be stored as decimal numbers (for
                // example 3.0, which gives 3). Ids with no matching category are skipped.
                Map<String, Object> c = v.category((long) Double.parseDouble(o.toString()));
                if (c != null) {
                    out.add(c);
                }
            }
            return out;
        } else if (is("GET", "users/sub_chars")) {
            return map("sub_chars", s.table("sub_chars"));
        } else if (is("GET", "users/stats")) {
            // A user_id of 0 means the caller's own stats.
            return stats(r.n("user_id") == 0 ? myId() : r.n("user_id"));
        } else if (is("GET", "users/friends_count/*")) {
            String code = r.args[0];
            // The path argument may be either the user's code or the numeric id written as text.
            Map<String, Object> u = s.first("users", x -> code.equals(x.get("code")) || code.equals(str(x, "id")));
            if (u == null) {
                throw new Api.Fail(404, 404, "No such user.");
            }
            long uid = id(u);
            // Fans count distinct senders, not gifts: two sponsor rows from user 5 and one from
            // user 7 give 2.
            return map("followings", s.count("follows", f -> num(f, "user_id") == uid),
                    "followers", s.count("follows", f -> num(f, "follow_id") == uid),
                    "fans", s.where("sponsors", x -> num(x, "sponsor_user_id") == uid).stream()
                            .map(x -> num(x, "user_id")).distinct().count());
        } else if (is("GET", "users/*")) {
            Map<String, Object> u = row("users", r.arg(0));
            // Withdrawn accounts get the same 404 as missing ones.
            if ("withdrawn".equals(u.get("status"))) {
                throw new Api.Fail(404, 404, "No such user.");
            }
            return profile(u);
        } else if (is("GET", "commons/country_code")) {
            return s.table("country_codes");
        }
        // ---- follows and blocks
        if (is("POST", "follows")) {
            Map<String, Object> u = need();
            // follower_id names the user to follow. A second call on the same pair removes the
            // follow, so this route toggles.
            Map<String, Object> target = row("users", r.n("follower_id"));
            if (id(target) == id(u)) {
                throw bad("You can't follow yourself.");
            }
            Map<String, Object> f = s.first("follows", x -> num(x, "user_id") == id(u) && num(x, "follow_id") == id(target));
            if (f != null) {
                s.table("follows").remove(f);
            } else {
                s.insert("follows", map("user_id", id(u), "follow_id", id(target), "seen", false));
                // Only a new follow notifies the target; an unfollow does not.
                notify(id(target), "my_new_follower", id(u), "User", u, 0);
            }
            return v.user(target);
        } else if (is("GET", "follows/followings")) {
            // If user_id is present in the query, that user's list is shown; otherwise the
            // caller's own list is shown.
            long uid = r.query.containsKey("user_id") ? r.n("user_id") : id(need());
            List<Map<String, Object>> list = new ArrayList<>();
            // Rows are taken newest first. Withdrawn users and users that don't match q are
            // dropped before paging, so page sizes count only the users that are kept.
            for (Map<String, Object> f : newest(s.where("follows", x -> num(x, "user_id") == uid))) {
                addIfMatches(list, s.find("users", num(f, "follow_id")));
            }
            return Store.page(v.users(list), r.page(), r.per(), "results");
        } else if (is("GET", "follows/followers")) {
            long uid = r.query.containsKey("user_id") ? r.n("user_id") : id(need());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : newest(s.where("follows", x -> num(x, "follow_id") == uid))) {
                addIfMatches(list, s.find("users", num(f, "user_id")));
                // Follow rows are marked as seen only when the caller lists their own followers,
                // and this happens even for followers that q filters out of the page.
                if (uid == myId()) {
                    f.put("seen", true);
                }
            }
            return Store.page(v.users(list), r.page(), r.per(), "results");
        } else if (is("POST", "block_users")) {
            Map<String, Object> u = need();
            long other = r.n("blocked_user_id");
            // row is called only for its effect on other; its result is not kept.
            row("users", other);
            Map<String, Object> b = s.first("blocks", x -> num(x, "user_id") == id(u) && num(x, "blocked_user_id") == other);
            // A missing is_block means block. Blocking twice inserts no second row, and unblocking
            // someone who is not blocked changes nothing.
            boolean block = !r.form.containsKey("is_block") || r.b("is_block");
            if (block && b == null) {
                s.insert("blocks", map("user_id", id(u), "blocked_user_id", other));
            } else if (!block && b != null) {
                s.table("blocks").remove(b);
            }
            return map("block", block);
        } else if (is("GET", "block_users")) {
            long uid = id(need());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : newest(s.where("blocks", x -> num(x, "user_id") == uid))) {
                addIfMatches(list, s.find("users", num(b, "blocked_user_id")));
            }
            return Store.page(v.users(list), r.page(), r.per(), "results");
        } else if (is("GET", "sponsors/users")) {
            return fans(r.query.containsKey("user_id") ? r.n("user_id") : id(need()));
        }
        // ---- fan board
        if (is("GET", "board_comments/list")) {
            long owner = r.query.containsKey("user_id") ? r.n("user_id") : id(need());
            List<Map<String, Object>> out = new ArrayList<>();
            // Only top-level comments (parent_id 0) that are not deleted are listed, newest first.
            // Each one carries its replies that are not deleted, in table order. A deleted
            // top-level comment therefore hides its replies as well.
            for (Map<String, Object> c : newest(s.where("board_comments", x -> num(x, "user_id") == owner
                    && num(x, "parent_id") == 0 && !bool(x, "deleted")))) {
                Map<String, Object> cv = comment(c);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> rep : s.where("board_comments", x -> num(x, "parent_id") == id(c) && !bool(x, "deleted"))) {
                    replies.add(comment(rep));
                }
                cv.put("comments", replies);
                out.add(cv);
                // Comments are marked as read only when the owner reads their own board, and only
                // the top-level comments, not the replies.
                if (owner == myId()) {
                    c.put("read", true);
                }
            }
            return Store.page(out, r.page(), r.per(), "results");
        } else if (is("POST", "board_comments")) {
            Map<String, Object> u = need();
            long owner = r.n("user_id");
            row("users", owner);
            // v.blocked is passed the board owner first and the writer second.
            if (v.blocked(owner, id(u))) {
                throw new Api.Fail(400, 100000, "You can't write on this board.");
            }
            String content = r.p("content");
            if (content == null || content.trim().isEmpty()) {
                throw bad("Please write something.");
            }
            Map<String, Object> written = s.insert("board_comments", map("user_id", owner, "write_user_id", id(u),
                    "parent_id", 0, "content", content.trim(), "read", owner == id(u)));
            if (owner != id(u)) {
                notify(owner, "my_new_board_comment", id(u), "BoardComment", written, 0);
            }
            // The request is rewritten into a GET of page 1 of this owner's board and route runs
            // again, so the reply is the refreshed list. The rewrite changes r itself, so any
            // later reader of r sees the GET.
            r.query.put("page", "1");
            r.query.put("user_id", "" + owner);
            r.method = "GET";
            r.path = "board_comments/list";
            return route();
        } else if (is("POST", "board_comments/*/like")) {
            Map<String, Object> u = need();
            Map<String, Object> c = row("board_comments", r.arg(0));
            // The like toggles: an existing like by the caller is removed, and otherwise one is
            // added.
            Map<String, Object> l = s.first("board_likes", x -> num(x, "comment_id") == id(c) && num(x, "user_id") == id(u));
            if (l == null) {
                s.insert("board_likes", map("comment_id", id(c), "user_id", id(u)));
            } else {
                s.table("board_likes").remove(l);
            }
            return comment(c);
        } else if (is("POST", "board_comments/*/reply")) {
            Map<String, Object> u = need();
            Map<String, Object> parent = row("board_comments", r.arg(0));
            String content = r.p("content");
            if (content == null || content.trim().isEmpty()) {
                throw bad("Please write something.");
            }
            // A reply takes its board owner (user_id) from the parent and counts as read when that
            // owner writes it. It sends no notification.
            Map<String, Object> c = s.insert("board_comments", map("user_id", num(parent, "user_id"),
                    "write_user_id", id(u), "parent_id", id(parent), "content", content.trim(),
                    "read", num(parent, "user_id") == id(u)));
            return comment(c);
        } else if (is("DELETE", "board_comments/*")) {
            Map<String, Object> u = need();
            Map<String, Object> c = row("board_comments", r.arg(0));
            // Either the writer or the board owner may delete a comment, the same rule that
            // comment() reports as delete_able.
            if (num(c, "write_user_id") != id(u) && num(c, "user_id") != id(u)) {
                throw new Api.Fail(403, 403, "You can't delete this comment.");
            }
            // The delete is soft: the row stays, and comment() shows its content as an empty
            // string.
            c.put("deleted", true);
            return comment(c);
        } else if (is("PUT", "board_comments/*")) {
            Map<String, Object> u = need();
            Map<String, Object> c = row("board_comments", r.arg(0));
            // Only the writer may edit, which matches edit_able in comment().
            if (num(c, "write_user_id") != id(u)) {
                throw new Api.Fail(403, 403, "You can't edit this comment.");
            }
            c.put("content", r.p("content"));
            c.put("updated_at", Store.now());
            return comment(c);
        }
        // ---- announcements
        if (is("GET", "announcements")) {
            long owner = r.query.containsKey("user_id") ? r.n("user_id") : id(need());
            List<Map<String, Object>> list = announcements(owner);
            if (owner != myId()) {
                // Other users see only visible announcements that have text. The owner also sees
                // hidden or empty slots. removeIf works on the copies returned by announcements,
                // not on the stored rows.
                list.removeIf(a -> !bool(a, "visible") || str(a, "content").isEmpty());
            }
            return list;
        } else if (is("GET", "announcements/*")) {
            return row("announcements", r.arg(0));
        } else if (is("PUT", "announcements/update_multiple")) {
            Map<String, Object> u = need();
            // The body is a list of objects, each with an id, content and visible. An item that is
            // missing or belongs to someone else throws 403, and the items before it in the list
            // stay changed.
            for (Object o : Store.list(r.json)) {
                Map<String, Object> in = Views.cast(o);
                Map<String, Object> a = s.find("announcements", num(in, "id"));
                if (a == null || num(a, "user_id") != id(u)) {
                    throw new Api.Fail(403, 403, "You can't edit this announcement.");
                }
                a.put("content", in.get("content"));
                a.put("visible", bool(in, "visible"));
                a.put("updated_at", Store.now());
                // Followers are notified each time an item is saved visible with text, even if
                // nothing in it changed.
                if (bool(in, "visible") && !str(in, "content").isEmpty()) {
                    notifyFollowers(id(u), "friend_new_announcement", "Announcement", a);
                }
            }
            return announcements(id(u));
        }
        // ---- notifications
        if (is("GET", "notifications")) {
            long uid = id(need());
            boolean my = r.b("my");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : newest(s.where("notifications", x -> num(x, "user_id") == uid && !bool(x, "deleted")))) {
                // Kinds that start with friend_ concern other users; all other kinds concern the
                // user. When my is given, only the matching group is kept, so my=true drops
                // friend_new_announcement. Without my, both groups are kept.
                boolean mine = !str(n, "kind").startsWith("friend_");
                if (r.query.containsKey("my") && my != mine) {
                    continue;
                }
                out.add(notification(n));
            }
            return Store.page(out, r.page(), r.per(), "results");
        } else if (is("GET", "notifications/*")) {
            Map<String, Object> n = row("notifications", r.arg(0));
            // Opening a notification marks it as read only when it belongs to the caller.
            if (num(n, "user_id") == myId()) {
                n.put("read", true);
            }
            return notification(n);
        }
        // ---- subscriptions
        if (is("POST", "subscribes")) {
            return subscribe();
        } else if (is("POST", "subscribes/cancel")) {
            Map<String, Object> u = need();
            // A subscription can be named by its id or, if none matches, by the subscribed user
            // through v.subscription.
            Map<String, Object> sub = s.find("subscribes", r.n("id"));
            if (sub == null) {
                sub = v.subscription(id(u), r.n("subscribed_user_id"));
            }
            if (sub == null || num(sub, "user_id") != id(u)) {
                throw new Api.Fail(404, 404, "No such subscription.");
            }
            // A cancel does not end the subscription at once: expire_at is set to the expected
            // expiry, so it runs to the end of the period it covers.
            sub.put("expire_type", "cancel");
            sub.put("expire_at", sub.get("expected_expire_at"));
            sub.put("updated_at", Store.now());
            return ok();
        } else if (is("GET", "subscribes/receives") || is("GET", "subscribes/sends")) {
            long uid = id(need());
            // receives: the subscriptions the user holds (the app's tab with the cancel menu); sends: those made to the user;
            // a subscription replaced by a newer plan is left out
            boolean receives = r.path.endsWith("receives");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sub : newest(s.where("subscribes", x -> num(x, receives ? "user_id" : "subscribed_user_id") == uid && !bool(x, "canceled")))) {
                // Each row is copied before user and subscribe_type are added, so the stored row
                // keeps only ids, and the internal canceled flag is dropped from the reply.
                Map<String, Object> m = new LinkedHashMap<>(sub);
                m.remove("canceled");
                m.put("user", v.user(s.find("users", num(sub, receives ? "subscribed_user_id" : "user_id"))));
                m.put("subscribe_type", s.find("subscribe_types", num(sub, "subscribe_type_id")));
                out.add(m);
            }
            return Store.page(out, r.page(), r.per(), "results");
        }
        // ---- reports and uploads
        if (is("POST", "bla_reports")) {
            Map<String, Object> u = need();
            // A report is the whole submitted form plus the reporter's id.
            Map<String, Object> report = new LinkedHashMap<>(r.form);
            report.put("user_id", id(u));
            for (Map<String, Object> old : s.where("reports", x -> num(x, "user_id") == id(u))) {
                Map<String, Object> a = new LinkedHashMap<>(old);
                a.remove("id");
                a.remove("created_at");
                // A report counts as a repeat only if every field equals an earlier report by the
                // same user once id and created_at are set aside. Any difference, including an
                // extra parameter, lets the new report through.
                if (a.equals(report)) {
                    throw new Api.Fail(400, 100000, "You have already reported this.");
                }
            }
            s.insert("reports", report);
            return ok();
        } else if (is("POST", "image/upload")) {
            return upload();
        }
        return Api.NO;
    }

    // ----------------------------------------------------------------- accounts

    Object signUp() {
        // A null e-mail is treated as empty and surrounding spaces are trimmed. Social sign-ups
        // may have no e-mail, and only those skip the password check.
        String email = r.p("email") == null ? "" : r.p("email").trim();
        String social = r.p("social");
        boolean isSocial = social != null && !social.isEmpty();
        if (email.isEmpty() && !isSocial) {
            throw bad("Please enter your e-mail.");
        }
        if (!email.isEmpty() && s.first("users", x -> email.equalsIgnoreCase(str(x, "email"))
                && !"withdrawn".equals(x.get("status"))) != null) {
            throw new Api.Fail(400, 10001, "This e-mail is already registered.");
        }
        if (!isSocial) {
            checkPassword(r.p("password"));
        }
        String birth = r.p("birth");
        if (birth != null && !birth.isEmpty()) {
            int age;
            try {
                // Period.between counts whole years, so someone one day short of their fourteenth
                // birthday counts as 13. A text that is not yyyy-MM-dd gives the format error.
                age = java.time.Period.between(LocalDate.parse(birth), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                throw bad("Please enter your birth date as yyyy-MM-dd.");
            }
            // Under 14, both a guardian e-mail and an identity check id are required. The check
            // below then must pass for the account to be created.
            if (age < 14 && (r.p("guardian_email") == null || r.p("guardian_email").isEmpty()
                    || r.p("imp_uid") == null || r.p("imp_uid").isEmpty())) {
                throw new Api.Fail(400, 10005, "Members under 14 need a guardian's consent to sign up.");
            }
        }
        boolean certified = false;
        if (r.p("imp_uid") != null && !r.p("imp_uid").isEmpty()) {
            // the guardian's (or member's) identity check: it must be one the identity-check page produced
            Map<String, Object> cert = IamportRoutes.certification(s, r.p("imp_uid"));
            if (cert == null) {
                throw new Api.Fail(400, 10005, "The identity check was not completed.");
            }
            if (r.p("guardian_email") != null && !r.p("guardian_email").isEmpty()) {
                // When a guardian e-mail is given, the certified birthday is taken as the
                // guardian's, and that person must be 18 or older.
                int guardianAge = java.time.Period.between(LocalDate.parse(IamportRoutes.birthday(cert)), LocalDate.now()).getYears();
                if (guardianAge < 18) {
                    throw new Api.Fail(400, 10005, "The guardian's identity check must be of an adult.");
                }
            }
            // Any passed identity check marks the new account as auth, whether it was the member's
            // or the guardian's.
            certified = true;
        }
        // Profile fields start empty and cookie starts at 0; s.ensureUserFields then runs on the
        // stored row.
        Map<String, Object> u = s.insert("users", map("email", email, "password", r.p("password"),
                "birth", birth, "social", isSocial ? social : null, "social_token", r.p("social_token"),
                "guardian_name", r.p("guardian_name"), "guardian_email", r.p("guardian_email"),
                "auth", certified, "token", newToken(),
                "nickname", "", "img", "", "cover_img", "", "comment", "", "cookie", 0L,
                "country_code", r.p("country_code")));
        s.ensureUserFields(u);
        return session(u);
    }

    Object session(Map<String, Object> u) {
        // A suspended account gets the v.me view with no token minted. Otherwise an empty token is
        // replaced before the reply is built with a Views made for u.
        if ("suspend".equals(u.get("status"))) {
            return v.me(u);
        }
        if (str(u, "token").isEmpty()) {
            u.put("token", newToken());
        }
        return new Views(s, u).me(u);
    }

    static String newToken() {
        // The token is tk_ followed by the 32 hex digits of a random UUID with its four hyphens
        // removed.
        return "tk_" + UUID.randomUUID().toString().replace("-", "");
    }

    static void checkPassword(String password) {
        // A null password is rejected, and one of exactly 6 characters passes.
        if (password == null || password.length() < 6) {
            throw new Api.Fail(400, 10006, "The password needs at least 6 characters.");
        }
    }

    Object updateUser() {
        Map<String, Object> u = need();
        // Form entries are applied one at a time, so a nickname error leaves the entries already
        // applied in place. Keys outside these four cases are ignored.
        for (Map.Entry<String, Object> e : r.form.entrySet()) {
            String k = e.getKey();
            if (k.equals("nickname")) {
                String nick = str(r.form, k).trim();
                if (nick.isEmpty()) {
                    throw bad("Please enter a nickname.");
                }
                // Nicknames must be unique without regard to case among all other users. The
                // caller's own row is excluded.
                if (s.first("users", x -> nick.equalsIgnoreCase(str(x, "nickname")) && id(x) != id(u)) != null) {
                    throw new Api.Fail(400, 10007, "This nickname is already in use.");
                }
                // The change time is stamped only on a real change. A change of case alone counts,
                // because this comparison is exact.
                if (!nick.equals(u.get("nickname"))) {
                    u.put("nickname_updated_at", Store.now());
                }
                u.put(k, nick);
            } else if (k.equals("push") && e.getValue() instanceof Map) {
                Views.cast(u.get("push")).putAll(Views.cast(e.getValue()));
            } else if (PROFILE_KEYS.contains(k)) {
                u.put(k, e.getValue());
            } else if (Store.PUSH_KEYS.contains(k)) {
                Views.cast(u.get("push")).put(k, Store.bool(r.form, k));
            }
        }
        u.put("updated_at", Store.now());
        return v.me(u);
    }

    Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> m = v.user(u);
        // The e-mail is shown only to its owner; other viewers get null.
        m.put("email", id(u) == myId() ? u.get("email") : null);
        m.put("created_at", u.get("created_at"));
        return m;
    }

    Object stats(long uid) {
        // Only rooms that have a start_at count. Visitors are counted per room excluding the host,
        // so one visitor in two rooms adds 2.
        List<Map<String, Object>> rooms = s.where("blas", b -> num(b, "user_id") == uid && b.get("start_at") != null);
        long chats = 0;
        long likes = 0;
        long visitors = 0;
        long duration = 0;
        String first = null;
        String last = null;
        for (Map<String, Object> b : rooms) {
            long bid = id(b);
            chats += num(b, "chat_count");
            likes += s.where("bla_likes", l -> num(l, "bla_id") == bid).stream().mapToLong(l -> num(l, "count")).sum();
            visitors += s.count("bla_users", x -> num(x, "bla_id") == bid && num(x, "user_id") != uid);
            try {
                OffsetDateTime st = OffsetDateTime.parse(str(b, "start_at"), Store.ISO);
                OffsetDateTime en = b.get("end_at") == null ? OffsetDateTime.now() : OffsetDateTime.parse(str(b, "end_at"), Store.ISO);
                // Duration is in seconds. A room with no end_at runs up to now, and a negative
                // span adds 0.
                duration += Math.max(0, java.time.Duration.between(st, en).getSeconds());
            } catch (RuntimeException ignored) {
                // a seeded room without parseable times adds no duration
            }
            // first and last compare start_at as text, which orders the values by time only while
            // all of them share one format and offset.
            if (first == null || str(b, "start_at").compareTo(first) < 0) {
                first = str(b, "start_at");
            }
            if (last == null || str(b, "start_at").compareTo(last) > 0) {
                last = str(b, "start_at");
            }
        }
        return map("total_chat_count", chats, "total_bla_like_count", likes, "total_bla_user_count", visitors,
                "total_duration", duration, "first_bla_at", first, "last_bla_at", last);
    }

    void addIfMatches(List<Map<String, Object>> list, Map<String, Object> u) {
        if (u == null || "withdrawn".equals(u.get("status"))) {
            return;
        }
        String q = r.p("q");
        // An empty or missing q keeps every user. Otherwise q must appear, ignoring case, in the
        // nickname or the code.
        if (q == null || q.isEmpty() || str(u, "nickname").toLowerCase().contains(q.toLowerCase())
                || str(u, "code").toLowerCase().contains(q.toLowerCase())) {
            list.add(u);
        }
    }

    /** sponsors/users: who sent cookies to the user, one row per sponsor with the sum. */
    Object fans(long uid) {
        Map<Long, Map<String, Object>> bySender = new LinkedHashMap<>();
        // Rows are read newest first, so each sender's id and created_at come from their newest
        // gift while count adds up all of their gifts: gifts of 300 and 200 give one row of 500.
        for (Map<String, Object> x : newest(s.where("sponsors", x -> num(x, "sponsor_user_id") == uid))) {
            long from = num(x, "user_id");
            Map<String, Object> row = bySender.get(from);
            if (row == null) {
                Map<String, Object> sender = s.find("users", from);
                List<Map<String, Object>> one = new ArrayList<>();
                addIfMatches(one, sender);
                // Senders that are withdrawn or don't match q are skipped. They are never put in
                // the map, so each of their rows repeats this check.
                if (one.isEmpty()) {
                    continue;
                }
                row = map("id", id(x), "user_id", from, "sponsor_user_id", uid, "count", 0L,
                        "created_at", x.get("created_at"), "user", v.user(sender, uid),
                        "sponsor_user", v.user(s.find("users", uid)));
                bySender.put(from, row);
            }
            row.put("count", num(row, "count") + num(x, "count"));
        }
        List<Map<String, Object>> out = sorted(new ArrayList<>(bySender.values()), "count", true);
        return Store.page(out, r.page(), r.per(), "results");
    }

    Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        long cid = id(c);
        m.put("id", cid);
        m.put("user_id", num(c, "user_id"));
        m.put("write_user_id", num(c, "write_user_id"));
        // parent_id is null for a top-level comment and the parent's id as text for a reply.
        m.put("parent_id", num(c, "parent_id") == 0 ? null : str(c, "parent_id"));
        m.put("content", bool(c, "deleted") ? "" : c.get("content"));
        m.put("like_count", s.count("board_likes", l -> num(l, "comment_id") == cid));
        // like, my, edit_able and delete_able are computed for myId(), so the same comment reads
        // differently for each viewer.
        m.put("like", s.first("board_likes", l -> num(l, "comment_id") == cid && num(l, "user_id") == myId()) != null);
        m.put("my", num(c, "write_user_id") == myId());
        m.put("edit_able", num(c, "write_user_id") == myId());
        m.put("delete_able", num(c, "write_user_id") == myId() || num(c, "user_id") == myId());
        m.put("created_at", c.get("created_at"));
        m.put("ago", ago(c.get("created_at")));
        m.put("write_user", v.user(s.find("users", num(c, "write_user_id"))));
        m.put("user", v.user(s.find("users", num(c, "user_id"))));
        return m;
    }

    List<Map<String, Object>> announcements(long owner) {
        List<Map<String, Object>> list = s.where("announcements", a -> num(a, "user_id") == owner);
        // When owners view their own announcements, the list is padded to three slots by inserting
        // hidden empty rows, which stay in the table. An id of 0 never triggers padding.
        while (owner == myId() && owner != 0 && list.size() < 3) {
            list.add(s.insert("announcements", map("user_id", owner, "content", "", "visible", false)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : list) {
            // Copies are returned, so callers can filter or change the list without touching the
            // stored rows.
            out.add(new LinkedHashMap<>(a));
        }
        return out;
    }

    Map<String, Object> notification(Map<String, Object> n) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "kind", "notiable_type", "created_at"}) {
            m.put(k, n.get(k));
        }
        m.put("read", bool(n, "read"));
        // deleted is always reported as false.
        m.put("deleted", false);
        m.put("cookie", num(n, "cookie"));
        m.put("ago", ago(n.get("created_at")));
        // NoticeDialog names the member who acted (the friend, follower, writer or sender) from
        // "user" for some kinds and from "target_user" for others: both carry that member
        Map<String, Object> actor = s.find("users", num(n, "target_user_id"));
        m.put("user", v.user(actor != null ? actor : s.find("users", num(n, "user_id"))));
        m.put("target_user", v.user(actor));
        Object notiable = null;
        String type = str(n, "notiable_type");
        long nid = num(n, "notiable_id");
        if (type.equals("Bla")) {
            notiable = v.bla(s.find("blas", nid));
        } else if (type.equals("BlaRecord")) {
            Map<String, Object> rec = s.find("records", nid);
            notiable = rec == null ? null : v.recordRow(rec);
        } else if (type.equals("BlaMall")) {
            Map<String, Object> mall = s.find("malls", nid);
            notiable = mall == null ? null : map("id", nid, "bla_mall_content_title", mall.get("title"),
                    "title", mall.get("title"), "cover_img", mall.get("cover_image_url"));
        } else if (!type.isEmpty()) {
            // an announcement, board comment, spon-talk, subscription or user: its text, if it has one
            String table = type.equals("Announcement") ? "announcements" : type.equals("BoardComment") ? "board_comments"
                    : type.equals("Calmelix") ? "spontalks" : type.equals("Subscribe") ? "subscribes" : "users";
            Map<String, Object> row = s.find(table, nid);
            notiable = map("id", nid, "content", row != null && row.get("content") != null ? row.get("content") : n.get("content"));
        }
        m.put("notiable", notiable);
        return m;
    }

    Object subscribe() {
        Map<String, Object> u = need();
        Map<String, Object> host = row("users", r.n("subscribed_user_id"));
        if (id(host) == id(u)) {
            throw bad("You can't subscribe to yourself.");
        }
        Map<String, Object> type = s.find("subscribe_types", r.n("subscribe_type_id"));
        if (type == null) {
            // If the plan id is unknown, the first plan in the table is used; the request fails
            // only when there are no plans at all.
            type = s.table("subscribe_types").isEmpty() ? null : s.table("subscribe_types").get(0);
        }
        if (type == null) {
            throw bad("No subscription plan.");
        }
        // a plan taken over a running subscription replaces it (the app's switch and extension)
        Map<String, Object> old = v.subscription(id(u), id(host));
        // The cookies are transferred before the old subscription is flagged. If transfer throws,
        // the running subscription stays as it was.
        transfer(u, host, num(type, "cookie_count"));
        String start = Store.now();
        // The period is at least one day, even if the plan's subs_vaild_days is 0 or negative.
        String expire = OffsetDateTime.now().plusDays(Math.max(1, num(type, "subs_vaild_days"))).format(Store.ISO);
        if (old != null) {
            old.put("canceled", true);
        }
        Map<String, Object> sub = s.insert("subscribes", map("user_id", id(u), "subscribed_user_id", id(host),
                "subscribe_type_id", id(type), "start_at", start, "expected_expire_at", expire,
                "expire_type", "auto", "subs_path", r.p("subs_path"), "subs_path_source_id", r.p("subs_path_source_id"),
                "updated_at", start));
        // Each subscription also adds a sponsor row, so it counts toward the host's fans and fans
        // totals.
        s.insert("sponsors", map("user_id", id(u), "sponsor_user_id", id(host), "count", num(type, "cookie_count"),
                "sponsor_type", "subscribe", "subscribe_type_id", str(type, "id"), "bla_id", r.n("subs_path_source_id")));
        notify(id(host), "subscribe_history", id(u), "Subscribe", sub, num(type, "cookie_count"));
        Map<String, Object> room = s.find("blas", r.n("subs_path_source_id"));
        // When subs_path_source_id names a started room, an admin message and a blas_api meta
        // event announce the subscription there.
        if (room != null && Store.bool(room, "start")) {
            admin(room, str(u, "nickname") + " subscribed.", map("kind", "subscribe", "data", map("subscribe_type", id(type),
                    "from", map("nickname", u.get("nickname"), "user_id", id(u), "img", u.get("img")))));
            Map<String, String> md = new LinkedHashMap<>();
            md.put("kind", "blas_api");
            md.put("description", "subscribe");
            meta(room, md);
        }
        return ok();
    }

    Object upload() {
        Map<String, Object> u = need();
        BackendServer.Req.Part part = null;
        // If several parts carry a filename, the last one in the iteration of r.parts wins.
        for (BackendServer.Req.Part p : r.parts.values()) {
            if (p.filename != null) {
                part = p;
            }
        }
        if (part == null || part.data.length == 0) {
            throw bad("No image was sent.");
        }
        // The extension is the text after the last dot, so a.b.JPG gives JPG. A name with no dot
        // gets png.
        String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.') + 1) : "png";
        String name = "img_" + UUID.randomUUID().toString().substring(0, 12) + "." + ext;
        s.files.put(name, part.data);
        // A missing content type, or one that contains a wildcard, is replaced with image/ plus
        // the extension.
        s.fileTypes.put(name, part.type == null || part.type.contains("*") ? "image/" + ext : part.type);
        int w = 0;
        int h = 0;
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(part.data));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        } catch (Exception ignored) {
            // not an image the JDK can read: sizes stay 0
        }
        String url = s.fileUrl(name);
        String kind = r.p("kind");
        // The id is the count of stored files after this one was added, and the width and height
        // stay 0 for data that ImageIO can't read.
        return map("id", s.files.size(), "img_url", url, "width", w, "height", h, "kind", kind,
                "filename", name, "extension", ext, "imgable_type", "User", "imgable_id", id(u), "imgable", null,
                "removed", false, "created_at", Store.now(), "updated_at", Store.now());
    }
}
