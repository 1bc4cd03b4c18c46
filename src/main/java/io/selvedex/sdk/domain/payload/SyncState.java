package io.selvedex.sdk.domain.payload;

/** Whether the SDK's state is acknowledged by the server, so that events may leave the queue. */
public enum SyncState {
    SYNCED, NOT_SYNCED
}
