/*
 * Per-request record: a required ExtensionRegistryLite, plus an attempt count, start time and
 * result that start at zero or null; a null config throws NullPointerException.
 */
package auth.rpc;

import java.util.Objects;

public final class PendingRequest {

    public final ExtensionRegistryLite config;

    public int attempts;

    public long startTime;

    public Object result;

    public PendingRequest(final ExtensionRegistryLite config) {
        this.config = Objects.requireNonNull(config);
    }
}
