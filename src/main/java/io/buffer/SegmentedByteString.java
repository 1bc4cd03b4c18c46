/*
 * An immutable byte string over the first byteCount bytes of a Buffer that keeps references to the
 * buffer's segment arrays instead of copying them. The directory array has two halves: the first
 * holds each segment's cumulative end offset within this string, the second holds where that
 * segment's bytes start inside its array. Byte lookups binary-search the first half to find a
 * segment, then translate the position. Text, hex, case and digest conversions first flatten
 * everything into a plain ByteString copy. Serialization also writes that flat copy.
 */
package io.buffer;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
	/**
	 * Arrays taken straight from the buffer's segments, not copied; index s here matches index s
	 * in both halves of directory.
	 */
	public final transient byte[][] segments;
	/**
	 * Example: two segments holding 3 and 5 bytes, starting at array positions 2 and 0, give {3,
	 * 8, 2, 0}.
	 */
	public final transient int[] directory;

	public SegmentedByteString(Buffer buffer, int byteCount) {
		super(null);
		// Validates byteCount against the buffer's size before any segment is walked.
		Util.checkOffsetAndCount(buffer.size, 0L, byteCount);

		// Walk through the buffer to count how many segments we'll need.
		int offset = 0;
		int segmentCount = 0;
		// The first pass only counts the segments needed to reach byteCount, so the arrays below
		// can be sized exactly.
		for (Segment s = buffer.head; offset < byteCount; s = s.next) {
			// An empty segment would add no bytes and get a directory entry equal to its
			// predecessor's.
			if (s.limit == s.pos) {
				throw new AssertionError("s.limit == s.pos"); // Empty segment
			}
			offset += s.limit - s.pos;
			segmentCount++;
		}

		// Walk through the buffer again to assign segments and build the directory.
		this.segments = new byte[segmentCount][];
		this.directory = new int[segmentCount * 2];
		offset = 0;
		segmentCount = 0;
		for (Segment s = buffer.head; offset < byteCount; s = s.next) {
			segments[segmentCount] = s.data;
			offset += s.limit - s.pos;
			// The last segment may hold more bytes than requested, so the offset is clamped.
			// Example: byteCount 10 over segments of 6 and 8 bytes gives 6, then 14 clamped to 10,
			// so the final entry equals the size.
			if (offset > byteCount) {
				offset = byteCount;
			}
			directory[segmentCount] = offset;
			directory[segments.length + segmentCount] = s.pos;
			// Sets the shared flag on every segment this string now references.
			s.shared = true;
			segmentCount++;
		}
	}

	@Override public String base64() {
		// Each of these conversions copies all bytes into a new ByteString per call.
		return toByteString().base64();
	}

	@Override public String hex() {
		return toByteString().hex();
	}

	@Override public ByteString toAsciiUppercase() {
		return toByteString().toAsciiUppercase();
	}

	@Override public ByteString toAsciiLowercase() {
		return toByteString().toAsciiLowercase();
	}

	@Override public ByteString sha1() {
		return toByteString().sha1();
	}

	@Override public String utf8() {
		return toByteString().utf8();
	}

	@Override public String toString() {
		return toByteString().toString();
	}

	public byte[] toByteArray() {
		int[] directory = this.directory;
		byte[][] segments = this.segments;
		// The last cumulative end offset is the total length.
		byte[] result = new byte[directory[segments.length - 1]];
		// Concatenate the segments into the result array.
		int offset = 0;
		for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
			int segmentOffset = directory[segmentsLength + s];
			int nextSegmentOffset = directory[s];
			// Copy length is this segment's end offset minus the bytes already copied, starting at
			// the segment's own start position.
			System.arraycopy(segments[s], segmentOffset, result, offset, nextSegmentOffset - offset);
			offset = nextSegmentOffset;
		}
		return result;
	}

	@Override public byte getByte(int pos) {
		// Rejects a position outside 0 to size()-1 before searching.
		Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
		int segmentIndex = segment(pos);
		// Offset within this string where the segment begins: 0 for the first segment, otherwise
		// the previous segment's end.
		int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
		int segmentPos = directory[segments.length + segmentIndex];
		// With directory {3, 8, 2, 0}, pos 5 is in segment 1, which begins at offset 3, so the
		// byte is segments[1][5 - 3 + 0].
		return segments[segmentIndex][pos - segmentOffset + segmentPos];
	}

	@Override public int size() {
		return directory[segments.length - 1];
	}

	/**
	 * Returns a copy as a non-segmented byte string.
	 */
	public ByteString toByteString() {
		return new ByteString(toByteArray());
	}

	@Override public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
		// Out-of-range arguments return false rather than throwing.
		if (offset < 0 || offset > size() - byteCount
				|| otherOffset < 0 || otherOffset > other.length - byteCount) {
			return false;
		}

		// Starts at the segment holding offset and compares one segment-sized chunk per pass until
		// byteCount is used up.
		for (int s = segment(offset); byteCount > 0; s++) {
			int segmentOffset = (s == 0) ? 0 : directory[s - 1];
			// This reduces to directory[s] - offset, the bytes left in segment s, capped by what
			// remains to compare.
			int stepSize = Math.min(byteCount,
					segmentOffset + (directory[s] - segmentOffset) - offset);
			int segmentPos = offset - segmentOffset + directory[segments.length + s];
			byte[] segment = segments[s];
			// Compare the bytes of this step one by one.
			for (int i = 0; i < stepSize; i++) {
				if (segment[i + segmentPos] != other[i + otherOffset]) {
					return false;
				}
			}
			offset += stepSize;
			otherOffset += stepSize;
			byteCount -= stepSize;
		}

		return true;
	}

	/**
	 * Works like rangeEquals, but hands each segment chunk to prefix.rangeEquals so the prefix
	 * compares itself against the raw segment array.
	 */
	@Override public boolean startsWith(ByteString prefix, int prefixSize) {
		if (size() - prefixSize < 0) return false;

		int offset = 0;
		int prefixOffset = 0;
		for (int s = segment(0); prefixSize > 0; s++) {
			int segmentOffset = (s == 0) ? 0 : directory[s - 1];
			int stepSize = Math.min(prefixSize,
					segmentOffset + (directory[s] - segmentOffset) - offset);
			int segmentPos = offset - segmentOffset + directory[segments.length + s];
			if (!prefix.rangeEquals(prefixOffset, segments[s], segmentPos, stepSize)) {
				return false;
			}
			offset += stepSize;
			prefixOffset += stepSize;
			prefixSize -= stepSize;
		}

		return true;
	}

	/**
	 * directory holds exclusive end offsets, so searching pos + 1 finds the segment whose last
	 * byte is pos. A miss returns the insertion point, the first segment ending after pos. With
	 * ends {3, 8}: pos 2 searches 3 and finds index 0; pos 3 searches 4, misses, and gives 1.
	 */
	public int segment(int pos) {
		int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
		return i >= 0 ? i : ~i;
	}

	/**
	 * Writes the contents of this byte string to {@code buffer}.
	 */
	@Override public void write(Buffer buffer) {
		int segmentOffset = 0;
		for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
			int pos = directory[segmentsLength + s];
			int nextSegmentOffset = directory[s];

			// Each new Segment points at the same array and covers only this string's part of it.
			Segment segment = new Segment(
					segments[s], pos, pos + (nextSegmentOffset - segmentOffset), true, false);
			if (buffer.head == null) {
				// An empty buffer gets a one-element circular list that points to itself both
				// ways.
				buffer.head = segment.next = segment.prev = segment;
			} else {
				// Otherwise the segment is pushed onto head.prev, the last segment of the circular
				// list.
				buffer.head.prev.push(segment);
			}
			segmentOffset = nextSegmentOffset;
		}
		// After the loop, segmentOffset equals size(), so the buffer's size grows once by the
		// total.
		buffer.size += (long) segmentOffset;
	}

	@Override public boolean equals(Object o) {
		if (o == this) return true;
		if (o instanceof ByteString) {
			ByteString other = (ByteString) o;
			// Any ByteString with equal length and equal bytes is equal, whether or not it is
			// segmented.
			return other.size() == size() && startsWith(other, size());
		}
		return false;
	}

	@Override public int hashCode() {
		int result = cachedHashCode;
		// Zero means the hash has not been computed yet, so content that hashes to 0 is rehashed
		// on every call.
		if (result != 0) return result;

		// Hash the bytes of every segment in order.
		result = 1;
		int segmentOffset = 0;
		for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
			byte[] segment = segments[s];
			int segmentPos = directory[segmentsLength + s];
			int nextSegmentOffset = directory[s];
			int segmentLimit = nextSegmentOffset - segmentOffset + segmentPos;
			for (int i = segmentPos; i < segmentLimit; i++) {
				// Same recurrence as Arrays.hashCode over the flattened bytes: start at 1, then
				// result * 31 + each byte.
				result = result * 31 + segment[i];
			}
			segmentOffset = nextSegmentOffset;
		}
		cachedHashCode = result;
		return result;
	}

	private Object writeReplace() {
		// The fields are transient, so a flat copy is serialized instead.
		return toByteString();
	}
}
