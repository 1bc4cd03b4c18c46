/*
 * Completion callback that does nothing, for calls whose completion needs no handling.
 */
package app.seltano;

public final class EmptyCallback implements app.messaging.BaseChannel.CompletionCallback {
    @Override
    public final void onComplete() {
    }
}
