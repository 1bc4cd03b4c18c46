package app.perf;

/** The shared delegate that {@link PerformanceLogger} holds; one instance a process. */
public final class PerfDelegate {
    public static PerfDelegate INSTANCE;
}
