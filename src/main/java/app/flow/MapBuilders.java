/*
 * Builds an insertion-ordered map from ValueBox name-value pairs.
 */
package app.flow;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilders {
    private MapBuilders() {
    }

    /**
     * A map of the named values, in the given order.
     */
    public static Map<String, Object> mapOf(ValueBox... boxes) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (ValueBox box : boxes) {
            // A repeated name keeps its first position but takes the last value given for it.
            map.put(box.name, box.value);
        }
        return map;
    }
}
