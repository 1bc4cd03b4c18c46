/*
 * Completion callback handed to sponsor metadata updates; completion does nothing.
 */
package app.valtaria;

import app.messaging.BaseChannel;

public final class SponsorSendCallback
        implements BaseChannel.CompletionCallback {
    @Override
    public final void onComplete() {
    }
}
