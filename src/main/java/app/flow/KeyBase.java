/*
 * An abstract base that fixes a key's kind, int value and tag at construction; subclasses cannot
 * change them afterwards.
 */
package app.flow;

/**
 * A key of some kind, with its value and an optional tag.
 */
public abstract class KeyBase {
    public final KeyKind kind;
    public final int keyValue;
    public final Object tag;

    public KeyBase(KeyKind kind, int keyValue, Object tag) {
        this.kind = kind;
        this.keyValue = keyValue;
        this.tag = tag;
    }
}
