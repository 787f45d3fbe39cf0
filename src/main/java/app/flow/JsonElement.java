package app.flow;

/**
 * A parsed JSON value: a JsonArray or a JsonPrimitive.
 */
public interface JsonElement {
}
