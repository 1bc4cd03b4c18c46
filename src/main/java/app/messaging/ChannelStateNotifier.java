/*
 * Walks the handlers in a registry while holding two AtomicBoolean flags shared by reference with
 * its creator.
 */
package app.messaging;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelStateNotifier implements Runnable
{
    
    public final void run() {
        // requireNonNull throws NullPointerException on a null handler and ends the loop.
        for (ChatClient.ChannelHandler openChannel : this.channels.handlers.values()) {
            Objects.requireNonNull(openChannel);
            this.isSending.get();
            this.isDirty.get();
        }
    }
    
    public ChannelStateNotifier(HandlerRegistry channels, Event cache, BaseChannelEvent client, AtomicBoolean isSending, AtomicBoolean isDirty) {
        this.channels = channels;
        this.isSending = isSending;
        this.isDirty = isDirty;
    }
    
    public final HandlerRegistry channels;
    
    public final AtomicBoolean isSending;
    
    public final AtomicBoolean isDirty;
}
