package app.perf;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

/**
 * Callback for requests whose answer nobody waits for (leaving or closing a live room): the
 * request goes out and its answer or failure is dropped. One shared instance is kept in INSTANCE
 * for PerformanceLogger.
 */
@SuppressWarnings("rawtypes")
public final class PerfDelegate implements Callback {
    public static PerfDelegate INSTANCE;

    @Override
    public final void onResponse(Call call, Response response) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
