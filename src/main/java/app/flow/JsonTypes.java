package app.flow;

/**
 * The JSON element kinds; Json.INSTANCE is read before an element is taken apart.
 */
public final class JsonTypes {
}
