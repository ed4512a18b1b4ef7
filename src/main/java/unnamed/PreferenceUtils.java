/*
 * Saves a SharedPreferences editor's pending changes through apply().
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
