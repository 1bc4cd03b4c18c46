package auth.rpc;

/**
 * A backend answer whose JSON could not be read.
 */
public final class ResponseParseException extends Exception {

    public ResponseParseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
