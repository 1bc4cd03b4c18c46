package io.selvedex.sdk.domain.payload;

/** Life state of the SDK as kept in the DataRegistry's stop flags (see AbxUtils.getSdkState). */
public enum SdkState {
    INITIALIZED, INITIALIZE_FAILED, DELETED, DELETE_FAILED
}
