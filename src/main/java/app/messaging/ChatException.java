package app.messaging;

/**
 * An error from the chat service or the client, with the service's error code.
 */
public class ChatException extends Exception {
    public final int code;

    public ChatException(String message, int code) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "ChatException{code=" + code + ", message=" + getMessage() + "}";
    }
}
