/*
 * Loads a drawable by resource id from a Context; an unknown id makes the platform throw.
 */
package app.flow;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }
}
