/*
 * Plays two roles that share three fields, depending on the constructor. With an AuthClient, a
 * TokenCredential and a CallbackHolder, it is a callback: a fresh token becomes an
 * AccountUpdateRequest with display name and photo changes, which goes to
 * AuthClient.sendProviderRequest. With a FirebaseInstanceId, a sender ID and a scope, it is a
 * continuation: getInstanceToken returns either a finished token task or one shared in-flight
 * request per sender and scope. A method of one role fails on its casts in the other.
 */
package auth.rpc;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import app.auth.model.TokenCredential;

import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.FirebaseInstanceId;

import instanceid.TokenRequestTracker;
import instanceid.TokenResult;
import instanceid.TokenResultContinuation;
import instanceid.TokenRpc;
import support.PendingRequestRemover;
import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

import java.util.Objects;

public final class TokenCallback implements AuthCallback, Continuation {

    public final Object source;

    public final Object callback;

    public final Object request;

    @Override
    public final void onSuccess(Object authResponse) {
        final AccountUpdateRequest request = new AccountUpdateRequest();
        request.setIdToken(((AuthResponse) authResponse).token);
        final TokenCredential credential = ((TokenCredential) this.source);
        // The name is sent when the credential marks it set or holds one; if it is set but null,
        // it becomes a DISPLAY_NAME deletion instead.
        if (credential.hasDisplayName || credential.displayName != null) {
            String name = ((TokenCredential) this.source).displayName;
            if (name == null) {
                request.deleteAttribute.values.add("DISPLAY_NAME");
            } else {
                request.displayName = name;
            }
        }
        final TokenCredential credential2 = ((TokenCredential) this.source);
        if (credential2.hasPhotoUrl || credential2.photo != null) {
            final String photoUrl = ((TokenCredential) this.source).photoUrl;
            // A null photoUrl is sent as a PHOTO_URL deletion rather than as a value.
            if (photoUrl == null) {
                request.deleteAttribute.values.add("PHOTO_URL");
            } else {
                request.photoUrl = photoUrl;
            }
        }
        final AuthClient authClient = ((AuthClient) this.request);
        AuthClient.sendProviderRequest(authClient, (CallbackHolder) this.callback, (AuthResponse) authResponse, request, this);
    }

    @Override
    public final void onFailure(final String s) {
        final Status status = androidx.compose.ui.platform.m_2.q(s);
        ((CallbackHolder) this.callback).notifyFailure(status);
    }

    @Override
    public final Object getInstanceToken(final Task task) {
        final FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.source;
        final String senderId = (String) this.callback;
        final String scope = (String) this.request;
        final String id = firebaseInstanceId.e();
        final com.google.firebase.iid.a_2.a_3 token = firebaseInstanceId.k(senderId, scope);
        // When o returns false for the token from k, the method returns a finished task with id
        // and the token's a field, and uses neither the tracker nor the RPC.
        if (!firebaseInstanceId.o(token)) {
            return Tasks.forResult(new TokenResult(id, token.a));
        }
        final TokenRequestTracker tracker = firebaseInstanceId.e_4;
        // Lookup and insertion share the tracker's lock, so two calls for the same sender and
        // scope cannot both start a request; the second one gets the first one's task.
        synchronized (tracker) {
            // Requests for the same sender and scope share one pending task.
            final Pair pair = new Pair<>(senderId, scope);
            Task pending = (Task) tracker.pendingRequests.getOrDefault(pair, null);
            if (pending != null) {
                // Level 3 is Log.DEBUG; the builder is sized key.length() + 29, which is exactly
                // the 29-character prefix plus the key.
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    final String key = String.valueOf(pair);
                    final StringBuilder sb = new StringBuilder(key.length() + 29);
                    sb.append("Joining ongoing request for: ");
                    sb.append(key);
                    Log.d("FirebaseInstanceId", sb.toString());
                }
                return pending;
            }
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                final String key = String.valueOf(pair);
                final StringBuilder sb2 = new StringBuilder(key.length() + 24);
                sb2.append("Making new request for: ");
                sb2.append(key);
                Log.d("FirebaseInstanceId", sb2.toString());
            }
            final TokenRpc rpc = firebaseInstanceId.d;
            Objects.requireNonNull(rpc);
            // Chain: send the RPC, extract the token, run TokenResultContinuation after success,
            // then run a PendingRequestRemover given the tracker and the pair on the tracker's
            // executor; the last task is stored and shared.
            pending = rpc.extractToken(rpc.sendRequest(id, senderId, scope, new Bundle()))
                    .onSuccessTask(firebaseInstanceId.a, new TokenResultContinuation(firebaseInstanceId, senderId, scope, id))
                    .continueWithTask(tracker.executor, new PendingRequestRemover(tracker, pair));
            tracker.pendingRequests.put(pair, pending);
            return pending;
        }
    }

    public TokenCallback(final FirebaseInstanceId firebaseInstanceId, final String senderId, final String scope) {
        this.source = firebaseInstanceId;
        this.callback = senderId;
        this.request = scope;
    }

    public TokenCallback(final AuthClient authClient, final TokenCredential credential, final CallbackHolder callbackHolder) {
        this.request = authClient;
        this.source = credential;
        this.callback = callbackHolder;
    }
}
