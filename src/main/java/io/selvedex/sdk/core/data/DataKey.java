/*
 * Lists the DataRegistry keys. Each key has the integer code that DataUnit.toJson writes as "key"
 * and the DataType that DataUnit uses to check its conversions; fromCode maps a code back to its
 * key.
 */
package io.selvedex.sdk.core.data;

/** Keys of the DataRegistry, each with its stored code and value type. */
public enum DataKey {
    STRING_APPKEY(1, DataType.STRING),
    STRING_SECRETKEY(2, DataType.STRING),
    STRING_PREV_ID(3, DataType.STRING),
    STRING_UNSENT_EVENTPACKAGES(4, DataType.STRING),
    STRING_IN_APP_MESSAGE_CHECKSUM(5, DataType.STRING),
    STRING_S3_CONFIG_SK_IP_PORT(6, DataType.STRING),
    STRING_INIT_RESTART_EVENT_DATETIME(7, DataType.STRING),
    LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE(8, DataType.LONG),
    LONG_GDPR_FORGETME(9, DataType.LONG),
    LONG_GDPR_FORGETME_SERVER_SYNC(10, DataType.LONG),
    BOOLEAN_IS_SDK_STOPPED(11, DataType.BOOLEAN),
    BOOLEAN_IS_SDK_STOPPED_SERVER_SYNC(12, DataType.BOOLEAN),
    STRING_USER_ID(13, DataType.STRING),
    STRING_AD_ID(14, DataType.STRING),
    STRING_SESSION_ID(15, DataType.STRING),
    LONG_EVENT_SEQUENCE(16, DataType.LONG),
    INT_SDK_STATE(17, DataType.INT),
    INT_SYNC_STATE(18, DataType.INT),
    STRING_S3_CONFIG_BLOCKED_EVENTS(19, DataType.STRING);

    /**
     * Codes run from 1 to 19 with no repeats; fromCode returns the first match, so a duplicated
     * code would hide the later key.
     */
    public final int code;
    public final DataType type;

    DataKey(int code, DataType type) {
        this.code = code;
        this.type = type;
    }

    public static DataKey fromCode(int code) {
        for (DataKey key : values()) {
            if (key.code == code) {
                return key;
            }
        }
        // Any code outside the table, such as 0 or 20, fails here instead of returning null.
        throw new IllegalArgumentException("Unknown DataKey code: " + code);
    }
}
