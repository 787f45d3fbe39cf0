/*
 * Resource lookups that also fill a SetupScreen, along with small text and hash helpers.
 */
package app.flow;

import android.content.Context;

/**
 * Text helpers: the resource text of a screen, and small builders of text.
 */
public final class ResourceText {
    private ResourceText() {
    }

    /**
     * Sets the screen's title from titleId and gives the text of textId.
     */
    public static CharSequence of(Context context, int titleId, SetupScreen screen, int textId) {
        // The title is set before the second lookup, so the screen keeps it even if textId is
        // missing and getText throws.
        screen.setTitle(context.getText(titleId));
        return context.getText(textId);
    }

    /**
     * Sets the screen's body from messageId and gives the text of buttonId for its button.
     */
    public static CharSequence withLink(Context context, int messageId, SetupScreen screen, int mask, int buttonId) {
        // The body text goes through DialogHelper, with the mask passed along unchanged.
        DialogHelper.setBody(screen, context.getText(messageId), mask);
        return context.getText(buttonId);
    }

    public static String appendAndBuild(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        // For example, 42 and 'x' are added to the builder's existing text, so the result ends in
        // 42x, and the builder keeps that text.
        return builder.toString();
    }

    public static int hashOf(int value) {
        // Integer.hashCode gives the value itself, so 7 gives 7.
        return Integer.hashCode(value);
    }

    /**
     * Appends the year in two digits.
     */
    public static void appendField(DateFormatBuilder builder) {
        builder.append("yy");
    }
}
