/*
 * Immutable record of one cache entry's byte size and last-use time, stamped with a creation
 * sequence number.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An entry of a SizeBoundedCache: the bytes it consumes and when it was last used.
 */
public final class CacheEntry implements EvictableEntry {
    private static final AtomicLong CREATED = new AtomicLong();

    public final long consumed;
    public final long lastUsed;
    /**
     * Taken from a shared atomic counter, so every entry gets a distinct, increasing number even
     * across threads; IndexedComparator uses it to break ties.
     */
    final long sequence = CREATED.getAndIncrement();

    public CacheEntry(long consumed, long lastUsed) {
        this.consumed = consumed;
        this.lastUsed = lastUsed;
    }
}
