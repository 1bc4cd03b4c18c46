// Stand-in for the card/phone payment company's REST API as far as the app's identity check uses it
// (payment.IamportService, called from app.dialog.AuthDialog): POST users/getToken and GET
// certifications/{imp_uid}, answered as {code, message, response}. It is served by the backend
// stand-in below /iamport/ (BackendServer.iamportUrl()) and shares its state: a certification is
// the one the identity-check page (assets/auth.html) produced, whose id imp_<yyyyMMdd>_<phone digits>
// carries the birth date and phone number the page entered; the first look-up records it in the
// "certifications" table, where the backend's auth and sign-up routes find it.
package backend;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.map;
import static backend.Store.str;

final class IamportRoutes {
    /** The id form the identity-check page builds: imp_ + birth (yyyyMMdd) + _ + phone digits. */
    static final Pattern CERT_ID = Pattern.compile("imp_([0-9]{8})_([0-9]{9,15})");

    final Store s;

    IamportRoutes(Store s) {
        this.s = s;
    }

    /** Answers one request below /iamport/: {status, body}. */
    Object[] handle(BackendServer.Req r) {
        if (r.is("POST", "users/getToken")) {
            String key = r.p("imp_key");
            String secret = r.p("imp_secret");
            if (key == null || key.isEmpty() || secret == null || secret.isEmpty()) {
                return fail(401, "imp_key and imp_secret are required.");
            }
            String token = "iat_" + UUID.randomUUID().toString().replace("-", "");
            OffsetDateTime now = OffsetDateTime.now();
            s.insert("iamport_tokens", map("access_token", token, "imp_key", key,
                    "expired_at", now.plusMinutes(30).toEpochSecond()));
            return ok(map("access_token", token, "now", now.toEpochSecond(),
                    "expired_at", now.plusMinutes(30).toEpochSecond()));
        } else if (r.is("GET", "certifications/*")) {
            String auth = r.header("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                auth = auth.substring(7);
            }
            String token = auth;
            Map<String, Object> t = token == null ? null : s.first("iamport_tokens",
                    x -> token.equals(x.get("access_token")));
            if (t == null || Store.num(t, "expired_at") < OffsetDateTime.now().toEpochSecond()) {
                return fail(401, "Unauthorized: the access token is missing or has expired.");
            }
            Map<String, Object> cert = certification(s, r.args[0]);
            if (cert == null) {
                return fail(404, "No certification has the id " + r.args[0] + ".");
            }
            Map<String, Object> answer = new java.util.LinkedHashMap<>(cert);
            answer.remove("id");
            answer.remove("created_at");
            return ok(answer);
        }
        return fail(404, "no such endpoint: " + r.method + " " + r.path);
    }

    /**
     * The certification with this id: the recorded one, or, for an id in the page's form, a new
     * record of the birth date and phone number it carries; null for any other id.
     */
    static Map<String, Object> certification(Store s, String impUid) {
        if (impUid == null) {
            return null;
        }
        Map<String, Object> found = s.first("certifications", x -> impUid.equals(x.get("imp_uid")));
        if (found != null) {
            return found;
        }
        Matcher m = CERT_ID.matcher(impUid);
        if (!m.matches()) {
            return null;
        }
        LocalDate birth;
        try {
            birth = LocalDate.parse(m.group(1), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
        if (birth.isAfter(LocalDate.now())) {
            return null;
        }
        OffsetDateTime now = OffsetDateTime.now();
        // the page does not hand the entered name over (it is not in the id), so name stays null
        return s.insert("certifications", map("imp_uid", impUid, "merchant_uid", null, "certified", true,
                "certified_at", now.toEpochSecond(), "name", null, "gender", null,
                "birth", birth.atStartOfDay(now.getOffset()).toEpochSecond(), "birthday", birth.toString(),
                "phone", m.group(2), "carrier", null, "foreigner", false,
                "unique_key", "uk_" + m.group(1) + "_" + m.group(2), "unique_in_site", "us_" + m.group(2),
                "origin", null, "pg_provider", "danal", "pg_tid", null));
    }

    /** The certified birth date as yyyy-MM-dd, or "" when the certification has none. */
    static String birthday(Map<String, Object> cert) {
        return str(cert, "birthday");
    }

    static Object[] ok(Object response) {
        return new Object[]{200, map("code", 0, "message", null, "response", response)};
    }

    static Object[] fail(int status, String message) {
        return new Object[]{status, map("code", -1, "message", message, "response", null)};
    }
}
