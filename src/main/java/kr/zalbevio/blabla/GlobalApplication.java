/*
 * Sets up process-wide state when the app starts. It records the running instance, empties the
 * static id lists, lets a system property replace the API base URL, initializes the messaging
 * singleton under a class lock, and builds the shared HTTP client and REST service into
 * ApiClient's static fields. The base URL must be final before the REST service is built from it.
 * onTerminate resets the instance and the lists but leaves the client and service in place.
 */
package kr.zalbevio.blabla;

import android.app.Application;
import android.content.Context;

import app.api.ApiClient;
import app.api.BlablaService;

import app.http.MainThreadCallAdapterFactory;

import com.igaworks.v2.core.application.AbxApplication;

import config.ApiConfig;

import app.messaging.SessionStore;
import app.messaging.b_2;
import app.messaging.h2;
import app.messaging.p2_2;

import com.google.gson.Gson;

import io.galvezo.Galvezo;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.blablaenm.blabla.R;

public class GlobalApplication extends AbxApplication {
    /**
     * volatile, so a write in onCreate or onTerminate is seen by other threads that read instance.
     */
    public static volatile GlobalApplication instance = null;
    /**
     * Both id lists start empty on each create and are emptied again on terminate.
     */
    public static ArrayList<Integer> pendingIds = new ArrayList<>();
    public static ArrayList<Integer> readIds = new ArrayList<>();

    public static String sendbirdAppId = null;

    public static boolean prePlayOpen = false;

    public static UserDto user = null;

    public static PrePlayActivity prePlayActivity = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        pendingIds.clear();
        readIds.clear();

        // This must be set before the HTTP service below is built, because that code reads
        // ApiConfig.baseUrl. The system property blabla.baseUrl points it elsewhere.
        ApiConfig.baseUrl = System.getProperty("blabla.baseUrl", ApiConfig.baseUrl);

        String appId = getResources().getString(R.string.sendbird_app_id_real);
        Context applicationContext = getApplicationContext();
        h2 previous = h2.h;
        Class<h2> lock = h2.class;
        // The label lets the same-id case leave early, skipping the two flag assignments at the
        // end of the block.
        chatInit: {
            synchronized (lock) {
                if (h2.h == null) {
                    h2.h = new h2(appId, applicationContext.getApplicationContext());
                    Context context = applicationContext.getApplicationContext();
                    Gson keyProvider = b_2.d;
                    // The nested lock creates b_2.f only once and opens the keystore preferences
                    // in private mode 0 together with it.
                    synchronized (b_2.class) {
                        if (b_2.f == null) {
                            b_2.f = new b_2();
                            SessionStore.preferences = context.getApplicationContext()
                                    .getSharedPreferences("com.sendbird.sdk.messaging.keystore", 0);
                        }
                    }
                    h2 client = h2.h;
                    Context clientContext = client.b;
                    if (clientContext instanceof Application) {
                        ((Application) clientContext).registerActivityLifecycleCallbacks(client.d);
                    }
                } else {
                    // already initialized with the same app id: nothing to do
                    if (appId != null && appId.length() > 0 && h2.d() != null && appId.equals(h2.d())) {
                        break chatInit;
                    }
                    h2 client = h2.h;
                    // client.a is replaced with the new id only when h2.e() returns CLOSED;
                    // otherwise the current id stays.
                    if (h2.e() == h2.e_2.CLOSED) {
                        client.a = appId;
                    }
                    p2_2.d_2.a.g(true);
                }
                // Reached after first creation and after the different-id path, but not after the
                // same-id break.
                h2.autoReconnect = true;
                h2.h.f = true;
            }
        }

        OkHttpClient currentClient = ApiClient.httpClient;
        // Every onCreate builds a new client and service and replaces the static ones under the
        // ApiClient class lock.
        synchronized (ApiClient.class) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            CookieManager manager = new CookieManager();
            // ACCEPT_ALL with this CookieManager keeps cookies from any host in memory, and the
            // cookie jar sends them back on later requests.
            manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            ApiClient.enableTls(builder);
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect, write and read each time out after 60 seconds.
            builder.connectTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.cookieJar(new JavaNetCookieJar(manager));
            // Interceptors run in the order added, so the logging one, which at level NONE logs
            // nothing, runs before AuthInterceptor.
            builder.interceptors().add(interceptor);
            builder.addInterceptor(new ApiClient.AuthInterceptor(this));
            ApiClient.httpClient = builder.build();
            Retrofit.Builder serviceBuilder = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in a slash, so an override must
            // keep one.
            serviceBuilder.baseUrl(ApiConfig.baseUrl);
            serviceBuilder.client(ApiClient.httpClient);
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            serviceBuilder.converterFactories().add(converterFactory);
            // Results come back on the main looper as the app's own Call/Response types.
            serviceBuilder.addCallAdapterFactory(new MainThreadCallAdapterFactory());
            ApiClient.service = serviceBuilder.build().create(BlablaService.class);
        }

        Galvezo.Companion.configure(this, null, null);
    }

    @Override
    public final void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on devices this cleanup does
        // not run.
        super.onTerminate();
        instance = null;
        pendingIds.clear();
        readIds.clear();
    }
}
