/*
 * Byte string backed by one array kept as passed in. Hex, base64, UTF-8, SHA-1 and the case
 * changes all work on a copy from toByteArray, so the array is never written here. It also gives
 * bounds-checked range and prefix tests, content-based equality, unsigned ordering, and write,
 * which hands the array to a Buffer as a shared segment.
 */
package io.buffer;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * Immutable sequence of bytes; {@link SegmentedByteString} is the form that shares a buffer's
 * segment arrays.
 */
public class ByteString implements Serializable, Comparable<ByteString> {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    final byte[] data;
    transient int cachedHashCode;

    /**
     * The array is not copied, so the caller must not change it afterwards.
     */
    public ByteString(byte[] data) {
        this.data = data;
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(toByteArray());
    }

    public String hex() {
        byte[] bytes = toByteArray();
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift drops sign extension: byte 0xAB gives indexes 10 and 11, so
            // the hex is "ab".
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }

    public ByteString toAsciiUppercase() {
        byte[] bytes = toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            // Only a to z change; other bytes, including those at or above 0x80, stay as they are.
            if (bytes[i] >= 'a' && bytes[i] <= 'z') bytes[i] = (byte) (bytes[i] - ('a' - 'A'));
        }
        return new ByteString(bytes);
    }

    public ByteString toAsciiLowercase() {
        byte[] bytes = toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] >= 'A' && bytes[i] <= 'Z') bytes[i] = (byte) (bytes[i] + ('a' - 'A'));
        }
        return new ByteString(bytes);
    }

    public ByteString sha1() {
        try {
            return new ByteString(MessageDigest.getInstance("SHA-1").digest(toByteArray()));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to be reached.
            throw new AssertionError(e);
        }
    }

    public String utf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    /** True when {@code byteCount} bytes from {@code offset} equal those of {@code other} from {@code otherOffset}. */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-range requests answer false instead of throwing. For example, size 5 with offset
        // 3 and byteCount 3 fails because 3 > 5 - 3.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (getByte(offset + i) != other[otherOffset + i]) return false;
        }
        return true;
    }

    /** True when the first {@code prefixSize} bytes of this string equal those of {@code prefix}. */
    public boolean startsWith(ByteString prefix, int prefixSize) {
        // A prefix shorter than prefixSize can never match, so this answers false before
        // comparing.
        return prefix.size() >= prefixSize && rangeEquals(0, prefix.toByteArray(), 0, prefixSize);
    }

    /** Appends these bytes to {@code buffer} as one new segment. */
    public void write(Buffer buffer) {
        // Marked shared because the segment reads this string's own array, and not owner, so the
        // buffer may not append into it.
        Segment segment = new Segment(data, 0, data.length, true, false);
        if (buffer.head == null) {
            // An empty buffer gets a one-segment ring pointing at itself; otherwise the segment
            // goes after head.prev, the tail.
            buffer.head = segment.next = segment.prev = segment;
        } else {
            buffer.head.prev.push(segment);
        }
        buffer.size += data.length;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof ByteString && ((ByteString) o).size() == size()
                && ((ByteString) o).rangeEquals(0, toByteArray(), 0, size());
    }

    @Override
    public int hashCode() {
        // Cached after the first call. A hash that comes out 0 is recomputed on every call, and
        // the transient field starts at 0 again after deserialization.
        int result = cachedHashCode;
        return result != 0 ? result : (cachedHashCode = Arrays.hashCode(data));
    }

    @Override
    public int compareTo(ByteString other) {
        int n = Math.min(size(), other.size());
        for (int i = 0; i < n; i++) {
            // Bytes compare unsigned, so 0x80 sorts after 0x7f. When one string is a prefix of the
            // other, the shorter one comes first.
            int a = getByte(i) & 0xff;
            int b = other.getByte(i) & 0xff;
            if (a != b) return a < b ? -1 : 1;
        }
        return Integer.compare(size(), other.size());
    }

    @Override
    public String toString() {
        return "[size=" + size() + " hex=" + hex() + "]";
    }
}
