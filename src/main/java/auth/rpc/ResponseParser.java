package auth.rpc;

/**
 * A backend answer that fills itself from the answer's JSON text and gives itself back.
 */
public interface ResponseParser {

    ResponseParser parseTokenResponse(String json) throws ResponseParseException;
}
