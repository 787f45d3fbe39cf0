/*
 * A marker interface with no methods, for entries that a CacheStore can evict.
 */
package app.flow;

public interface EvictableEntry {
}
