/*
 * Immutable reference to one DataSource, set at construction and never replaced.
 */
package app.flow;

/**
 * Holds the source that a ForwardingSource closes first.
 */
public final class SourceHandle {
    public final DataSource source;

    public SourceHandle(DataSource source) {
        this.source = source;
    }
}
