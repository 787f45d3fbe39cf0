/*
 * Maps each ConstraintAnchor side to a small integer code, so callers can switch on anchor sides
 * as numbers.
 */
package app.flow;

public final class AnchorTypes {
    private AnchorTypes() {
    }

    /**
     * 1 left, 2 top, 3 right, 4 bottom, 5 baseline, 0 for any other.
     */
    public static int typeOf(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
                return 1;
            case TOP:
                return 2;
            case RIGHT:
                return 3;
            case BOTTOM:
                return 4;
            case BASELINE:
                return 5;
            // CENTER is the one remaining constant, so it lands here and gets 0.
            default:
                return 0;
        }
    }
}
