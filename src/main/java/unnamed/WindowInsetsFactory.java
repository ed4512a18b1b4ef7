/*
 * Creates a new, empty platform WindowInsets.Builder on every call.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsFactory {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

}
