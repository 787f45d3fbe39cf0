/*
 * Returns the Class object unchanged, so listed entries compare equal to the class literals.
 */
package app.flow;

public final class TypeRefs {
    private TypeRefs() {
    }

    /**
     * The reference to a type that a TypeListConfig lists: the class itself.
     */
    public static Object of(Class<?> type) {
        return type;
    }
}
