/*
 * Contract for a destination that takes bytes from a Buffer and can be flushed and closed.
 */
package io.buffer;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
	void write(Buffer source, long byteCount) throws IOException;

	@Override void flush() throws IOException;

	ByteSink timeout();

	@Override void close() throws IOException;
}
