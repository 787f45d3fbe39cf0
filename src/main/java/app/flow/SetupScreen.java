/*
 * Mutable holder of screen content. A dispatcher job writes the title, icon, body, button texts,
 * button actions and a progress flag into these public fields, and whoever holds the screen reads
 * them back afterwards. Only title and secondaryAction have setters; the other fields are assigned
 * directly.
 */
package app.flow;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A setup screen made by the caller on a Context. The dispatchers fill it through DialogHelper;
 * what they put on it is read back from its fields.
 */
public class SetupScreen {
    public final Context context;
    /**
     * Each screen owns its own State, and that State starts enabled.
     */
    public final State state = new State();
    public String tag;
    public CharSequence title;
    public Drawable icon;
    public CharSequence body;
    public CharSequence buttonText;
    public Object buttonAction;
    public CharSequence secondaryButtonText;
    public Object secondaryAction;
    /**
     * False until a job shows a progress indicator, as the loading screen does.
     */
    public boolean progressShown;

    public SetupScreen(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Sets what the secondary button does; null leaves the screen without one.
     */
    public void setSecondaryAction(Object action) {
        this.secondaryAction = action;
    }

    public static final class State {
        public boolean enabled = true;
    }
}
