/*
 * Decorator base that forwards read and close to the delegate unchanged, so a subclass overrides
 * only the calls it alters.
 */
package app.flow;

import java.io.IOException;

/**
 * A DataSource that hands reads and close on to its delegate.
 */
public abstract class SourceWrapper implements DataSource {
    public final DataSource delegate;

    public SourceWrapper(DataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        // Returns the delegate's byte count exactly as given, with no adjustment.
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
