/*
 * Fills its own idToken, refreshToken and expiresIn from a JSON token response and returns itself,
 * overwriting earlier values on each call.
 */
package auth.rpc;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtil;

public final class TokenResponseParser implements ResponseParser {
    public String idToken;

    public String refreshToken;

    public long expiresIn;

    @Override
    public final ResponseParser parseTokenResponse(final String json) throws ResponseParseException {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            this.idToken = StringUtil.normalize(jsonObject.optString("idToken", null));
            StringUtil.normalize(jsonObject.optString("displayName", null));
            StringUtil.normalize(jsonObject.optString("email", null));
            this.refreshToken = StringUtil.normalize(jsonObject.optString("refreshToken", null));
            // A missing expiresIn becomes 0; missing strings reach StringUtil.normalize as null.
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            return this;
        }
        catch (JSONException | NullPointerException ex) {
            // JSON errors and NullPointerExceptions are rethrown as the exception
            // ParseErrors.create builds from the cause and the input.
            throw ParseErrors.create(ex, "", json);
        }
    }
}
