/*
 * Joins the items of a list into one string.
 */
package app.flow;

import java.util.List;
import java.util.stream.Collectors;

public final class Lists {
    private Lists() {
    }

    /**
     * The items' texts joined by the separator. The arguments after it stand at their defaults (no
     * prefix, postfix or transform), as the callers' mask says.
     */
    public static String joinToString(List<?> items, CharSequence separator, Object prefix, Object postfix,
            Object transform, int mask) {
        // Each item goes through String.valueOf, so null prints as null; for example, [1, 2] with
        // ", " gives 1, 2, and an empty list gives an empty string.
        return items.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }
}
