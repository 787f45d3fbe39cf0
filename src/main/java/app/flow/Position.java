/*
 * Holds one shared offset sub-format that is built lazily the first time it is asked for.
 */
package app.flow;

public final class Position {
    /**
     * The offset sub-format: the compact offset format (SurveyStepAction 16), made on first use.
     */
    public static final LazySetting lazySetting = new LazySetting();

    private Position() {
    }

    public static final class LazySetting {
        private Setting value;

        /**
         * Synchronized, so concurrent first calls build the Setting only once; later calls return
         * that same Setting.
         */
        public synchronized Object getValue() {
            if (value == null) {
                OffsetFormatBuilder builder = new OffsetFormatBuilder();
                // Runs the step into a fresh builder, and the builder's text becomes the Setting.
                new SurveyStepAction(16).invoke(builder);
                value = new Setting(builder.toString());
            }
            return value;
        }
    }
}
