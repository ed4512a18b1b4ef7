/*
 * Starts the PushUploadManager singleton obtained with the given context.
 */
package unnamed;

import android.content.Context;

public class AppComponents {

    public static void initialize(Context appContext) {
        PushUploadManager.getInstance(appContext)
                .start();
    }
}
