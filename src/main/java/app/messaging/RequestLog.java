package app.messaging;

import logging.Logger;

/**
 * Writes a line about an API request to the chat client's log; error may be null.
 */
public final class RequestLog {

    public static void write(String tag, Throwable error, String message) {
        Logger.log((tag == null ? "" : tag + " ") + message);
        if (error != null) {
            Logger.logException(error);
        }
    }
}
