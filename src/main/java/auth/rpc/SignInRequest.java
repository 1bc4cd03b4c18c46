/*
 * Plays two roles, depending on the constructor. Built from strings, it is a JSON request body:
 * toJsonString writes email, password and tenantId and skips any that are null. Built from an
 * AuthClient, an IdpSignInRequest and a CallbackHolder, the same three fields hold those objects
 * and it acts as a callback: a token completes the IdpSignInRequest and starts authApi.signIn,
 * while a failure reaches the holder.
 */
package auth.rpc;

import backend.AuthApi;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInRequest implements JsonSerializable, AuthCallback {

    public Object email;

    public Object password;

    public final Object tenantId;

    /**
     * email and password are checked as non-empty by Preconditions.checkNotEmpty before
     * assignment; tenantId may be null.
     */
    public SignInRequest(final String email, final String password, final String tenantId) {
        Preconditions.checkNotEmpty(email);
        this.email = email;
        Preconditions.checkNotEmpty(password);
        this.password = password;
        this.tenantId = tenantId;
    }

    @Override
    public final void onSuccess(Object authResponse) {
        ((IdpSignInRequest) this.email).idToken = ((AuthResponse) authResponse).token;
        ((AuthApi) ((AuthClient) this.tenantId).authApi).signIn((IdpSignInRequest) this.email, new SignInCallback(this, this));
    }

    @Override
    public final void onFailure(final String s) {
        final Status status = androidx.compose.ui.platform.m_2.q(s);
        ((CallbackHolder) this.password).notifyFailure(status);
    }

    /**
     * Meaningful only for the string constructors, since the String casts fail when the fields
     * hold callback objects.
     */
    @Override
    public final String toJsonString() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final String email = (String) this.email;
        if (email != null) {
            jsonObject.put("email", email);
        }
        final String password = (String) this.password;
        if (password != null) {
            jsonObject.put("password", password);
        }
        final String tenantId = (String) this.tenantId;
        if (tenantId != null) {
            jsonObject.put("tenantId", tenantId);
        }
        return jsonObject.toString();
    }

    public SignInRequest(final AuthClient authClient, final IdpSignInRequest request, final CallbackHolder callbackHolder) {
        this.tenantId = authClient;
        this.email = request;
        this.password = callbackHolder;
    }

    /**
     * Leaves email and password null, so the JSON carries only tenantId, and only when it is set.
     */
    public SignInRequest(final String tenantId) {
        this.tenantId = tenantId;
    }
}
