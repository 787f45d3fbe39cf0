/*
 * A singleton that holds one bit helper.
 */
package app.flow;

public final class BitUtil {
    public static final BitUtil INSTANCE = new BitUtil();

    private BitUtil() {
    }

    /**
     * The value's upper 16 bits, shifted down.
     */
    public int highBits(int value) {
        // The shift is unsigned, so a negative value still gives 0 to 65535; for example, -1 gives
        // 65535.
        return value >>> 16;
    }
}
