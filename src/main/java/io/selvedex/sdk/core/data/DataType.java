package io.selvedex.sdk.core.data;

/** Value type of a DataKey. */
public enum DataType {
    STRING, INT, LONG, DOUBLE, BOOLEAN
}
