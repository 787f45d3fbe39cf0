package app.flow;

public abstract class StartTime {
    /**
     * Set in the static block, so reading it initializes the class.
     */
    public static final int zeroValue;
    // The timestamp is read and discarded.
    static { zeroValue = 0; System.currentTimeMillis(); }
}
