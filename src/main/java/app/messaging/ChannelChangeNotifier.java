/*
 * Tells every handler in a registry about a channel event and refreshes that event after each
 * handler. The AtomicBoolean is shared by reference with whoever built the notifier, so the logged
 * value shows changes made elsewhere.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

public final class ChannelChangeNotifier implements Runnable {
    
    public final void run() {
        // client.update() runs once per handler, so three registered handlers mean three updates.
        for (ChatClient.ChannelHandler openChannel : channelMap.handlers.values()) {
            openChannel.onEvent(client);
            Logger.logFormat("__ callChannelChanged = %s", changedFlag.get());
            changedFlag.get();
            client.update();
        }
    }
    
    public ChannelChangeNotifier(HandlerRegistry channelMap, Event cache, BaseChannelEvent client, AtomicBoolean changedFlag) {
        this.channelMap = channelMap;
        this.cache = cache;
        this.client = client;
        this.changedFlag = changedFlag;
    }
    
    public final HandlerRegistry channelMap;
    
    public final Event cache;
    
    public final BaseChannelEvent client;
    
    public final AtomicBoolean changedFlag;
}
