/*
 * Opens a web address in whichever app handles viewing it.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Links {
    private Links() {
    }

    /**
     * Opens the address in the browser, as a new task.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when the context is not an Activity, such as an application context, because
        // starting an activity from one otherwise fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
