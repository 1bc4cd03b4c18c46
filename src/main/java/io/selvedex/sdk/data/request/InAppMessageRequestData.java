/*
 * Groups the registry, context and NetworkClient that the in-app message list request needs, so
 * they can be passed as one value; it holds the references and does no work of its own.
 */
package io.selvedex.sdk.data.request;

import android.content.Context;

import io.selvedex.sdk.core.network.NetworkClient;
import io.selvedex.sdk.inappmessage2.DataRegistry;

/** What the in-app message list request is built from. */
public final class InAppMessageRequestData {
    public final DataRegistry preferences;
    public final Context context;
    public final NetworkClient networkClient;

    public InAppMessageRequestData(DataRegistry preferences, Context context, NetworkClient networkClient) {
        this.preferences = preferences;
        this.context = context;
        this.networkClient = networkClient;
    }
}
