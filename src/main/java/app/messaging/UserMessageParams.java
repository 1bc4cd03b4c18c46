package app.messaging;

/**
 * What a user message carries: its text and its data (a JSON string the screens fill with the
 * sender's role flags and the sticker or image url).
 */
public final class UserMessageParams {
    public String message;
    public String data;
}
