/*
 * Holds the public suffix rules and the exception rules as two newline-separated byte arrays
 * loaded from a gzipped resource, and provides a binary search over such an array.
 * readPublicSuffixes reads a length-prefixed block twice, assigns both arrays under the instance
 * lock, and then releases loadedLatch. findMatchingRule joins the domain labels from labelCount
 * onward with dots and compares them byte by byte with one rule line per probe, so the rules must
 * be sorted in unsigned byte order.
 */
package app.suffix;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import java.nio.charset.StandardCharsets;

import okhttp3.internal.Util;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * Public suffix rules read from the bundled publicsuffixes.gz resource.
 */
public final class PublicSuffixDatabase {
    public static final byte[] WILDCARD_RULE = {'*'};
    public static final String[] EMPTY_LABELS = new String[0];
    public static final String[] WILDCARD_LABELS = {"*"};

    public static final PublicSuffixDatabase INSTANCE = new PublicSuffixDatabase();

    public final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * The latch has a count of one and is counted down once, after a successful load.
     */
    public final CountDownLatch loadedLatch = new CountDownLatch(1);

    public byte[] publicSuffixBytes;
    public byte[] exceptionRuleBytes;

    public final void readPublicSuffixes() throws IOException  {
        InputStream stream = PublicSuffixDatabase.class.getResourceAsStream("publicsuffixes.gz");
        // If the resource is missing, the method returns without setting either array and without
        // counting down loadedLatch.
        if (stream == null) return;
        GzipSource buffer = new GzipSource(Okio.source(stream));
        BufferedSource data = Okio.buffer(buffer);
        byte[] suffixesBytes;
        byte[] exceptionsBytes;
        try {
            // The stream format is a four-byte big-endian count, that many suffix bytes, a second
            // count, and that many exception bytes.
            int totalBytes = data.readInt();
            suffixesBytes = new byte[totalBytes];
            // readFully throws EOFException if the data ends early. In that case neither field is
            // assigned and the latch is not counted down.
            data.readFully(suffixesBytes);
            int totalExceptionBytes = data.readInt();
            exceptionsBytes = new byte[totalExceptionBytes];
            data.readFully(exceptionsBytes);
        } finally {
            // This runs on success and on failure, closing the buffered source, which also closes
            // the gzip source and the resource stream beneath it.
            Util.closeQuietly(data);
        }

        // Both arrays are published together under the lock.
        synchronized (this) {
            this.publicSuffixBytes = suffixesBytes;
            this.exceptionRuleBytes = exceptionsBytes;
        }

        // The countdown comes after both assignments, so a thread that awaits the latch sees both
        // arrays set.
        loadedLatch.countDown();
    }

    /**
     * Binary search over the newline-separated rules for the labels starting at labelCount.
     * Returns the matching rule, or null when none matches.
     */
    public static String findMatchingRule(byte[] rules, byte[][] domainLabels, int labelCount) {
        // lo and hi are byte offsets into rules, not line numbers. Each probe lands mid-line and
        // is moved to the start of that line.
        int rulesLength = rules.length;
        int lo = 0;
        int hi = rulesLength;
        while (lo < hi) {
            int mid = (lo + hi) / 2;
            // This walks back to the previous newline. On the first line, mid reaches -1 and the
            // increment below turns it into 0.
            while (mid > -1 && rules[mid] != '\n') {
                mid--;
            }
            mid++;
            int end;
            // This scans forward to the newline that ends the line, so the rules array must end
            // with a newline byte.
            for (end = 1; rules[mid + end] != '\n'; end++) {
            }
            // This equals end, because mid cancels out. For example, mid 10 and end 5 give a rule
            // length of 5.
            int publicSuffixLength = mid + end - mid;
            int compareResult;
            int currentLabelIndex = labelCount;
            int currentLabelByteIndex = 0;
            int publicSuffixByteIndex = 0;
            boolean expectDot = false;
            while (true) {
                int byte0;
                if (expectDot) {
                    byte0 = '.';
                    expectDot = false;
                } else {
                    // The byte is masked to 0 to 255 so that the comparison with the rule byte is
                    // unsigned.
                    byte0 = domainLabels[currentLabelIndex][currentLabelByteIndex] & 0xff;
                }
                byte publicSuffixByte = rules[mid + publicSuffixByteIndex];
                // A negative result means the domain text sorts before this rule line, and a
                // positive result means it sorts after.
                compareResult = byte0 - (publicSuffixByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                publicSuffixByteIndex++;
                currentLabelByteIndex++;
                // The whole rule has matched a prefix of the domain text. The remaining lengths
                // below decide the outcome.
                if (publicSuffixByteIndex == publicSuffixLength) {
                    break;
                }
                if (domainLabels[currentLabelIndex].length == currentLabelByteIndex) {
                    // We've reached the end of this label. Move to the next.
                    if (currentLabelIndex == domainLabels.length - 1) {
                        break;
                    } else {
                        currentLabelIndex++;
                        // The index is set to -1 because the dot comparison increments it back to
                        // 0 before the first byte of the next label is read.
                        currentLabelByteIndex = -1;
                        expectDot = true;
                    }
                }
            }
            if (compareResult < 0) {
                // mid - 1 is the newline that ends the previous line, so the search continues in
                // the lines before this one.
                hi = mid - 1;
            } else if (compareResult > 0) {
                // mid + end is this line's newline, so the next line starts one byte after it.
                lo = mid + end + 1;
            } else {
                // The prefix matched, so the longer side sorts later. For example, labels co and
                // uk against the rule co leave 0 rule bytes and 2 label bytes, so the search moves
                // right. Dots are not counted.
                int publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex;
                int labelBytesLeft = domainLabels[currentLabelIndex].length - currentLabelByteIndex;
                for (int i = currentLabelIndex + 1; i < domainLabels.length; i++) {
                    labelBytesLeft += domainLabels[i].length;
                }
                if (labelBytesLeft < publicSuffixBytesLeft) {
                    hi = mid - 1;
                } else if (labelBytesLeft > publicSuffixBytesLeft) {
                    lo = mid + end + 1;
                } else {
                    // Lengths are equal and every compared byte matched, so the rule line is
                    // returned, decoded as UTF-8 and without its newline.
                    return new String(rules, mid, publicSuffixLength, StandardCharsets.UTF_8);
                }
            }
        }
        // The range became empty with no line matching exactly.
        return null;
    }
}
