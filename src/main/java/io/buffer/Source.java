/*
 * Contract for an origin that reads bytes into a Buffer.
 */
package io.buffer;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
	long read(Buffer sink, long byteCount) throws IOException;

	ByteSink timeout();

	@Override void close() throws IOException;
}
