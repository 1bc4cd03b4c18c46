/*
 * Reports a send that could not start because there is no current user. run rebuilds the message
 * from its JSON, marks the copy failed with status 3 and code 800101, and hands it to the
 * callback. The callback may get null if the rebuild yields nothing, and a null callback is
 * skipped.
 */
package app.messaging;

public final class ConnectionErrorNotifier implements Runnable {

    public final void run() {
        ChatMessageEvent chatMessageEvent = (ChatMessageEvent)BaseChannelEvent.createMessage(this.message.toJson(), this.message.channelUrl, this.message.channelType);
        if (chatMessageEvent != null) {
            chatMessageEvent.status = 3;
            chatMessageEvent.errorCode = 800101;
        }
        new ChatException("Connection must be made before you send message.", 800101);
        if (this.callback != null) {
            this.callback.onSent(chatMessageEvent);
        }
    }

    public ConnectionErrorNotifier(ChatMessageEvent message, BaseChannel.MessageCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public final ChatMessageEvent message;

    public final BaseChannel.MessageCallback callback;
}
