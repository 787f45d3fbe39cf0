/*
 * Casts parsed JSON elements to the kind wanted, failing with a message that names both kinds.
 */
package app.flow;

public final class Json {
    private Json() {
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        if (!(element instanceof JsonPrimitive)) {
            // expectAs always throws, so the cast below is reached only for a JsonPrimitive.
            expectAs(element, "JsonPrimitive");
        }
        return (JsonPrimitive) element;
    }

    /**
     * Fails because the element is not of the expected kind, naming both kinds.
     */
    public static void expectAs(JsonElement element, String expected) {
        // A null element is named as null instead of failing on getClass.
        String actual = element == null ? "null" : element.getClass().getSimpleName();
        throw new IllegalArgumentException("Element " + actual + " is not a " + expected);
    }
}
