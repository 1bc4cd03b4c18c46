/*
 * Decodes incoming binder transactions for an authentication service and turns each transaction
 * code into an account operation. For each handled code, onTransact reads one parcelable argument
 * and then a callbacks binder from the Parcel. It resolves that binder to a local AuthCallbacks
 * object or a proxy. It then either hands both to a method on the AuthServiceImpl subclass, or
 * validates them inline and sends a request through the client's AuthApi with a response handler.
 * Inline paths wrap the caller's callbacks in a CallbackHolder bound to the implementation's
 * executor. Three phone-based codes also share the implementation's session table, where they join
 * or restart a pending request keyed by phone number.
 */
package auth.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.auth.model.ActionCode;
import app.auth.model.PhoneAuthCredential;
import app.auth.model.TokenCredential;

import com.google.android.gms.ads.identifier.c_2;

import java.util.Objects;

import com.google.android.gms.common.internal.Preconditions;
import handlers.EmailUpdateCallback;
import handlers.LinkCallback;
import handlers.VerifyCallback;
import api.AuthApi;
import results.ResultCallback;
import sms.SmsCallback;
import mail.SendEmailCallback;
import signin.SignInCallback;
import update.UpdateEmailCallback;
import reauth.ReauthCallback;

/**
 * Abstract receiving side of the service. Every handled case casts this to AuthServiceImpl, so a
 * concrete subclass that is not an AuthServiceImpl fails with ClassCastException on the first
 * handled transaction.
 */
public abstract class AuthServiceStub extends BinderBase implements AuthService {

