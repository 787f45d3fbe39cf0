/*
 * A JSON array backed by the list it is given and iterated in list order; the list is stored as
 * passed.
 */
package app.flow;

import java.util.Iterator;
import java.util.List;

public final class JsonArray implements JsonElement, Iterable<JsonElement> {
    public final List<JsonElement> content;

    public JsonArray(List<JsonElement> content) {
        this.content = content;
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return content.iterator();
    }
}
