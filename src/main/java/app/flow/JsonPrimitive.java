/*
 * An immutable JSON leaf holding its raw text; getContent gives the text exactly as it was stored.
 */
package app.flow;

/**
 * A JSON string, number, boolean or null, kept as its text.
 */
public final class JsonPrimitive implements JsonElement {
    private final String content;

    public JsonPrimitive(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
