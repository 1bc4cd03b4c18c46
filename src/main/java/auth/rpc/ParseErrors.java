package auth.rpc;

/**
 * Builds the error for an answer that failed to parse, naming what was being read and the text.
 */
public final class ParseErrors {

    private ParseErrors() {
    }

    public static ResponseParseException create(final Exception cause, final String what, final String json) {
        final String name = what == null || what.isEmpty() ? "response" : what;
        return new ResponseParseException("Failed to parse " + name + " for string [" + json + "] with exception: " + cause, cause);
    }
}
