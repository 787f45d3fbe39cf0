/*
 * Keeps cache entries in a TreeSet ordered by IndexedComparator(19), with a running total of their
 * consumed sizes. Once the total passes 0x8000000, it evicts entries from the front of that order.
 */
package app.flow;

import java.util.TreeSet;

public final class SizeBoundedCache
{

    public final TreeSet entries = new TreeSet(new IndexedComparator(19));
    public long totalSize;

    public final void addEntry(CacheStore store, CacheEntry cacheentry)
    {
        entries.add(cacheentry);
        // The trim runs after every add with no extra room, so an entry larger than the limit can
        // be evicted at once.
        totalSize += cacheentry.consumed;
        trimToSize(store, 0L);
    }

    public final void trimToSize(Store store, long l)
    {
        // Evict the first entries until the total plus the requested size fits the limit.
        do
        {
            // The loop ends only if evict removes the first entry and lowers totalSize; otherwise
            // it keeps taking the same entry.
            if(totalSize + l <= 0x8000000L || entries.isEmpty())
            {
                break;
            }
            EvictableEntry evictableentry = (EvictableEntry)entries.first();
            // store must be a CacheStore or the cast throws; each eviction holds that store's
            // lock.
            CacheStore cachestore = (CacheStore)store; 
            synchronized(cachestore)
	   		{
	    		cachestore.evict(evictableentry);
	   		}
        } while(true);
    }
}
