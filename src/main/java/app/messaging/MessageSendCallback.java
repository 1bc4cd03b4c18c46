/*
 * Turns the result of a sent MESG command into the event passed to the caller's MessageCallback,
 * delivered through ChatClient.post. On failure the pending local message is rebuilt with status 3
 * and the error's code. On success the event is built from the reply command with status 4.
 */
package app.messaging;

public final class MessageSendCallback implements PartyScreen.Callback
{

    @Override
    public final void onResult(final PartyScreen party, final ChatException error) {
        ChatClient.post(new Runnable() {
            public final void run() {

                // Nothing is built when no callback was given, but a null event from either
                // factory is still passed on.
                if (error != null) {
                    if (callback != null) {
                        ChatMessageEvent localChatMessageEvent = (ChatMessageEvent)BaseChannelEvent.createMessage(message.toJson(), message.channelUrl, message.channelType);
                        if (localChatMessageEvent != null) {
                            localChatMessageEvent.status = 3;
                            localChatMessageEvent.errorCode = error.code;
                        }
                        callback.onSent(localChatMessageEvent);
                    }
                } else if (callback != null) {
                    ChatMessageEvent localChatMessageEvent = (ChatMessageEvent)BaseChannelEvent.fromCommand(party);
                    if (localChatMessageEvent != null)
                        localChatMessageEvent.status = 4;
                    callback.onSent(localChatMessageEvent);
                }
            }
        });
    }

    public MessageSendCallback(BaseChannel.MessageCallback messageCallback, ChatMessageEvent message) {
        this.callback = messageCallback;
        this.message = message;
    }

    public final ChatMessageEvent message;

    public final BaseChannel.MessageCallback callback;
}