    public AuthServiceStub() {
        // The descriptor given to the base class names the interface this stub serves. It must
        // stay identical to the descriptor the calling side uses for the same interface.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Dispatches one transaction. The code selects a case, the case consumes its arguments from
     * data, and normal completion writes an empty success reply. A null or empty argument rejected
     * by requireNonNull or checkNotEmpty throws before writeNoException is reached, so the
     * exception leaves this method and nothing is written to reply here. The reply never carries a
     * result value; each case passes its callbacks on to whatever produces the outcome.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Declared once before the switch and assigned in a case only when a binder arrives. One
        // transaction runs exactly one case, so callbacks is still null whenever the caller sent a
        // null binder.
        AuthCallbacks callbacks = null;
        switch (code) {
            // Code 101 does no checks of its own. params and the possibly null callbacks go to
            // createUser on the implementation exactly as read.
            case 101 -> {
                // The parcelable is read first and the strong binder second, matching the order
                // the caller wrote them; reading in any other order would misparse the Parcel.
                // Every case below repeats this order.
                CreateUserParams params = ParcelHelper.readParcelable(data, CreateUserParams.CREATOR);
                // A caller that wrote a null binder yields null here, which leaves callbacks null.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // queryLocalInterface returns the object attached under this descriptor when
                    // the binder lives in the same process, and null for a remote binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    // A same-process AuthCallbacks is used directly, with no marshalling. Anything
                    // else, including every remote binder, is wrapped in AuthCallbacksProxy so
                    // that calls go over the binder. All cases below resolve callbacks this same
                    // way.
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }
                ((AuthServiceImpl) this).createUser(params, callbacks);
            }
            // Code 102 validates inline. params and callbacks must be non-null and params.token
            // non-empty; then a request built from token and tenantId goes to AuthApi.createUser
            // with a ResultCallback.
            case 102 -> {
                DeleteAccountParams params = ParcelHelper.readParcelable(data, DeleteAccountParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                // A null params throws NullPointerException with the message "null reference".
                // checkNotEmpty throws IllegalArgumentException for a null or empty token. Either
                // one aborts before any request is built.
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.token);
                // Checked before the holder is built, so a caller that sent no callbacks binder is
                // rejected here instead of getting a holder around null.
                Objects.requireNonNull(callbacks, "null reference");

                // The request carries the token and tenantId from the parameters. The
                // ResultCallback is given the client, the holder and the int 3.
                CreateUserRequest request = new CreateUserRequest(params.token, params.tenantId);
                // client is the implementation's shared AuthClient; its api field is cast to
                // AuthApi for the call below.
                AuthClient client = impl.client;
                // The holder pairs the caller's callbacks with the implementation's executor.
                // Every inline case builds one and passes it to its response handler instead of
                // the raw callbacks.
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                // Throws NullPointerException if the implementation has no client, before
                // client.api is dereferenced.
                Objects.requireNonNull(client);
                ((AuthApi) client.api).createUser(request, new ResultCallback(client, callback, (int) 3));
            }

            // Code 103 forwards params and callbacks unchecked to getToken on the implementation.
            case 103 -> {
                GetTokenParams params = ParcelHelper.readParcelable(data, GetTokenParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }
                ((AuthServiceImpl) this).getToken(params, callbacks);
            }
            // Code 104 requires a non-empty email and a non-null TokenCredential. It then calls
            // client.signUp with the email and an AuthCallback that carries the credential, the
            // client and the holder. Within this case the credential reaches the client only
            // inside that callback.
            case 104 -> {
                SignUpParams params = ParcelHelper.readParcelable(data, SignUpParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                // The credential is an object rather than a string, so only nullness is checked
                // here.
                Preconditions.checkNotNull(params.credential);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                TokenCredential credential = params.credential;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                // Repeats the earlier checks on the copied locals. They read the same fields, so
                // they cannot fail once the first checks passed.
                Preconditions.checkNotEmpty(email);
                Objects.requireNonNull(credential, "null reference");

                client.signUp(email, new AuthCallback(client, credential, callback));
            }
            // Code 105 has the same shape as 104, but both email and credential are strings and
            // must be non-empty. The handler given to signUp is an SmsCallback carrying the
            // credential.
            case 105 -> {
                SendEmailParams params = ParcelHelper.readParcelable(data, SendEmailParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Preconditions.checkNotEmpty(params.credential);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                String credential = params.credential;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(credential);

                client.signUp(email, new SmsCallback(client, credential, callback));
            }
            // Code 106 matches code 105 step for step; only the handler differs, an
            // EmailLinkCallback carrying the credential.
            case 106 -> {
                PhoneVerifyParams params = ParcelHelper.readParcelable(data, PhoneVerifyParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Preconditions.checkNotEmpty(params.credential);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                String credential = params.credential;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(credential);

                client.signUp(email, new EmailLinkCallback(client, credential, callback));
            }
            // Code 107 requires non-empty email and credential. It sends a SignInRequest through
            // AuthApi.signIn with an AdapterItemListener built from the client and holder.
            case 107 -> {
                ChangePasswordParams params = ParcelHelper.readParcelable(data, ChangePasswordParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Preconditions.checkNotEmpty(params.credential);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                String credential = params.credential;
                String tenant = params.tenant;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(credential);

                // tenant is never checked, so a null or empty tenant goes into the request
                // unchanged.
                SignInRequest request = new SignInRequest(email, credential, tenant);
                ((AuthApi) client.api).signIn(request, new AdapterItemListener(client, callback));
            }

            // Code 108 forwards params and callbacks unchecked to refreshToken.
            case 108 -> {
                RefreshParams params = ParcelHelper.readParcelable(data, RefreshParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }
                ((AuthServiceImpl) this).refreshToken(params, callbacks);
            }
            // Code 109 requires a non-null params and a non-empty token. The response handler is a
            // PasswordCallback built around the holder alone, without the client.
            case 109 -> {
                ProfileParams params = ParcelHelper.readParcelable(data, ProfileParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.token);

                AuthClient client = impl.client;
                String token = params.token;
                // Only the token is checked; credentials may be null or empty and are copied into
                // the request as read.
                String credentials = params.credentials;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(token);

                PasswordRequest request = new PasswordRequest(token, credentials);

                ((AuthApi) client.api).setPassword(request, new PasswordCallback(callback));
            }

            // Code 111 forwards params and callbacks unchecked to linkAccount. Code 110 has no
            // case and falls to default.
            case 111 -> {
                LinkParams params = ParcelHelper.readParcelable(data, LinkParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }
                ((AuthServiceImpl) this).linkAccount(params, callbacks);
            }
            // Code 112 forwards params and callbacks unchecked to unlinkAccount.
            case 112 -> {
                UnlinkParams params = ParcelHelper.readParcelable(data, UnlinkParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }
                ((AuthServiceImpl) this).unlinkAccount(params, callbacks);
            }

            // Code 113 needs only a non-empty email. It calls signUp with that email and, as the
            // handler, a CreateUserRequest built from the client and holder.
            case 113 -> {
                UpdateEmailParams params = ParcelHelper.readParcelable(data, UpdateEmailParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);

                client.signUp(
                        email,
                        new CreateUserRequest(client, callback)
                );
            }
            // Code 114 checks both email and credential before building the holder.
            case 114 -> {
                ReauthParams params = ParcelHelper.readParcelable(data, ReauthParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;

                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Preconditions.checkNotEmpty(params.credential);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                String credential = params.credential;

                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);

                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(credential);

                // The argument order here is credential first, with email carried inside the
                // ReauthEmailCallback. This is the reverse of codes 104 to 106, where the email is
                // the first argument.
                client.signUp(
                        credential, new ReauthEmailCallback(client, email, callback)
                );
            }
            // Code 115 calls signUp with the email and a SendEmailCallback around the client and
            // holder; only the email is required.
            case 115 -> {
                VerifyEmailParams params = ParcelHelper.readParcelable(data, VerifyEmailParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);

                client.signUp(
                        email,
                        new SendEmailCallback(client, callback)
                );
            }
            // Code 116 checks only that params and callbacks are non-null. The token goes
            // unchecked into a single-argument SignInRequest, which is sent through AuthApi.signIn
            // with a RevokeCallback.
            case 116 -> {
                DeleteParams params = ParcelHelper.readParcelable(data, DeleteParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String token = params.token;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);

                SignInRequest request = new SignInRequest(token);
                ((AuthApi) client.api).signIn(request, new RevokeCallback(client, callback));
            }

            // Code 117 mirrors code 115, with a VerifyCallback as the signUp handler.
            case 117 -> {
                ExchangeParams params = ParcelHelper.readParcelable(data, ExchangeParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);

                client.signUp(
                        email,
                        new VerifyCallback(client, callback)
                );
            }
            // Code 119 resolves the binder into its own local verifyCallbacks instead of the
            // shared variable. The rules are the same: a null binder gives null, a local
            // AuthCallbacks is used directly, and anything else is proxied.
            case 119 -> {
                PhoneParams params = ParcelHelper.readParcelable(data, PhoneParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                AuthCallbacks verifyCallbacks;
                if (binder == null) {
                    verifyCallbacks = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    verifyCallbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.phone);
                // A caller that sent no binder is rejected here with NullPointerException, before
                // any request is built.
                Objects.requireNonNull(verifyCallbacks, "null reference");

                AuthClient client = impl.client;
                String phone = params.phone;
                // token is copied unchecked and may be null.
                String token = params.token;
                CallbackHolder callback = new CallbackHolder(verifyCallbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(phone);

                // The request is built from phone and token with null in its second slot. The
                // response goes to a SignInCallback around the holder.
                IdentityRequest request = new IdentityRequest(phone, /* c= */ null, token);
                ((AuthApi) client.api).verify(request, new SignInCallback(callback));
            }


            // Code 120 requires a non-empty phone. It fills a ProviderRequest field by field with
            // the phone as identifier and the unchecked token, sends it through fetchProviders,
            // and uses a c_2 built around the holder as the handler.
            case 120 -> {
                LinkRequestParams params = ParcelHelper.readParcelable(data, LinkRequestParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.phone);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String phone = params.phone;
                String token = params.token;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(phone);

                ProviderRequest providerRequest = new ProviderRequest();
                // This is the third emptiness check on the same phone value, so it cannot fail
                // once the first one passed.
                Preconditions.checkNotEmpty(phone);
                providerRequest.identifier = phone;
                providerRequest.token = token;

                ((AuthApi) client.api).fetchProviders(providerRequest, new c_2(callback));

            }
            // Code 121 requires non-empty email and credential. An IdentityRequest, the same type
            // code 119 uses but with all three slots filled, goes through AuthApi.verify with a
            // PasswordVerifyCallback.
            case 121 -> {

                SignInEmailParams params = ParcelHelper.readParcelable(data, SignInEmailParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Preconditions.checkNotEmpty(params.credential);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                String credential = params.credential;
                // tenant is passed into the request unchecked.
                String tenant = params.tenant;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(credential);

                IdentityRequest request = new IdentityRequest(email, credential, tenant);

                ((AuthApi) client.api).verify(request, new PasswordVerifyCallback(callback));
            }
            // Code 122 starts or joins a pending phone session, then sends the settings object
            // itself through signInWithToken.
            case 122 -> {
                SignInTokenParams params = ParcelHelper.readParcelable(data, SignInTokenParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                // Here callbacks is checked before params, the reverse of most other cases; both
                // must still be non-null.
                Objects.requireNonNull(callbacks, "null reference");
                Objects.requireNonNull(params, "null reference");

                ActionCodeSettings settings = params.settings;
                Objects.requireNonNull(settings, "null reference");
                // tenant holds settings.phoneNumber and is the key for every session call below.
                String tenant = settings.phoneNumber;
                CallbackHolder holder = new CallbackHolder(callbacks, impl.executor);
                // A pending session for the same key is joined unless a restart is requested
                if (impl.session.contains(tenant)) {
                    // With restart false, the new holder is added to the entry already pending for
                    // this key. break then leaves the switch, so no second request is sent, but
                    // writeNoException still runs after the switch. For example, two calls for the
                    // same number, the second with restart false, produce one request whose entry
                    // holds both holders.
                    if (!settings.restart) {
                        impl.session.addCallback(holder, tenant);
                        break;
                    }

                    // With restart true, the old entry is dropped and execution falls through to
                    // register a fresh entry and send a new request.
                    impl.session.remove(tenant);
                }

                // When shouldRefresh approves the timeout and useTimestamp pair, the settings are
                // stamped with impl.session.currentTime() before registration and sending.
                // Otherwise timestamp keeps whatever value the caller sent.
                if (AuthServiceImpl.shouldRefresh(settings.timeout, settings.useTimestamp)) {
                    settings.timestamp = new SessionTimestamp(impl.session.currentTime());
                }

                // Registration comes before the request is sent. Any later transaction for the
                // same key that arrives while this entry remains passes the contains check above
                // and joins it instead of sending its own request.
                impl.session.register(tenant, holder, settings.timeout, settings.useTimestamp);
                AuthClient client = impl.client;
                // SessionCallbacks is given the session, the holder and the key, which ties the
                // response handler to the entry registered under that key.
                SessionCallbacks callback = new SessionCallbacks(impl.session, holder, tenant);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(settings.phoneNumber);

                ((AuthApi) client.api).signInWithToken(settings, new ReauthSessionCallback(callback));
            }

            // Code 123 forwards params and callbacks unchecked to setPassword.
            case 123 -> {
                SetPasswordParams params = ParcelHelper.readParcelable(data, SetPasswordParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }
                ((AuthServiceImpl) this).setPassword(params, callbacks);
            }
            // Code 124 forwards params and callbacks unchecked to signOut. Code 125 has no case
            // and falls to default.
            case 124 -> {
                SignOutParams params = ParcelHelper.readParcelable(data, SignOutParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }
                ((AuthServiceImpl) this).signOut(params, callbacks);
            }

            // Code 126 requires a non-empty email. It builds an AccountRequest, sets the email
            // and, if supplied, the action code. It then calls client.getAccountInfo with the
            // holder directly instead of a wrapping callback.
            case 126 -> {
                ProviderSignInParams params = ParcelHelper.readParcelable(data, ProviderSignInParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                ActionCode act = params.actionCode;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);

                // The constant argument fixes the request type here. Code 128 takes the type from
                // the caller's action code instead.
                AccountRequest request = new AccountRequest(4);
                Preconditions.checkNotEmpty(email);
                request.email = email;
                // A null actionCode leaves whatever the AccountRequest constructor set in place.
                if (act != null) {
                    request.actionCode = act;
                }

                client.getAccountInfo(request, callback);
            }
            // Code 127 checks only params and callbacks. params.email goes unchecked to
            // listProviders, so a null or empty email reaches the API; the handler is a
            // DeleteCallback around the holder.
            case 127 -> {
                ListProvidersParams params = ParcelHelper.readParcelable(data, ListProvidersParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                ((AuthApi) client.api).listProviders(email, new DeleteCallback(callback));
            }
            // Code 128 requires a non-empty email. The request type is taken from
            // params.actionCode. The request's idToken is filled from params.email, together with
            // the action code and phone, and the request is sent through updateAccount with a
            // ProfileCallback.
            case 128 -> {
                AccountParams params = ParcelHelper.readParcelable(data, AccountParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Preconditions.checkNotEmpty(params.email);
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;
                ActionCode act = params.actionCode;
                String phone = params.phone;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);

                AccountRequest request = new AccountRequest(act.requestType);
                Preconditions.checkNotEmpty(email);
                request.idToken = email;
                request.actionCode = act;
                // phone is copied unchecked and may be null.
                request.phone = phone;
                ((AuthApi) client.api).updateAccount(request, new ProfileCallback(callback));
            }

            // Code 129 forwards params and callbacks unchecked to getRecaptcha.
            case 129 -> {
                RecaptchaParams params = ParcelHelper.readParcelable(data, RecaptchaParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                ((AuthServiceImpl) this).getRecaptcha(params, callbacks);
            }
            // Code 130 uses the same join-or-restart session logic as code 122, keyed by
            // params.phoneNumber. It builds a separate ProviderLinkRequest from the id token,
            // phone number, tenant id, captcha response and client type, and the timestamp goes on
            // that request instead of on params.
            case 130 -> {
                LinkAccountParams params = ParcelHelper.readParcelable(data, LinkAccountParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Objects.requireNonNull(callbacks, "null reference");

                String tenant = params.phoneNumber;
                CallbackHolder holder = new CallbackHolder(callbacks, impl.executor);
                if (impl.session.contains(tenant)) {
                    // Joining ends the case with a success reply and no request, as in code 122.
                    if (!params.restart) {
                        impl.session.addCallback(holder, tenant);
                        break;
                    }

                    impl.session.remove(tenant);
                }

                Preconditions.checkNotEmpty(params.phoneNumber);
                // The request is built only after the session check, so a join never constructs
                // one.
                ProviderLinkRequest request = new ProviderLinkRequest(params.idToken, params.phoneNumber, params.tenantId, params.captchaResponse, params.clientType);
                // The timestamp is set from the session clock only when shouldRefresh agrees;
                // otherwise the request keeps whatever its constructor set.
                if (AuthServiceImpl.shouldRefresh(params.timeout, params.useTimestamp)) {
                    request.timestamp = new SessionTimestamp(impl.session.currentTime());
                }

                // Registered before linkAccount is called, so a later transaction for this number
                // joins the entry instead of sending again.
                impl.session.register(tenant, holder, params.timeout, params.useTimestamp);
                AuthClient client = impl.client;
                SessionCallbacks callback = new SessionCallbacks(impl.session, holder, tenant);
                Objects.requireNonNull(client);

                ((AuthApi) client.api).linkAccount(request, new ProviderCallback(callback));
            }

            // Code 131 reads a PhoneCredential as its argument and requires non-empty email and
            // idToken. It calls signUp with the email and an EmailUpdateCallback carrying the id
            // token.
            case 131 -> {
                PhoneCredential params = ParcelHelper.readParcelable(data, PhoneCredential.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                AuthClient client = impl.client;
                String email = params.email;
                String idToken = params.idToken;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(idToken);
                client.signUp(email, new EmailUpdateCallback(client, idToken, callback));
            }
            // Code 132 takes phone and code from the nested PhoneAuthCredential and builds a
            // LinkRequest with email and tenant. It then calls signUp keyed by params.email with a
            // LinkCallback that carries the request.
            case 132 -> {
                PhoneLinkParams params = ParcelHelper.readParcelable(data, PhoneLinkParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;
                String email = params.email;

                PhoneAuthCredential params2 = params.credential;

                String phone = params2.phone;
                String credential = params2.code;
                String tenant = params.tenant;

                // Both values from the nested credential must be non-empty. email and tenant go
                // into the request unchecked.
                Preconditions.checkNotEmpty(credential);
                Preconditions.checkNotEmpty(phone);

                LinkRequest request = new LinkRequest(email, phone, credential, tenant);

                // The signUp key is params.email, the same value already placed in the request.
                String tenant2 = params.email;
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);
                client.signUp(
                        tenant2,
                        new LinkCallback(client, request, callback)
                );
            }

            // Code 133 applies the session logic of code 122, keyed by params.factor.phoneNumber.
            // It builds a SignInRequest2 from the id token, the factor's uid and phone number, the
            // tenant id, the captcha response and the client type. The request is sent through
            // signInWithEmail with an UpdateEmailCallback.
            case 133 -> {
                SignInRequest2Params params = ParcelHelper.readParcelable(data, SignInRequest2Params.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Objects.requireNonNull(callbacks, "null reference");

                // A null params.factor throws NullPointerException here, before any session
                // lookup.
                String tenant = params.factor.phoneNumber;
                CallbackHolder holder = new CallbackHolder(callbacks, impl.executor);
                // If an entry for this number is pending and restart is false, this holder joins
                // it and break skips the request.
                if (impl.session.contains(tenant)) {
                    if (!params.restart) {
                        impl.session.addCallback(holder, tenant);
                        break;
                    }

                    impl.session.remove(tenant);
                }

                Preconditions.checkNotEmpty(params.factor.phoneNumber);
                SignInRequest2 request = new SignInRequest2(params.idToken, params.factor.uid, params.factor.phoneNumber, params.tenantId, params.captchaResponse, params.clientType);
                if (AuthServiceImpl.shouldRefresh(params.timeout, params.useTimestamp)) {
                    request.timestamp = new SessionTimestamp(impl.session.currentTime());
                }

                // Registered before the request is sent, for the same reason as in codes 122 and
                // 130.
                impl.session.register(tenant, holder, params.timeout, params.useTimestamp);
                AuthClient client = impl.client;
                SessionCallbacks callback = new SessionCallbacks(impl.session, holder, tenant);
                Objects.requireNonNull(client);

                ((AuthApi) client.api).signInWithEmail(request, new UpdateEmailCallback(callback));
            }
            // Code 134 takes phone and code from the nested credential and requires both
            // non-empty. It sends a ReauthRequest of email, phone and code through AuthApi.reauth
            // with a ReauthCallback; the email is not checked.
            case 134 -> {
                ReauthRequestParams params = ParcelHelper.readParcelable(data, ReauthRequestParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                Objects.requireNonNull(callbacks, "null reference");

                AuthClient client = impl.client;

                String email = params.email;

                PhoneAuthCredential params2 = params.credential;

                String phone = params2.phone;
                String credential = params2.code;

                Preconditions.checkNotEmpty(credential);
                Preconditions.checkNotEmpty(phone);

                ReauthRequest request = new ReauthRequest(email, phone, credential);
                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);
                Objects.requireNonNull(client);

                ((AuthApi) client.api).reauth(
                        request,
                        new ReauthCallback(client, callback)
                );
            }

            // Code 135 requires a non-empty access token and tenant and a non-null action code. It
            // builds an AccountRequest from the three and calls getAccountInfo with the holder
            // directly.
            case 135 -> {
                ExchangeTokenParams params = ParcelHelper.readParcelable(data, ExchangeTokenParams.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    callbacks = localInterface instanceof AuthCallbacks
                            ? (AuthCallbacks) localInterface
                            : new AuthCallbacksProxy(binder);
                }

                AuthServiceImpl impl = (AuthServiceImpl) this;
                Objects.requireNonNull(params, "null reference");
                ActionCode act = params.actionCode;

                String accessToken = params.accessToken;
                String tenant = params.tenant;

                Preconditions.checkNotEmpty(accessToken);
                Preconditions.checkNotEmpty(tenant);
                Objects.requireNonNull(act, "null reference");

                // The request is constructed only after all three checks pass.
                AccountRequest request = new AccountRequest(act, tenant, accessToken);

                CallbackHolder callback = new CallbackHolder(callbacks, impl.executor);

                impl.client.getAccountInfo(request, callback);
            }
            // Codes without a case, such as 110, 118 and 125, return false without reading data or
            // writing a reply. What that means for the caller is up to the code that invoked
            // onTransact.
            default -> {
                return false;
            }
        }

        // Reached after every handled case, including session joins that leave the switch with
        // break. It marks the call as finished without an exception and carries no result.
        reply.writeNoException();
        // true reports that the transaction code was recognised and handled.
        return true;
    }

}
