/*
 * Offers a copy-and-append helper that builds a new list and leaves the source unchanged.
 */
package app.flow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    /**
     * A new list holding the collection's items, then the item.
     */
    public static <T> List<T> plus(Collection<? extends T> collection, T item) {
        // The list is sized one past the source, so the final add fits without growing; the source
        // collection is not modified.
        List<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(item);
        return result;
    }
}
