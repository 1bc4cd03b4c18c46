package app.auth.model;

import com.google.android.gms.common.api.Status;

/**
 * Told when a backend call failed, with the failure's status.
 */
public interface StatusErrorCallback {
    void onError(Status status);
}
