/*
 * Evicts entries from the SizeBoundedCache it wraps and keeps the cache's running byte total in
 * step with its entry collection.
 */
package app.flow;

/**
 * The store that owns a SizeBoundedCache and evicts its entries.
 */
public class CacheStore implements Store {
    public final SizeBoundedCache cache;

    public CacheStore(SizeBoundedCache cache) {
        this.cache = cache;
    }

    /**
     * Removes the entry from the cache and takes its size off the cache's total.
     */
    public synchronized void evict(EvictableEntry entry) {
        // The size comes off only when remove reports a change, so evicting the same entry twice,
        // or one that is absent, leaves the total unchanged.
        if (cache.entries.remove(entry)) {
            cache.totalSize -= ((CacheEntry) entry).consumed;
        }
    }
}
