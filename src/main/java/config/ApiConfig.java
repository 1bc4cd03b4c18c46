package config;

/**
 * Where the app talks to. Both can be pointed elsewhere (a local server for runs and tests) with a
 * system property, read where the URL is used: blabla.baseUrl (GlobalApplication.onCreate) and
 * blabla.configUrl (SplashActivity's config request).
 */
public final class ApiConfig {

    /**
     * Base URL of the REST service; ends with a slash.
     */
    public static String baseUrl = "https://backend.example/api/";

    /**
     * The config host asked at start-up for maintenance state and the current app version.
     */
    public static String configUrl = "https://config-api.service-host.example";

    private ApiConfig() {
    }
}
