/*
 * Holds everything a dialog shows, as public fields filled by DialogHelper and by its own setters;
 * it draws nothing itself. Paragraphs and options are lists that only grow, kept in insertion
 * order.
 */
package app.flow;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * An onboarding dialog made by the caller on a Context: a title, description paragraphs, options
 * to choose from, a primary button and a skip button.
 */
public class OnboardingDialog {
    public final Context context;
    public CharSequence title;
    public Object titleAction;
    public int iconRes;
    public boolean cancelable;
    public boolean dismissOnTouch;
    public final List<CharSequence> paragraphs = new ArrayList<>();
    public final List<Option> options = new ArrayList<>();
    public CharSequence primaryButtonText;
    public Object primaryAction;
    public CharSequence skipButtonText;
    public Object skipAction;

    public OnboardingDialog(Context context) {
        this.context = context;
    }

    /**
     * Title text and its action are set together, and a later call replaces both.
     */
    public void setTitle(CharSequence title, Object action) {
        this.title = title;
        this.titleAction = action;
    }

    /**
     * Replaces any earlier skip text and action together.
     */
    public void setSkipButton(CharSequence text, Object action) {
        this.skipButtonText = text;
        this.skipAction = action;
    }

    public Drawable iconFor(int drawableId) {
        // Uses the dialog's own context, so drawables resolve against that context's theme.
        return Drawables.getDrawable(context, drawableId);
    }

    /**
     * An immutable option row; as a record, two options are equal when all five parts are equal.
     */
    public record Option(Object key, CharSequence title, CharSequence description, Drawable icon, Object action) {
    }
}
