/*
 * Static setters that write straight into the public fields and lists of a SetupScreen or
 * OnboardingDialog, one call for each part of the dialog. Nothing is shown or validated here: the
 * caller creates the screen or dialog first, calls these in any order, and the fields are read
 * later.
 */
package app.flow;

import android.graphics.drawable.Drawable;

/**
 * Fills SetupScreens and OnboardingDialogs. The trailing int of each call is the callers'
 * default-argument mask; the arguments are taken as the calls pass them.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void setBody(SetupScreen screen, CharSequence body, int mask) {
        screen.body = body;
    }

    public static void setButton(SetupScreen screen, CharSequence text, Object listener, boolean secondary,
            boolean destructive, Object action, int mask) {
        // Replaces any earlier button text and action; each call overwrites the last.
        screen.buttonText = text;
        screen.buttonAction = action;
    }

    public static void showProgress(SetupScreen screen) {
        // Only sets a flag; nothing is displayed from this call.
        screen.progressShown = true;
    }

    public static void setIcon(SetupScreen screen, int drawableId, int mask) {
        // Resolves the drawable with the screen's own context, so that context must be set before
        // this runs; an unknown id makes the platform throw.
        screen.icon = Drawables.getDrawable(screen.context, drawableId);
    }

    public static void setSecondaryButton(SetupScreen screen, CharSequence text, Object action, int mask) {
        screen.secondaryButtonText = text;
        // The action goes through the screen's own setter rather than straight into a field.
        screen.setSecondaryAction(action);
    }

    /**
     * Adds one description paragraph.
     */
    public static void setDescription(OnboardingDialog dialog, CharSequence text, boolean centered, int mask) {
        // Each call appends, so two calls give two paragraphs in call order.
        dialog.paragraphs.add(text);
    }

    public static void addOption(OnboardingDialog dialog, Object key, CharSequence title, CharSequence description,
            Drawable icon, Object action, boolean selected, int mask) {
        // Each call adds a new Option at the end, so the list order is the call order; nothing
        // removes an option whose key is repeated.
        dialog.options.add(new OnboardingDialog.Option(key, title, description, icon, action));
    }

    public static void setPrimaryButton(OnboardingDialog dialog, CharSequence text, Object action, int mask) {
        dialog.primaryButtonText = text;
        // Replaces any earlier primary button text and action.
        dialog.primaryAction = action;
    }

    /**
     * The description line of an option: the text as given, as no link is passed.
     */
    public static CharSequence buildLine(OnboardingDialog dialog, CharSequence text, Object link, int mask) {
        return text;
    }
}
