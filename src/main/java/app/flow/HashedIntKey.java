package app.flow;

// Key that compares and hashes by its int value.
public final class HashedIntKey extends KeyBase {
    public final int value;
    /**
     * Every instance holds 2, so all instances compare equal and hash alike.
     */
    public HashedIntKey() { super(KeyKind.STANDARD, 2, null); value = 2; }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HashedIntKey && value == ((HashedIntKey) other).value;
    }

    @Override
    public final int hashCode() {
        return ResourceText.hashOf(value);
    }
}
