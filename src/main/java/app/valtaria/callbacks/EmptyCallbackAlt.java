/*
 * Second completion callback that also ignores channel completion.
 */
package app.valtaria.callbacks;

import app.messaging.BaseChannel;

public final class EmptyCallbackAlt implements BaseChannel.CompletionCallback {

    @Override
    public final void onComplete() {
    }
}
