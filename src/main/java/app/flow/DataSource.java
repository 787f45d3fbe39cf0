/*
 * A pull-style byte source: callers read into a DataBuffer repeatedly, then close it.
 */
package app.flow;

import java.io.IOException;

/**
 * The caller's own source of bytes.
 */
public interface DataSource {
    /**
     * Reads up to byteCount bytes into the sink and gives how many were read.
     */
    long read(DataBuffer sink, long byteCount);

    void close() throws IOException;
}
