/*
 * One Comparator class whose behaviour is picked by the index given at construction; only index 19
 * compares, and any other index fails at the first compare.
 */
package app.flow;

import java.util.Comparator;

/**
 * A Comparator chosen by its index: 19 orders cache entries least recently used first.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int index;

    public IndexedComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (index) {
            case 19: {
                CacheEntry first = (CacheEntry) a;
                CacheEntry second = (CacheEntry) b;
                // For example, lastUsed 5 against lastUsed 9 gives a negative result, so the entry
                // used at 5 sorts first.
                int byUse = Long.compare(first.lastUsed, second.lastUsed);
                // Entries used at the same time keep the order they were made in, so no two are
                // equal.
                return byUse != 0 ? byUse : Long.compare(first.sequence, second.sequence);
            }
            default:
                // Thrown at compare time, not at construction, so a bad index surfaces only when
                // something is sorted.
                throw new IllegalStateException("No comparator " + index);
        }
    }
}
