/*
 * Static pass-throughs that read a BackEvent's touch coordinates, progress and swipe edge; each
 * only forwards to the platform getter of the same name.
 */
package app.flow;

import android.window.BackEvent;

/**
 * Reads the values of a platform BackEvent.
 */
public final class BackEventAccess {
    private BackEventAccess() {
    }

    public static float getTouchX(BackEvent event) {
        return event.getTouchX();
    }

    public static float getTouchY(BackEvent event) {
        return event.getTouchY();
    }

    /**
     * The platform reports progress from 0 to 1 as the back gesture moves.
     */
    public static float getProgress(BackEvent event) {
        return event.getProgress();
    }

    public static int getSwipeEdge(BackEvent event) {
        return event.getSwipeEdge();
    }
}
