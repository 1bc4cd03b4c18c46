package strings;

/**
 * Small string building steps the chat client's toString methods share.
 */
public final class StringHelper {

    /** Appends value, then the closing quote, then next (the label of the following field). */
    public static StringBuilder appendQuoted(StringBuilder builder, String value, char quote, String next) {
        builder.append(value);
        builder.append(quote);
        builder.append(next);
        return builder;
    }
}
