/*
 * Dispatches requests for one screen and builds the shared parts of the HTTP client. An instance
 * holds the context, loading dialog, listener and two flags that ApiCallback reads when the result
 * arrives. enqueueWithDialog shows the dialog and hands the call to a new ApiCallback. Static
 * members supply multipart helpers, a connectivity check, an interceptor that adds token and
 * locale headers, and a TLS setup whose trust manager forwards every check to the platform
 * default.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.dialog.LoadingDialog;
import app.http.Call;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kr.zalbevio.blabla.dto.ErrorDto;

import session.SessionPrefs;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ApiClient {

    /**
     * ApiCallback reads this to decide whether anything is shown and casts it to BaseActivity
     * there.
     */
    public Context context;
    /**
     * Created on the first shown request and reused by later requests from the same client.
     */
    public LoadingDialog progressDialog;
    public ResultListener listener;
    /**
     * Affects only enqueueWithDialog: when false, no loading dialog appears.
     */
    public boolean showProgress = true;
    /**
     * Read by ApiCallback: true shows alerts for errors, false passes errors directly to onError2.
     */
    public boolean showErrors = true;

    public static BlablaService service;
    public static OkHttpClient httpClient;

    // Platform default trust manager that the installed one delegates to
    private static final X509TrustManager systemTrustManager = findSystemTrustManager();

    /**
     * A single trust manager whose three methods forward straight to the platform default, so
     * certificate checks follow the system store; enableTls casts element 0 back to
     * X509TrustManager.
     */
    public static final TrustManager[] trustManagers = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public final void checkClientTrusted(X509Certificate[] certs, String authType)
                        throws CertificateException {
                    systemTrustManager.checkClientTrusted(certs, authType);
                }

                @Override
                public final void checkServerTrusted(X509Certificate[] certs, String authType)
                        throws CertificateException {
                    systemTrustManager.checkServerTrusted(certs, authType);
                }

                @Override
                public final X509Certificate[] getAcceptedIssuers() {
                    return systemTrustManager.getAcceptedIssuers();
                }
            }
    };

    public static final SSLSocketFactory socketFactory;

    static {
        SSLContext sslContext;
        // If the SSL context cannot be created or initialized, class initialization fails with a
        // RuntimeException.
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new RuntimeException(e);
        }
        socketFactory = sslContext.getSocketFactory();
    }

    /**
     * Initializing the factory with a null KeyStore loads the platform's default trusted
     * certificates, and the first X509 manager it returns is used; it throws if there is none.
     */
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    public ApiClient(Context context) {
        this.context = context;
    }

    public void enqueueWithDialog(Call call) {
        // The query is cut off, so .../login/social?x=1 becomes .../login/social and ApiCallback
        // can match the endpoint by its suffix.
        String url = call.request().url().toString();
        int cutIdx = url.indexOf("?");
        if (cutIdx != -1) {
            url = url.substring(0, cutIdx);
        }
        // The dialog appears only for an Activity that is not finishing; the call is enqueued in
        // every case.
        if (showProgress && context != null && context instanceof Activity &&
                !((Activity) context).isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(context);
            }
            progressDialog.show();
        }
        // The callback keeps a reference to this client and reads its listener and flags only when
        // the result arrives, so changes made after enqueueing still take effect.
        call.enqueue(new ApiCallback(this, url));
    }

    public static MultipartBody.Part createImagePart(String key, File image) {
        RequestBody body = RequestBody.create(MediaType.Companion.parse("image/*"), image);
        String name = image.getName();
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData(key, name, body);
        return part;
    }

    public static RequestBody createTextBody(String text) {
        // Sent with the multipart/form-data type, for use alongside image parts.
        return RequestBody.create(MultipartBody.FORM, text);
    }

    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Returns false when there is no active network or when it is not connected yet.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static final class AuthInterceptor implements Interceptor {

        public Context context;

        public AuthInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public final okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            // Each request gets the session token and the default locale's country and language
            // codes; these are read per request, so locale changes apply to later calls. addHeader
            // appends, so a header with the same name that is already on the request is kept
            // alongside.
            String country = Locale.getDefault().getCountry();
            String language = Locale.getDefault().getLanguage();
            Request r = chain.request();
            Request.Builder nr = r.newBuilder();

            nr.addHeader("X-BLABLA-TOKEN", SessionPrefs.getToken(context));
            nr.addHeader("Country-Code", country);
            nr.addHeader("Language-Code", language);
            return chain.proceed(nr.build());
        }
    }

    /**
     * Installs the delegating trust manager (OkHttp builds its chain cleaner from it) and a
     * hostname verifier on the builder.
     */
    public static OkHttpClient.Builder enableTls(OkHttpClient.Builder cb) {
        SSLSocketFactory socketFactory = ApiClient.socketFactory;
        X509TrustManager trustManager = (X509TrustManager) ApiClient.trustManagers[0];
        // Passing the trust manager together with the factory makes OkHttp use the same delegating
        // manager for its trust decisions.
        cb.sslSocketFactory(socketFactory, trustManager);
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public final boolean verify(String hostname, SSLSession session) {
                // Hostnames are checked by the platform's default verifier.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        cb.hostnameVerifier(hostnameVerifier);
        return cb;
    }

    /**
     * onError2 receives an empty ErrorDto for transport failures and for unparseable error bodies,
     * and the parsed server error otherwise.
     */
    public interface ResultListener {
        void onSuccess(String url, Call call, Object response);

        void onError2(String url, Call call, ErrorDto error);
    }
}
